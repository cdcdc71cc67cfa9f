package com.belrarix.diezhonduras.ui.view.news.fragment;

import static com.belrarix.diezhonduras.NewsServer.waitUntil;
import static com.belrarix.diezhonduras.ui.view.FeedPagerAdapterHelper.BASE_POSITION;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.belrarix.diezhonduras.NewsServer;
import com.belrarix.diezhonduras.ui.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base de los tests de pantalla: servidor de noticias de ejemplo, MainActivity y las páginas
 * del pager detrás de la puerta de suscriptores.
 */
public abstract class BehindGateTestBase {
    NewsServer news;
    NewsPagerFragment pager;

    @Before
    public void setUp() throws Exception {
        news = new NewsServer();
    }

    @After
    public void tearDown() throws Exception {
        news.server.shutdown();
    }

    // Arranca MainActivity y devuelve su NewsPagerFragment
    NewsPagerFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The NewsPagerFragment is taken to be MainActivity's first fragment.
        pager = (NewsPagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return pager;
    }

    // Detrás de la puerta de suscriptores: desde el estado que da showContentView()
    NewsFlipFragment behindGate() {
        start().showContentView();
        NewsFlipFragment flip = flipAt(BASE_POSITION);
        // Pages appear only once the feed has loaded from the news server.
        waitUntil(() -> flip.flipView.getPageCount() > 0);
        return flip;
    }

    NewsFlipFragment flipAt(int position) {
        waitUntil(() -> find(position) != null);
        return find(position);
    }

    private NewsFlipFragment find(int position) {
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            // Pages are matched by their "fgPositionKEY" argument. The fragment list can hold null
            // entries, so those are skipped.
            if (f != null && f.getArguments().getInt("fgPositionKEY") == position) {
                return (NewsFlipFragment) f;
            }
        }
        return null;
    }

    static String text(NewsFlipFragment flip, int id) {
        // Child 0 of the flip view is the page being shown.
        return ((TextView) flip.flipView.getChildAt(0).findViewById(id)).getText().toString();
    }

    static int visibility(NewsFlipFragment flip, int id) {
        return flip.flipView.getChildAt(0).findViewById(id).getVisibility();
    }

}
