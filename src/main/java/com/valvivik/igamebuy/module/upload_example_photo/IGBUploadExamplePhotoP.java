/*
 * The gallery's presenter is bound to the view but does nothing, because start is empty.
 */
package com.valvivik.igamebuy.module.upload_example_photo;

import com.valvivik.igamebuy.base.BaseMVPPresenter;

public class IGBUploadExamplePhotoP extends BaseMVPPresenter<IGBUploadExamplePhotoC.V> implements IGBUploadExamplePhotoC.P{
    protected IGBUploadExamplePhotoP(IGBUploadExamplePhotoC.V view) {
        super(view);
    }

    @Override
    protected void start() {

    }
}
