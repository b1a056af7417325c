/*
 * Keeps an integer typed into an EditText within an inclusive range, correcting the text as it is
 * edited and reporting the accepted value to an optional listener. afterTextChanged checks user
 * edits, while setValue and the step and max methods clamp a value and write it back, raising
 * isInnerChange around their own writes so the watcher skips them. A second listener hears only
 * about corrections down to the max.
 */
package com.valvivik.igamebuy.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数值范围输入监听器
 */
public class RangeTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int minValue;
    private int maxValue;
    /**
     * True only while this class rewrites the text, which makes afterTextChanged return at once.
     */
    private boolean isInnerChange = false;

    private OnValueChangeListener listener;
    private OnValueLimitListener limitListener;

    /**
     * @param editText 要绑定的 EditText（必须不为 null）
     * @param minValue 最小值（包含）
     * @param maxValue 最大值（包含）
     */
    public RangeTextWatcher(EditText editText, int minValue, int maxValue) {
        this.editText = editText;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * 设置数值变化监听器
     */
    public RangeTextWatcher setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置超过限制的监听器
     */
    public RangeTextWatcher setOnValueLimitListener(OnValueLimitListener limitListener) {
        this.limitListener = limitListener;
        return this;
    }

    /**
     * 设置新的最大值
     */
    public void setMaxValue(int maxValue) {
        // A max below the min is raised to the min, and the current text is re-clamped at once:
        // with min 1 showing 8, setMaxValue(5) writes "5" and reports 5.
        this.maxValue = Math.max(minValue, maxValue);

        // 按新的范围重新设置当前值，并触发数值变化回调
        setValue(getCurrentValue());
    }

    /**
     * 获取当前最大值
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 输入框内容变化时调用
     * 核心功能：验证输入范围，自动修正不合法数值
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 防止内部触发的修改再次进入此逻辑，避免无限循环
        if (isInnerChange) return;

        String input = s.toString().trim();
        if (input.isEmpty()) {
            // 输入为空时，自动重置为最小值
            setValue(minValue);
            return;
        }

        try {
            // 解析输入的数字
            int value = Integer.parseInt(input);
            String correctedInput = null; // 存储修正后的输入值

            // 检查是否小于最小值
            if (value < minValue) {
                // 位数不足时可能仍在输入中，暂不修正
                if (value >= 0 && input.length() < String.valueOf(minValue).length()) {
                    // Treats a short non-negative entry as still being typed: with min 10, "5"
                    // stays in the field while the listener is already told 10.
                    if (listener != null) listener.onValueChange(minValue);
                    return;
                }
                // Other low values, e.g. "05" or "-3" with min 10, are replaced by the min.
                correctedInput = String.valueOf(minValue);
            }

            // 检查是否大于最大值
            else if (value > maxValue) {
                correctedInput = String.valueOf(maxValue);
            }

            // 如果需要修正输入
            if (correctedInput != null) {
                updateText(s, correctedInput); // 更新输入框文本

                // 触发数值变化回调
                if (listener != null) listener.onValueChange(Integer.parseInt(correctedInput));

                // 如果是因为超过最大值而被修正，触发特殊监听器
                if (value > maxValue && limitListener != null) {
                    // Fires after the text and the change listener are updated, and only for
                    // values above max, not below min.
                    limitListener.onValueOverMax(maxValue);
                }
            } else {
                // 输入合法，直接触发数值变化回调
                if (listener != null) listener.onValueChange(value);
            }

        } catch (NumberFormatException e) {
            // 输入格式无效，重置为最小值
            updateText(s, String.valueOf(minValue));
            // Non-numeric text and numbers beyond int range, e.g. "3000000000", land here and
            // reset to the min, not the max.
            if (listener != null) listener.onValueChange(minValue);
        }
    }

    /**
     * 更新输入框文本（内部使用）
     * 设置标志位防止循环调用，并将光标移到文本末尾
     */
    private void updateText(Editable s, String newText) {
        // Set before replace because replacing the Editable calls afterTextChanged again before
        // replace returns.
        isInnerChange = true; // 标记为内部修改

        // 替换文本内容
        s.replace(0, s.length(), newText);

        // 将光标移到文本末尾
        if (editText != null) editText.setSelection(newText.length());

        isInnerChange = false; // 内部修改结束
    }

    /**
     * 增加数值
     * 自动检查是否超过最大值，防止溢出
     */
    public void increase(int step) {
        // Capped at max here; a negative step is bounded below by the clamp in setValue.
        int newValue = Math.min(getCurrentValue() + step, maxValue);
        setValue(newValue);
    }

    /**
     * 减少数值
     * 自动检查是否低于最小值
     */
    public void decrease(int step) {
        int newValue = Math.max(getCurrentValue() - step, minValue);
        setValue(newValue);
    }

    /**
     * 重置为最小值
     */
    public void reset() {
        setValue(minValue);
    }

    /**
     * 获取当前数值
     * 从输入框解析当前值，包含安全处理
     */
    public int getCurrentValue() {
        // Reads the field rather than a stored value, so text still being typed below the min
        // reads as the min; editText must be non-null here and in setValue.
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) return minValue; // 空值返回最小值

        try {
            int value = Integer.parseInt(text);
            // 确保返回的值在合法范围内
            return Math.max(minValue, Math.min(maxValue, value));
        } catch (NumberFormatException e) {
            return minValue; // 解析失败返回最小值
        }
    }

    /**
     * 设置数值（外部调用）
     * 会自动确保数值在合法范围内，并更新输入框显示
     */
    public void setValue(int value) {
        // 确保数值在合法范围内
        int correctedValue = Math.max(minValue, Math.min(maxValue, value));

        // 更新输入框显示（防止循环调用）
        isInnerChange = true;
        editText.setText(String.valueOf(correctedValue));
        editText.setSelection(editText.getText().length()); // 光标移到末尾
        isInnerChange = false;

        // 手动触发数值变化回调，确保通知到调用者
        if (listener != null) {
            // Fires even when the value did not change, e.g. reset at the min still reports the
            // min.
            listener.onValueChange(correctedValue);
        }
    }

    /**
     * 无需处理
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 无需处理
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * 数值变化监听器接口
     */
    public interface OnValueChangeListener {
        /**
         * Receives the value after clamping or correction, which in the still-typing case is the
         * min, not what the field shows.
         */
        void onValueChange(int value);
    }

    /**
     * 超过最大值监听器接口
     */
    public interface OnValueLimitListener {
        /**
         * Receives the current max after the field already shows it.
         */
        void onValueOverMax(int maxValue);
    }
}
