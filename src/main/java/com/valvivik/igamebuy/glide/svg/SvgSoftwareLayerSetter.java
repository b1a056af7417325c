/*
 * Glide listener for PictureDrawable requests. It puts the target ImageView on a software layer
 * when the picture loads and drops the layer when loading fails. Targets other than
 * ImageViewTarget are left alone. Both callbacks return false, so Glide still applies the resource
 * or the error drawable to the target itself.
 */
package com.valvivik.igamebuy.glide.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageView view = getViewFromTarget(target);
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource,
                                   Object model,
                                   Target<PictureDrawable> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        ImageView view = getViewFromTarget(target);
        if (view != null) {
            // A software layer makes the view render through a software canvas, which supports
            // Canvas.drawPicture on every API level.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }

    @Nullable
    private ImageView getViewFromTarget(Target<PictureDrawable> target) {
        if (target instanceof ImageViewTarget) {
            return ((ImageViewTarget<?>) target).getView();
        }
        return null;
    }
}
