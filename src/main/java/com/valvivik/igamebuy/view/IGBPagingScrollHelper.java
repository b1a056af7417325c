package com.valvivik.igamebuy.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView scroll a whole page at a time, a page being one RecyclerView width (or
 * height for a vertical list). A fling or a drag past half a page moves to the next page, a
 * shorter drag snaps back. The listener hears the page index whenever it changes.
 */
public class IGBPagingScrollHelper {
    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private boolean horizontal = true;
    private int startPage = 0;
    private int currentPage = 0;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecycleView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = horizontal ? velocityX : velocityY;
                int page = startPage + (velocity > 0 ? 1 : velocity < 0 ? -1 : 0);
                scrollToPage(Math.max(0, Math.min(page, getPageCount() - 1)));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = getNearestPage();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A drag that ended between pages settles on the nearest one.
                    if (getOffset() != getNearestPage() * getPageSize()) {
                        scrollToPage(getNearestPage());
                    } else {
                        notifyPage(getNearestPage());
                    }
                }
            }
        });
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Reads the scroll direction again after the RecyclerView got its layout manager.
     */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        horizontal = layoutManager == null || layoutManager.canScrollHorizontally();
        startPage = getNearestPage();
    }

    public void scrollToPosition(int position) {
        mRecyclerView.scrollToPosition(position);
        mRecyclerView.post(() -> notifyPage(getNearestPage()));
    }

    private int getOffset() {
        return horizontal ? mRecyclerView.computeHorizontalScrollOffset()
                : mRecyclerView.computeVerticalScrollOffset();
    }

    private int getPageSize() {
        return horizontal ? mRecyclerView.getWidth() : mRecyclerView.getHeight();
    }

    private int getPageCount() {
        int range = horizontal ? mRecyclerView.computeHorizontalScrollRange()
                : mRecyclerView.computeVerticalScrollRange();
        return getPageSize() <= 0 ? 1 : Math.max(1, (range + getPageSize() - 1) / getPageSize());
    }

    private int getNearestPage() {
        int size = getPageSize();
        return size <= 0 ? 0 : (getOffset() + size / 2) / size;
    }

    private void scrollToPage(int page) {
        int distance = page * getPageSize() - getOffset();
        if (horizontal) {
            mRecyclerView.smoothScrollBy(distance, 0);
        } else {
            mRecyclerView.smoothScrollBy(0, distance);
        }
    }

    private void notifyPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
