package com.fenlevo.ui.views;

/**
 * What every screen attached to a presenter offers: the presenters report a failed request here,
 * with a null message for the screen's default error text.
 */
public interface BaseView {
    void showError(String message);
}
