/*
 * A dropdown-style picker over an AutoCompleteTextView. It shows the names of GoodSpinnerBO items
 * and filters them by case-insensitive substring. mList holds the objects, spinnerList holds all
 * names, and spinnerNewList is the adapter's list, which filtering rewrites in place. ACTION_DOWN
 * records whether the popup was open. The click then closes it, blocking reopening for 250 ms, or
 * opens it; gaining focus also opens it. A chosen name is mapped back to its first matching object
 * and reported with the key. The field is disabled whenever the name list is empty.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivik.igamebuy.databinding.Igb2GoodsSpinnerViewBinding;
import com.valvivik.igamebuy.module.goods.business_object.GoodSpinnerBO;

import java.util.ArrayList;
import java.util.List;

public class IGBGoodsRoleInfoSpinner extends ConstraintLayout {

    private static final String TAG = "IGBGoodsRoleInfoSpinner";
    public interface IGBGoodsRoleInfoSpinnerListener {
        void onSpinnerSelected(String key,GoodSpinnerBO bo);
    }

    private IGBGoodsRoleInfoSpinnerListener mListener;
    private Igb2GoodsSpinnerViewBinding binding;
    private ArrayAdapter<String> myAdapter;
    private final List<String> spinnerList = new ArrayList<>();

    /**
     * Backing list of myAdapter. It must be changed in place, because the adapter holds this exact
     * list.
     */
    private List<String> spinnerNewList;
    private List<GoodSpinnerBO> mList;
    private String mKey;
    private String mDefaultHint;

    // 点击前弹窗是否已显示
    private boolean popupShowingBeforeClick;

    // 在「弹窗已显示后点击」需要彻底关闭时，暂时禁止任何自动弹出
    private boolean suppressDropDown;

    // 统一的显示逻辑：只有在未抑制且列表非空且当前未显示时才展开
    private void showDropDownIfReady() {
        // Opens only when reopening is not blocked, there are names to show and the popup is not
        // already open.
        if (!suppressDropDown && !spinnerList.isEmpty() && !binding.goodsRoleInfoCompleteTextView.isPopupShowing()) {
            binding.goodsRoleInfoCompleteTextView.showDropDown();
        }
    }

    // 用于清除抑制标志的一次性任务
    private final Runnable clearSuppressDropDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the 250 ms block started by dismissDropDownAndSuppressReopen.
            suppressDropDown = false;
        }
    };

    // 关闭弹窗并暂时抑制重新弹出，延迟清除抑制标志
    private void dismissDropDownAndSuppressReopen() {
        // Removing the pending clear task before reposting it makes repeated closes push the end
        // of the block to 250 ms after the latest close.
        suppressDropDown = true;
        // 取消旧的清除任务，避免提前解除
        binding.goodsRoleInfoCompleteTextView.removeCallbacks(clearSuppressDropDownRunnable);

        // 立即关闭
        binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        // 再补一次关闭，覆盖本轮尾随事件
        binding.goodsRoleInfoCompleteTextView.postDelayed(() -> {
            // A second close 50 ms later catches a popup reopened by events that follow the same
            // tap.
            binding.goodsRoleInfoCompleteTextView.dismissDropDown();
        }, 50);

        // 250ms 后解除抑制
        binding.goodsRoleInfoCompleteTextView.postDelayed(clearSuppressDropDownRunnable, 250);
    }

    public IGBGoodsRoleInfoSpinner(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGBGoodsRoleInfoSpinner(@NonNull Context context, @NonNull String key, @NonNull String defaultHint ,@NonNull List<GoodSpinnerBO> list, @Nullable IGBGoodsRoleInfoSpinnerListener listener) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = Igb2GoodsSpinnerViewBinding.inflate(inflater,this,true);

        mList = list;
        mListener = listener;
        mKey = key;
        mDefaultHint = defaultHint;

        // Names are copied in list order, and duplicate names are kept.
        for (GoodSpinnerBO bBO : list){
            spinnerList.add(bBO.name);
        }

        // A separate copy, so filtering can clear and refill the adapter's list without losing the
        // full name list.
        spinnerNewList = new ArrayList<>(spinnerList);

        binding.goodsRoleInfoCompleteTextView.setHint(mDefaultHint);
        binding.goodsRoleInfoCompleteTextView.setHintTextColor(Color.GRAY);

        // 带自定义过滤的下拉适配器
        myAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, spinnerNewList) {
            @NonNull
            @Override
            public Filter getFilter() {
                return new Filter() {
                    @NonNull
                    @Override
                    protected FilterResults performFiltering(CharSequence constraint) {
                        // Filter runs this on a worker thread, so it works on a snapshot of
                        // spinnerList taken under its lock.
                        FilterResults results = new FilterResults();
                        List<String> filtered = new ArrayList<>();
                        List<String> source;
                        synchronized (spinnerList) {
                            source = new ArrayList<>(spinnerList);
                        }
                        if (constraint != null && constraint.length() > 0) {
                            // The text is lower-cased and then trimmed. Example: " Ab " becomes
                            // "ab", which matches "Cabin".
                            String s = constraint.toString().toLowerCase().trim();
                            for (String n : source) {
                                if (n.toLowerCase().contains(s)) {
                                    filtered.add(n);
                                }
                            }
                        } else {
                            // An empty or null constraint restores every name.
                            filtered.addAll(source);
                        }
                        results.values = filtered;
                        results.count = filtered.size();
                        return results;
                    }

                    @Override
                    protected void publishResults(CharSequence constraint, FilterResults results) {
                        spinnerNewList.clear();
                        // Runs on the UI thread and replaces the adapter's list contents in place
                        // before notifying the adapter.
                        spinnerNewList.addAll((List<String>) results.values);
                        notifyDataSetChanged();
                    }
                };
            }
        };
        binding.goodsRoleInfoCompleteTextView.setAdapter(myAdapter);

        // 记录点击前的弹窗状态
        binding.goodsRoleInfoCompleteTextView.setOnTouchListener((v, event) -> {
            // ACTION_DOWN comes before the click, so this records the popup state before the touch
            // can change it. Returning false lets normal touch handling continue.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                popupShowingBeforeClick = binding.goodsRoleInfoCompleteTextView.isPopupShowing();
            }
            return false;
        });

        binding.goodsRoleInfoCompleteTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupShowingBeforeClick) {
                    // 之前已显示 → 认为用户点击是要关闭
                    dismissDropDownAndSuppressReopen();
                } else {
                    // 尝试展开（首次或已关闭状态）
                    showDropDownIfReady();
                }
                // 重置初始标志，下一次点击重新记录
                popupShowingBeforeClick = false;
            }
        });

        binding.goodsRoleInfoCompleteTextView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Posting delays the open until focus handling has finished.
                binding.goodsRoleInfoCompleteTextView.post(this::showDropDownIfReady);
            }
        });

        binding.goodsRoleInfoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.goodsRoleInfoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered spinnerNewList, not mList, so it is checked
                // against that list's size.
                if (mListener == null || position < 0 || position >= spinnerNewList.size()) return;

                String selectedName = spinnerNewList.get(position);
                GoodSpinnerBO selectedItem = null;

                // Matches by name, so with duplicate names the first object wins.
                for (GoodSpinnerBO item : mList) {
                    if (item != null && item.name != null && item.name.equals(selectedName)) {
                        selectedItem = item;
                        break;
                    }
                }

                if (selectedItem != null) {
                    mListener.onSpinnerSelected(mKey, selectedItem);
                } else {
                    Log.w(TAG, "未找到对应的数据对象: " + selectedName);
                }
            }
        });

        // Suggestions start filtering after one typed character.
        binding.goodsRoleInfoCompleteTextView.setThreshold(1);
        updateInputEnabledState();
    }

    public void updateData(List<GoodSpinnerBO> newList) {
        // 保留原有 List 引用，只替换内容
        mList.clear();
        mList.addAll(newList);

        // The adapter list is rebuilt from the new full name list, so any earlier filter is
        // dropped; the typed text stays as it was.
        spinnerNewList.clear();
        synchronized (spinnerList) {
            spinnerList.clear();

            for (GoodSpinnerBO bBO : newList) {
                spinnerList.add(bBO.name);
            }
        }

        spinnerNewList.addAll(spinnerList);
        binding.goodsRoleInfoCompleteTextView.setHint(mDefaultHint);
        myAdapter.notifyDataSetChanged();
        updateInputEnabledState();
    }

    // 只清空已选字段文本
    public void clearSelectedText() {
        binding.goodsRoleInfoCompleteTextView.setText("");
    }

    // 清空列表并以错误提示覆盖 hint
    public void setErrorHint(String errorHint) {
        // Empties all three lists and the text, then shows errorHint (or an empty hint for null).
        // The empty list then disables the field.
        mList.clear();
        spinnerNewList.clear();
        synchronized (spinnerList) {
            spinnerList.clear();
        }
        binding.goodsRoleInfoCompleteTextView.setText("");
        binding.goodsRoleInfoCompleteTextView.setHint(errorHint == null ? "" : errorHint);
        myAdapter.notifyDataSetChanged();
        updateInputEnabledState();
    }

    private void updateInputEnabledState() {
        // Enabled only while there is at least one name. Focus, touch focus and clicks are
        // switched along with it, so an empty picker cannot open.
        boolean enabled = !spinnerList.isEmpty();
        binding.goodsRoleInfoCompleteTextView.setEnabled(enabled);
        binding.goodsRoleInfoCompleteTextView.setFocusable(enabled);
        binding.goodsRoleInfoCompleteTextView.setFocusableInTouchMode(enabled);
        binding.goodsRoleInfoCompleteTextView.setClickable(enabled);
    }
}
