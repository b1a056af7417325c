/*
 * Shows the receipt for a bill as a full-width dialog-style screen and lets the user save or
 * enlarge it. launch puts the bill id, type and order type into the intent, and initData copies
 * them into fields that initView needs to build the receipt image URL. The image is fetched
 * through RobustImageLoader with the app-wide cookie attached, and the save button appears only
 * after a load succeeds. Saving goes through checkPermission, which on pre-Android-10 devices may
 * first ask for storage permission, then renders the scroll view to a bitmap and inserts it as a
 * JPEG into MediaStore.
 */
package com.valvivik.igamebuy.module.receipt;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.valvivik.igamebuy.IGBApplication;
import com.valvivik.igamebuy.IGBConstant;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbReceiptDialogViewBinding;
import com.valvivik.igamebuy.module.receipt.util.RobustImageLoader;
import com.valvivik.igamebuy.module.upload_example_photo.IGBUploadExamplePhotoA;
import com.valvivik.igamebuy.module.upload_example_photo.business_object.PhotoBO;
import com.valvivik.igamebuy.view.dialog.IGBDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 回执凭证
 */
public class IGBReceiptA extends BaseActivity<IGBReceiptP, IgbReceiptDialogViewBinding> implements IGBReceiptC.View {

    private static final String TAG = "IGBReceiptA";

    /**
     * Intent extra keys shared by launch and initData; a key changed in one place but not the
     * other leaves the matching field null.
     */
    private static final String BILLID = "billid";
    private static final String TYPE = "type";
    private static final String ORDER_TYPE = "order_type";

