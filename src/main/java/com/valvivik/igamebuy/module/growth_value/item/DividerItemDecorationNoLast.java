/*
 * RecyclerView decoration that draws a horizontal divider under each item except the one at the
 * last adapter position. getItemOffsets reserves space below each item and onDraw paints the
 * divider inside that space, so both use the same last-position test and the same padding values.
 */
package com.valvivik.igamebuy.module.growth_value.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecorationNoLast extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mPaddingTop;
    private int mPaddingBottom;

    /**
     * Uses the theme's android:listDivider drawable; the TypedArray is recycled right after the
     * read.
     */
    public DividerItemDecorationNoLast(Context context, int paddingTop, int paddingBottom) {
        final TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();

        this.mPaddingTop = paddingTop;
        this.mPaddingBottom = paddingBottom;
    }

    public DividerItemDecorationNoLast(Context context, int resId, int paddingTop, int paddingBottom) {
        mDivider = ContextCompat.getDrawable(context, resId);
        this.mPaddingTop = paddingTop;
        this.mPaddingBottom = paddingBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int adapterCount = parent.getAdapter().getItemCount();

            // Only rows before the last adapter position get a divider, e.g. with 5 items
            // positions 0 to 3 are drawn and 4 is not.
            if (parent.getChildAdapterPosition(child) < adapterCount - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts mPaddingTop below the child's bottom margin and spans the
                // parent's width minus its horizontal padding.
                int top = child.getBottom() + params.bottomMargin + mPaddingTop;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int adapterCount = parent.getAdapter().getItemCount();

        if (parent.getChildAdapterPosition(view) < adapterCount - 1) {
            // Reserves divider height plus both paddings, e.g. a 2 px divider with 8 px top and 8
            // px bottom padding gives an 18 px gap, with the divider drawn 8 px below the item's
            // margin.
            outRect.bottom = mDivider.getIntrinsicHeight() + mPaddingTop + mPaddingBottom;
        }
    }

}
