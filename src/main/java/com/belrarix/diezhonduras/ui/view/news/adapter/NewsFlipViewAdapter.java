/*
 * Supplies pages to a flip-style widget as Android list-adapter views, each page showing one, two
 * or three news items chosen by its PageType. getView inflates or reuses a layout per type and
 * fills it through two helpers. One helper binds section headers, and the other binds titles along
 * with Picasso-loaded images. Each clickable item view is tagged with its page position and item
 * slot. The adapter registers itself as the click listener on those views, so onClick turns a tap
 * back into a (position, slot) pair for the external listener. The page list is held by reference
 * through setData and read directly on every call.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.data.api.pojo.Page;
import com.belrarix.diezhonduras.data.api.pojo.PageType;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsListFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.listener.OnNewsFlipViewItemClickListener;
import com.belrarix.diezhonduras.utils.CollectionUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class NewsFlipViewAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Filled by the app component inside the constructor, not by callers.
     */
    @Inject
    INewsListFragmentPresenter presenter;

    /**
     * Used in getView to resolve feed color resource ids into color values.
     */
    private Context myContext;
    private LayoutInflater inflater;
    /**
     * Held by reference. A null list makes getCount return 0, so no view is requested.
     */
    private List<Page> data;
    /**
     * May be null, in which case onClick ignores taps.
     */
    private OnNewsFlipViewItemClickListener onItemClickListener;

    public List<Page> getData() {
        return data;
    }

    /**
     * Stores the list as given, without copying it.
     */
    public void setData(List<Page> data) {
        this.data = data;
    }

    public NewsFlipViewAdapter(Context context) {
        this.myContext = context;
        inflater = LayoutInflater.from(context);
        // Injection runs after the inflater is set, so presenter is filled once construction
        // returns.
        App.getAppComponent().inject(this);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnNewsFlipViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the Page; the pages themselves are reached
        // through getData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are the positions returned by getItemId, so they describe the same page only while
        // the list order is unchanged.
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the page's PageType, which getView maps back through
        // PageType.values(). Each ordinal must stay below getViewTypeCount (4) for view reuse, and
        // reordering the enum constants changes which layout a page gets.
        return data.get(position).getType().ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // The convertView passed in was built for the same view type, so the tag cast in each else
        // branch matches the holder created in that case.
        switch (PageType.values()[type]) {
            case ONE_ITEM:
                ViewHolder1Item holder1Item;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_oneperpage, parent, false);
                    holder1Item = new ViewHolder1Item(convertView);
                    convertView.setTag(holder1Item);
                    // Listeners are attached only when a view is inflated. Reused views keep the
                    // adapter as their listener, and the tags set on each bind below carry the
                    // current position.
                    holder1Item.itemImageView.setOnClickListener(this);
                } else {
                    holder1Item = (ViewHolder1Item) convertView.getTag();
                }
                Page onePage = data.get(position);
                // Cover and feed-cover pages show a feed banner: the icon for a cover page,
                // otherwise the feed title. For example, isCoverPage false with isFeedCoverPage
                // true gives icon GONE and title VISIBLE, while isCoverPage true gives icon
                // VISIBLE and title GONE.
                if (onePage.isCoverPage() || onePage.isFeedCoverPage()) {
                    //Show feed icon
                    holder1Item.feedIconLayout.setVisibility(View.VISIBLE);
                    holder1Item.iconImageView.setVisibility(onePage.isCoverPage() ? View.VISIBLE : View.GONE);
                    holder1Item.feedTitleView.setVisibility((!onePage.isCoverPage() && onePage.isFeedCoverPage()) ? View.VISIBLE : View.GONE);
                    // getFeed().getColor() is a color resource id resolved here. The title's
                    // background and text are set even when the title itself is hidden.
                    holder1Item.feedTitleView.setBackgroundColor(myContext.getResources().getColor(onePage.getFeed().getColor()));
                    holder1Item.feedTitleView.setText(onePage.getFeed().getName());
                } else {
                    //Hide
                    holder1Item.feedIconLayout.setVisibility(View.GONE);
                }
                // The first item's section header is hidden whenever the banner is shown, and
                // visible otherwise.
                bindItemHeaderToView(onePage.getFirstItem(), onePage.isCoverPage() || onePage.isFeedCoverPage(), holder1Item.sectionHeaderLayout, holder1Item.sectionHeaderText);
                bindItemToView(onePage.getFirstItem(), holder1Item.itemTitleTV, holder1Item.itemImageView);
                // Logs the first item's feed id, or null when the item or its feed is missing.
                Log.i("TAG-FMA","ONE_ITEM:"+(onePage.getFirstItem() == null || onePage.getFirstItem().getFeed() == null ? null : onePage.getFirstItem().getFeed().getId()));

                // The tag is {page position, item slot}, which onClick reads back. It is set on
                // every bind because a reused view may still carry another position's tag.
                int[] tagPageOne = new int[] {position, 1};
                holder1Item.itemImageView.setTag(tagPageOne);
                break;
            case TWO_ITEM:
                ViewHolder2Items holder2Items;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_twoperpage, parent, false);
                    holder2Items = new ViewHolder2Items(convertView);
                    convertView.setTag(holder2Items);
                    holder2Items.firstItemLayout.setOnClickListener(this);
                    holder2Items.secondItemLayout.setOnClickListener(this);
                } else {
                    holder2Items = (ViewHolder2Items) convertView.getTag();
                }
                Page twoPage = data.get(position);
                if (twoPage.isCoverPage() || twoPage.isFeedCoverPage()) {
                    //Show feed icon
                    holder2Items.feedIconLayout.setVisibility(View.VISIBLE);
                    holder2Items.iconImageView.setVisibility(twoPage.isCoverPage() ? View.VISIBLE : View.GONE);
                    holder2Items.feedTitleView.setVisibility((!twoPage.isCoverPage() && twoPage.isFeedCoverPage()) ? View.VISIBLE : View.GONE);
                    holder2Items.feedTitleView.setBackgroundColor(myContext.getResources().getColor(twoPage.getFeed().getColor()));
                    holder2Items.feedTitleView.setText(twoPage.getFeed().getName());
                } else {
                    //Hide
                    holder2Items.feedIconLayout.setVisibility(View.GONE);
                }
                bindItemHeaderToView(twoPage.getFirstItem(), twoPage.isCoverPage() || twoPage.isFeedCoverPage(), holder2Items.firstSectionHeaderLayout, holder2Items.firstSectionHeaderText);
                // Only the first slot can sit under the banner, so later slots pass false and
                // always show their header.
                bindItemHeaderToView(twoPage.getSecondItem(), false, holder2Items.secondSectionHeaderLayout, holder2Items.secondSectionHeaderText);
                bindItemToView(twoPage.getFirstItem(), holder2Items.firstItemTitleTV, holder2Items.firstItemImageView);
                bindItemToView(twoPage.getSecondItem(), holder2Items.secondItemTitleTV, holder2Items.secondItemImageView);
                // For page 4, the first layout gets {4, 1} and the second gets {4, 2}; a tap on
                // the second reaches the listener as position 4, slot 2.
                int[] tagPage2 = new int[] {position, 1};
                holder2Items.firstItemLayout.setTag(tagPage2);
                int[] tagPage2Second = new int[] {position, 2};
                holder2Items.secondItemLayout.setTag(tagPage2Second);
                break;
            case THREE_ITEM:
                ViewHolder3Items holder3Items;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_threeperpage, parent, false);
                    holder3Items = new ViewHolder3Items(convertView);
                    convertView.setTag(holder3Items);
                    holder3Items.firstItemLayout.setOnClickListener(this);
                    holder3Items.secondItemLayout.setOnClickListener(this);
                    holder3Items.thirdItemLayout.setOnClickListener(this);
                } else {
                    holder3Items = (ViewHolder3Items) convertView.getTag();
                }
                Page threePage = data.get(position);
                if (threePage.isCoverPage() || threePage.isFeedCoverPage()) {
                    //Show feed icon
                    holder3Items.feedIconLayout.setVisibility(View.VISIBLE);
                    holder3Items.iconImageView.setVisibility(threePage.isCoverPage() ? View.VISIBLE : View.GONE);
                    holder3Items.feedTitleView.setVisibility((!threePage.isCoverPage() && threePage.isFeedCoverPage()) ? View.VISIBLE : View.GONE);
                    holder3Items.feedTitleView.setBackgroundColor(myContext.getResources().getColor(threePage.getFeed().getColor()));
                    holder3Items.feedTitleView.setText(threePage.getFeed().getName());
                } else {
                    //Hide
                    holder3Items.feedIconLayout.setVisibility(View.GONE);
                }
                bindItemHeaderToView(threePage.getFirstItem(), threePage.isCoverPage() || threePage.isFeedCoverPage(), holder3Items.firstSectionHeaderLayout, holder3Items.firstSectionHeaderText);
                bindItemHeaderToView(threePage.getSecondItem(), false, holder3Items.secondSectionHeaderLayout, holder3Items.secondSectionHeaderText);
                bindItemHeaderToView(threePage.getThirdItem(), false, holder3Items.thirdSectionHeaderLayout, holder3Items.thirdSectionHeaderText);
                bindItemToView(threePage.getFirstItem(), holder3Items.firstItemTitleTV, holder3Items.firstItemImageView);
                bindItemToView(threePage.getSecondItem(), holder3Items.secondItemTitleTV, holder3Items.secondItemImageView);
                bindItemToView(threePage.getThirdItem(), holder3Items.thirdItemTitleTV, holder3Items.thirdItemImageView);
                // Slots 1 to 3 map to the three item layouts, matching the order the listener
                // receives.
                int[] tagPage3 = new int[]{position, 1};
                holder3Items.firstItemLayout.setTag(tagPage3);
                int[] tagPage3Second = new int[]{position, 2};
                holder3Items.secondItemLayout.setTag(tagPage3Second);
                int[] tagPage3Third = new int[]{position, 3};
                holder3Items.thirdItemLayout.setTag(tagPage3Third);
                break;
        }

        // A type with no case above returns the incoming convertView unchanged.
        return convertView;
    }

    /**
     * Shows or hides one item's section header. Each visible branch sets both background and text,
     * because a reused header may still show an earlier page's feed.
     */
    private void bindItemHeaderToView(Item item, boolean coverOrFeedHeader, View sectionHeaderLayout, TextView sectionHeaderText) {
        if (coverOrFeedHeader) {
            sectionHeaderLayout.setVisibility(View.GONE);
        } else {
            sectionHeaderLayout.setVisibility(View.VISIBLE);
            // A missing item or feed falls back to a white, empty header instead of keeping the
            // old content.
            if (item == null || item.getFeed() == null) {
                sectionHeaderLayout.setBackgroundColor(Color.WHITE);
                sectionHeaderText.setText("");
            } else {
                // Feed.getResource() is used as a background resource here, whereas the banner
                // title uses getColor.
                sectionHeaderLayout.setBackgroundResource(item.getFeed().getResource());
                sectionHeaderText.setText(item.getFeed().getName());
            }

        }
    }

    /**
     * Binds an item's title and image. Only the first media content's URL is loaded, scaled to the
     * view's size and center-cropped.
     */
    private void bindItemToView(Item item, TextView titleTextView, ImageView itemImageView) {
        if (item != null) {
            titleTextView.setText(item.getTitle());
            if (!CollectionUtils.isEmpty(item.getMediaContents()) && item.getMediaContents().get(0).getUrl() != null) {
                Picasso.get().load(item.getMediaContents().get(0).getUrl())
                        .fit()
                        .centerCrop()
                        .into(itemImageView);
            } else {
                // Cancelling any pending request keeps an earlier bind's image from arriving in
                // this reused view after it has been cleared.
                Picasso.get().cancelRequest(itemImageView);
                itemImageView.setImageDrawable(null);
            }
        } else {
            // A null item clears both views, so an empty slot shows no leftover title or image.
            titleTextView.setText(null);
            itemImageView.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the tap is dropped and the tag is not read.
        if (onItemClickListener!=null) {
            int[] tag = (int[]) view.getTag();
            onItemClickListener.onNewsItemClick(this, view, tag[0], tag[1]);
        }
    }



    /**
     * Holds the one-item layout's views. ButterKnife.bind fills the annotated fields from
     * itemView, and getView keeps the holder as the view's tag.
     */
    class ViewHolder1Item extends RecyclerView.ViewHolder {
        @BindView(R.id.feedIconLayout)
        View feedIconLayout;
        @BindView(R.id.iconImageView)
        View iconImageView;
        @BindView(R.id.feedTitleView)
        TextView feedTitleView;
        @BindView(R.id.itemLayout)
        View itemLayout;
        @BindView(R.id.sectionHeader_layout)
        View sectionHeaderLayout;
        @BindView(R.id.sectionHeader_text)
        TextView sectionHeaderText;
        @BindView(R.id.itemTitleTV)
        TextView itemTitleTV;
        @BindView(R.id.itemImageView)
        ImageView itemImageView;

        ViewHolder1Item(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Two-item counterpart, with a layout, header, title and image for each slot.
     */
    class ViewHolder2Items extends RecyclerView.ViewHolder {
        @BindView(R.id.feedIconLayout)
        View feedIconLayout;
        @BindView(R.id.iconImageView)
        View iconImageView;
        @BindView(R.id.feedTitleView)
        TextView feedTitleView;
        @BindView(R.id.firstItemLayout)
        View firstItemLayout;
        @BindView(R.id.secondItemLayout)
        View secondItemLayout;
        @BindView(R.id.firstSectionHeader_layout)
        View firstSectionHeaderLayout;
        @BindView(R.id.secondSectionHeader_layout)
        View secondSectionHeaderLayout;
        @BindView(R.id.firstSectionHeader_text)
        TextView firstSectionHeaderText;
        @BindView(R.id.secondSectionHeader_text)
        TextView secondSectionHeaderText;
        @BindView(R.id.firstItemTitleTV)
        TextView firstItemTitleTV;
        @BindView(R.id.secondItemTitleTV)
        TextView secondItemTitleTV;
        @BindView(R.id.firstItemImageView)
        ImageView firstItemImageView;
        @BindView(R.id.secondItemImageView)
        ImageView secondItemImageView;

        ViewHolder2Items(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields are filled by the generated NewsFlipViewAdapter$ViewHolder3Items_ViewBinding,
     * which ButterKnife.bind locates for this class.
     */
    class ViewHolder3Items extends RecyclerView.ViewHolder {
        @BindView(R.id.feedIconLayout)
        View feedIconLayout;
        @BindView(R.id.iconImageView)
        View iconImageView;
        @BindView(R.id.feedTitleView)
        TextView feedTitleView;
        @BindView(R.id.firstItemLayout)
        View firstItemLayout;
        @BindView(R.id.secondItemLayout)
        View secondItemLayout;
        @BindView(R.id.thirdItemLayout)
        View thirdItemLayout;
        @BindView(R.id.firstSectionHeader_layout)
        View firstSectionHeaderLayout;
        @BindView(R.id.secondSectionHeader_layout)
        View secondSectionHeaderLayout;
        @BindView(R.id.thirdSectionHeader_layout)
        View thirdSectionHeaderLayout;
        @BindView(R.id.firstSectionHeader_text)
        TextView firstSectionHeaderText;
        @BindView(R.id.secondSectionHeader_text)
        TextView secondSectionHeaderText;
        @BindView(R.id.thirdSectionHeader_text)
        TextView thirdSectionHeaderText;
        @BindView(R.id.firstItemTitleTV)
        TextView firstItemTitleTV;
        @BindView(R.id.secondItemTitleTV)
        TextView secondItemTitleTV;
        @BindView(R.id.thirdItemTitleTV)
        TextView thirdItemTitleTV;
        @BindView(R.id.firstItemImageView)
        ImageView firstItemImageView;
        @BindView(R.id.secondItemImageView)
        ImageView secondItemImageView;
        @BindView(R.id.thirdItemImageView)
        ImageView thirdItemImageView;

        ViewHolder3Items(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
