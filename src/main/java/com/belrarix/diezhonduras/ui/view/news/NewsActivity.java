/*
 * Shows one NewsFragment for a feed: newIntent packs the feed, page position and item position as
 * extras, and onCreate reads them back to build the fragment.
 */
package com.belrarix.diezhonduras.ui.view.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFragment;

public class NewsActivity extends AppCompatActivity {
    private static String FEED_KEY = "feedKEY";
    private static String PAGEPOS_KEY = "PAGEPOS_KEY";
    private static String ITEMINPAGE_KEY = "ITEMINPAGE_KEY";

    /**
     * The feed goes in as a Serializable extra and is read back with getSerializableExtra.
     */
    public static Intent newIntent(Context context, Feed feed, int pagePos, int itemPos) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(FEED_KEY, feed);
        intent.putExtra(PAGEPOS_KEY, pagePos);
        intent.putExtra(ITEMINPAGE_KEY, itemPos);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tras un giro de pantalla el fragment se recupera solo
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // Missing extras default to page 0 and item 1; for example, an intent without
            // ITEMINPAGE_KEY opens item 1.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, NewsFragment.newInstance((Feed) intent.getSerializableExtra(FEED_KEY),
                            intent.getIntExtra(PAGEPOS_KEY, 0), intent.getIntExtra(ITEMINPAGE_KEY, 1)))
                    .commit();
        }
    }
}
