// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxFileTool: a content Uri for a file through the
// app's FileProvider (authority <package>.provider, as the manifest declares it).
package com.vondear.rxtool;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class RxFileTool {
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
