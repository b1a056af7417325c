/*
 * Compound input field: a LinearLayout that inflates its own layout into itself and exposes a
 * title label and an edit box. When the view comes from XML, init reads an optional title
 * attribute into mTitle, and onFinishInflate later shows it. The public setters and getText work
 * directly on the bound child views.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbGoodsEditViewBinding;

/**
 * 商品编辑视图自定义控件
 *
 * 使用ViewBinding方式访问布局中的控件
 */
public class GoodsEditView extends LinearLayout {

    // ViewBinding对象，用于访问布局中的控件
    private IgbGoodsEditViewBinding binding;

    // 控件标题文本
    private String mTitle;

    /**
     * 构造函数 - 用于代码创建
     */
    public GoodsEditView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * 构造函数 - 用于XML布局文件
     */
    public GoodsEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化控件
     * @param context 上下文
     * @param attrs 属性集合
     */
    private void init(Context context, AttributeSet attrs) {
        // 使用LayoutInflater和ViewBinding方式加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children are added under this LinearLayout itself.
        binding = IgbGoodsEditViewBinding.inflate(inflater, this, true);

        // 从XML属性中获取自定义属性
        if (attrs != null) {
            // Runs only for XML construction. A view created in code has no attrs, keeps a null
            // mTitle, and leaves the title as the layout sets it.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.goods_edit_view_style);
            mTitle = typedArray.getString(R.styleable.goods_edit_view_style_title_text);
            typedArray.recycle(); // 回收TypedArray
        }
    }

    /**
     * 视图完成加载后调用
     * 用于设置控件的初始状态
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 如果属性中设置了标题，则显示标题
        if (mTitle != null) {
            binding.tvGoodsDialogTitle.setText(mTitle);
        }
    }

    /**
     * 设置标题文本
     * @param title 标题文本
     */
    public void setTitle(String title) {
        binding.tvGoodsDialogTitle.setText(title);
    }

    /**
     * 获取输入框中的文本
     * @return 输入的文本内容
     */
    public String getText() {
        // Returns the current text as a String, or an empty string when the box is empty.
        return binding.editValue.getText().toString();
    }

    /**
     * 设置输入框的输入类型
     * @param type 输入类型常量
     */
    public void setInputType(int type) {
        binding.editValue.setInputType(type);
    }

    /**
     * 设置输入框的值
     * @param value 要设置的文本值
     */
    public void setValue(String value) {
        binding.editValue.setText(value);
    }
}
