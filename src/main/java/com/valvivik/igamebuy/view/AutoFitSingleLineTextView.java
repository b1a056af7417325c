/*
 * Shrinks a single-line text view's font so the whole text fits its width without wrapping or an
 * ellipsis. init stores the starting text size as the ceiling. Text changes, size changes and
 * layout passes all run adjustTextSize. It measures the text at the ceiling size and scales the
 * size in proportion to the free width, clamped between 12sp and the ceiling. If the text is still
 * too wide at that size, it squeezes it horizontally with textScaleX.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自適應寬度單行文字：文字不換行，也不顯示省略號（...）。
 * 系統初始字體較大；當文字超過可用寬度時，會自動縮小字體與橫向壓縮，盡量讓整段文字都在同一行內顯示。
 */
public class AutoFitSingleLineTextView extends AppCompatTextView {

    /** 文字放不下時，允許縮小到的最小字體尺寸（sp） */
    private static final float MIN_TEXT_SIZE_SP = 12f;

    /**
     * Set only in init. Later calls to super.setTextSize from adjustTextSize do not change it, so
     * every adjustment starts from the same ceiling.
     */
    private float maxTextSizePx;
    /**
     * Re-entry guard: changing the text size can trigger layout again, and layout calls
     * adjustTextSize.
     */
    private boolean adjustingTextSize;

    public AutoFitSingleLineTextView(Context context) {
        super(context);
        init();
    }

    public AutoFitSingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoFitSingleLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSizePx = getTextSize();
        setSingleLine(true);
        setEllipsize(null);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adjustTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        adjustTextSize();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        adjustTextSize();
    }

    private void adjustTextSize() {
        // The superclass constructor can call onTextChanged before init runs, while maxTextSizePx
        // is still 0. This check skips that early call.
        if (adjustingTextSize || maxTextSizePx <= 0f) {
            return;
        }
        if (getText() == null || getText().length() == 0) {
            return;
        }

        // Compound padding includes any compound drawables. The width is 0 before the first
        // layout, and onSizeChanged runs the fit again once it is known.
        int availableWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (availableWidth <= 0) {
            return;
        }

        // Measures on a copy so that trying the ceiling size does not change the paint the view
        // draws with.
        TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(maxTextSizePx);
        paint.setTextScaleX(1f);

        float desiredWidth = Layout.getDesiredWidth(getText(), paint);
        if (desiredWidth <= 0f) {
            return;
        }

        float minTextSizePx = Math.min(
                maxTextSizePx,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics())
        );

        // 文字太寬時：按寬度比例縮小字體，目標是整段文字盡量在單行內顯示。
        float targetTextSize = maxTextSizePx * availableWidth / desiredWidth;
        // The target is always computed from the ceiling, so shorter text grows back up to the
        // full size.
        targetTextSize = Math.max(minTextSizePx, Math.min(maxTextSizePx, targetTextSize));

        paint.setTextSize(targetTextSize);
        desiredWidth = Layout.getDesiredWidth(getText(), paint);
        float textScaleX = desiredWidth > availableWidth
                ? (float) availableWidth / desiredWidth
                : 1f;

        adjustingTextSize = true;
        // The tolerances skip tiny changes that would only cause another layout pass and no
        // visible difference.
        if (Math.abs(getTextSize() - targetTextSize) > 0.5f) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);
        }
        if (Math.abs(getTextScaleX() - textScaleX) > 0.01f) {
            super.setTextScaleX(textScaleX);
        }
        adjustingTextSize = false;
    }
}
