package com.fenlevo.ui.adapter;

import android.view.View;

import com.fenlevo.ui.model.Item;

/**
 * Holds the click callback of an item card.
 */
public class ItemAdapter {

    public interface OnClickListener {
        void onItemClick(View view, int position, Item item);
    }
}
