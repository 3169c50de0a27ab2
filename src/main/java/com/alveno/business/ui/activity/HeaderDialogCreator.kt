/*
 * Builds a two-entry bottom list dialog that starts an image pick for the edit activity: position
 * 0 opens the gallery and any other position opens the camera, both with cropping and compression
 * turned on.
 */
package com.alveno.business.ui.activity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.alveno.business.ui.dialog.BottomListDialog

internal class HeaderDialogCreator(private val activity: EditCustomerActivity): () -> BottomListDialog {
    override fun invoke(): BottomListDialog {

        return  BottomListDialog(activity, arrayListOf("相册选取","拍照")) { position, _ ->
            when (position) {
                // The gallery branch allows only one image and shows no camera tile inside the
                // gallery.
                0 -> {
                    PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .previewImage(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .minimumCompressSize(200)
                        .isCamera(false)
                        .cropCompressQuality(50)
                        .previewEggs(true)
                        .enableCrop(true)
                        .compress(true)
                        .forResult(188)
                }
                else -> {
                    // The camera branch sets no selection mode. It passes the same request code as
                    // the gallery branch, so a result from either source comes back under one
                    // code.
                    PictureSelector.create(activity)
                        .openCamera( PictureMimeType.ofImage())
                        .previewImage(true)
                        .minimumCompressSize(200)
                        .cropCompressQuality(50)
                        .previewEggs(true)
                        .enableCrop(true)
                        .compress(true)
                        .forResult(188)

                }
            }
        }
    }
}
