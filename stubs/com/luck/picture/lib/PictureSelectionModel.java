// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelectionModel: the settings of one pick; forResult
// opens the system gallery or camera for the activity's onActivityResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    /** The settings of the last pick started, read when its result is turned into LocalMedia. */
    static PictureSelectionModel last;

    final Context context;
    private final Activity activity;
    private final Fragment fragment;
    private final boolean camera;
    int selectionMode = PictureConfig.MULTIPLE;
    boolean enableCrop;
    boolean compress;
    int minimumCompressSize = 100;
    int compressQuality = 90;
    int aspectX;
    int aspectY;

    PictureSelectionModel(Activity activity, Fragment fragment, boolean camera) {
        this.activity = activity;
        this.fragment = fragment;
        this.context = activity.getApplicationContext();
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        // The count itself is dropped and only a limit of one or less changes the mode, to single;
        // PictureSelector stores the limit and leaves the mode alone.
        if (max <= 1) {
            selectionMode = PictureConfig.SINGLE;
        }
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /** Pictures up to this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    // Settings of the library's own picking screens, which the system's gallery and camera stand in for.

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        }
        last = this;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
