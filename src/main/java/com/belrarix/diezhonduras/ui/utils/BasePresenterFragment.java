/*
 * Subclasses must call the three-argument onCreate with their presenter and layout before the view
 * is created, since onCreateView inflates layoutId and onResume uses presenter.
 */
package com.belrarix.diezhonduras.ui.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base: infla el layout, enlaza las vistas con ButterKnife y pasa
 * onResume/onPause al presenter con el propio fragment como vista.
 */
public abstract class BasePresenterFragment<V> extends Fragment {
    private IBaseFragmentPresenter<V> presenter;
    private int layoutId;
    private Unbinder unbinder;

    protected void onCreate(Bundle savedInstanceState, IBaseFragmentPresenter<V> presenter, int layoutId) {
        super.onCreate(savedInstanceState);
        this.presenter = presenter;
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecked cast: the subclass must implement V, or the presenter fails when it uses the
        // view as V.
        presenter.onResume((V) this);
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own onPause, the reverse of the onResume
        // order.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references, because the fragment can outlive its view.
        unbinder.unbind();
    }
}