    private String mBillId;
    private String mType;
    private String mOrderType;
    /**
     * Request code for the storage permission; onRequestPermissionsResult reacts only to this
     * value.
     */
    private static final int SAVE_PHOTO_REQUEST_PERMISSION_CODE = 100;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the full display width, so the dialog-themed activity spans the
        // screen horizontally.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        // Touches outside the window do not close it; the close button is the way out.
        setFinishOnTouchOutside(false);
    }

    public static void launch(Context context, String billId, String type, String orderType) {
        Intent intent = new Intent(context, IGBReceiptA.class);
        intent.putExtra(BILLID, billId);
        intent.putExtra(TYPE, type);
        intent.putExtra(ORDER_TYPE, orderType);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Without an intent the three fields stay null, and string concatenation then puts the
        // literal text "null" into the URL, for example "billid=null".
        if (getIntent() != null) {
            mBillId = getIntent().getStringExtra(BILLID);
            mType = getIntent().getStringExtra(TYPE);
            mOrderType = getIntent().getStringExtra(ORDER_TYPE);
        }
    }

    @Override
    protected void initView() {
        // 将Cookie转换为GlideUrl以便Glide可以处理它
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Cookie", IGBApplication.sCookie)
                .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36")
                .addHeader("Accept", "image/webp,image/*,*/*;q=0.8")
                .build();

        // 创建GlideUrl对象
        String imageUrl = IGBConstant.RECEIPT + "billid=" + mBillId + "&type=" + mType + "&orderType=" + mOrderType;
        // GlideUrl carries the headers with the request, so the image server receives the cookie
        // held in IGBApplication.sCookie along with fixed User-Agent and Accept values.
        GlideUrl glideUrl = new GlideUrl(imageUrl, headers);

        // 使用RobustImageLoader加载图片（最多3次重试）
        RobustImageLoader.loadImageRobustly(this, glideUrl, binding.imageView26, binding.button5);

        binding.idRecordReceiptClose.setOnClickListener(view -> handleCloseClick());
        binding.button5.setOnClickListener(view -> handleSaveClick());
        binding.imageView26.setOnClickListener(view -> handleImageClick());
    }

    /**
     * 保存图片到系统相册 - 安卓10+权限适配
     */
    private boolean saveImageToGallery(Bitmap bitmap, String fileName) {
        // 为相册设置内容值，包含文件名等信息
        ContentValues contentValues = new ContentValues();
        // Returns true only when the JPEG encode succeeds; it returns false when insert gives no
        // Uri, when compress fails, or on IOException. Only the IOException case shows a failure
        // toast, and checkPermission ignores the return value.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // 对于Android 10及更高版本，指定关联路径
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android 10, so older devices rely on the default
            // location for the inserted image.
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }

        // 将图片插入到媒体存储中
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {
                // Encodes at JPEG quality 90 straight into the MediaStore output stream, which
                // try-with-resources closes on every path.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                    Toast.makeText(this, getString(R.string.igb_receipt_saved_to_album), Toast.LENGTH_SHORT).show();
                    return true;
                }
            } catch (IOException e) {
                Toast.makeText(this, getString(R.string.igb_receipt_save_failed, e.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }

    /**
     * Both checks permission and saves. On pre-Android-10 devices without storage permission it
     * shows a dialog and returns; saving resumes only when onRequestPermissionsResult calls this
     * method again after a grant. Choosing cancel in the dialog does nothing.
     */
    private void checkPermission() {
        // Android 10及更高版本不需要存储权限来访问媒体
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // 对于旧版本，仍需要存储权限
            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                IGBDialog.newInstance(getString(R.string.igb_permission_request),
                                getString(R.string.igb_receipt_request_storage_permission),
                        getString(R.string.igb_confirm), getString(R.string.igb_cancel))
                        .setListener(new IGBDialog.Listener() {
                            @Override
                            public void onPositive() {
                                ActivityCompat.requestPermissions(IGBReceiptA.this,
                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        SAVE_PHOTO_REQUEST_PERMISSION_CODE);
                            }

                            @Override
                            public void onNegative() {

                            }
                        })
                        .show(getSupportFragmentManager(), "PERMISSION_DIALOG");
                return;
            }
        }

        // 如果已有权限或为Android 10+版本，继续保存
        Bitmap bitmap = shotScrollView(binding.receiptScrollview);
        // A millisecond timestamp keeps file names distinct between saves.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";

        saveImageToGallery(bitmap, fileName);
    }

    /**
     * 获取NestedScrollView的截图
     *
     * @param nestedScrollView NestedScrollView
     * @return 截图
     */
    public Bitmap shotScrollView(NestedScrollView nestedScrollView) {
        // Measures and draws binding.receiptScrollview rather than the argument. The height is the
        // sum of the children's heights, so the bitmap covers the full scrollable content and not
        // only the visible part.
        int height = 0;
        //获取指定的NestedScrollView里面所有控件的高度，并给NestedScrollView设置背景色
        for (int i = 0; i < binding.receiptScrollview.getChildCount(); i++) {
            height += binding.receiptScrollview.getChildAt(i).getHeight();
            // Children are painted white because the RGB_565 bitmap has no alpha channel and
            // starts black, so any area without a background would otherwise come out black.
            binding.receiptScrollview.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        //这里就获取到了NestedScrollView里面所有控件的高度
        Bitmap bitmap = Bitmap.createBitmap(binding.receiptScrollview.getWidth(), height,
                Bitmap.Config.RGB_565);
        // If the view has not been laid out yet, its width or the summed height is 0 and
        // Bitmap.createBitmap throws.
        final Canvas canvas = new Canvas(bitmap);
        binding.receiptScrollview.draw(canvas);
        return bitmap;
    }

    @Override
    protected IgbReceiptDialogViewBinding getViewBinding() {
        // Hook used by BaseActivity to inflate this screen's layout binding.
        return IgbReceiptDialogViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBReceiptP createPresenter() {
        // Hook used by BaseActivity to create the presenter, which receives this activity as its
        // view.
        return new IGBReceiptP(this);
    }

    private void handleCloseClick() {
        finish();
    }
    private void handleSaveClick() {
        checkPermission();

    }

    private void handleImageClick() {
        // 创建一个只包含当前回执图片的PhotoBO列表
        String imageUrl = IGBConstant.RECEIPT + "billid=" + mBillId + "&type=" + mType + "&orderType=" + mOrderType;
        java.util.ArrayList<PhotoBO> photosList = new java.util.ArrayList<>();
        photosList.add(new PhotoBO("", imageUrl));

        // 启动全屏预览界面，只传入当前图片
        IGBUploadExamplePhotoA.startActivity(this, 0, photosList, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SAVE_PHOTO_REQUEST_PERMISSION_CODE) {
            // Only the first result is checked because only one permission is requested. A grant
            // reruns checkPermission, which now passes the check and saves; a denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，继续保存
                checkPermission();
            }
        }
    }
}
