/*
 * Draws a horizontal strip of member-level markers and labels along a downward-bowed baseline, and
 * turns touches on it into drag or tap callbacks. The selection is `currentLevelIndex` plus a
 * fractional `scrollOffset`, set through `updateLevel` or `setCurrentLevelIndex`; `onDraw` shifts
 * the strip so that this point sits at the view's horizontal center. The curved path and its
 * gradients are built lazily: size, theme, visibility and selection changes only set
 * `baselineDirty`, and `drawScreenBaseline` rebuilds them on the next frame. A theme listener is
 * registered on attach and removed on detach, and the drawable cache is cleared on detach. Touch
 * handling reports drags and taps through the listener and never moves the selection itself; the
 * host must call back into `updateLevel`.
 */
package com.valvivik.igamebuy.module.member.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.member.manager.ThemeManager;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberLevel;

import java.util.List;

public class LevelIndicatorView extends View {

    private static final String TAG = "LevelIndicatorView";

    // =================================================================================
    // Interfaces
    // =================================================================================

    public interface IndicatorInteractionListener {
        /**
         * Called once per gesture, on the first move event whose horizontal delta exceeds the
         * touch slop.
         */
        void onRequestFakeDragStart();

        /**
         * Receives the horizontal delta in pixels since the previous move event, positive when the
         * finger moves right.
         */
        void onRequestFakeDragBy(float dxPx);

        /**
         * Receives round(currentLevelIndex + scrollOffset); for example, index 2 with offset 0.6
         * gives 3.
         */
        void onRequestFakeDragEnd(int targetIndex);

        /**
         * Receives the tapped marker index, already clamped to the range of `levels`.
         */
        void onIndicatorTapSelect(int targetIndex);
    }

    // =================================================================================
    // Fields
    // =================================================================================

    private final ThemeManager.ThemeChangeListener themeChangeListener = theme -> {
        // Only marks the flag; the path and gradients are rebuilt with the new colors on the next
        // draw.
        baselineDirty = true;
        invalidate();
    };

    /**
     * Starts as every enum value and is replaced by `setLevelsFromCards`; marker i is drawn at x =
     * i * tickSpacingPx before translation.
     */
    private MemberLevel[] levels;
    /**
     * Optional labels that parallel `levels`; null entries or a null array fall back to "LV n".
     */
    private String[] levelNames;
    private int currentLevelIndex = 0;
    /**
     * Kept within [0, 1] by `updateLevel`; added to the index to give the fractional selection.
     */
    private float scrollOffset = 0f;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSize;
    private int circleRadius;
    private float tickSpacingPx;

    private float lastX;
    private int touchSlop;
    private boolean isDragging = false;
    /**
     * Recomputed on every `onDraw` and read by `drawLevels` to map a marker's local x to its
     * screen x.
     */
    private float translateX;

    /**
     * Vertical offset of the quadratic control point below the center line; the curve's real depth
     * at its midpoint is half of this value.
     */
    private float arcHeightPx;
    /**
     * Raw pixels, not dp; this extends the baseline past both edges so that its ends and its
     * transparent fade fall off-screen.
     */
    private float baselineExtraPx;
    private Path baselinePath;
    private LinearGradient baselineGradient;
    private boolean baselineDirty = true;

    private final Paint baselineWrapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearGradient baselineWrapGradientTop;
    private LinearGradient baselineWrapGradientBottom;
    private int baselineWrapOffsetPx;

    /**
     * Keyed by drawable resource id so that marker images are not reloaded every frame.
     */
    private SparseArray<Drawable> drawableCache;

    /**
     * The bar color seen on the last draw; null forces the next draw to treat the color as
     * changed.
     */
    private Integer lastIndicatorBarColor;

    private IndicatorInteractionListener interactionListener;

    // =================================================================================
    // Constructors & Initialization
    // =================================================================================

    public LevelIndicatorView(Context context) {
        super(context);
        init();
    }

