/*
 * Single-line server input that offers both typed-text suggestions and a grouped picker popup.
 * updateList turns RoleType12ServerBO entries into display items, splits them into groups of ten
 * and rebuilds the suggestion adapter. showDropdownList opens a PopupWindow with two lists when
 * there are several groups, or one list otherwise. The popup's width and height are measured from
 * the text and the space left on screen. Picking a server from either the suggestions or the popup
 * goes through selectServer, which fills the text, closes the popup and notifies the listener.
 */
package com.valvivik.igamebuy.module.goods.activity.role_type27;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.ItemCategoryBinding;
import com.valvivik.igamebuy.databinding.ItemDetailBinding;
import com.valvivik.igamebuy.module.goods.business_object.RoleType12ServerBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组服务器搜索输入框。
 *
 * <p>每 10 个服务器为一组；输入部分服务器名称时，从下拉列表中辅助选择。</p>
 */
public class RoleType27ServerAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Example: 23 servers become groups holding items 1–10, 11–20 and 21–23.
     */
    private static final int GROUP_SIZE = 10;

    public interface OnServerSelectedListener {
        void onServerSelected(RoleType12ServerBO serverBO);
    }

    /**
     * Every non-null server from the last updateList, in input order; the popup and the suggestion
     * adapter are both built from this list.
     */
    private final List<ServerDisplayItem> mServerItems = new ArrayList<>();
    /**
     * Derived from mServerItems by buildServerGroups; must be rebuilt whenever mServerItems
     * changes.
     */
    private final List<ServerGroup> mServerGroups = new ArrayList<>();
    private ArrayAdapter<ServerDisplayItem> mAutoCompleteAdapter;
    /**
     * The most recently built popup; showServerPopup builds a fresh one each time.
     */
    private PopupWindow mPopupWindow;
    private OnServerSelectedListener mOnServerSelectedListener;

    public RoleType27ServerAutoCompleteTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoleType27ServerAutoCompleteTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoleType27ServerAutoCompleteTextView(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all constructors. It makes the field single-line and installs an empty suggestion
     * adapter.
     */
    private void init() {
        setSingleLine(true);
        setMaxLines(1);
        setHorizontallyScrolling(true);
        // 输入 1 个字符即开始提示匹配的服务器。
        setThreshold(1);
        setupAutoCompleteAdapter();
        // Leaving the field closes the popup, so it is not left open over other inputs.
        setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                dismissServerPopup();
            }
        });
    }

    public void setOnServerSelectedListener(@Nullable OnServerSelectedListener listener) {
        mOnServerSelectedListener = listener;
    }

    /**
     * 更新分组服务器数据。
     *
     * <p>服务器名称为空时按列表顺序生成展示名称，原始数据仍保留在 {@link ServerDisplayItem#serverBO}。</p>
     */
    public void updateList(@Nullable List<RoleType12ServerBO> dataList) {
        // Clearing first means a null list leaves the view empty.
        mServerItems.clear();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                RoleType12ServerBO serverBO = dataList.get(i);
                if (serverBO == null) {
                    continue;
                }
                // The fallback number is the position in the input list, nulls included; for
                // example, a nameless third entry gets the resource string followed by "3".
                String displayName = serverBO.serverName;
                if (TextUtils.isEmpty(displayName)) {
                    displayName = getResources().getString(R.string.igb_goods_wallet_pay_select_server_name)
                            + (i + 1);
                }
                mServerItems.add(new ServerDisplayItem(displayName, serverBO));
            }
        }
        // Groups are rebuilt before the adapter so the two stay built from the same items.
        buildServerGroups();
        setupAutoCompleteAdapter();
    }

    /**
     * Empties both lists and the suggestions, and closes any open popup so it does not keep
     * showing stale servers.
     */
    public void clearList() {
        mServerItems.clear();
        mServerGroups.clear();
        setupAutoCompleteAdapter();
        dismissServerPopup();
    }

    /**
     * Acts as a toggle: a call while the popup is showing only closes it. Nothing opens when there
     * are no servers.
     */
    public void showDropdownList() {
        if (mServerItems.isEmpty()) {
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        showServerPopup();
    }

    /**
     * The adapter gets its own copy of the items, so clearing mServerItems later does not alter
     * suggestions that are already shown.
     */
    private void setupAutoCompleteAdapter() {
        mAutoCompleteAdapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>(mServerItems)
        );
        setAdapter(mAutoCompleteAdapter);
        // The position is resolved through the adapter, which counts only the items left after
        // filtering, so it must not be used as an index into mServerItems.
        setOnItemClickListener((parent, selectedView, position, id) ->
                selectServer(mAutoCompleteAdapter.getItem(position)));
    }

    private void buildServerGroups() {
        mServerGroups.clear();
        // 固定每 10 个服务器一组；最后一组可不足 10 个。
        for (int start = 0; start < mServerItems.size(); start += GROUP_SIZE) {
            int end = Math.min(start + GROUP_SIZE, mServerItems.size());
            // The sublist is copied so the group does not hold a view into mServerItems, which is
            // cleared on each update.
            List<ServerDisplayItem> groupItems = new ArrayList<>(mServerItems.subList(start, end));
            // The group title is formatted from the first and last display names in the group, for
            // example the names of items 11 and 20.
            String title = getResources().getString(
                    R.string.igb_role_type27_server_group,
                    groupItems.get(0).displayName,
                    groupItems.get(groupItems.size() - 1).displayName
            );
            mServerGroups.add(new ServerGroup(title, groupItems));
        }
    }

    /**
     * Builds a new popup on every call, choosing between a two-column layout for several groups
     * and a single list otherwise.
     */
    private void showServerPopup() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View popupView = inflater.inflate(R.layout.dialog_dual_list, null);
        RecyclerView recyclerViewCategories = popupView.findViewById(R.id.recycler_view_categories);
        RecyclerView recyclerViewItems = popupView.findViewById(R.id.recycler_view_items);
        View divider = popupView.findViewById(R.id.divider);

        recyclerViewCategories.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewItems.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both the popup list and the suggestion adapter end in selectServer, so the two behave
        // the same.
        ServerItemAdapter serverAdapter = new ServerItemAdapter(this::selectServer);

        if (mServerGroups.size() > 1) {
            ServerGroupAdapter groupAdapter = new ServerGroupAdapter(new ArrayList<>(mServerGroups));
            // Clicking a group moves the highlight and replaces the right-hand list with that
            // group's servers.
            groupAdapter.setOnGroupClickListener((group, position) -> {
                groupAdapter.setSelectedPosition(position);
                serverAdapter.updateItems(group.items);
            });
            recyclerViewCategories.setAdapter(groupAdapter);
            recyclerViewItems.setAdapter(serverAdapter);
            divider.setVisibility(View.VISIBLE);
            recyclerViewItems.setVisibility(View.VISIBLE);
            // The first group starts selected so the right-hand list is never empty when the popup
            // opens.
            groupAdapter.setSelectedPosition(0);
            serverAdapter.updateItems(mServerGroups.get(0).items);
        } else {
            // 只有一组时不显示分组列，服务器列表直接占满弹窗宽度。
            recyclerViewCategories.setAdapter(serverAdapter);
            serverAdapter.updateItems(mServerItems);
            ViewGroup.LayoutParams params = recyclerViewCategories.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            divider.setVisibility(View.GONE);
            recyclerViewItems.setVisibility(View.GONE);
        }

        // The size is computed after the adapters are set; the category width then has to fit
        // inside the popup width that was chosen.
        int[] popupSize = calculatePopupSize();
        if (mServerGroups.size() > 1) {
            configureCategoryWidth(recyclerViewCategories, recyclerViewItems, popupSize[0]);
        }
        mPopupWindow = new PopupWindow(
                popupView,
                popupSize[0],
                popupSize[1],
                true
        );
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(getContext().getDrawable(R.drawable.popup_bg));
        mPopupWindow.setElevation(8f);
        showPopupAtBestPosition();
    }

    /**
     * Gives the group column its measured width, capped so at least 120dp plus the 1dp divider
     * remain for the server column. For example, at density 2 with a 600px popup and a 300px
     * preferred width, the cap is 600-240-2=358, so the groups get 300 and the servers 298.
     */
    private void configureCategoryWidth(
            RecyclerView recyclerViewCategories,
            RecyclerView recyclerViewItems,
            int popupWidth
    ) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int itemPaddingWidth = (int) (120 * metrics.density);
        int dividerWidth = (int) (1 * metrics.density);
        int preferredCategoryWidth = calculateCategoryContentWidth(metrics);
        int maxCategoryWidth = Math.max(0, popupWidth - itemPaddingWidth - dividerWidth);
        int categoryWidth = Math.min(preferredCategoryWidth, maxCategoryWidth);

        LinearLayout.LayoutParams categoryParams = (LinearLayout.LayoutParams) recyclerViewCategories.getLayoutParams();
        categoryParams.width = categoryWidth;
        // Weight is cleared so LinearLayout uses these fixed widths instead of sharing space by
        // weight.
        categoryParams.weight = 0f;
        recyclerViewCategories.setLayoutParams(categoryParams);

        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) recyclerViewItems.getLayoutParams();
        itemParams.width = Math.max(0, popupWidth - categoryWidth - dividerWidth);
        itemParams.weight = 0f;
        recyclerViewItems.setLayoutParams(itemParams);
    }

    /**
     * The widest group title at 12sp, plus the width of ">" and 24dp and 8dp of extra space,
     * rounded up to whole pixels.
     */
    private int calculateCategoryContentWidth(@NonNull DisplayMetrics metrics) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * metrics.scaledDensity);

        float maxTextWidth = 0;
        for (ServerGroup group : mServerGroups) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(group.title));
        }

        int arrowWidth = (int) Math.ceil(paint.measureText(">"));
        int arrowSize = (int) (24 * metrics.density);
        int spacing = (int) (8 * metrics.density);
        return (int) Math.ceil(maxTextWidth) + arrowWidth + arrowSize + spacing;
    }

    /**
     * The widest server name at 12sp plus 24dp and 8dp, never less than 120dp; at density 2 a
     * 100px name gives max(100+48+16, 240) = 240.
     */
    private int calculateServerContentWidth(@NonNull DisplayMetrics metrics) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(12 * metrics.scaledDensity);

        float maxTextWidth = 0;
        for (ServerDisplayItem serverItem : mServerItems) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(serverItem.displayName));
        }

        int iconSize = (int) (24 * metrics.density);
        int spacing = (int) (8 * metrics.density);
        int minWidth = (int) (120 * metrics.density);
        return Math.max((int) Math.ceil(maxTextWidth) + iconSize + spacing, minWidth);
    }

    private void selectServer(@Nullable ServerDisplayItem serverItem) {
        if (serverItem == null) {
            return;
        }
        // Passing false to setText keeps the new text from running the filter and reopening the
        // suggestion list.
        setText(serverItem.displayName, false);
        // Places the cursor after the inserted name.
        setSelection(serverItem.displayName.length());
        dismissServerPopup();
        if (mOnServerSelectedListener != null) {
            mOnServerSelectedListener.onServerSelected(serverItem.serverBO);
        }
    }

    /**
     * Width is the preferred content width limited to the space right of the view minus a 16dp
     * margin, but at least 1px. Height is 300dp unless neither side has that much room; then it is
     * the larger space minus 20, but at least 150dp. For example, at density 2 with 400px below
     * and 500px above, both are under 600, so height = max(480, 300) = 480.
     */
    private int[] calculatePopupSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);

        int horizontalMargin = (int) (16 * metrics.density);
        int maxAvailableWidth = Math.max(1, metrics.widthPixels - location[0] - horizontalMargin);
        int preferredContentWidth = calculateServerContentWidth(metrics);
        if (mServerGroups.size() > 1) {
            // 多组时服务器名称放在第二列，宽度计算需要把左侧组名列和分隔线算入内容宽度。
            preferredContentWidth += calculateCategoryContentWidth(metrics) + (int) metrics.density;
        }
        int width = Math.min(preferredContentWidth, maxAvailableWidth);

        int screenHeight = metrics.heightPixels;
        int anchorY = location[1];
        int spaceBelow = screenHeight - anchorY - getHeight();
        int spaceAbove = anchorY;
        int prefHeight = (int) (300 * metrics.density);
        int minHeight = (int) (150 * metrics.density);

        boolean showAbove = spaceBelow < prefHeight && spaceAbove < prefHeight;
        int height = showAbove
                ? Math.max(Math.max(spaceBelow, spaceAbove) - 20, minHeight)
                : prefHeight;
        return new int[]{width, height};
    }

    /**
     * Opens 4px below the view when the popup fits there. Otherwise it is shifted up by its own
     * height plus the view height plus 4, so it sits above the view.
     */
    private void showPopupAtBestPosition() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int[] location = new int[2];
        getLocationOnScreen(location);
        int screenHeight = metrics.heightPixels;
        int anchorY = location[1];
        int spaceBelow = screenHeight - anchorY - getHeight();
        int popupHeight = mPopupWindow.getHeight();

        if (spaceBelow >= popupHeight) {
            mPopupWindow.showAsDropDown(this, 0, 4);
        } else {
            mPopupWindow.showAsDropDown(this, 0, -(popupHeight + getHeight() + 4));
        }
    }

    private void dismissServerPopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Pairs the shown name with its source server; toString returns the name because ArrayAdapter
     * uses it for both the row text and filtering.
     */
    private static class ServerDisplayItem {

        final String displayName;
        final RoleType12ServerBO serverBO;

        ServerDisplayItem(String displayName, RoleType12ServerBO serverBO) {
            this.displayName = displayName;
            this.serverBO = serverBO;
        }

        @NonNull
        @Override
        public String toString() {
            return displayName;
        }
    }

    /**
     * A titled slice of at most GROUP_SIZE display items.
     */
    private static class ServerGroup {

        final String title;
        final List<ServerDisplayItem> items;

        ServerGroup(String title, List<ServerDisplayItem> items) {
            this.title = title;
            this.items = items;
        }
    }

    private static class ServerGroupAdapter extends RecyclerView.Adapter<ServerGroupAdapter.ServerGroupViewHolder> {

        public interface OnGroupClickListener {
            void onGroupClick(ServerGroup group, int position);
        }

        private final List<ServerGroup> groups;
        private OnGroupClickListener listener;
        /**
         * -1 means no group is highlighted yet.
         */
        private int selectedPosition = -1;

        ServerGroupAdapter(List<ServerGroup> groups) {
            this.groups = groups;
        }

        void setOnGroupClickListener(OnGroupClickListener listener) {
            this.listener = listener;
        }

        /**
         * Both the old and the new rows are refreshed, so the highlight moves without redrawing
         * the whole list.
         */
        void setSelectedPosition(int position) {
            int previousPosition = selectedPosition;
            selectedPosition = position;
            if (previousPosition >= 0) {
                notifyItemChanged(previousPosition);
            }
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition);
            }
        }

        @NonNull
        @Override
        public ServerGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemCategoryBinding binding = ItemCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ServerGroupViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ServerGroupViewHolder holder, int position) {
            holder.bind(groups.get(position), position == selectedPosition);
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

            void bind(ServerGroup group, boolean selected) {
                binding.textTitle.setText(group.title);
                // The selected group's title is drawn in a different color from the others.
                binding.textTitle.setTextColor(selected ? 0xFFFF0000 : 0xFF333333);
                binding.itemContainer.setOnClickListener(v -> {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after rows are rebound.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        listener.onGroupClick(groups.get(position), position);
                    }
                });
            }
        }
    }

    private static class ServerItemAdapter extends RecyclerView.Adapter<ServerItemAdapter.ServerItemViewHolder> {

        /**
         * The adapter keeps its own list, filled only by updateItems.
         */
        private final List<ServerDisplayItem> items = new ArrayList<>();
        private final OnServerItemClickListener listener;

        interface OnServerItemClickListener {
            void onServerItemClick(ServerDisplayItem item);
        }

        ServerItemAdapter(OnServerItemClickListener listener) {
            this.listener = listener;
        }

        /**
         * Copies the given items, or empties the list on null, then redraws every row.
         */
        void updateItems(List<ServerDisplayItem> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ServerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDetailBinding binding = ItemDetailBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ServerItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ServerItemViewHolder holder, int position) {
            holder.bind(items.get(position));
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
                    // Clicks on rows that are being removed report NO_POSITION and are ignored.
                    int position = getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onServerItemClick(items.get(position));
                    }
                });
            }
        }
    }
}
