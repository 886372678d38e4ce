/*
 * Holds the one view a presenter reports to; setView replaces it and getView returns it.
 */
package com.fenlevo.ui.api2;

import com.fenlevo.ui.views.BaseView;

public abstract class BasePresenter<V extends BaseView> {
    V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }
}
