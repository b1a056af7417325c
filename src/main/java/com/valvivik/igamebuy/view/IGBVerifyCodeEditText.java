/*
 * An edit text for verification codes that keeps the caret at the end of the text and ignores
 * touch-downs that come too quickly after the one before.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class IGBVerifyCodeEditText extends AppCompatEditText {
    /**
     * Wall-clock time in milliseconds of the most recent ACTION_DOWN, whether or not that touch
     * was swallowed.
     */
    private long lastTime =0 ;

    public IGBVerifyCodeEditText(Context context) {
        super(context);
    }

    public IGBVerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IGBVerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keep the cursor pinned to the end of the text
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        setSelection(getText().length());
    }

    // Swallow touch-downs that follow the previous one within 500 ms
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            long currentTime = System.currentTimeMillis();
            if(currentTime-lastTime<500){
                // Updating the time even for a swallowed touch means a steady run of taps under
                // 500 ms apart stays blocked until a gap of 500 ms or more occurs.
                lastTime=currentTime;
                return true;
            }

            lastTime=currentTime;

        }
        return super.onTouchEvent(event);
    }
}
