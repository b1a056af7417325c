/*
 * An editable single-line field that offers server choices in two ways: suggestions for typed text
 * through the inherited autocomplete dropdown, and a separate popup window listing every server.
 * updateList turns server objects into display items, splits them into groups of ten and replaces
 * the suggestion adapter. Both ways end in selectServer, which writes the name into the field,
 * closes the popup and notifies the listener. The popup is built anew on each opening. Its width
 * comes from measuring the text of group titles and server names, and its height and position from
 * the free screen space above and below the field. Losing focus or clearing the list closes the
 * popup.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type28;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.ItemCategoryBinding;
import com.valvivik.igamebuy.databinding.ItemDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的服务器选择下拉框，同时兼具输入功能。
 * 完整的服务器列表通过 PopupWindow 分组显示。
 */
public class RoleType28ServerAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    // 用于分组显示的每组大小
    private static final int GROUP_SIZE = 10;

    // 数据源
    private final List<ServerDisplayItem> mServerItems = new ArrayList<>();
    /**
     * Built from mServerItems by buildServerGroups and cleared with it in clearList; the popup
     * reads both lists, so they must stay in step.
     */
    private final List<ServerGroup> mServerGroups = new ArrayList<>();

    // 用于输入匹配的适配器
    private ArrayAdapter<ServerDisplayItem> mAutoCompleteAdapter;

    // 用于显示下拉列表的PopupWindow
    private PopupWindow mPopupWindow;

    // 回调监听器
    private OnServerSelectedListener mOnServerSelectedListener;

    /**
     * All three constructors run the same init, so the view behaves the same whether it is created
     * in code or inflated from XML.
     */
    public RoleType28ServerAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public RoleType28ServerAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoleType28ServerAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // Together these keep the text on one line and scroll a long server name sideways instead
        // of wrapping it.
        setSingleLine(true);
        setMaxLines(1);
        setHorizontallyScrolling(true);
        // 设置输入多少个字符后开始匹配
        setThreshold(1);

        // 初始化用于匹配的适配器
        setupAutoCompleteAdapter();

        // 当焦点移出时隐藏下拉列表
        setOnFocusChangeListener((v, hasFocus) -> {
            // Only losing focus is handled; gaining focus never opens the popup, which opens only
            // through showDropdownList.
            if (!hasFocus) {
                dismissServerPopup();
            }
        });
    }

    public void setOnServerSelectedListener(OnServerSelectedListener listener) {
        this.mOnServerSelectedListener = listener;
    }

    public void updateList(List<RoleType28ServerBO> servers) {
        mServerItems.clear();
        if (servers != null) {
            for (int i = 0; i < servers.size(); i++) {
                RoleType28ServerBO server = servers.get(i);
                // Null entries are dropped, so mServerItems can be shorter than the input list.
                if (server == null) {
                    continue;
                }
                String displayName = server.serverName;
                if (TextUtils.isEmpty(displayName)) {
                    // The fallback numbering uses the position in the input list, not in
                    // mServerItems: if a null sits at index 0, an unnamed entry at index 2 still
                    // gets the prefix plus 3.
                    displayName = getResources().getString(R.string.igb_goods_wallet_pay_select_server_name) + (i + 1);
                }
                mServerItems.add(new ServerDisplayItem(displayName, server));
            }
        }
        // Groups are rebuilt from the new items, but a popup that is already open keeps its own
        // copies and shows the old lists until it is opened again.
        buildServerGroups();
        // 更新适配器
        setupAutoCompleteAdapter();
    }

    /**
     * Only the lists and the popup are reset; the text already in the field is left as it is.
     */
    public void clearList() {
        mServerItems.clear();
        mServerGroups.clear();
        setupAutoCompleteAdapter(); // 清空适配器
        dismissServerPopup();
    }

    /**
     * 切换下拉列表的显示状态，不设置任何文本。
     */
    public void showDropdownList() {
        // With no items the call does nothing, so an empty popup is never built.
        if (mServerItems.isEmpty()) {
            return;
        }
        // 如果 popup 已经在显示，就关闭它
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // The method toggles the popup, and every opening creates a new PopupWindow through
            // showServerPopup.
            mPopupWindow.dismiss();
        } else {
            showServerPopup();
        }
    }

    /**
     * 设置自动补全适配器
     */
    private void setupAutoCompleteAdapter() {
        // The adapter gets a copy of mServerItems, so later changes reach the suggestions only
        // when this method runs again; ArrayAdapter matches typed text against each item's
        // toString(), which is displayName.
        mAutoCompleteAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, new ArrayList<>(mServerItems));
        setAdapter(mAutoCompleteAdapter);

        // 从输入建议中点击列表项时的逻辑
        setOnItemClickListener((parent, view, position, id) -> {
            // The position refers to the adapter's current, filtered suggestions, and getItem
            // resolves it against that filtered list.
            ServerDisplayItem selected = mAutoCompleteAdapter.getItem(position);
            selectServer(selected);
        });
    }

    /**
     * 构建服务器分组（每组10个服务器）
     */
    private void buildServerGroups() {
        mServerGroups.clear();
        // Slices the items into chunks of GROUP_SIZE: 23 items give groups 0–9, 10–19 and 20–22,
        // and an empty list gives no groups.
        for (int i = 0; i < mServerItems.size(); i += GROUP_SIZE) {
            int endIndex = Math.min(i + GROUP_SIZE, mServerItems.size());
            // The slice is copied because a subList view would stop being usable once mServerItems
            // is cleared by a later updateList or clearList.
            List<ServerDisplayItem> groupItems = new ArrayList<>(mServerItems.subList(i, endIndex));
            // The first and last display names of the slice fill the title's format arguments; a
            // group with one item uses the same name twice.
            String title = getResources().getString(
                R.string.igb_role_type28_server_group,
                groupItems.get(0).displayName,
                groupItems.get(groupItems.size() - 1).displayName
            );
            mServerGroups.add(new ServerGroup(title, groupItems));
        }
    }

    /**
     * 显示服务器选择弹窗
     */
    private void showServerPopup() {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dual_list, null);

        RecyclerView categoryRecyclerView = popupView.findViewById(R.id.recycler_view_categories);
        RecyclerView itemRecyclerView = popupView.findViewById(R.id.recycler_view_items);
        View divider = popupView.findViewById(R.id.divider);

        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Clicking a server in the popup goes through the same selectServer as clicking a typed
        // suggestion.
        ServerItemAdapter itemAdapter = new ServerItemAdapter(item -> selectServer(item));

        // Two panels are used only with more than one group, that is more than ten servers.
        // Clicking a group highlights it and loads its servers into the right panel, and group 0
        // starts out selected.
        if (mServerGroups.size() > 1) {
            ServerGroupAdapter categoryAdapter = new ServerGroupAdapter(mServerGroups);
            categoryAdapter.setOnGroupClickListener((group, position) -> {
                categoryAdapter.setSelectedPosition(position);
                itemAdapter.updateItems(group.items);
            });
            categoryRecyclerView.setAdapter(categoryAdapter);
            itemRecyclerView.setAdapter(itemAdapter);
            divider.setVisibility(View.VISIBLE);
            itemRecyclerView.setVisibility(View.VISIBLE);
            categoryAdapter.setSelectedPosition(0);
            itemAdapter.updateItems(mServerGroups.get(0).items);
        } else {
            // With one group or none, the left list shows every server at full width, and the
            // right panel and divider are hidden.
            categoryRecyclerView.setAdapter(itemAdapter);
            itemAdapter.updateItems(mServerItems);
            categoryRecyclerView.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            divider.setVisibility(View.GONE);
            itemRecyclerView.setVisibility(View.GONE);
        }

        // The size comes from text measured with Paint, not from laid-out views, so it is known
        // before the popup is shown.
        int[] size = calculatePopupSize();
        if (mServerGroups.size() > 1) {
            // Only the two-panel layout needs explicit widths; the single list already spans the
            // whole popup.
            configureCategoryWidth(categoryRecyclerView, itemRecyclerView, size[0]);
        }
        mPopupWindow = new PopupWindow(popupView, size[0], size[1], true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(getContext().getDrawable(R.drawable.popup_bg));
        mPopupWindow.setElevation(8f);

        showPopupAtBestPosition();
    }

    /**
     * Example at density 2 with a popup width of 600 px: the right panel needs at least 240 px and
     * the divider takes 2 px, so the groups are capped at 358 px. A measured group width of 200 px
     * leaves the right panel 600 − 200 − 2 = 398 px. Zero weights make the layout use these widths
     * instead of sharing out the space.
     */
    private void configureCategoryWidth(RecyclerView categoryRecyclerView, RecyclerView itemRecyclerView, int popupWidth) {
        android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
        int minRightPanelWidth = (int) (dm.density * 120); // 右侧最小宽度120dp
        int dividerWidth = (int) (dm.density); // 分隔线宽度约1dp

        int categoryWidth = calculateCategoryContentWidth(dm);
        // 确保分类宽度不会压缩到右侧内容的最小宽度以下
        categoryWidth = Math.min(categoryWidth, Math.max(0, popupWidth - minRightPanelWidth - dividerWidth));

        LinearLayout.LayoutParams categoryParams = (LinearLayout.LayoutParams) categoryRecyclerView.getLayoutParams();
        categoryParams.width = categoryWidth;
        categoryParams.weight = 0f;
        categoryRecyclerView.setLayoutParams(categoryParams);

        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) itemRecyclerView.getLayoutParams();
        // 右侧区域占据剩余的所有空间
        itemParams.width = Math.max(0, popupWidth - categoryWidth - dividerWidth);
        itemParams.weight = 0f;
        itemRecyclerView.setLayoutParams(itemParams);
    }

    /**
     * The widest group title is measured at 12sp, then a ">" glyph, 12dp of padding on each side
     * and an 8dp margin are added. These sizes are set here and are not read from the row layout.
     */
    private int calculateCategoryContentWidth(android.util.DisplayMetrics dm) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * dm.scaledDensity);

        float maxTextWidth = 0f;
        for (ServerGroup group : mServerGroups) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(group.title));
        }

        // 箭头图标是硬编码的
        String arrow = ">";
        int arrowWidth = (int) Math.ceil(paint.measureText(arrow));
        int horizontalPadding = (int) (12 * dm.density * 2);
        int arrowMargin = (int) (8 * dm.density);
        return (int) Math.ceil(maxTextWidth + arrowWidth + horizontalPadding + arrowMargin);
    }

    /**
     * Example at density 2: a longest name of 100 px gives 100 + 48 + 16 = 164 px, which is raised
     * to the 240 px minimum.
     */
    private int calculateServerContentWidth(android.util.DisplayMetrics dm) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * dm.scaledDensity); // 12sp 文本尺寸

        float maxTextWidth = 0f;
        for (ServerDisplayItem item : mServerItems) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(item.displayName));
        }

        int horizontalPadding = (int) (12 * dm.density * 2);
        int selectionExtra = (int) (8 * dm.density);
        int minWidth = (int) (120 * dm.density);
        return Math.max((int) Math.ceil(maxTextWidth + horizontalPadding + selectionExtra), minWidth);
    }

    /**
     * 选择服务器
     */
    private void selectServer(ServerDisplayItem selected) {
        // A null selection is ignored, so the popup stays open and no callback fires.
        if (selected != null) {
            // Passing false for filtering stops the suggestion dropdown from reopening for the
            // chosen name; the cursor is then moved to the end of the text.
            setText(selected.displayName, false);
            setSelection(selected.displayName.length());
            dismissServerPopup();

            // 触发回调
            if (mOnServerSelectedListener != null) {
                mOnServerSelectedListener.onServerSelected(selected.serverBO);
            }
        }
    }

    /**
     * Returns {width, height} in pixels. The width is kept within the space from the field's left
     * edge to 16dp before the right screen edge, and is at least 1 px.
     */
    private int[] calculatePopupSize() {
        android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);
        int availableRight = dm.widthPixels - location[0] - (int) (dm.density * 16);
        availableRight = Math.max(1, availableRight);

        int serverWidth = calculateServerContentWidth(dm);
        int width;
        if (mServerGroups.size() > 1) {
            int categoryWidth = calculateCategoryContentWidth(dm);
            int dividerWidth = (int) (dm.density); // 分隔线宽度约1dp
            width = categoryWidth + dividerWidth + serverWidth;
        } else {
            width = serverWidth;
        }

        width = Math.min(width, availableRight);

        int availableBottom = dm.heightPixels - location[1] - getHeight();
        int availableTop = location[1];
        int maxHeight = (int) (dm.density * 300);
        int minHeight = (int) (dm.density * 150);

        int height;
        // Example at density 2: the maximum is 600 px. With 400 px free below and 500 px above,
        // the height is 500 − 20 = 480 px. If the larger side has less than 320 px free, the 300
        // px minimum applies.
        if (availableBottom >= maxHeight || availableTop >= maxHeight) {
            height = maxHeight;
        } else {
            int bestSpace = Math.max(availableBottom, availableTop);
            height = Math.max(bestSpace - 20, minHeight);
        }

        return new int[]{width, height};
    }

    /**
     * Only the space below the field is checked. If the popup fits there it opens 4 px under the
     * field. Otherwise the offset moves it up by its own height, the field height and 4 px, so its
     * bottom edge ends 4 px above the field.
     */
    private void showPopupAtBestPosition() {
        android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);
        int availableBottom = dm.heightPixels - location[1] - getHeight();
        int popupHeight = mPopupWindow.getHeight();

        if (availableBottom >= popupHeight) {
            mPopupWindow.showAsDropDown(this, 0, 4); // 4px gap
        } else {
            // 如果下面空间不够，在上方显示
            mPopupWindow.showAsDropDown(this, 0, -(popupHeight + getHeight() + 4));
        }
    }

    /**
     * Does nothing when no popup has been created yet or the popup is already closed.
     */
    private void dismissServerPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * 内部数据类：用于显示的服务器项（仅用于此类）
     * 用于将服务器名称和对应的BO对象绑定
     */
    private static class ServerDisplayItem {
        /**
         * May be the generated fallback label rather than serverBO.serverName.
         */
        final String displayName;
        final RoleType28ServerBO serverBO;

        ServerDisplayItem(String displayName, RoleType28ServerBO serverBO) {
            this.displayName = displayName;
            this.serverBO = serverBO;
        }

        /**
         * ArrayAdapter uses this both as the text of each suggestion row and for matching typed
         * input.
         */
        @Override
        public String toString() {
            return displayName;
        }
    }

    /**
     * 服务器分组数据类（每组最多10个服务器）
     */
    private static class ServerGroup {
        final String title; // 分组标题
        /**
         * Holds a copy of one slice, between 1 and GROUP_SIZE entries.
         */
        final List<ServerDisplayItem> items;

        ServerGroup(String title, List<ServerDisplayItem> items) {
            this.title = title;
            this.items = items;
        }
    }

    /**
     * 服务器分组适配器
     */
    private static class ServerGroupAdapter extends RecyclerView.Adapter<ServerGroupAdapter.ServerGroupViewHolder> {
        private final List<ServerGroup> groups;
        /**
         * -1 means no row is highlighted; showServerPopup sets it to 0 straight after creating the
         * adapter.
         */
        private int selectedPosition = -1;
        private OnGroupClickListener listener;

        /**
         * Keeps its own copy of the caller's list.
         */
        public ServerGroupAdapter(List<ServerGroup> groups) {
            this.groups = new ArrayList<>(groups);
        }

        public void setOnGroupClickListener(OnGroupClickListener listener) {
            this.listener = listener;
        }

        /**
         * Both the old and the new row are redrawn so the highlight moves and is not duplicated.
         */
        public void setSelectedPosition(int position) {
            int oldPosition = selectedPosition;
            selectedPosition = position;
            if (oldPosition >= 0) {
                notifyItemChanged(oldPosition);
            }
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
        }

        @Override
        public ServerGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ServerGroupViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ServerGroupViewHolder holder, int position) {
            ServerGroup group = groups.get(position);
            boolean isSelected = position == selectedPosition;
            holder.bind(group, isSelected);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        class ServerGroupViewHolder extends RecyclerView.ViewHolder {
            private final ItemCategoryBinding binding;

            ServerGroupViewHolder(ItemCategoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(ServerGroup group, boolean isSelected) {
                binding.textTitle.setText(group.title);
                // The selected group's title is drawn in opaque red and the others in dark grey,
                // both as ARGB values.
                binding.textTitle.setTextColor(isSelected ? 0xFFFF0000 : 0xFF333333);
                binding.itemContainer.setOnClickListener(v -> {
                    // The position is read at click time rather than captured at bind time, so a
                    // recycled holder reports its current row; clicks while it has no position are
                    // ignored.
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && listener != null) {
                        listener.onGroupClick(groups.get(pos), pos);
                    }
                });
            }
        }

        public interface OnGroupClickListener {
            void onGroupClick(ServerGroup group, int position);
        }
    }

    /**
     * 服务器项适配器
     */
    private static class ServerItemAdapter extends RecyclerView.Adapter<ServerItemAdapter.ServerItemViewHolder> {
        /**
         * The adapter owns this list; updateItems replaces its contents in one step, which is why
         * a full data-set refresh follows.
         */
        private final List<ServerDisplayItem> items = new ArrayList<>();
        private final OnServerItemClickListener listener;

        public ServerItemAdapter(OnServerItemClickListener listener) {
            this.listener = listener;
        }

        public void updateItems(List<ServerDisplayItem> newItems) {
            items.clear();
            // A null list leaves the panel empty.
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }

        @Override
        public ServerItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemDetailBinding binding = ItemDetailBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new ServerItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(ServerItemViewHolder holder, int position) {
            ServerDisplayItem item = items.get(position);
            holder.bind(item);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ServerItemViewHolder extends RecyclerView.ViewHolder {
            private final ItemDetailBinding binding;

            ServerItemViewHolder(ItemDetailBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            void bind(ServerDisplayItem item) {
                binding.textTitle.setText(item.displayName);
                binding.itemContainer.setOnClickListener(v -> {
                    int pos = getBindingAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // The listener is always the lambda passed in showServerPopup, which
                        // forwards the item to selectServer.
                        listener.onServerItemClick(items.get(pos));
                    }
                });
            }
        }

        public interface OnServerItemClickListener {
            void onServerItemClick(ServerDisplayItem item);
        }
    }

    /**
     * 事件回调接口：用于下拉框选中数据给予回调。
     */
    public interface OnServerSelectedListener {
        /**
         * Receives the original server object, not the display item. It fires only when a row is
         * picked from the suggestions or the popup, never for typed text alone.
         */
        void onServerSelected(RoleType28ServerBO server);
    }
}