    public LevelIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; the sizes come from `dpToPx`, so they truncate to whole
     * pixels.
     */
    private void init() {
        levels = MemberLevel.values();
        currentLevelIndex = 0;
        scrollOffset = 0f;

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.igb_global_text_grey));
        textSize = dpToPx(12);
        textPaint.setTextSize(textSize);

        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(dpToPx(2));
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.igb_global_text_grey));

        circleRadius = dpToPx(8);
        tickSpacingPx = dpToPx(80);
        // System drag threshold in pixels, used in `onTouchEvent` before a drag is reported.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        arcHeightPx = dpToPx(32);
        baselineExtraPx = 50f;
        baselineDirty = true;

        baselineWrapPaint.setStyle(Paint.Style.STROKE);
        baselineWrapPaint.setDither(true);
        baselineWrapPaint.setStrokeWidth(dpToPx(2));
        baselineWrapPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_white));
        baselineWrapOffsetPx = dpToPx(2);

        drawableCache = new SparseArray<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rebuildBaselineResources(w, h);
    }

    /**
     * Builds a quadratic curve from xStart to xEnd at mid-height whose control point is centered
     * horizontally, so x advances linearly along the curve and y = y0 + 2t(1 - t) * arcHeightPx.
     * `drawLevels` uses the same formula to place its markers exactly on the line.
     */
    private void rebuildBaselineResources(int width, int height) {
        Log.i(TAG, "rebuildBaselineResources: " );
        float y0 = height / 2f;
        float xStart = -baselineExtraPx;
        float xEnd = width + baselineExtraPx;
        if (baselinePath == null) {
            baselinePath = new Path();
        } else {
            baselinePath.reset();
        }

        float cx = width / 2f;
        float controlY = y0 + arcHeightPx;
        baselinePath.moveTo(xStart, y0);
        baselinePath.quadTo(cx, controlY, xEnd, y0);

        int barColor = getIndicatorBarColor();
        // Keeps the RGB bits and zeroes the alpha, so the gradient fades the same hue from
        // invisible at each end to opaque at the center.
        int barTransparent = barColor & 0x00FFFFFF;
        int[] barColors = new int[]{barTransparent, barColor, barTransparent};
        float[] barPos = new float[]{0f, 0.5f, 1f};
        baselineGradient = new LinearGradient(
                xStart,
                y0,
                xEnd,
                y0,
                barColors,
                barPos,
                Shader.TileMode.CLAMP
        );

        // The white gradients are used for the two framing strokes drawn just above and just below
        // the colored line.
        int cardFillColor = ContextCompat.getColor(getContext(), R.color.color_white);
        int cardFillTransparent = cardFillColor & 0x00FFFFFF;
        int[] wrapColors = new int[]{cardFillTransparent, cardFillColor, cardFillTransparent};
        float[] wrapPos = new float[]{0f, 0.5f, 1f};

        baselineWrapGradientTop = new LinearGradient(
                xStart,
                y0 - baselineWrapOffsetPx,
                xEnd,
                y0 - baselineWrapOffsetPx,
                wrapColors,
                wrapPos,
                Shader.TileMode.CLAMP
        );

        baselineWrapGradientBottom = new LinearGradient(
                xStart,
                y0 + baselineWrapOffsetPx,
                xEnd,
                y0 + baselineWrapOffsetPx,
                wrapColors,
                wrapPos,
                Shader.TileMode.CLAMP
        );
    }

    // =================================================================================
    // Drawing
    // =================================================================================

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float spacing = tickSpacingPx;
        // Fractional selection: for example, index 1 with offset 0.5 gives 1.5. With a width of
        // 1080 and 240px spacing, translateX = 540 - 360 = 180, which puts the midpoint between
        // markers 1 and 2 at the center.
        float selectedIndex = currentLevelIndex + scrollOffset;
        translateX = (viewWidth / 2f) - (spacing * selectedIndex);

        // 检查主题是否发生变化，如果变化则重建基线资源
        int currentBarColor = getIndicatorBarColor();
        // Compares the theme color on every frame, so a color change is also picked up when no
        // listener event arrived.
        if (lastIndicatorBarColor == null || !lastIndicatorBarColor.equals(currentBarColor)) {
            lastIndicatorBarColor = currentBarColor;
            baselineDirty = true;
        }

        // Drawn before the translate, so the baseline stays fixed to the screen while the markers
        // slide across it.
        drawScreenBaseline(canvas, viewHeight);

        canvas.save();
        canvas.translate(translateX, 0);
        drawLevels(canvas, spacing, viewHeight, selectedIndex);
        canvas.restore();
    }

    private void drawScreenBaseline(Canvas canvas, int height) {
        if (baselinePath == null || baselineGradient == null || baselineDirty) {
            rebuildBaselineResources(getWidth(), height);
            baselineDirty = false;
        }

        // The previous shader is restored so that linePaint keeps its state for any other use.
        Shader previousShader = linePaint.getShader();
        linePaint.setShader(baselineGradient);
        canvas.drawPath(baselinePath, linePaint);
        linePaint.setShader(previousShader);

        int wrapOffset = baselineWrapOffsetPx;

        // The same path is stroked twice more in white, shifted up and down by wrapOffset, so the
        // colored line appears framed.
        Shader previousWrapShader = baselineWrapPaint.getShader();
        baselineWrapPaint.setShader(baselineWrapGradientTop);
        canvas.save();
        canvas.translate(0, -wrapOffset);
        canvas.drawPath(baselinePath, baselineWrapPaint);
        canvas.restore();

        baselineWrapPaint.setShader(baselineWrapGradientBottom);
        canvas.save();
        canvas.translate(0, wrapOffset);
        canvas.drawPath(baselinePath, baselineWrapPaint);
        canvas.restore();

        baselineWrapPaint.setShader(previousWrapShader);
    }

    /**
     * Runs inside the translated canvas, so x is local; screen position is recovered as translateX
     * + x.
     */
    private void drawLevels(Canvas canvas, float spacing, int height, float selectedIndex) {
        float centerY = height / 2f;
        int viewWidth = getWidth();
        float xStart = -baselineExtraPx;
        float xEnd = viewWidth + baselineExtraPx;
        float baselineSpan = xEnd - xStart;

        // The nearest whole index, clamped to the array: 1.5 rounds to 2, and 4.7 with five levels
        // clamps to 4.
        int selectedIdx = Math.round(Math.min(Math.max(selectedIndex, 0), levels.length - 1));
        for (int i = 0; i < levels.length; i++) {
            float x = i * spacing;
            boolean selected = (i == selectedIdx);
            // The selected marker uses 0.8 of circleRadius and the others use 0.5, which gives
            // 6.4dp or 4dp.
            float radius = circleRadius * (selected ? 0.8f : 0.5f);

            // Follow the curved baseline: position along it maps to a parabolic vertical offset
            float screenX = translateX + x;
            // Maps the screen x onto the baseline's span: a marker at the view center gets 0.5, so
            // yOffset = arcHeightPx * 0.5, which is the curve's midpoint depth.
            float normalizedX = (screenX - xStart) / baselineSpan;
            // Markers that are beyond the baseline's ends are clamped, so they sit on the center
            // line instead of rising above it.
            if (normalizedX < 0f) normalizedX = 0f;
            if (normalizedX > 1f) normalizedX = 1f;

            float yOffset = arcHeightPx * (1f - normalizedX) * normalizedX * 2f;
            float y = centerY + yOffset;
            MemberLevel level = levels[i];
            int resId = selected ? level.getLevelIndicatorSelectedName() : level.getLevelIndicatorUnselectedName();
            // A resource id of 0 means no image; the label is still drawn.
            Drawable drawable = resId != 0 ? getCachedDrawable(resId) : null;

            if (drawable != null) {
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    float drawHeight = radius * 2f;
                    // Keeps the aspect ratio at a height of 2 * radius; for example, a 60x40 image
                    // at radius 10 gets a half-width of 1.5 * 20 / 2 = 15.
                    float drawHalfWidth = (intrinsicWidth / (float) intrinsicHeight) * drawHeight / 2f;
                    float drawHalfHeight = drawHeight / 2f;
                    drawable.setBounds(
                            (int) (x - drawHalfWidth),
                            (int) (y - drawHalfHeight),
                            (int) (x + drawHalfWidth),
                            (int) (y + drawHalfHeight)
                    );
                } else {
                    // Falls back to a square of side 2 * radius when the drawable reports no
                    // intrinsic size.
                    drawable.setBounds(
                            (int) (x - radius),
                            (int) (y - radius),
                            (int) (x + radius),
                            (int) (y + radius)
                    );
                }
                drawable.draw(canvas);
            }

            String levelName = getLevelNameForIndex(i);
            // The label's first baseline is placed below the marker by its radius, one text
            // height, and 4dp.
            float textY = y + radius + textSize + dpToPx(4);
            int textColorRes = getIndicatorTextColor();
            // Only the selected label takes the theme's text color; the others use the fixed grey.
            textPaint.setColor(selected ? textColorRes : ContextCompat.getColor(getContext(), R.color.igb_global_text_grey));
            drawLevelName(canvas, levelName, x, textY, spacing);
        }
    }

    /**
     * Null results are not stored, so a missing resource is looked up again on every draw.
     */
    private Drawable getCachedDrawable(int resId) {
        Drawable cached = drawableCache.get(resId);
        if (cached != null) return cached;
        Drawable fetched = ContextCompat.getDrawable(getContext(), resId);
        if (fetched != null) {
            drawableCache.put(resId, fetched);
        }
        return fetched;
    }

    /**
     * For two lines, the block is moved up by half a line spacing plus 1dp so that it stays
     * roughly centered on y. For example, with textSize 36 and 3px per dp, lineSpacing is 39 and
     * baseY moves by -19.5 + 3.
     */
    private void drawLevelName(Canvas canvas, String name, float x, float y, float spacing) {
        float lineSpacing = textSize + dpToPx(1);
        // The allowed width is the marker spacing minus 8dp, which leaves a gap between
        // neighboring labels.
        String[] lines = buildLevelNameLines(name, spacing - dpToPx(8));
        float baseY = y;
        if (lines.length > 1) {
            baseY -= (lineSpacing * (lines.length - 1)) / 2f;
            baseY += dpToPx(1);
        }
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, baseY + (lineSpacing * i), textPaint);
        }
    }

    /**
     * Splits a name that is too wide into two lines at the word break that keeps the longer line shortest.
     */
    private String[] buildLevelNameLines(String name, float maxWidth) {
        if (name == null) return new String[]{""};
        String trimmed = name.trim();
        if (trimmed.isEmpty()) return new String[]{""};
        // Text that fits, or that has no space to break at, stays on one line even when it is too
        // wide.
        if (textPaint.measureText(trimmed) <= maxWidth || trimmed.indexOf(' ') < 0) {
            return new String[]{trimmed};
        }
        String[] parts = trimmed.split("\\s+");
        if (parts.length < 2) {
            return new String[]{trimmed};
        }
        // Every split point is tried: for "Gold Plus Member" it compares "Gold | Plus Member" with
        // "Gold Plus | Member". The strict less-than keeps the earlier split on a tie.
        int bestIndex = 1;
        float bestWidth = Float.MAX_VALUE;
        for (int i = 1; i < parts.length; i++) {
            String left = joinWords(parts, 0, i);
            String right = joinWords(parts, i, parts.length);
            float leftWidth = textPaint.measureText(left);
            float rightWidth = textPaint.measureText(right);
            float maxLineWidth = Math.max(leftWidth, rightWidth);
            if (maxLineWidth < bestWidth) {
                bestWidth = maxLineWidth;
                bestIndex = i;
            }
        }
        String first = joinWords(parts, 0, bestIndex);
        String second = joinWords(parts, bestIndex, parts.length);
        return new String[]{first, second};
    }

    /**
     * Joins parts in the half-open range [start, end) with single spaces; an empty range gives an
     * empty string.
     */
    private String joinWords(String[] parts, int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    private void drawConnectingLines(Canvas canvas, float spacing, int height) {
    }

    /**
     * Interpolates each ARGB channel linearly, with t = 0 giving start and t = 1 giving end; the
     * result is truncated, so halfway between 0 and 255 gives 127.
     */
    private int blendColors(int start, int end, float t) {
        float inv = 1f - t;
        int a = (int) (Color.alpha(start) * inv + Color.alpha(end) * t);
        int r = (int) (Color.red(start) * inv + Color.red(end) * t);
        int g = (int) (Color.green(start) * inv + Color.green(end) * t);
        int b = (int) (Color.blue(start) * inv + Color.blue(end) * t);
        return Color.argb(a, r, g, b);
    }

    // =================================================================================
    // Theme & Utilities
    // =================================================================================

    private int getIndicatorBarColor() {
        // Reads the theme's current level, not the level selected in this view.
        return ThemeManager.getInstance().getCurrentLevel().getLevelIndicatorColor(getContext());
    }

    private int getIndicatorTextColor() {
        return ThemeManager.getInstance().getCurrentLevel().getTextColor(getContext());
    }

    // =================================================================================
    // Public APIs
    // =================================================================================

    public void updateLevel(int currentLevelIndex, float scrollOffset) {
        // Only the offset is clamped (-0.3 becomes 0 and 1.4 becomes 1); the index is stored as
        // given. The view redraws even when nothing changed.
        float normalized = Math.max(0f, Math.min(1f, scrollOffset));
        boolean changed = false;
        if (this.currentLevelIndex != currentLevelIndex) {
            this.currentLevelIndex = currentLevelIndex;
            changed = true;
        }
        if (this.scrollOffset != normalized) {
            this.scrollOffset = normalized;
            changed = true;
        }
        if (changed) {
            baselineDirty = true;
        }
        invalidate();
    }

    /**
     * Leaves scrollOffset as it is, so any fractional offset still shifts the strip.
     */
    public void setCurrentLevelIndex(int index) {
        boolean changed = false;
        if (this.currentLevelIndex != index) {
            this.currentLevelIndex = index;
            changed = true;
        }
        if (changed) {
            baselineDirty = true;
        }
        invalidate();
    }

    public void setInteractionListener(IndicatorInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setLevelNames(List<String> names) {
        if (names == null || names.isEmpty()) {
            levelNames = null;
        } else {
            // Pads with nulls or truncates to the current level count, so later index lookups stay
            // aligned with `levels`.
            int targetLength = levels != null ? levels.length : names.size();
            levelNames = new String[targetLength];
            for (int i = 0; i < targetLength; i++) {
                levelNames[i] = i < names.size() ? names.get(i) : null;
            }
        }
        invalidate();
    }

    public void setLevelsFromCards(List<MemberCardData> memberCards) {
        // A null or empty list is ignored and the previous levels are kept; null entries become
        // LEVEL_GRAY.
        if (memberCards == null || memberCards.isEmpty()) return;
        MemberLevel[] newLevels = new MemberLevel[memberCards.size()];
        for (int i = 0; i < memberCards.size(); i++) {
            MemberCardData data = memberCards.get(i);
            newLevels[i] = data != null ? data.getLevel() : MemberLevel.LEVEL_GRAY;
        }
        this.levels = newLevels;
        // Pulls the selection back inside a shorter list; for example, index 5 with three cards
        // becomes 2.
        if (currentLevelIndex >= levels.length) {
            currentLevelIndex = Math.max(0, levels.length - 1);
            baselineDirty = true;
        }
        invalidate();
    }

    // =================================================================================
    // Helpers
    // =================================================================================

    private String getLevelNameForIndex(int index) {
        // Bounds-checked because `levelNames` may have been sized for a different level count than
        // the current one.
        if (levelNames != null && index >= 0 && index < levelNames.length) {
            String name = levelNames[index];
            if (name != null && name.length() > 0) return name;
        }
        return "LV " + levels[index].getLevel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing this forces the first draw after attaching to rebuild with the current theme
        // color.
        lastIndicatorBarColor = null;
        baselineDirty = true;
        invalidate();
        ThemeManager.getInstance().registerListener(themeChangeListener);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Rebuilding on return to visibility picks up any theme change made while the window was
        // hidden.
        if (visibility == View.VISIBLE) {
            baselineDirty = true;
            invalidate();

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeManager.getInstance().unregisterListener(themeChangeListener);
        // Cached drawables are released here and fetched again lazily after the next attach.
        if (drawableCache != null) {
            drawableCache.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                isDragging = false;
                // Returning true on down is what makes the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float dx = x - lastX;
                // The slop test uses the delta from the previous move event, not from the down
                // position.
                if (!isDragging && Math.abs(dx) > touchSlop) {
                    isDragging = true;
                    if (interactionListener != null) interactionListener.onRequestFakeDragStart();
                }
                lastX = x;
                if (isDragging && interactionListener != null) {
                    interactionListener.onRequestFakeDragBy(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The nearest index to the current fractional selection, passed as the drag's end
                // target.
                int target = Math.round(currentLevelIndex + scrollOffset);
                if (interactionListener != null) {
                    if (isDragging) {
                        interactionListener.onRequestFakeDragEnd(target);
                    } else {
                        // A tap is converted to a marker offset from the center: 250px right of
                        // center with 240px spacing rounds to +1. This uses currentLevelIndex and
                        // ignores scrollOffset.
                        float rawOffset = event.getX() - (getWidth() / 2f);
                        int tappedIndex = Math.round(rawOffset / tickSpacingPx);
                        int desired = currentLevelIndex + tappedIndex;
                        desired = Math.max(0, Math.min(levels.length - 1, desired));
                        interactionListener.onIndicatorTapSelect(desired);
                    }
                }
                isDragging = false;
                return true;
        }
        // Actions not handled above, such as pointer down, go to the default handling.
        return super.onTouchEvent(event);
    }

    private int dpToPx(int dp) {
        // Truncates toward zero: 12dp at density 2.625 is 31.5, which gives 31px.
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }
}
