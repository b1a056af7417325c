/*
 * Shows a list of UserPayDataBO items in a popup below an anchor view and reports the tapped row
 * to a listener. The constructor builds the popup once, so the item list, the width and the height
 * cap are fixed at construction, and show and dismiss only toggle that one popup. Tapping a row
 * first notifies the listener, if one is set, and then closes the popup.
 */
package com.valvivik.igamebuy.module.goods;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.goods.adapter.DropdownAdapter;
import com.valvivik.igamebuy.module.goods.business_object.UserPayDataBO;

import java.util.List;

public class CustomDropdownMenu {


    private Context context;
    private PopupWindow popupWindow;
    private View anchorView;
    private OnItemSelectedListener listener;
    private List<UserPayDataBO> items;
    private int maxHeight; // 最大高度

    public interface OnItemSelectedListener {
        void onItemSelected(UserPayDataBO item, int position);
    }

    public CustomDropdownMenu(Context context, View anchorView, List<UserPayDataBO> items) {
        this.context = context;
        this.anchorView = anchorView;
        this.items = items;

        // 设置最大高度（例如屏幕高度的70%）
        this.maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7);

        initPopupWindow();
    }


    private void initPopupWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.dropdown_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.dropdown_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The listener field is read at tap time, not when the adapter is built, so
        // setOnItemSelectedListener may be called after construction.
        DropdownAdapter adapter = new DropdownAdapter(items, (item, position) -> {
            if (listener != null) {
                listener.onItemSelected(item, position);
            }
            dismiss();
        });

        // **添加分隔线**
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);


        // **创建 PopupWindow**
        popupWindow = new PopupWindow(view, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is needed together with setOutsideTouchable for touches outside
        // the popup to close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setElevation(10f);  // **增加 Z 轴高度**
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);  // **防止 PopupWindow 受限**

        // **计算合适的高度**
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int desiredHeight = view.getMeasuredHeight();

        if (desiredHeight > maxHeight) {
            popupWindow.setHeight(maxHeight);
        }
    }


    // 显示下拉菜单
    public void show() {
        // Each call reuses the popup built in the constructor.
        popupWindow.showAsDropDown(anchorView);
    }

    // 关闭下拉菜单
    public void dismiss() {
        // The guard makes dismiss a no-op when the popup is not showing; the row callback also
        // calls it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    // 判断菜单是否显示
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    // 设置选项选中监听
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
