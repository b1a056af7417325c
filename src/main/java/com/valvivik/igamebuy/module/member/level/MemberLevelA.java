/*
 * Shows the monthly member-level change. launcher starts it with a MemberCashBeanBO, and onCreate
 * widens the window to the display width and keeps touches outside from finishing it. initData
 * asks the presenter to mark the related message read, then compares the sort values of the
 * current and last month's levels: equal values show the current icon directly, a higher value
 * runs the upgrade flip through ImageFlipHelper and a lower one the downgrade flip, each with its
 * own background and tips. initView loads a looping animated WebP particle effect with shortened
 * frame times, and both buttons close the screen.
 */
package com.valvivik.igamebuy.module.member.level;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.MemberLevelDialogViewBinding;
import com.valvivik.igamebuy.module.member.level.view.ImageFlipHelper;
import com.valvivik.igamebuy.module.member.model.MemberCashBeanBO;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class MemberLevelA extends BaseActivity<MemberLevelP, MemberLevelDialogViewBinding> implements MemberLevelC.V, View.OnClickListener {

    private static final String TAG = "MemberLevelA";
    /**
     * -1 is the loop count the WebP drawable treats as repeating without end.
     */
    private static final int LOOP_FOREVER = -1;
    private MemberCashBeanBO memberCashBeanBO;
    /**
     * Weak, so holding the playing drawable here does not keep it alive after Glide releases it;
     * every use checks get() for null.
     */
    private WeakReference<WebpDrawable> mWebpDrawableRef;
    /**
     * Drives the level icon animation; created in initData but initialized only on the upgrade and
     * downgrade paths.
     */
    private ImageFlipHelper flipHelper;

    public static void launcher(Context context, MemberCashBeanBO memberCashBeanBO) {
        // The bean is read back with getParcelableExtra under the same "memberCash" key, so it
        // must be sent as a Parcelable.
        context.startActivity(new Intent(context, MemberLevelA.class).putExtra("memberCash", memberCashBeanBO));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window width is set to the display width in pixels; the other window attributes keep
        // their values.
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(false);

    }

    @Override
    protected void initData() {
        // The extra must be present with non-null current and last-month levels, since both are
        // dereferenced directly below.
        memberCashBeanBO = getIntent().getParcelableExtra("memberCash");
        // Concatenating with an empty string turns msgId into the String the presenter takes.
        mPresenter.changeRead("" + memberCashBeanBO.msgId);
        flipHelper = new ImageFlipHelper(binding.idMemberLevelIcon);
        //等级保持不变
        if (memberCashBeanBO.currentLevel.sort == memberCashBeanBO.lastMonthLevel.sort) {
            // Equal sort values mean no change: the current level's picture goes straight into the
            // icon, and the method returns before any flip setup.
            Glide.with(this).load(memberCashBeanBO.currentLevel.picUrl).into(binding.idMemberLevelIcon);
            binding.linear.setBackgroundResource(R.drawable.member_level_bg);
            //文字提示
            binding.idMemberLevelChangeText.setText(R.string.igb_member_level_no_change_this_month);
            binding.idMemberLevelLinear.setVisibility(View.VISIBLE);
            binding.idMemberLevelText.setVisibility(View.GONE);
            binding.idMemberLevelLastLevel.setText(memberCashBeanBO.lastMonthLevel.levelCode);
            binding.idMemberLevelCurrentLevel.setText(memberCashBeanBO.currentLevel.levelCode);
            return;
        }
        //升级
        if (memberCashBeanBO.currentLevel.sort > memberCashBeanBO.lastMonthLevel.sort) {
            // A higher sort than last month's counts as an upgrade, e.g. 2 to 3; the tips text is
            // trimmed, so it must not be null.
            binding.linear.setBackgroundResource(R.drawable.member_level_bg);
            binding.idMemberLevelChangeText.setText(memberCashBeanBO.currentLevel.upgradeTips.trim());
            binding.idMemberLevelLinear.setVisibility(View.VISIBLE);
            binding.idMemberLevelText.setVisibility(View.GONE);
            binding.idMemberLevelLastLevel.setText(memberCashBeanBO.lastMonthLevel.levelCode);
            binding.idMemberLevelCurrentLevel.setText(memberCashBeanBO.currentLevel.levelCode);
            String lastMonthUrl = memberCashBeanBO.lastMonthLevel.upgradePicUrl;
            String curLeverIconUrl = memberCashBeanBO.currentLevel.upgradePicUrl;
            // The upgrade passes last month's picture first and the current one second, with true.
            flipHelper.initialize(lastMonthUrl, curLeverIconUrl, true);
            flipHelper.upgrade();
        } else {
            //降级
            binding.linear.setBackgroundResource(R.drawable.member_level_bg2);
            // The downgrade uses member_level_bg2 and the downgrade tips and pictures; its tips
            // must also be non-null for trim.
            binding.idMemberLevelChangeText.setText(memberCashBeanBO.currentLevel.downgradeTips.trim());
            binding.idMemberLevelLinear.setVisibility(View.VISIBLE);
            binding.idMemberLevelText.setVisibility(View.GONE);
            binding.idMemberLevelLastLevel.setText(memberCashBeanBO.lastMonthLevel.levelCode);
            binding.idMemberLevelCurrentLevel.setText(memberCashBeanBO.currentLevel.levelCode);
            String lastMonthUrl = memberCashBeanBO.lastMonthLevel.downgradePicUrl;
            String curLeverIconUrl = memberCashBeanBO.currentLevel.downgradePicUrl;
            // Here the order is reversed: the current level's picture comes first and last month's
            // second, with false.
            flipHelper.initialize(curLeverIconUrl, lastMonthUrl,false);
            flipHelper.downgrade();
        }
    }

    @Override
    protected void initView() {
        // The particle effect fills the view with center-crop scaling.
        binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        startWebpGifAni(binding.imageView, R.drawable.member_particle_light_effect);
        // Both buttons share onClick, which finishes the activity.
        binding.idMemberLevelClose.setOnClickListener(this);
        binding.idMemberLevelMyEquity.setOnClickListener(this);
    }

    @Override
    protected MemberLevelDialogViewBinding getViewBinding() {
        return MemberLevelDialogViewBinding.inflate(getLayoutInflater());
    }

    private void startWebpGifAni(ImageView webpGifImageView, int webpAnimationRes) {
        // A null view is ignored.
        if (webpGifImageView == null) return;

        // The same CenterInside is applied to static images and, through
        // WebpDrawableTransformation, to each frame of an animated WebP.
        CenterInside centerInside = new CenterInside();
        Glide.with(this)
                .load(webpAnimationRes)
                .optionalTransform(centerInside)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerInside))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.e("WebpLoader", "Failed to load WebP", e);
                        // Returning false leaves the failure to Glide's normal handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only an animated WebP is kept, retimed, set to loop and started; other
                        // drawables are shown as Glide delivers them.
                        if (resource instanceof WebpDrawable) {
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                            mWebpDrawableRef = new WeakReference<>(webpDrawable);
                            fixFrameDurations(webpDrawable);
                            webpDrawable.setLoopCount(LOOP_FOREVER);
                            webpDrawable.start();
                        }
                        // Returning false lets Glide still set the drawable on the ImageView.
                        return false;
                    }
                })
                .into(webpGifImageView);
    }

    /**
     * Speeds the animation up by shortening its stored frame times through reflection: state in
     * WebpDrawable, frameLoader in its WebpState, webpDecoder in WebpFrameLoader, then
     * mFrameDurations in the decoder. Each frame longer than 30 is cut by 15, so [100, 30, 40]
     * becomes [85, 30, 25]; frames of 30 or less keep their time.
     */
    private void fixFrameDurations(WebpDrawable webpDrawable) {
        try {
            Field stateField = webpDrawable.getClass().getDeclaredField("state");
            stateField.setAccessible(true);

            Field frameLoaderField = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpDrawable$WebpState")
                    .getDeclaredField("frameLoader");
            frameLoaderField.setAccessible(true);

            Field webpDecoderField = Class.forName("com.bumptech.glide.integration.webp.decoder.WebpFrameLoader")
                    .getDeclaredField("webpDecoder");
            webpDecoderField.setAccessible(true);

            WebpDecoder webpDecoder = (WebpDecoder) webpDecoderField.get(
                    frameLoaderField.get(stateField.get(webpDrawable))
            );

            // 获取帧时间数组
            Field frameDurationsField = webpDecoder.getClass().getDeclaredField("mFrameDurations");
            frameDurationsField.setAccessible(true);
            // The array is edited in place, so the decoder holds the new times through the same
            // reference.
            int[] frameDurations = (int[]) frameDurationsField.get(webpDecoder);

            // 如果找到帧时间数组，则修改
            if (frameDurations != null && frameDurations.length > 0) {
                // 直接修改原数组
                for (int i = 0; i < frameDurations.length; i++) {
                    if (frameDurations[i] > 30) {
                        frameDurations[i] -= 15;
                    }

                }

                // 将修改过的数组设置回去
                frameDurationsField.set(webpDecoder, frameDurations);
            }
        } catch (Exception e) {
            // Any reflection failure, such as a field that is not found, is only logged, and the
            // animation plays with the times it already has.
            Log.e("WebpLoader", "Failed to fix frame durations", e);
        }
    }

    /**
     * Pauses the particle animation if the drawable is still alive and running.
     */
    public void stopWebpAnimation() {
        WebpDrawable webpDrawable = mWebpDrawableRef != null ? mWebpDrawableRef.get() : null;
        if (webpDrawable != null && webpDrawable.isRunning()) {
            webpDrawable.stop();
        }
    }


    /**
     * Resumes it only if it is alive and stopped, so repeated calls change nothing.
     */
    public void startWebpAnimation() {
        WebpDrawable webpDrawable = mWebpDrawableRef != null ? mWebpDrawableRef.get() : null;
        if (webpDrawable != null && !webpDrawable.isRunning()) {
            webpDrawable.start();
        }
    }

    /**
     * Stops and recycles the drawable, then drops the reference, so later start or stop calls do
     * nothing.
     */
    public void release() {
        WebpDrawable webpDrawable = mWebpDrawableRef != null ? mWebpDrawableRef.get() : null;
        if (webpDrawable != null) {
            webpDrawable.stop();
            webpDrawable.recycle();
        }
        mWebpDrawableRef = null;
    }

    @Override
    protected MemberLevelP createPresenter() {
        // The presenter gets this activity as its view, so changeRead results come back to
        // changeReadSuccess or changeReadFail.
        return new MemberLevelP(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The close and my-equity buttons both just finish the activity; clicks from other views are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.id_member_level_close || viewId == R.id.id_member_level_my_equity) {
            finish();
        }

    }

    /**
     * A successful read mark needs no change on screen.
     */
    @Override
    public void changeReadSuccess() {

    }

    @Override
    public void changeReadFail(String failMessage) {
        // A failed read mark is only logged, and the screen stays open.
        Log.d(TAG, "changeReadFail() called with: failMessage = [" + failMessage + "]");
    }
}
