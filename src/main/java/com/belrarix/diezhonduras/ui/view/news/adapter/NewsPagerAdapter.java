/*
 * Supplies fragments to a view pager by mapping each page index to a new NewsFlipFragment built
 * from that index. The page count is fixed, and setFeeds stores the given list reference on the
 * adapter.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.ui.view.news.fragment.NewsFlipFragment;

import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    List<Feed> feeds;

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm);
        // Injection runs in the constructor, so injected members are set before the pager calls
        // any adapter method.
        App.getAppComponent().inject(this);
    }

    public void setFeeds(final List<Feed> feeds) {
        this.feeds = feeds;
    }

    @Override
    public Fragment getItem(int position) {
        return NewsFlipFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, position 3 gives the title "Page 3".
        return "Page " + position;
    }

    @Override
    public int getCount() {
        // The count is constant and does not depend on the stored feeds, so page positions run
        // from 0 to 1999.
        return 2000;
    }
}
