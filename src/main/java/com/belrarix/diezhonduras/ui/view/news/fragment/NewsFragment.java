/*
 * Shows one news item in detail and reports the visit to the presenter. In portrait it fills the
 * section header, title, author and an HTML body in a WebView whose font size the user can change
 * and which is kept in SharedPreferences. In both orientations it fills an image gallery pager
 * with the item's "Detalle" contents. Tapping an image flips the activity's requested orientation
 * and passes the content to the presenter. The visited flag and the gallery page are saved in the
 * instance state, so a recreation does not count as a new visit and does not reset the gallery.
 */
package com.belrarix.diezhonduras.ui.view.news.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.R;
import com.belrarix.diezhonduras.data.api.pojo.Content;
import com.belrarix.diezhonduras.data.api.pojo.Feed;
import com.belrarix.diezhonduras.data.api.pojo.Item;
import com.belrarix.diezhonduras.ui.utils.BasePresenterFragment;
import com.belrarix.diezhonduras.ui.utils.LayoutSwitcher;
import com.belrarix.diezhonduras.ui.view.news.adapter.NewsGalleryPagerAdapter;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragment;
import com.belrarix.diezhonduras.ui.view.news.ifaces.INewsFragmentPresenter;
import com.belrarix.diezhonduras.ui.view.news.listener.OnContentItemClickListener;
import com.belrarix.diezhonduras.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the gallery adapter's click listener, so image taps come
 * back through onContentClick.
 */
public class NewsFragment extends BasePresenterFragment<INewsFragment> implements INewsFragment, OnContentItemClickListener {
    //Mantener el estado de visita a esta pagina para evitar enviar una visita al servidor si solo se ha modificado la orientacion
    private static String STATE_ALREADYVISITED = "statevisited";
    /**
     * Bundle key for the gallery page at save time; it is read back into savedGalleryIndex, where
     * -1 means nothing was saved.
     */
    private static String STATE_GALLERYINDEX = "galleryIndex";

    @Inject INewsFragmentPresenter presenter;

    private static String CHANNEL_KEY = "channelKEY";
    private static String PAGEPOS_KEY = "PAGEPOS_KEY";
    private static String ITEMINPAGE_KEY = "ITEMINPAGE_KEY";
    private boolean alreadyVisited;
    private int savedGalleryIndex;
    private LayoutSwitcher layoutSwitcher;

    /**
     * Packs the feed, page position and item position into the arguments, which onCreate reads
     * back; putSerializable means Feed must be Serializable.
     */
    public static NewsFragment newInstance(Feed feed, int pagePos, int itemPos) {
        Bundle args = new Bundle();
        args.putSerializable(CHANNEL_KEY, feed);
        args.putInt(PAGEPOS_KEY,pagePos);
        args.putInt(ITEMINPAGE_KEY,itemPos);


        NewsFragment fg = new NewsFragment();
        fg.setArguments(args);
        return fg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fetched before anything else so that updateView can read the stored font size and the
        // size buttons can write it.
        editorPreferences = getContext().getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE);
        // Injection must come before super.onCreate, which receives the presenter and would
        // otherwise get null.
        App.getAppComponent().inject(this);

        super.onCreate(savedInstanceState, presenter, R.layout.fg_news);

        Bundle bundle = getArguments();
        Feed feed =(Feed) bundle.getSerializable(CHANNEL_KEY);
        int pagePos = bundle.getInt(PAGEPOS_KEY);
        int itemPos = bundle.getInt(ITEMINPAGE_KEY);

