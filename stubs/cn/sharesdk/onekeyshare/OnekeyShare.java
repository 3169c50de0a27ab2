// Stand-in for ShareSDK's OnekeyShare cn.sharesdk.onekeyshare.OnekeyShare (Mob's share panel, not served): a plain
// stand-in. No share platform's client is installed here, so show() offers nothing to share to.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

public class OnekeyShare {
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageData(Bitmap bitmap) {
    }

    public void setDialogMode(boolean dialogMode) {
    }

    public void show(Context context) {
    }
}
