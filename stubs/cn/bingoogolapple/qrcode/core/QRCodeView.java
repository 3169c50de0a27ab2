// Stand-in for BGAQRCode-Android 1.3.x cn.bingoogolapple.qrcode.core.QRCodeView: the camera scanning view. The camera
// is a device: this plain stand-in shows an empty preview frame, and starting the camera tells the delegate that no
// camera could be opened.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    protected boolean mSpotting;
    protected boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** There is no camera to open. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        closeFlashlight();
    }

    public void startSpot() {
        mSpotting = true;
    }

    public void startSpotDelay(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                startSpot();
            }
        }, delay);
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
