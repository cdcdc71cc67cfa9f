/*
 * Launches MainActivity against the sample news server and prints the visible view tree twice,
 * before and after tapping the login button, for reading by hand; it asserts nothing. print walks
 * the views depth-first, indenting two spaces per level. Each line shows a view's class, its
 * resource entry name when it has an id, and its text when it is a TextView.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrarix.diezhonduras.NewsServer;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.ui.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Arranque de la app en Robolectric (su anfitrión aquí): lanza MainActivity contra el servidor
 * de noticias de ejemplo en 127.0.0.1 e imprime lo que muestra la pantalla.
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        NewsServer news = new NewsServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsServer.waitUntil(() -> true);
        View root = activity.findViewById(android.R.id.content);
        NewsPagerFragment pager = (NewsPagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        int position = pager.viewPager.getCurrentItem();
        // The feed printed is the one the helper maps to the pager's current item.
        System.out.println("== Pantalla de inicio: página " + position + " del pager, feed "
                + pager.pagerAdapterHelper.getFeedForPosition(position).getName() + " ==");
        print(root, "");
        System.out.println("== Tras pulsar \"" + ((TextView) root.findViewById(R.id.loginButton)).getText() + "\" ==");
        root.findViewById(R.id.loginButton).performClick();
        NewsServer.waitUntil(() -> true);
        print(root, "");
        news.server.shutdown();
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden layouts
        // such as the gate or the content leave no lines.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up, so views without an id (NO_ID is -1) print no name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
