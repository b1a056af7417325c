// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), which no package registry
// serves. Written from this app's callers only.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image loading the album relies on; the app supplies it (utils.GlideEngine).
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
