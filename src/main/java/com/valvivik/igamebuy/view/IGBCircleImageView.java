/*
 * Crops a bitmap image to a circle. onMeasure makes the view a square of its shorter measured side
 * and stores half of that side as the radius. onDraw fills that circle with the bitmap through a
 * shader, scaled so the bitmap's shorter side spans the diameter. Drawables that are not
 * BitmapDrawable fall back to normal ImageView drawing.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws its drawable clipped to a circle. Only BitmapDrawable is clipped; other drawables are drawn as usual.
 */
public class IGBCircleImageView extends AppCompatImageView {

    private Paint mPaint;
    private int mRadius;
    private float mScale;

    public IGBCircleImageView(Context context)
    {
        super(context);
    }

    public IGBCircleImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public IGBCircleImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A 200x120 measurement becomes a 120x120 square with mRadius 60.
        int width = Math.min(getMeasuredWidth(),getMeasuredHeight());

        mRadius = width/2;

        setMeasuredDimension(width,width);

    }


    @Override
    protected void onDraw(Canvas canvas)
    {
        mPaint = new Paint();

        //获取图片

        Drawable drawable = getDrawable();

        if(drawable instanceof BitmapDrawable)
        {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();

            // CLAMP repeats the edge pixels wherever the scaled bitmap does not reach.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            // A 300x200 bitmap in a 120px circle gets a scale of 120/200 = 0.6, giving 180x120.
            // With no translation the shader is anchored at the top-left, so the right 60px fall
            // outside the circle.
            mScale = (mRadius*2.0f)/Math.min(bitmap.getHeight(), bitmap.getWidth());

            Matrix matrix = new Matrix();

            matrix.setScale(mScale,mScale);

            bitmapShader.setLocalMatrix(matrix);

            mPaint.setShader(bitmapShader);

            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        }else{
            super.onDraw(canvas);
        }
    }

}
