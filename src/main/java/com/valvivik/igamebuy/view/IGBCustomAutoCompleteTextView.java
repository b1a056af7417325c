/*
 * Keeps a list of server entries and offers them in two ways: as typing suggestions through an
 * adapter, and as a tap-to-open popup list. setupData builds a flat list with one MenuItem per
 * server name, plus pages of ten named after each page's first and last names. showDropdownList
 * inflates a new popup each time. It sizes the popup between 150 and 300 dp and places it below or
 * above the field, depending on which side has room. A pick from either source saves the item,
 * puts its title in the field with the cursor at the end, and calls the listener. Construction
 * builds both lists from a null source, so they stay empty until updateList is called.
 */
package com.valvivik.igamebuy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.CustomArrayAdapter;
import com.valvivik.igamebuy.module.goods.adapter.ItemAdapter;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义AutoCompleteTextView，带自定义下拉列表
 * 
 * 功能：
 * - 支持搜索过滤
 * - 完全自定义的下拉菜单
 */
public class IGBCustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Pages of at most ten children each, built by createCategoryData and searched by
     * findCategoryForItem.
     */
    private List<MenuItem> categories;
    private List<RoleType12ServerBO> mList;

    /**
     * Flat list in source order. It feeds the suggestion adapter and the popup list, and is
     * replaced by a new list on each setupData call.
     */
    private List<MenuItem> allItems;

    private RecyclerView recyclerViewCategories;
    private RecyclerView recyclerViewItems;
    private View divider;

    private ItemAdapter itemAdapter;
    private CustomArrayAdapter autoCompleteAdapter;
    private PopupWindow popupWindow;
    private OnItemSelectedListener onItemSelectedListener;
    private MenuItem currentSelectedItem; // 当前选中的项目

    /**
     * 子项选择监听器
     */
    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    public IGBCustomAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public IGBCustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IGBCustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Rebuilds both lists and installs a new suggestion adapter. A popup that is already open
     * keeps the entries it was given, because setupData creates a new allItems list instead of
     * editing the old one.
     */
    public void updateList(List<RoleType12ServerBO> mList){
        this.mList = mList;
        setupData(this.mList);
        setupAutoComplete();
    }

    /**
     * Empties only the page list. allItems and the suggestion adapter are untouched, so typed
     * suggestions still come from the last updateList.
     */
    public void clearList(){
        this.categories.clear();
    }

    /**
     * 初始化组件
     */
    private void init() {
        // 设置数据源
        setupData(this.mList);
        
        // 设置AutoComplete适配器
        setupAutoComplete();
        
        // 设置点击监听
        setupDropdownClick();
        
        // 设置输入框为单行
        setupInputSettings();
    }

    /**
     * 设置子项选择监听器
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Acts as a toggle, because showCategoryDropdown closes an open popup and returns instead of
     * opening another.
     */
    public void showDropdownList() {
        showCategoryDropdown();
    }

    /**
     * 设置数据源
     */
    private void setupData(List<RoleType12ServerBO> list) {
        // 创建一级分类（分页结构）
        this.categories = createCategoryData(list);
        
        // 创建所有子项的平铺列表（用于搜索）
        allItems = new ArrayList<>();
        // A null or empty source leaves allItems empty, which gives an empty suggestion list and
        // an empty popup.
        if (list!=null && !list.isEmpty()) {
            for (RoleType12ServerBO roleType12ServerBO : list) {
                MenuItem item = new MenuItem(roleType12ServerBO.serverName);
                allItems.add(item);
            }
        }
    }

    /**
     * 设置AutoComplete适配器
     */
    private void setupAutoComplete() {
        // 使用自定义的AutoComplete适配器，显示所有子项
        autoCompleteAdapter = new CustomArrayAdapter(getContext(), allItems);
        setAdapter(autoCompleteAdapter);
        
        // 设置触发阈值
        setThreshold(1);
        
        // 设置选择监听器
        setOnItemClickListener((parent, view, position, id) -> {
            // The item is read back from the adapter by the tapped position rather than from
            // allItems, so the lookup follows whatever the adapter currently holds.
            MenuItem selectedItem = autoCompleteAdapter.getItem(position);
            if (selectedItem != null) {
                currentSelectedItem = selectedItem; // 保存当前选中的项目
                setText(selectedItem.getTitle());
                // Puts the cursor after the inserted title; for a title of length 6 the cursor
                // goes to index 6.
                setSelection(selectedItem.getTitle().length());
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selectedItem);
                }
            }
        });

    }

    /**
     * 设置点击监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupDropdownClick() {
        // 清除点击监听
        setOnClickListener(null);

        // 设置焦点变化监听，失去焦点时关闭弹窗
        setOnFocusChangeListener((v, hasFocus) -> {
            // Closes the popup only when focus leaves the field and a popup exists and is showing.
            if (!hasFocus && popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 设置输入框相关设置
     */
    private void setupInputSettings() {
        // 设置输入框为单行显示
        setSingleLine(true);
        
        // 设置最大行数为1行
        setMaxLines(1);
        
        // 启用水平滚动
        setHorizontallyScrolling(true);

    }
    /**
     * Builds the whole popup from scratch on every open and uses only the first RecyclerView at
     * full width, with the divider and second list hidden.
     */
    @SuppressLint("InflateParams")
    private void showCategoryDropdown() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        // 加载两级菜单布局
        View dropdownView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dual_list, null);
        // These views are kept in fields so showRightPanel can later switch the layout to a split
        // view.
        divider = dropdownView.findViewById(R.id.divider);
        recyclerViewCategories = dropdownView.findViewById(R.id.recycler_view_categories);
        recyclerViewItems = dropdownView.findViewById(R.id.recycler_view_items);
        
        // 设置一级分类RecyclerView
        recyclerViewCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter();
        itemAdapter.setOnItemClickListener(selectedItem -> {
            currentSelectedItem = selectedItem; // 保存当前选中的项目
            setText(selectedItem.getTitle());
            setSelection(selectedItem.getTitle().length());
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(selectedItem);
            }
            // popupWindow is assigned below before the popup is shown, so at tap time this refers
            // to the popup holding this list.
            popupWindow.dismiss();
        });
        recyclerViewCategories.setAdapter(itemAdapter);
        
        // 初始显示所有子项
        itemAdapter.updateItems(this.allItems);

        // A full-width single list; showRightPanel undoes this by setting width 0 and weight 1.
        recyclerViewCategories.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        divider.setVisibility(View.GONE);
        recyclerViewItems.setVisibility(View.GONE);

        // Blank or whitespace-only text drops the saved selection, so an erased field does not
        // keep reporting the old pick.
        if(TextUtils.isEmpty(getText().toString().trim())){
            currentSelectedItem = null;
        }

        // 计算最佳的PopupWindow尺寸和位置
        int[] popupSize = calculateOptimalPopupSize();
        int width = popupSize[0];
        int height = popupSize[1];

        popupWindow = new PopupWindow(dropdownView, width, height, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(getContext().getDrawable(R.drawable.popup_bg));
        popupWindow.setElevation(8);

        // 智能定位：根据屏幕空间选择最佳位置
        showPopupAtBestPosition();
    }


    /**
     * 计算最佳PopupWindow尺寸
     */
    private int[] calculateOptimalPopupSize() {
        // statusBarHeight holds the field's top y on screen, so it measures the space above the
        // field, and spaceBelow is what remains under it. With density 2, minHeight is 300 px and
        // maxHeight is 600 px.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);

        int screenHeight = metrics.heightPixels;
        int statusBarHeight = location[1];
        int spaceBelow = screenHeight - statusBarHeight - getHeight();
        
        // 计算合适的高度，最小150dp，最大300dp
        int minHeight = (int) (150 * metrics.density);
        int maxHeight = (int) (300 * metrics.density);
        
        // 根据可用空间调整高度
        int optimalHeight;
        if (spaceBelow >= maxHeight || statusBarHeight >= maxHeight) {
            optimalHeight = maxHeight;
        } else {
            // Example: on a 1000 px screen with the field at y=400 and 100 px tall, spaceBelow is
            // 500 and the space above is 400. Neither reaches 600, so the height is max(500, 400)
            // - 20 = 480, which is still above the 300 minimum.
            optimalHeight = Math.max(Math.max(spaceBelow, statusBarHeight) - 20, minHeight);
        }
        
        // 使用自身宽度
        int optimalWidth = getWidth();
        
        return new int[]{optimalWidth, optimalHeight};
    }

    /**
     * 智能定位PopupWindow
     */
    private void showPopupAtBestPosition() {
        // Repeats the space calculation from calculateOptimalPopupSize and compares it with the
        // popup's actual height, so it must run after popupWindow is created.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);
        
        int screenHeight = metrics.heightPixels;
        int statusBarHeight = location[1];
        int spaceBelow = screenHeight - statusBarHeight - getHeight();
        int popupHeight = popupWindow.getHeight();
        
        if (spaceBelow >= popupHeight) {
            // 下方空间足够，显示在下方
            popupWindow.showAsDropDown(this, 0, 4);
        } else if (statusBarHeight >= popupHeight) {
            // 上方空间足够，显示在上方
            popupWindow.showAsDropDown(this, 0, -(popupHeight + getHeight() + 4));
        } else {
            // 空间都不够，选择空间较大的一方
            if (spaceBelow > statusBarHeight) {
                popupWindow.showAsDropDown(this, 0, 4);
            } else {
                popupWindow.showAsDropDown(this, 0, -(popupHeight + getHeight() + 4));
            }
        }
    }

    /**
     * 查找子项所属的分类索引
     */
    private int findCategoryForItem(MenuItem item) {
        // Matches by title text, so with duplicate names the first page containing the name wins;
        // returns -1 when no page holds it.
        for (int i = 0; i < categories.size(); i++) {
            MenuItem category = categories.get(i);
            if (category.getChildren() != null) {
                for (MenuItem child : category.getChildren()) {
                    if (child.getTitle().equals(item.getTitle())) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 显示右侧子项区域
     */
    private void showRightPanel() {
        // The cast assumes the layout gives this RecyclerView LinearLayout parameters. Width 0
        // with weight 1 makes the left list share the row with the right list.
        LinearLayout.LayoutParams paramsLeft = (LinearLayout.LayoutParams)recyclerViewCategories.getLayoutParams();
        paramsLeft.width = 0;
        paramsLeft.weight = 1;
        divider.setVisibility(View.VISIBLE);
        recyclerViewItems.setVisibility(View.VISIBLE);
        recyclerViewCategories.requestLayout();
    }

    /**
     * 创建分页结构的分类数据
     */
    private List<MenuItem> createCategoryData(List<RoleType12ServerBO> list) {
        List<MenuItem> categories = new ArrayList<>();

        if (list!=null && !list.isEmpty()) {
            int pageSize = 10;
            // Example: 23 servers give ceil(2.3) = 3 pages covering indexes 0–9, 10–19 and 20–22.
            int pageCount = (int) Math.ceil((double) list.size() / pageSize);
            
            for (int i = 0; i < pageCount; i++) {
                int startIndex = i * pageSize;
                int endIndex = Math.min(startIndex + pageSize, list.size());
                
                // 创建当前页的子列表
                List<RoleType12ServerBO> pageList = list.subList(startIndex, endIndex);
                List<MenuItem> pageChildren = new ArrayList<>();
                
                for (RoleType12ServerBO roleType12ServerBO : pageList) {
                    MenuItem item = new MenuItem(roleType12ServerBO.serverName);
                    pageChildren.add(item);
                }
                
                // 分页模式：本页首尾
                String firstResourcesName = pageList.get(0).serverName;
                String lastResourcesName = pageList.get(pageList.size() - 1).serverName;
                String pageTitle =  firstResourcesName + " - " + lastResourcesName;
                MenuItem category = new MenuItem(pageTitle, pageChildren);
                categories.add(category);
            }
        }

        return categories;
    }

}
