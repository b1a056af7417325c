/*
 * Fills the whole view with one solid color and can fade that color toward a member tier's
 * background color. The color lives in backgroundColor, and every change goes through
 * updateGradient. updateGradient copies the color into the paint and invalidates, but only once
 * the view has a size; onSizeChanged repeats that step so a color set before layout still shows.
 * animateToLevel drives the change frame by frame with a ValueAnimator and an ArgbEvaluator.
 */
package com.valvivik.igamebuy.module.member.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.member.model.MemberLevel;

/**
 * 背景View
 * 绘制纯色背景，可按会员等级动画切换颜色
 */
public class GradientBackgroundView extends View {

    private Paint gradientPaint;
    private int backgroundColor;
    private ValueAnimator colorAnimator;
    private ArgbEvaluator argbEvaluator;

    public GradientBackgroundView(Context context) {
        super(context);
        init();
    }

    public GradientBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        argbEvaluator = new ArgbEvaluator();
        // 默认背景颜色
        backgroundColor = getResources().getColor(R.color.member_level_basic_back);
        // Has no effect yet because width and height are still 0 here. onSizeChanged applies the
        // color after layout.
        updateGradient();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), gradientPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    private void updateGradient() {
        if (getWidth() > 0 && getHeight() > 0) {
            gradientPaint.setShader(null); // 移除渐变
            gradientPaint.setColor(backgroundColor); // 设置纯色
            invalidate();
        }
    }

    /**
     * 设置渐变颜色
     */
    public void setGradientColors(int startColor, int endColor) {
        // While animateToLevel is running, the next animation frame overwrites whatever this sets.
        this.backgroundColor = endColor; // 只使用endColor作为背景色
        updateGradient();
    }

    /**
     * 设置背景颜色
     */
    private void setBackgroundColorInt(int color) {
        this.backgroundColor = color;
        updateGradient();
    }

    /**
     * 动画切换到指定等级的背景颜色
     */
    public void animateToLevel(MemberLevel level, long duration) {
        // A running animation is cancelled first so that two animators never write backgroundColor
        // at once.
        if (colorAnimator != null && colorAnimator.isRunning()) {
            colorAnimator.cancel();
        }

        // Starting from the current color, which may be a mid-fade value, lets a new tier change
        // continue from wherever the previous fade stopped instead of jumping.
        int startColor = backgroundColor;
        int endColor = level.getBackColor(getContext());

        colorAnimator = ValueAnimator.ofFloat(0f, 1f);
        colorAnimator.setDuration(duration);
        colorAnimator.addUpdateListener(animation -> {
            // Fraction 0 yields startColor and 1 yields endColor. Both colors are captured once,
            // so later changes to backgroundColor do not alter this run.
            float fraction = animation.getAnimatedFraction();
            int currentColor = (Integer) argbEvaluator.evaluate(fraction, startColor, endColor);
            setBackgroundColorInt(currentColor);
        });
        colorAnimator.start();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        // Cancelling leaves the last frame's color in place rather than jumping to the target.
        if (colorAnimator != null && colorAnimator.isRunning()) {
            colorAnimator.cancel();
        }
    }
}
