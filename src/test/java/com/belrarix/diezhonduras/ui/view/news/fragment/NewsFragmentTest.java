/*
 * Robolectric tests of the news detail screen reached from the subscriber-gated pager. Each test
 * gets the first flip page through behindGate(). open(page, id) then taps a list item, checks that
 * the started intent targets NewsActivity, and builds that activity to get its NewsFragment. The
 * tests check the header, body, gallery, text size, media taps and the visit metrics that
 * MetricTracker logs. The controller field always holds the most recently built NewsActivity, so
 * tests can check whether it is finishing or recreate it.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import static com.belrarix.diezhonduras.NewsServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.VideoView;

import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.ui.view.news.NewsActivity;
import com.belrarix.diezhonduras.ui.view.news.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest extends BehindGateTestBase {
    NewsFlipFragment flip;
    ActivityController<NewsActivity> controller;

    // Pulsa un elemento de la página de la lista y abre la noticia que lanza
    NewsFragment open(int page, int layoutId) {
        // The FlipView shows only the current page as child 0, so the flip must happen before
        // looking up the layout to click.
        flip.flipView.flipTo(page);
        flip.flipView.getChildAt(0).findViewById(layoutId).performClick();
        // This takes the intent that the click started, so each open call sees only its own click.
        Intent intent = shadowOf(flip.getActivity()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    NewsFragment open(Intent intent) {
        controller = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        NewsFragment news = (NewsFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        // The wait also ends when the activity finishes, so open returns for an item the activity
        // rejects as well as for one that loads.
        waitUntil(() -> news.getView().findViewById(R.id.layout_loading).getVisibility() == View.GONE
                || controller.get().isFinishing());
        return news;
    }

    long visits() {
        // Counts the MetricTracker log lines that start with "Noticia visitada", one per
        // registered item visit.
        return ShadowLog.getLogsForTag("MetricTracker").stream().filter(l -> l.msg.startsWith("Noticia visitada")).count();
    }

    @Test
    public void tappedItemOpensOnAnyPageOfAnyFeed() {
        flip = behindGate();
        NewsFragment news = open(0, R.id.firstItemLayout);
        assertEquals("Portada", news.sectionHeader.getText().toString());
        assertEquals("Congreso aprueba el presupuesto", news.titleTV.getText().toString());
        assertEquals("Redacción Diez", news.authorTV.getText().toString());
        String body = shadowOf(news.descriptionTV).getLastLoadData().data;
        // The body comes from the last data loaded into the description view; the test expects the
        // article text with every img tag stripped.
        assertTrue(body.contains("aprobó anoche") && !body.contains("<img"));
        // Galería: sólo los medios con la versión Detalle, con un punto por imagen
        assertEquals(2, news.imageViewPager.getAdapter().getCount());
        assertEquals(2, news.viewPagerIndicator.getChildCount());
        // Páginas posteriores del primer feed y del segundo
        assertEquals("Feria del café en Marcala", open(2, R.id.itemImageView).titleTV.getText().toString());
        // Flipping to page 2, the last of the first feed's three pages, appends the next feed, so
        // the flip grows to 5 pages before pages 3 and 4 can be opened.
        flip.flipView.flipTo(2);
        waitUntil(() -> flip.flipView.getPageCount() == 5);
        assertEquals("Vacunación en escuelas", open(3, R.id.secondItemLayout).titleTV.getText().toString());
        assertEquals("Censo agrícola 2026", open(4, R.id.itemImageView).titleTV.getText().toString());
    }

    @Test
    public void sectionHeaderClosesAndMissingItemCloses() {
        flip = behindGate();
        open(0, R.id.secondItemLayout).sectionHeaderLayout.performClick();
        assertTrue(controller.get().isFinishing());
        // The intent is built directly for the feed at the pager's current item, with arguments
        // the test expects to match no item, so the activity should finish.
        Intent intent = NewsActivity.newIntent(RuntimeEnvironment.getApplication(),
                pager.pagerAdapterHelper.getFeedForPosition(pager.viewPager.getCurrentItem()), 9, 1);
        open(intent);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void textSizeStaysWithinBoundsAndIsKeptForNextItem() {
        flip = behindGate();
        NewsFragment news = open(0, R.id.firstItemLayout);
        // The size starts at 12. Two decrements leave 11, so 11 is the floor.
        assertEquals(12, news.descriptionTV.getSettings().getDefaultFontSize());
        news.sizeMinusBtn.performClick();
        news.sizeMinusBtn.performClick();
        assertEquals(11, news.descriptionTV.getSettings().getDefaultFontSize());
        // Opening another item still shows 11, so the chosen size carries over.
        assertEquals(11, open(1, R.id.firstItemLayout).descriptionTV.getSettings().getDefaultFontSize());
        NewsFragment next = open(2, R.id.itemImageView);
        for (int i = 0; i < 30; i++) {
            next.sizePlusBtn.performClick();
        }
        // Thirty increments from 11 stop at 29, which is the ceiling.
        assertEquals(29, next.descriptionTV.getSettings().getDefaultFontSize());
    }

    @Test
    public void imageTurnsScreenAndVideosOpenTheirPlayer() {
        flip = behindGate();
        NewsFragment news = open(0, R.id.firstItemLayout);
        news.imageViewPager.getChildAt(0).findViewById(R.id.imageView).performClick();
        FragmentActivity activity = news.getActivity();
        // An image in the gallery switches the activity to landscape and starts no other activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // YouTube: la app de YouTube, o la web si nada abre vnd.youtube:
        news = open(0, R.id.thirdItemLayout);
        news.imageViewPager.getChildAt(0).findViewById(R.id.imageView).performClick();
        assertEquals("vnd.youtube:dQw4w9WgXcQ", shadowOf(news.getActivity()).getNextStartedActivity().getDataString());
        // With checkActivities on, Robolectric starts only intents something resolves. The
        // vnd.youtube intent then has no handler, and only the web URL registered below resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        news.imageViewPager.getChildAt(0).findViewById(R.id.imageView).performClick();
        assertEquals(web.getData(), shadowOf(news.getActivity()).getNextStartedActivity().getData());
        // Turns resolution checking back off so later opens are not affected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // mp4: VideoActivity reproduce su url
        news = open(1, R.id.secondItemLayout);
        news.imageViewPager.getChildAt(0).findViewById(R.id.imageView).performClick();
        Intent video = shadowOf(news.getActivity()).getNextStartedActivity();
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        // The player's content root has the VideoView as its first child; its shadow exposes the
        // URI and playback state.
        ShadowVideoView shadow = shadowOf((VideoView) ((android.view.ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("http://127.0.0.1/videos/fichaje.mp4", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void visitsAreRegisteredOnceAndNotOnRotation() {
        flip = behindGate();
        // Reaching the gate has already logged the main feed's visit, before any item is opened.
        assertTrue(ShadowLog.getLogsForTag("MetricTracker").stream().anyMatch(l -> l.msg.equals("Feed visitado: portada - Portada")));
        open(0, R.id.firstItemLayout);
        assertEquals(1, visits());
        controller.recreate();
        waitUntil(() -> true);
        // The count stays at 1 after recreate, so a rotation does not register a second visit.
        assertEquals(1, visits());
        assertFalse(controller.get().isFinishing());
    }
}
