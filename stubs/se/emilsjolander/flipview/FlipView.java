/*
 * Sustituto pequeño de se.emilsjolander.flipview.FlipView (la biblioteca no se sirve aquí):
 * muestra las páginas de un ListAdapter de una en una; flipTo y un deslizamiento vertical
 * pasan de página y avisan al OnFlipListener. No hay animación.
 */
package se.emilsjolander.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class FlipView extends FrameLayout {

    /** Aviso de cambio de página (por flipTo o por un deslizamiento). */
    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }

    private ListAdapter adapter;
    private OnFlipListener listener;
    private int currentPage = 0;
    private int pageCount = 0;
    private View currentView;
    private int currentType = Adapter.IGNORE_ITEM_VIEW_TYPE;
    // Una vista reutilizable por tipo de vista
    private final SparseArray<View> recycled = new SparseArray<>();

    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }

        @Override
        public void onInvalidated() {
            refresh();
        }
    };

    public FlipView(Context context) {
        this(context, null);
    }

    public FlipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ListAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        recycled.clear();
        removeAllViews();
        currentView = null;
        currentType = Adapter.IGNORE_ITEM_VIEW_TYPE;
        currentPage = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        refresh();
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        listener = onFlipListener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Muestra la página indicada al momento y avisa al listener. */
    public void flipTo(int page) {
        if (adapter == null || page < 0 || page >= pageCount) {
            return;
        }
        currentPage = page;
        showCurrentPage();
        if (listener != null) {
            listener.onFlippedToPage(this, page, adapter.getItemId(page));
        }
    }

    // Vuelve a leer el adaptador sin avisar al listener
    private void refresh() {
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = Math.max(0, Math.min(currentPage, pageCount - 1));
        showCurrentPage();
    }

    private void showCurrentPage() {
        if (currentView != null && currentType >= 0) {
            recycled.put(currentType, currentView);
        }
        if (adapter == null || pageCount == 0) {
            removeAllViews();
            currentView = null;
            return;
        }
        int type = adapter.getItemViewType(currentPage);
        View convert = type >= 0 ? recycled.get(type) : null;
        View view = adapter.getView(currentPage, convert, this);
        if (view != currentView) {
            if (currentView != null) {
                removeView(currentView);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (type >= 0) {
            recycled.remove(type);
        }
        currentView = view;
        currentType = type;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            return currentPage > 0;
        }
        return currentPage < pageCount - 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Sólo interceptamos un arrastre vertical; los toques siguen llegando a los hijos
        return handleTouch(ev) && dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return true;
    }

    // Registra el gesto y pasa una página (una sola vez por gesto) al superar el umbral
    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    // Hacia arriba: página siguiente; hacia abajo: página anterior
                    flipTo(dy < 0 ? currentPage + 1 : currentPage - 1);
                }
                return true;
            default:
                return false;
        }
    }
}
