// Stand-in for ElasticDownload (Arontibo) is.arontibo.library.ElasticDownloadView: a download progress view. It shows
// a bar filled to the progress with the percentage over it, then "完成" on success or "失败" on failure.
package is.arontibo.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ElasticDownloadView extends View {
    private static final int RUNNING = 0;
    private static final int SUCCEEDED = 1;
    private static final int FAILED = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private int state = RUNNING;
    private boolean started;

    public ElasticDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /** Shows the empty bar. */
    public void startIntro() {
        started = true;
        state = RUNNING;
        progress = 0;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Progress in percent, 0 to 100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void success() {
        state = SUCCEEDED;
        progress = 100;
        invalidate();
    }

    public void fail() {
        state = FAILED;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Each frame is a static bar and label with no animation, unlike the library, whose intro,
     * progress, success and failure are shown as animations.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) {
            return;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getHeight() / 2f - paint.getTextSize();
        float bottom = getHeight() / 2f + paint.getTextSize();
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(state == FAILED ? Color.RED : state == SUCCEEDED ? Color.rgb(0x4C, 0xAF, 0x50) : Color.rgb(0x6A, 0x82, 0xFB));
        canvas.drawRect(left, top, left + (right - left) * progress / 100f, bottom, paint);
        paint.setColor(Color.WHITE);
        String text = state == SUCCEEDED ? "完成" : state == FAILED ? "失败" : progress + "%";
        canvas.drawText(text, (left + right) / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