        presenter.setFeedAndItemPosition (feed, pagePos, itemPos);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is no saved state on first creation, so the flag is false; on any recreation it is
        // true, because onSaveInstanceState always writes true.
        alreadyVisited = (savedInstanceState != null) ? savedInstanceState.getBoolean(STATE_ALREADYVISITED, false) : false;
        savedGalleryIndex = (savedInstanceState != null) ? savedInstanceState.getInt(STATE_GALLERYINDEX, -1) : -1; //Para evitar el cambio de orientacion posicion a Cero
        // The presenter gets true only on first creation; after a rotation it gets false.
        presenter.onViewVisited(!alreadyVisited);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_ALREADYVISITED, true);
        // Keeps the visible gallery page so updateView can restore it instead of falling back to
        // page 0.
        outState.putInt(STATE_GALLERYINDEX, imageViewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This screen has no empty or error layout, so those slots are null and only loading and
        // content can be shown.
        layoutSwitcher = new LayoutSwitcher(loadingLayout, null, contentLayout, null);
    }

    @Override
    public void updateView(Feed feed, Item item) {

        int orientation = this.getResources().getConfiguration().orientation;
        // The text views are filled only in portrait; the @Nullable views are touched only inside
        // this branch.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) { //Resto del cuerpo de la página...

            // Seccion (header)
            if ((feed.getResource()!= null) )
                sectionHeaderLayout.setBackgroundResource(item.getFeed().getResource());

            sectionHeader.setText(item.getSection());

            // Titulo
            titleTV.setText(item.getTitle());

            // Autor
            authorTV.setVisibility(TextUtils.isEmpty(item.getAuthor()) ? View.GONE : View.VISIBLE);
            authorTV.setText(item.getAuthor());


            // subtitulo/fuente
            //ToDo buscar datos que puedan mostrarse
            sourceTV.setVisibility(!TextUtils.isEmpty(item.getSection()) ? View.GONE : View.GONE);
            sourceTV.setText(item.getSection());

            // Cuerpo de la noticia
            descriptionTV.getSettings().setJavaScriptEnabled(true);
            // The description is HTML and is loaded as inline data, with UTF-8 declared so
            // accented text renders correctly.
            descriptionTV.loadData(item.getDescription(), "text/html; charset=utf-8", "UTF-8");

            if(editorPreferences != null) { //web-view: tamanosletra
                // Uses the stored size, or 12 when none has been saved yet.
                descriptionTV.getSettings().setDefaultFontSize(editorPreferences.getInt(DESCRIPTION_TEXT_SIZE, 12));
            }

            // Both listeners are replaced on each updateView call. Minus reads the WebView's
            // current size and applies and persists the new size only if it stays above 10, so 11
            // is the floor: at 11, 10 is rejected.
            sizeMinusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int smaller = descriptionTV.getSettings().getDefaultFontSize();
                    smaller--;

                    if (smaller > 10) {
                        descriptionTV.getSettings().setDefaultFontSize(smaller);
                        editorPreferences.edit().putInt(DESCRIPTION_TEXT_SIZE,smaller).apply();
                    }
                }
            });

            sizePlusBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bigger = descriptionTV.getSettings().getDefaultFontSize();
                    bigger++;

                    // Plus applies and persists the new size only below 30, so 29 is the ceiling:
                    // at 29, 30 is rejected.
                    if (bigger < 30) {
                        descriptionTV.getSettings().setDefaultFontSize(bigger);
                        editorPreferences.edit().putInt(DESCRIPTION_TEXT_SIZE,bigger).apply();
                    }
                }
            });

        }
      // Galeria imagenes con ViewPager
        int selectedImageIndex = imageViewPager.getCurrentItem();
        final List<Content> mediaContents = item.getMediaContents();
        List<Content> imgContents = new ArrayList<>();
        // Only contents whose rendition equals "Detalle", ignoring case, go into the gallery; all
        // other media is skipped.
        for (Content c: mediaContents) {
            if (c.getRendition().equalsIgnoreCase("Detalle")) {
                imgContents.add(c);
            }
        }

        // The adapter is told whether the screen is in portrait, so it can lay out images for the
        // current orientation.
        NewsGalleryPagerAdapter pagerAdapter = new NewsGalleryPagerAdapter(getContext(), orientation == Configuration.ORIENTATION_PORTRAIT);
        //Si la lista no tiene contenidos no se pinta el viewpager
        imageViewPager.setVisibility(CollectionUtils.isEmpty(imgContents) ? View.GONE : View.VISIBLE);
        // The data is set and notified after the adapter is attached; registering this fragment as
        // listener routes image taps to onContentClick.
        imageViewPager.setAdapter(pagerAdapter);
        pagerAdapter.setData(imgContents);
        pagerAdapter.notifyDataSetChanged();
        pagerAdapter.setOnContentItemClickListener(this);

        // The indicator and its background are hidden for zero or one image, since there is
        // nothing to page through; with 3 images both show.
        viewPagerIndicatorBg.setVisibility((CollectionUtils.isEmpty(imgContents) || imgContents.size()==1)? View.GONE : View.VISIBLE);
        viewPagerIndicator.setVisibility((CollectionUtils.isEmpty(imgContents) || imgContents.size()==1)? View.GONE : View.VISIBLE);
        viewPagerIndicator.setupWithViewPager(imageViewPager);

        // A saved index from a recreation takes priority (-1 means none). Otherwise the page shown
        // before this call, read before the adapter was replaced, is restored. Passing false jumps
        // without animation.
        if (savedGalleryIndex >= 0) {
            imageViewPager.setCurrentItem(savedGalleryIndex, false);
        }else{
            if (selectedImageIndex>=0) {
                imageViewPager.setCurrentItem(selectedImageIndex, false);
            }
        }
    }

    @Override
    public void showContent() {
        // layoutSwitcher is created in onViewCreated, so these methods need the view to exist.
        layoutSwitcher.showDataLayout();
    }

    @Override
    public void showLoading() {
        layoutSwitcher.showLoadingLayout();
    }

    @Nullable @BindView(R.id.layout_content) View contentLayout;
    @Nullable @BindView(R.id.layout_loading) View loadingLayout;

    @Nullable @BindView(R.id.titleTV) TextView titleTV;
    @Nullable @BindView(R.id.authorTV) TextView authorTV;
    @Nullable @BindView(R.id.sourceTV) TextView sourceTV;
    // Nombre de la sección
    @Nullable @BindView(R.id.sectionheader_text) TextView sectionHeader;
    //Body
    @Nullable @BindView(R.id.descriptionTV) WebView descriptionTV;

    @Nullable @BindView(R.id.sectionheader_layout) View sectionHeaderLayout;
    @Nullable @BindView(R.id.size_minus) LinearLayout sizeMinusBtn;
    @Nullable @BindView(R.id.size_plus) LinearLayout sizePlusBtn;

    @BindView(R.id.imageViewPager) ViewPager imageViewPager;
    @BindView(R.id.viewPagerIndicator) ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.viewPagerIndicatorBg) View viewPagerIndicatorBg;
    private SharedPreferences editorPreferences;

    private static String DESCRIPTION_TEXT_SIZE = "DESCRIPTION_TEXT_SIZE";
    private static String USER_PREFERENCES = "DN_PREFERENCES";



    @Override
    @Optional @OnClick(R.id.sectionheader_layout)
    public void dismissView() {
        getActivity().finish();
    }

    @Override
    public void onContentClick(Content content) {
        // The orientation flip is requested before the presenter is told about the tapped content.
        changeOrientation();
        presenter.onContentClicked(this, content);

    }

    /**
     * Portrait requests landscape; any other current orientation requests portrait.
     */
    public void changeOrientation() {
      int orientation = this.getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_PORTRAIT)
          getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      else
          getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }
}
