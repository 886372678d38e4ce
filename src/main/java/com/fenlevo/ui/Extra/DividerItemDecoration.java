/*
 * A RecyclerView decoration that leaves a gap after each item and paints a divider drawable into
 * it: below items when vertical, to their right when horizontal. The constructor picks the
 * drawable and checks the orientation. getItemOffsets sizes the gap from the drawable's intrinsic
 * height or width. onDraw then hands off to drawVertical or drawHorizontal, which paint the
 * drawable in that gap for each attached child.
 */
package com.fenlevo.ui.Extra;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only these two values pass setOrientation; any other throws IllegalArgumentException.
     */
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;

    private int orientation;

    /**
     * With a null divider the theme's listDivider drawable is used, and the TypedArray is recycled
     * once it has been read.
     */
    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        if (divider != null) {
            this.divider = divider;
        } else {
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            this.divider = styledAttributes.getDrawable(0);
            styledAttributes.recycle();
        }
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }

    /**
     * The offset must equal the drawn size. drawVertical paints exactly getIntrinsicHeight pixels
     * below each child, so a 2-pixel divider gets a 2-pixel bottom gap and does not overlap the
     * next item.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * Each divider spans the parent's width inside its padding and starts just past the child's
     * bottom margin. Only children currently laid out are visited.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
