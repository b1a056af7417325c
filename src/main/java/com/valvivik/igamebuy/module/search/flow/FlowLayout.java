/*
 * Arranges visible children in rows that wrap when the next child, counted with its horizontal
 * margins, would pass the width inside the padding. onMeasure and onLayout each walk the children
 * in order and break rows with that rule, skipping GONE children. The line limit is shared state
 * read by both passes: onMeasure stops adding height once the limit is reached, and onLayout gives
 * children of later rows an empty frame. Both passes cast child params to MarginLayoutParams,
 * which the layout-params overrides below provide.
 */
package com.valvivik.igamebuy.module.search.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valvivik.igamebuy.R;

/**
 * Lays its children out left to right and wraps to a new line when a child no longer fits. With
 * is_limit set only the first limit_line_count lines are shown; tag_gravity aligns each line
 * left, centre or right.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Compared against the tag_gravity value; LEFT is also the default, and any value other than
     * CENTER or RIGHT starts rows at the left padding.
     */
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    private final int mGravity;
    private final int mLimitLineCount;
    /**
     * Not final because setLimit changes it after construction; both layout passes read it.
     */
    private boolean isLimit;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The line limit is off unless is_limit is set, and limit_line_count defaults to 3 rows.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        isLimit = ta.getBoolean(R.styleable.TagFlowLayout_is_limit, false);
        mLimitLineCount = ta.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        ta.recycle();
    }

    /**
     * Turns the line limit on or off and lays the tags out again.
     */
    public void setLimit(boolean limit) {
        isLimit = limit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing bounds a row, so every child goes on one row;
        // otherwise a row may use the spec width minus horizontal padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lines = 0, lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child always opens row 1; later a child that would push the row
            // past maxLineWidth opens a new one. Example: maxLineWidth 300 and children 120, 120,
            // 120 wide give rows of 240 and 120.
            if (lines == 0 || lineWidth + cw > maxLineWidth) {
                // Checked before the new row is counted, so with limit 3 the loop stops when a
                // fourth row would start, and the remaining children are not measured.
                if (isLimit && lines == mLimitLineCount) break;
                // Adds the finished row's height; when row 1 opens, lineHeight is still 0.
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
            width = Math.max(width, lineWidth);
        }
        // The last row is never closed inside the loop, so its height is added here.
        height += lineHeight;
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows are broken against the final width, not the measure spec.
        int maxLineWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lines = 0;
        int i = 0;
        int count = getChildCount();
        // Each outer pass takes one row: the inner loop advances i to the first child that does
        // not fit, and that child begins the next row.
        while (i < count) {
            // Collects one line: the children that fit side by side.
            int start = i, lineWidth = 0, lineHeight = 0;
            for (; i < count; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // A child always joins an empty row even if wider than maxLineWidth, so a too-wide
                // child gets a row of its own and i keeps advancing.
                if (lineWidth > 0 && lineWidth + cw > maxLineWidth) break;
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            // lines counts rows already handled, so with limit 3 rows 0 to 2 show and row 3 onward
            // is hidden.
            boolean hidden = isLimit && lines >= mLimitLineCount;
            int left = getPaddingLeft();
            // Offsets come from a row's free space: with maxLineWidth 300 and a 240-wide row,
            // CENTER starts at padding + 30, RIGHT at padding + 60.
            if (mGravity == CENTER) left += (maxLineWidth - lineWidth) / 2;
            else if (mGravity == RIGHT) left += maxLineWidth - lineWidth;
            for (int j = start; j < i; j++) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) continue;
                if (hidden) {
                    // Lines past the limit are laid out empty so they take no room.
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                // The frame above excludes margins, but the next child starts after this child's
                // full width including both margins.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            if (!hidden) top += lineHeight;
            lines++;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Inflated children get their margin attributes from XML this way.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Used when a child arrives with other params; width and height carry over.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes addView convert them through
        // generateLayoutParams(p), so the casts in both passes hold.
        return p instanceof MarginLayoutParams;
    }
}
