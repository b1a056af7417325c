/*
 * Shows a full-screen, swipeable gallery of photos handed over by intent, and keeps the toolbar
 * title set to the title of the photo on screen. startActivity packs the list, the starting index
 * and a flag into extras. initData reads them back, and initView builds a ViewPager adapter that
 * creates one zoomable image view per page. The flag picks how each image is fetched: 1 sends the
 * app's stored cookie as a request header through RobustImageLoader, and any other value loads the
 * plain URL with Glide. The presenter does no work here, so all state lives in the activity's
 * fields.
 */
package com.valvivik.igamebuy.module.upload_example_photo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbActivityUploadExampleBinding;
import com.valvivik.igamebuy.module.receipt.util.RobustImageLoader;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.view.PinchImageView;

import java.util.ArrayList;

public class IGBUploadExamplePhotoA extends BaseActivity<IGBUploadExamplePhotoP, IgbActivityUploadExampleBinding> implements IGBUploadExamplePhotoC.V{
    private static final String TAG = "IGBUploadExamplePhotoA";
    private static final String PIC_LIST = "pic_list";
    private static final String INDEX = "index";
    private static final String FLAG = "flag";
    private ArrayList<PhotoBO> mPhotoList;
    private int mIndex;
    private int mFlag;

    /**
     * Does nothing when the list is null or empty, so the viewer only opens with at least one
     * photo. Callers must pass an index inside the list, because initView reads that position
     * directly.
     */
    public static void startActivity(Context context, int index, ArrayList<PhotoBO> photoList, int flag) {
        if (photoList != null && photoList.size() > 0) {
            context.startActivity(new Intent(context, IGBUploadExamplePhotoA.class)
                    .putParcelableArrayListExtra(PIC_LIST, photoList)
                    .putExtra(INDEX, index)
                    .putExtra(FLAG, flag));
        }
    }


    @Override
    protected IGBUploadExamplePhotoP createPresenter() {
        return new IGBUploadExamplePhotoP(this);
    }

    @Override
    protected IgbActivityUploadExampleBinding getViewBinding() {
        return IgbActivityUploadExampleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // If an extra is absent, the list stays null and the index and flag fall back to 0. Flag 0
        // means the plain Glide path.
        mPhotoList = getIntent().getParcelableArrayListExtra(PIC_LIST);
        mIndex = getIntent().getIntExtra(INDEX, 0);
        mFlag = getIntent().getIntExtra(FLAG, 0);
    }

    @Override
    protected void initView() {
        // Hides the status bar so the photo can use the whole screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (mPhotoList != null && mPhotoList.size() > 0) {
            // The title is set here first because the pager sends no selection event when it
            // starts on page 0. onPageSelected alone would leave that page untitled.
            setToolBarTitle(mPhotoList.get(mIndex).title);

            PagerAdapter adapter = new PagerAdapter() {

                @Override
                public int getCount() {
                    Log.d(TAG, "getCount() returned: " + mPhotoList.size());
                    return mPhotoList.size();
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // The pager only asks for pages near the current one. Each call builds a fresh
                    // view, and destroyItem drops it again once it leaves that range.
                    PhotoBO data = mPhotoList.get(position);
                    PinchImageView imageView = new PinchImageView(IGBUploadExamplePhotoA.this);
                    if (mFlag == 1){
                        // The header is built for every page and reads sCookie at that moment, so
                        // a cookie changed later applies to pages created afterwards.
                        LazyHeaders headers = new LazyHeaders.Builder()
                                .addHeader("Cookie",IGBApplication.sCookie)
                                .build();
                        GlideUrl glideUrl = new GlideUrl(data.url, headers);
                        RobustImageLoader.loadImageRobustly(IGBUploadExamplePhotoA.this, glideUrl, imageView, null);
                    }else {
                        // Decoding is capped at 1024x1024. The same drawable is shown while
                        // loading and on failure.
                        Glide.with(IGBUploadExamplePhotoA.this)
                                .load(data.url)
                                .override(1024, 1024)
                                .placeholder(R.drawable.igb_error_img_icon)
                                .error(R.drawable.igb_error_img_icon)
                                .into(imageView);
                    }




                    // The view is attached to the pager and returned as the page's key.
                    // isViewFromObject matches keys by identity, and destroyItem casts the key
                    // back to remove the same view.
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    PinchImageView imageView = (PinchImageView) object;
                    container.removeView(imageView);
                }


                @Override
                public boolean isViewFromObject(View view, Object o) {
                    return view == o;
                }


            };


            binding.viewpagerUploadExample.setAdapter(adapter);
            binding.viewpagerUploadExample.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){


                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    setToolBarTitle(mPhotoList.get(position).title);
                }
            });
            // Runs after the adapter and the listener are in place, so the pager can move to the
            // requested photo and report the change to update the title.
            binding.viewpagerUploadExample.setCurrentItem(mIndex);
        }

    }
}
