/*
 * Search screen that shows stored search history and a hot-search list, runs keyword searches
 * through the presenter and pages the results into a RecyclerView. A keyword can come from typing,
 * the keyboard's done action, the search icon, a history tag or the launch hint. The presenter
 * answers through the V callbacks, which switch panel visibility and fill mResultList. A
 * successful search with non-empty text is saved through RecordsDao, whose change callback re-runs
 * initData so the history tags reload. Paging state (isLoading, pageIndex, mMaxCount) is shared by
 * the scroll listener, the text watcher and the result callbacks.
 */
package com.valvivik.igamebuy.module.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.databinding.IgbActivitySearchBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.search.adatper.IGBSearchResultsListAdapter;
import com.valvivik.igamebuy.module.search.dao.RecordsDao;
import com.valvivik.igamebuy.module.search.flow.FlowLayout;
import com.valvivik.igamebuy.module.search.flow.TagAdapter;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;
import com.valvivik.igamebuy.utils.IGBToast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class IGBSearchA extends BaseActivity<IGBSearchP, IgbActivitySearchBinding> implements IGBSearchC.V {

    /**
     * Extra key under which startActivity stores the hint and initView reads it back.
     */
    private static final String HINT = "hint";

    private final RecordsDao mRecordsDao = new RecordsDao(this, "a");
    /**
     * At most this many history records are loaded into the history tags.
     */
    private final int DEFAULT_RECORD_NUMBER = 10;
    /**
     * Replaced rather than refilled each time initData delivers, so the new list must be handed to
     * the adapter through setData.
     */
    private List<String> recordList = new ArrayList<>();
    private final List<HotSearchBean.DataBean> mHotList = new ArrayList<>();
    private final List<AtricleBean.DataBean> mResultList = new ArrayList<>();
    private TagAdapter mRecordsAdapter, mHotAdapter;
    private IGBSearchResultsListAdapter mAdapter;
    /**
     * True while a next-page request is pending; stops the scroll listener from sending the same
     * page twice.
     */
    private boolean isLoading = false;
    /**
     * One-based page of the current keyword: reset to 1 on every text change, raised before each
     * load-more and lowered again when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Total result count from the last response; paging stops once mResultList holds this many.
     */
    private int mMaxCount = 0;
    /**
     * Launch hint; while non-empty it replaces the field text on a done or icon search. Any text
     * change clears it, including the setText that applies it, so it is used at most once.
     */
    private String mHint = "";
    /**
     * Set by the first search response, whether it has results or not, and never cleared, so later
     * history reloads no longer make the history panels visible.
     */
    private boolean isClickSearch = false;

    /**
     * The hint may become the field's hint and, if the user submits without typing, the search
     * text.
     */
    public static void startActivity(Context context, String hint) {
        Intent intent = new Intent(context, IGBSearchA.class);
        intent.putExtra(HINT, hint);
        context.startActivity(intent);
    }

    @Override
    protected IgbActivitySearchBinding getViewBinding() {
        return IgbActivitySearchBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads up to DEFAULT_RECORD_NUMBER records on Schedulers.io and applies them on the main
     * thread. Runs again whenever the DAO reports a change, such as addRecords in searchSuccess or
     * deleteAllRecords.
     */
    @Override
    protected void initData() {
        // 获取搜索记录
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                recordList.clear();
                recordList = strings;
                // History visibility is decided only before any search: a null or empty list hides
                // both history views.
                if (!isClickSearch) {
                    if (recordList == null || recordList.size() == 0) {
                        binding.llHistoryContent.setVisibility(View.GONE);
                        binding.flSearchRecords.setVisibility(View.GONE);
                    } else {
                        binding.llHistoryContent.setVisibility(View.VISIBLE);
                        binding.flSearchRecords.setVisibility(View.VISIBLE);
                    }
                }
                // The adapter exists only after initView; a delivery before that only stores the
                // list.
                if (mRecordsAdapter != null) {
                    mRecordsAdapter.setData(recordList);
                    mRecordsAdapter.notifyDataChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            mHint = getIntent().getStringExtra(HINT);
        }
        // Both tag adapters inflate the same item layout; hot tags show the bean's title.
        mRecordsAdapter = new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String text) {
                TextView tv = (TextView) LayoutInflater.from(IGBSearchA.this).inflate(R.layout.igb_search_his_item_layout, binding.flSearchRecords, false);
                tv.setText(text);
                return tv;
            }
        };
        mHotAdapter = new TagAdapter<HotSearchBean.DataBean>(mHotList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(IGBSearchA.this).inflate(R.layout.igb_search_his_item_layout, binding.flSearchHot, false);
                tv.setText(dataBean.title);
                return tv;
            }
        };

        binding.flSearchRecords.setAdapter(mRecordsAdapter);
        binding.flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // setText("") fires onTextChanged, which resets paging and shows the history
                // panels; the record is then set as the keyword and the cursor moved to the end
                // before searching.
                binding.edSearchContent.setText("");
                binding.edSearchContent.setText(recordList.get(position));
                binding.edSearchContent.setSelection(binding.edSearchContent.length());
                String stringText = binding.edSearchContent.getText().toString();
                mPresenter.search(stringText);
            }
        });
        binding.flSearchHot.setAdapter(mHotAdapter);
        binding.flSearchHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // Opens the goods page for the tapped hot entry, passing its article_id as decimal
                // text and "search" as the source.
                IGBGoodsA.startActivity(IGBSearchA.this, String.format("%d", mHotList.get(position).article_id), "search");
            }
        });
        binding.clearAllRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.flSearchRecords.setLimit(true);
                // Deleting fires the DAO change callback, which reloads the now empty history
                // through initData.
                mRecordsDao.deleteAllRecords();
            }
        });
        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initData();
            }
        });
        binding.edSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the done action searches; returning false leaves the default handling of
                // the action in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 软键盘完成按钮点击事件
                    if (!mHint.isEmpty()) {
                        binding.edSearchContent.setText(mHint);
                    }
                    if (binding.edSearchContent.getText().toString().isEmpty() && !binding.edSearchContent.getHint().toString().isEmpty()) {
                        binding.edSearchContent.setText(binding.edSearchContent.getHint().toString());
                    }
                    binding.edSearchContent.setSelection(binding.edSearchContent.length());
                    String stringText = binding.edSearchContent.getText().toString();
                    mPresenter.search(stringText);
                }
                return false;
            }
        });
        binding.edSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit starts a fresh keyword at page 1 and drops the launch hint. Emptying
                // the field shows the history and hot panels again and hides the results and the
                // empty view.
                pageIndex = 1;
                mHint = "";
                if (binding.edSearchContent.getText().toString().equals("")) {
                    binding.llHistoryContent.setVisibility(View.VISIBLE);
                    binding.flSearchRecords.setVisibility(View.VISIBLE);
                    binding.llHotContent.setVisibility(View.VISIBLE);
                    binding.idIgbSearchNull.setVisibility(View.GONE);
                    binding.rlSearchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // mMaxCount is still 0 here; the real total is pushed later through setMaxCount.
        mAdapter = new IGBSearchResultsListAdapter(this, mResultList, mMaxCount, new IGBSearchResultsListAdapter.OnClickedListener() {
            @Override
            public void onClicked(int position) {
                IGBGoodsA.startActivity(IGBSearchA.this, String.format("%d", mResultList.get(position).id), "search");
            }
        });
        binding.rlSearchResult.setAdapter(mAdapter);
        binding.rlSearchResult.setLayoutManager(new LinearLayoutManager(this));
        binding.rlSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops at the bottom with no request pending and fewer items
                // than the total. Example: with a total of 45 and 20 per page, pages 2 and 3 load;
                // after that 45 < 45 is false, so it stops.
                if (!isLoading && !recyclerView.canScrollVertically(1) && mResultList.size() < mMaxCount) {
                    isLoading = true;
                    pageIndex++;
                    // The next page is requested with whatever text is currently in the field.
                    getPresenter().getMoreData(binding.edSearchContent.getText().toString(), pageIndex);
                }
            }
        });
        binding.imgBack.setOnClickListener(view -> {
            handleBackClick();
        });
        binding.imgCancel.setOnClickListener(view -> {
            handleCancelClick();
        });
        binding.imgSearchIcon.setOnClickListener(view -> {
            handleSearchClick();
        });
    }

    @Override
    protected void onDestroy() {
        // The database is closed and the listener detached before super, so a late change
        // notification cannot run initData on a destroyed screen.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }

    @Override
    protected IGBSearchP createPresenter() {
        return new IGBSearchP(this);
    }

    private void handleBackClick() {
        finish();
    }

    private void handleCancelClick() {
        binding.edSearchContent.setText("");
    }

    /**
     * Same keyword priority as the keyboard's done action.
     */
    private void handleSearchClick() {
        if (!mHint.isEmpty()) {
            binding.edSearchContent.setText(mHint);
        }
        if (binding.edSearchContent.getText().toString().isEmpty() && !binding.edSearchContent.getHint().toString().isEmpty()) {
            binding.edSearchContent.setText(binding.edSearchContent.getHint().toString());
        }
        binding.edSearchContent.setSelection(binding.edSearchContent.length());
        String stringText = binding.edSearchContent.getText().toString();
        mPresenter.search(stringText);
    }

    /**
     * Page-1 result: replaces the list, stores the total, records a non-empty keyword (which
     * triggers a history reload) and shows only the result list.
     */
    @Override
    public void searchSuccess(String content, AtricleBean atricleBean) {
        isLoading = false;
        // mMaxCount and the adapter's total are kept equal; the scroll listener reads the former.
        mMaxCount = atricleBean.totalNumber;
        mAdapter.setMaxCount(atricleBean.totalNumber);
        isClickSearch = true;
        binding.llHistoryContent.setVisibility(View.GONE);
        binding.flSearchRecords.setVisibility(View.GONE);
        if (!content.equals("")) {
            mRecordsDao.addRecords(content);
        }
        mResultList.clear();
        mResultList.addAll(atricleBean.data);
        mAdapter.notifyDataSetChanged();
        binding.llHotContent.setVisibility(View.GONE);
        binding.idIgbSearchNull.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchFail(String errorStr) {
        // Error path. Existing results are kept, the adapter total is zeroed and a pending page
        // request is released so scrolling can ask for that page again.
        if (isLoading) {
            isLoading = false;
            pageIndex--;
        }
        mAdapter.setMaxCount(0);
        IGBToast.makeText(this, errorStr);
    }

    /**
     * Empty-result path: hides history and results and shows the hot list with idIgbSearchNull.
     */
    @Override
    public void searchFail() {
        isClickSearch = true;
        binding.llHistoryContent.setVisibility(View.GONE);
        binding.flSearchRecords.setVisibility(View.GONE);
        binding.rlSearchResult.setVisibility(View.GONE);
        binding.llHotContent.setVisibility(View.VISIBLE);
        binding.idIgbSearchNull.setVisibility(View.VISIBLE);
    }

    /**
     * Hint priority: the launch hint, else the first hot title; an empty hot list leaves the hint
     * unchanged.
     */
    @Override
    public void getHotSearchListSuccess(List<HotSearchBean.DataBean> hotList) {
        mHotList.clear();
        mHotList.addAll(hotList);
        mHotAdapter.setData(mHotList);
        mHotAdapter.notifyDataChanged();
        if (!mHint.isEmpty()) {
            binding.edSearchContent.setHint(mHint);
        } else if (!mHotList.isEmpty()) {
            binding.edSearchContent.setHint(mHotList.get(0).title);
        }
    }

    /**
     * A failure leaves the hot tags and the field hint as they were.
     */
    @Override
    public void getHotSearchListFail() {

    }

    /**
     * Appends a page. Example: with 20 loaded and 20 new, positions 20–39 are reported as
     * inserted, then position 40, one past the last result, is refreshed.
     */
    @Override
    public void searchMoreSuccess(AtricleBean atricleBean) {
        isLoading = false;
        int positionStart = mResultList.size();
        mMaxCount = atricleBean.totalNumber;
        mAdapter.setMaxCount(atricleBean.totalNumber);
        mResultList.addAll(atricleBean.data);
        mAdapter.notifyItemRangeInserted(positionStart, atricleBean.data.size());
        mAdapter.notifyItemChanged(mResultList.size());
    }
}
