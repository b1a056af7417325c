/*
 * Holds the voucher list's filter choice and paging progress. Changing tab or status resets
 * paging, and the load callbacks advance pageNo and decide hasMore. Request tokens let the caller
 * drop responses that belong to an older request.
 */
package com.valvivik.igamebuy.module.cash_voucher;

public class FilterState {

    /**
     * Paging is only enabled in CATEGORY mode; ALL loads without more pages.
     */
    public enum TabMode {
        ALL,
        CATEGORY
    }

    private TabMode tabMode = TabMode.ALL;
    private String categoryId = "all";
    private int status = CouponsStatus.AVAILABLE;

    private int pageNo = 1;
    private int pageSize = 20;
    private boolean hasMore = true;
    private boolean loading = false;
    private int loadedCount = 0;
    /**
     * -1 means the total is not known yet.
     */
    private int totalCount = -1;
    /**
     * resetPaging leaves this untouched, so tokens keep rising across filter changes and older
     * ones stay stale.
     */
    private long requestToken = 0L;

    public void setAllTab() {
        tabMode = TabMode.ALL;
        categoryId = "all";
        resetPaging();
    }

    public void setCategoryTab(String categoryId) {
        this.tabMode = TabMode.CATEGORY;
        this.categoryId = categoryId;
        resetPaging();
    }

    public void setStatus(int status) {
        this.status = status;
        resetPaging();
    }

    /**
     * Leaves tab, status, pageSize and the request token unchanged.
     */
    public void resetPaging() {
        pageNo = 1;
        hasMore = true;
        loading = false;
        loadedCount = 0;
        totalCount = -1;
    }

    public boolean isPagingEnabled() {
        return tabMode == TabMode.CATEGORY;
    }

    /**
     * False in ALL mode even when hasMore is true, and while a load is in flight.
     */
    public boolean canLoadMore() {
        return isPagingEnabled() && hasMore && !loading;
    }

    public void markLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * With pageSize 20, a page of 15 ends paging without advancing pageNo, while a full page of 20
     * moves on to the next page.
     */
    public void onPageLoaded(int itemCount) {
        loading = false;
        if (itemCount < pageSize) {
            hasMore = false;
            return;
        }
        hasMore = true;
        pageNo++;
    }

    /**
     * A positive total decides by count: total 45 with 20 items gives hasMore and pageNo 2.
     * Otherwise it falls back to the full-page test. pageNo is set outright, so a repeat call
     * cannot skip a page.
     */
    public void onFirstPageLoaded(int total, int itemCount) {
        loading = false;
        totalCount = total;
        loadedCount = Math.max(0, itemCount);
        if (total > 0) {
            hasMore = loadedCount < total;
        } else {
            hasMore = itemCount >= pageSize;
        }
        pageNo = hasMore ? 2 : 1;
    }

    /**
     * With total 45: 20 more items make 40, hasMore stays true and pageNo becomes 3; then 5 items
     * make 45, hasMore turns false and pageNo stays.
     */
    public void onMorePageLoaded(int total, int itemCount) {
        loading = false;
        totalCount = total;
        loadedCount += Math.max(0, itemCount);
        if (total > 0) {
            hasMore = loadedCount < total;
        } else {
            hasMore = itemCount >= pageSize;
        }
        if (hasMore) {
            pageNo++;
        }
    }

    /**
     * pageNo and hasMore are kept, so the same page can be requested again.
     */
    public void onLoadFailed() {
        loading = false;
    }

    /**
     * Take a token before each request and check it with isLatestToken on response; any newer
     * request makes earlier tokens stale.
     */
    public long nextRequestToken() {
        requestToken++;
        return requestToken;
    }

    public boolean isLatestToken(long token) {
        return token == requestToken;
    }

    public TabMode getTabMode() {
        return tabMode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getStatus() {
        return status;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public String toString() {
        return "FilterState{" +
                "tabMode=" + tabMode +
                ", categoryId='" + categoryId + '\'' +
                ", status='" + status + '\'' +
                ", pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", hasMore=" + hasMore +
                ", loading=" + loading +
                ", loadedCount=" + loadedCount +
                ", totalCount=" + totalCount +
                ", requestToken=" + requestToken +
                '}';
    }
}
