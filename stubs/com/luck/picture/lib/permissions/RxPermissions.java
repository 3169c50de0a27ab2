// Stand-in for PictureSelector 2.x com.luck.picture.lib.permissions.RxPermissions, the library's copy of
// RxPermissions: the same as com.tbruyelle.rxpermissions2.RxPermissions.
package com.luck.picture.lib.permissions;

import android.app.Activity;

public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {
    public RxPermissions(Activity activity) {
        super(activity);
    }
}
