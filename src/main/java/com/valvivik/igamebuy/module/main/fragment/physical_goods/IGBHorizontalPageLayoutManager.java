/*
 * Positions a RecyclerView's items on pages of rows x columns cells laid side by side, all moved
 * by one horizontal offset. onLayoutChildren derives the total width from the page count, clamps
 * the offset and calls fill. scrollHorizontallyBy and scrollToPosition move the same offset and
 * lay out again, so offsetX and totalWidth are the state every method shares. isPageLast,
 * isLastColumn and isLastRow let a decoration tell where a cell sits on its page.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns that scroll sideways: items fill a page row by row,
 * and the next page starts one RecyclerView width to the right.
 */
public class IGBHorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {
    private final int rows;
    private final int columns;
    private final int onePageSize;
    /**
     * Pixels scrolled from the left edge of page 0, kept between 0 and totalWidth minus one page
     * width.
     */
    private int offsetX = 0;
    private int totalWidth = 0;

    public IGBHorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // Rounds up: with 2 rows, 4 columns and 10 items, (10 + 7) / 8 gives 2 pages, so
        // totalWidth is twice the usable width.
        int pageCount = (getItemCount() + onePageSize - 1) / onePageSize;
        totalWidth = pageCount * getUsableWidth();
        // Pulls the offset back into range when the item count or width shrank since the last
        // layout.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - getUsableWidth()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    /**
     * Adds the items that fall inside the visible stretch [offsetX, offsetX + width).
     */
    private void fill(RecyclerView.Recycler recycler) {
        int width = getUsableWidth();
        int itemWidth = width / columns;
        int itemHeight = getUsableHeight() / rows;
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / onePageSize;
            int index = i % onePageSize;
            // With 4 columns, 8 items per page and width 1000 (itemWidth 250), item 9 is on page 1
            // at index 1, so left is 1000 + 250 = 1250 and it sits in row 0.
            int left = page * width + (index % columns) * itemWidth;
            if (left + itemWidth <= offsetX || left >= offsetX + width) {
                continue;
            }
            int top = (index / columns) * itemHeight;
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Treating all but one cell as already used leaves the child exactly one cell's space
            // to measure in.
            measureChildWithMargins(view, width - itemWidth, getUsableHeight() - itemHeight);
            layoutDecorated(view, getPaddingLeft() + left - offsetX, getPaddingTop() + top,
                    getPaddingLeft() + left - offsetX + itemWidth, getPaddingTop() + top + itemHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the part of dx that fits is applied and returned. With two 1000-wide pages and
        // offset 900, dx 300 stops at 1000 and reports 100, which tells RecyclerView the end was
        // reached.
        int newOffset = Math.max(0, Math.min(offsetX + dx, totalWidth - getUsableWidth()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        offsetX = (position / onePageSize) * getUsableWidth();
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    /**
     * The page nearest to the current scroll position.
     */
    public int getCurrentPage() {
        int width = getUsableWidth();
        // Adding half a page rounds to the nearest page: with width 1000, offset 1499 gives page 1
        // and 1500 gives page 2.
        return width <= 0 ? 0 : (offsetX + width / 2) / width;
    }

    public int getOnePageSize() {
        return onePageSize;
    }

    @Override
    public boolean isPageLast(int position) {
        // With 8 items per page, positions 7, 15, 23 and so on end a page.
        return (position + 1) % onePageSize == 0;
    }

    @Override
    public boolean isLastColumn(int position) {
        return (position % onePageSize) % columns == columns - 1;
    }

    @Override
    public boolean isLastRow(int position) {
        return (position % onePageSize) / columns == rows - 1;
    }
}
