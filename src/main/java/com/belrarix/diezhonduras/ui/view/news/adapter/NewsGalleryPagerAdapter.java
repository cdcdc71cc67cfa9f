/*
 * Builds one gallery page for each Content entry, with an image, a title and a play icon shown
 * only for videos. setData supplies the list, and instantiateItem inflates, fills and attaches a
 * page. It returns the page's root view as its key, so isViewFromObject can match pages by
 * identity and destroyItem can detach them. A tap on the image goes to the listener set through
 * setOnContentItemClickListener, if one is set. The constructor flag decides, for the adapter's
 * lifetime, whether images are cropped to fill the image view or fitted inside it.
 */
package com.belrarix.diezhonduras.ui.view.news.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Content;
import com.belrarix.diezhonduras.ui.view.news.listener.OnContentItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsGalleryPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final boolean centerCrop;
    private LayoutInflater inflater;
    private OnContentItemClickListener onContentItemClickListener;
    private List<Content> data;

    public NewsGalleryPagerAdapter(final Context context, final boolean _centerCrop) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        centerCrop =_centerCrop;
        App.getAppComponent().inject(this);
    }

    public void setOnContentItemClickListener(final OnContentItemClickListener onContentItemClickListener) {
        this.onContentItemClickListener = onContentItemClickListener;
    }

    /**
     * Only stores the reference; the pager sees the new count after notifyDataSetChanged is
     * called.
     */
    public void setData(final List<Content> _data) {
        data = _data;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        final View itemView = inflater.inflate(R.layout.item_viewgallery, collection, false);
        final ImageView imageView = itemView.findViewById(R.id.imageView);
        final View videoPlayIcon = itemView.findViewById(R.id.videoPlayIcon);
        final AppCompatTextView mediaTitle = itemView.findViewById(R.id.mediaTitle);

        collection.addView(itemView);

        final Content content = data.get(position);

        // A video shows its thumbnail URL, or null when it has no thumbnail; any other content
        // loads its own URL as the image.
        String url =  content.getThumbnail()!=null?content.getThumbnail().getUrl():null;
        if (!content.isVideo())
            url=content.getUrl();

        mediaTitle.setText(content.getMediaTitle());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so one set after the page was built
                // still gets the click.
                if (onContentItemClickListener !=null)
                    onContentItemClickListener.onContentClick(content);
            }
        });

        videoPlayIcon.setVisibility(content.isVideo()? View.VISIBLE : View.GONE);
        if (centerCrop)
            Picasso.get().load(url).fit().centerCrop().into(imageView);
        else
            Picasso.get().load(url).fit().centerInside().into(imageView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }


    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself, so the key and the page view are the
        // same object.
        return view == object;
    }
}
