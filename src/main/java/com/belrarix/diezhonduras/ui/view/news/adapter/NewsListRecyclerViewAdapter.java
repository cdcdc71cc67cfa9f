/*
 * Lays out news Items in a RecyclerView whose cells are sized from the parent's measured size,
 * according to a page mode fixed in the constructor. getItemViewType maps the mode and position to
 * a view type. onCreateViewHolder sizes the inflated cell for that type and stores the size in the
 * holder, and onBindViewHolder sets the title and loads the first media URL resized to that size.
 * The bound position is kept as the cell's tag, so the one shared onClick can find the item and
 * pass its id to the listener.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.ui.view.news.listener.OnNewsItemClickListener;
import com.belrarix.diezhonduras.utils.CollectionUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsListRecyclerViewAdapter extends RecyclerView.Adapter<NewsListRecyclerViewAdapter.ViewHolder> implements View.OnClickListener {

    public static int FULL_PAGE = 1;
    public static int TWO_PER_PAGE = 2;
    public static int THREE_PER_PAGE = 3;

    /**
     * Internal view types. Three-per-page uses two of them: one for the large first cell of each
     * group and one for the two smaller cells.
     */
    private static int FULL_PAGE_1_TYPE  = 1;
    private static int TWO_PER_PAGE_1_TYPE  = 2;
    private static int THREE_PER_PAGE_1_TYPE  = 3;
    private static int THREE_PER_PAGE_2_TYPE  = 4;

    private LayoutInflater mInflater;
    /**
     * Compared with FULL_PAGE, TWO_PER_PAGE and THREE_PER_PAGE; any other value gives view type 0,
     * so cells keep the layout's own size.
     */
    private int pageModeVisualization = 0;

    private List<Item> data;
    private OnNewsItemClickListener onItemClickListener;

    public NewsListRecyclerViewAdapter(final Context context, final int _pageModeVisualization) {
        this.mInflater = LayoutInflater.from(context);
        pageModeVisualization = _pageModeVisualization;
    }

    public void setData(final List<Item> _data) {
        data = _data;
    }

    public void setOnItemClickListener(final OnNewsItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_item, parent, false);

        // Starting from the inflated layout params means an unmatched view type keeps the size
        // given in the layout.
        int height = view.getLayoutParams().height;
        int width = view.getLayoutParams().width;

        if (viewType == FULL_PAGE_1_TYPE) {
            height = parent.getMeasuredHeight();
            width = parent.getMeasuredWidth();
        }
        else if (viewType == TWO_PER_PAGE_1_TYPE) {
            height = parent.getMeasuredHeight() / 2;
            width = parent.getMeasuredWidth();
        }
        else if (viewType == THREE_PER_PAGE_1_TYPE) {
            // Example: a parent 1000 high and 800 wide gives an 800x600 cell here and 400x400
            // cells below, so one large cell and two half-width cells fill one screen. Integer
            // division drops any remainder.
            height = parent.getMeasuredHeight() * 60 / 100 ;
            width = parent.getMeasuredWidth();
        }
        else if (viewType == THREE_PER_PAGE_2_TYPE) {
            height = parent.getMeasuredHeight() * 40 / 100;
            width = parent.getMeasuredWidth() / 2;
        }

        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;

        ViewHolder vh= new ViewHolder(view, width, height);

        vh.itemLayout.setOnClickListener(this);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Item item = data.get(position);

        // Each bind rewrites the tag, so a recycled cell reports its current position.
        holder.itemLayout.setTag(position);

        holder.itemTitleTV.setText(item.getTitle());
        if (!CollectionUtils.isEmpty(item.getMediaContents()) && item.getMediaContents().get(0).getUrl()!=null)
            Picasso.get().load(item.getMediaContents().get(0).getUrl()).resize(holder.width, holder.height).centerCrop().into(holder.itemImageView);
        else {
            // Cancelling first stops an earlier load meant for this recycled holder from arriving
            // after the image is cleared.
            Picasso.get().cancelRequest(holder.itemImageView);
            holder.itemImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return data==null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (pageModeVisualization == FULL_PAGE)
            return FULL_PAGE_1_TYPE;

        if (pageModeVisualization == TWO_PER_PAGE)
            return TWO_PER_PAGE_1_TYPE;

        if (pageModeVisualization == THREE_PER_PAGE) {
            // Positions 0, 3, 6 and so on start a group of three and get the large type; every
            // other position gets the half-width type.
            if (position % 3 == 0)
                return THREE_PER_PAGE_1_TYPE;
            else
                return THREE_PER_PAGE_2_TYPE;
        }

        return 0;
    }

    @Override
    public void onClick(View view) {

        if (onItemClickListener != null) {
            // Reads the tag set in onBindViewHolder; the item id becomes a String through
            // concatenation.
            final int position = (int)view.getTag();
            onItemClickListener.onNewsItemClick(this, view, position, data.get(position).getId() + "");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private final int width,height;
        @BindView(R.id.itemLayout) View itemLayout;
        @BindView(R.id.itemTitleTV) TextView itemTitleTV;
        @BindView(R.id.itemImageView) ImageView itemImageView;

        ViewHolder(View itemView, final int _width, final int _height) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            width= _width;
            height= _height;
        }
    }
}
