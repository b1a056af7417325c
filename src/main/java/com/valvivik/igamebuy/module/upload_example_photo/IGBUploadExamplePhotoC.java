/*
 * Empty view and presenter contracts: the gallery needs only the base MVP behaviour.
 */
package com.valvivik.igamebuy.module.upload_example_photo;

import com.valvivik.igamebuy.base.BaseMVPView;

public interface IGBUploadExamplePhotoC {
    interface V extends BaseMVPView {
    }

    interface P {
    }
}
