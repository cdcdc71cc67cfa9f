/*
 * Robolectric tests of NewsPagerFragment and its NewsFlipFragment pages against the sample news
 * server. They cover the gate shown at start and the cover and section layouts of the pages. They
 * cover appending the next feed on the last page, which re-anchors pagerAdapterHelper so
 * neighbouring pager pages show neighbouring feeds. They also cover pull-to-refresh, the error and
 * retry path when the server is unreachable, and cached items after a restart. Tests change
 * news.bodies to serve altered XML and toggle news.reachable to make loads fail.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import static com.belrarix.diezhonduras.NewsServer.read;
import static com.belrarix.diezhonduras.NewsServer.waitUntil;
import static com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper.BASE_POSITION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.ui.utils.SwipeDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsPagerFragmentTest extends BehindGateTestBase {
    @Test
    public void startShowsGateOverPagerOnMainFeed() {
        start();
        // On start the gate is shown and the content is hidden, with the pager at BASE_POSITION on
        // the portada feed.
        assertEquals(View.VISIBLE, pager.notLoggedLayout.getVisibility());
        assertEquals(View.GONE, pager.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, pager.getView().findViewById(R.id.loginButton).getVisibility());
        assertEquals(BASE_POSITION, pager.viewPager.getCurrentItem());
        assertEquals("portada", pager.pagerAdapterHelper.getFeedForPosition(BASE_POSITION).getId());
    }

    @Test
    public void loginButtonLeavesGateClosed() {
        start();
        pager.getView().findViewById(R.id.loginButton).performClick();
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, pager.notLoggedLayout.getVisibility());
        assertEquals(View.GONE, pager.contentLayout.getVisibility());
    }

    @Test
    public void feedPagesShowCoverThenSectionHeaders() {
        NewsFlipFragment flip = behindGate();
        assertEquals(3, flip.flipView.getPageCount());
        // Portada del feed principal: el icono de la app, sin cabecera en el primer elemento
        assertEquals(View.VISIBLE, visibility(flip, R.id.iconImageView));
        assertEquals(View.GONE, visibility(flip, R.id.feedTitleView));
        assertEquals(View.GONE, visibility(flip, R.id.firstSectionHeader_layout));
        assertEquals("Congreso aprueba el presupuesto", text(flip, R.id.firstItemTitleTV));
        assertEquals("Nacionales", text(flip, R.id.secondSectionHeader_text));
        assertEquals("Deportes", text(flip, R.id.thirdSectionHeader_text));
        flip.flipView.flipTo(1);
        // Later pages drop the feed icon block, and the first item carries its section header.
        assertEquals(View.GONE, visibility(flip, R.id.feedIconLayout));
        assertEquals("Nacionales", text(flip, R.id.firstSectionHeader_text));
        // Portada de otro feed: su nombre sobre su color
        NewsFlipFragment next = flipAt(BASE_POSITION + 1);
        // The Nacionales feed fills 2 pages, and its cover shows its name instead of the icon.
        waitUntil(() -> next.flipView.getPageCount() == 2);
        assertEquals(View.GONE, visibility(next, R.id.iconImageView));
        assertEquals("Nacionales", text(next, R.id.feedTitleView));
    }

    @Test
    public void reusedPageShowsItemWithoutFeedOrPictureAndPageWithoutFirstItem() throws Exception {
        // Nacionales: Carretera sin tipo (la página doble queda sin primera noticia), Censo de una
        // sección que no es un feed y sin medios
        news.bodies.put("nacionales.xml", read("nacionales.xml").replace("<q>seccionDobleA</q>", "<q>Otro</q>")
                .replace("<section>Nacionales</section>\n      <q>aperturaSeccion</q>", "<section>Opinión</section>\n      <q>aperturaSeccion</q>")
                .replaceAll("(?s)<media:content url=\"http://127.0.0.1/fotos/censo.jpg\".*?</media:content>", ""));
        // The altered body must be in place before behindGate, because the loads happen there.
        NewsFlipFragment flip = behindGate();
        flip.flipView.flipTo(2);
        // Flipping onto the last of portada's 3 pages appends the Nacionales pages, giving 5.
        waitUntil(() -> flip.flipView.getPageCount() == 5);
        // La foto de la Feria del café ya cargada
        ImageView image = flip.flipView.getChildAt(0).findViewById(R.id.itemImageView);
        // Pages of the same view type share one recycled view in FlipView. Giving this view a
        // drawable shows whether binding the Censo item clears the old picture.
        image.setImageDrawable(new ColorDrawable());
        flip.flipView.flipTo(4);
        assertEquals("Censo agrícola 2026", text(flip, R.id.itemTitleTV));
        // The Opinión section is not a feed, so the section header is left empty.
        assertEquals("", text(flip, R.id.sectionHeader_text));
        assertNull(image.getDrawable());
    }

    @Test
    public void lastPageAppendsNextFeedAndFlippingIntoItMovesThePager() {
        NewsFlipFragment flip = behindGate();
        // The private field direction is read by reflection. At first only right swipes are
        // allowed, because no feed sits before BASE_POSITION.
        assertEquals(SwipeDirection.right, ReflectionHelpers.getField(pager.viewPager, "direction"));
        flip.flipView.flipTo(2);
        waitUntil(() -> flip.flipView.getPageCount() == 5);
        flip.flipView.flipTo(3);
        assertEquals("Carretera al occidente reabierta", text(flip, R.id.firstItemTitleTV));
        // Entering the appended feed re-anchors the helper so that nacionales sits on the current
        // position, with portada before it, deportes after it and nothing further.
        assertEquals("nacionales", pager.pagerAdapterHelper.getFeedForPosition(BASE_POSITION).getId());
        assertEquals("portada", pager.pagerAdapterHelper.getFeedForPosition(BASE_POSITION - 1).getId());
        assertEquals("deportes", pager.pagerAdapterHelper.getFeedForPosition(BASE_POSITION + 1).getId());
        assertNull(pager.pagerAdapterHelper.getFeedForPosition(BASE_POSITION + 2));
        // With feeds on both sides, swipes are now allowed in every direction.
        assertEquals(SwipeDirection.all, ReflectionHelpers.getField(pager.viewPager, "direction"));
        // Las páginas de al lado pasan a mostrar los feeds de al lado
        NewsFlipFragment previous = flipAt(BASE_POSITION - 1);
        waitUntil(() -> previous.flipView.getPageCount() == 3);
        assertEquals("Congreso aprueba el presupuesto", text(previous, R.id.firstItemTitleTV));
        // La de la derecha: el último feed, con una sola página, no queda cargando más
        NewsFlipFragment next = flipAt(BASE_POSITION + 1);
        waitUntil(() -> next.flipView.getPageCount() == 1);
        // deportes is the last feed, so its single page does not keep showing the load-more
        // indicator.
        assertEquals(View.GONE, next.layoutLoadingMore.getVisibility());
        // Recargar la de al lado vuelve a cargar ésta, con menos páginas que la que se veía
        previous.onRefresh();
        // Refreshing the neighbour reloads this page with only nacionales' 2 pages, dropping the 5
        // it showed before.
        waitUntil(() -> flip.flipView.getPageCount() == 2);
        assertEquals(View.VISIBLE, flip.contentLayout.getVisibility());
    }

    @Test
    public void pullToRefreshShowsWhatTheServerServesNow() throws Exception {
        NewsFlipFragment flip = behindGate();
        news.bodies.put("portada.xml", read("portada.xml").replace("Congreso aprueba", "Senado rechaza"));
        flip.onRefresh();
        // Because the served body changes after the first load, this text proves that refresh
        // fetches again instead of reusing the old data.
        waitUntil(() -> text(flip, R.id.firstItemTitleTV).startsWith("Senado rechaza"));
    }

    @Test
    public void failedLoadWithNothingSavedShowsErrorAndTapRetries() {
        // The server is made unreachable before showContentView, so the very first load fails with
        // nothing saved.
        news.reachable = false;
        start().showContentView();
        NewsFlipFragment flip = flipAt(BASE_POSITION);
        waitUntil(() -> flip.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, flip.contentLayout.getVisibility());
        news.reachable = true;
        // Tapping the error layout retries, and the now-reachable server fills the 3 pages.
        flip.errorLayout.performClick();
        waitUntil(() -> flip.flipView.getPageCount() == 3);
        assertEquals(View.VISIBLE, flip.contentLayout.getVisibility());
    }

    @Test
    public void pageWithoutFeedShowsErrorAndRefreshKeepsIt() {
        start().showContentView();
        // BASE_POSITION - 1 has no feed, so its page shows the error, and a refresh leaves it
        // there.
        NewsFlipFragment none = flipAt(BASE_POSITION - 1);
        waitUntil(() -> none.errorLayout.getVisibility() == View.VISIBLE);
        none.onRefresh();
        assertEquals(View.VISIBLE, none.errorLayout.getVisibility());
    }

    @Test
    public void newStartWithoutServerShowsSavedItems() {
        behindGate();
        news.reachable = false;
        // Nuevo arranque: componente nuevo (sin nada en memoria), la misma carpeta de caché
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        NewsFlipFragment flip = behindGate();
        waitUntil(() -> flip.flipView.getPageCount() == 3);
        assertEquals("Congreso aprueba el presupuesto", text(flip, R.id.firstItemTitleTV));
    }
}
