// Stand-in for the Circle-Progress-View library's ring (not served): draws value against maxValue
// as an arc over a grey track, split into blockCount blocks.
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value;
    private float maxValue = 100;
    private int blockCount = 1;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float width = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(Color.LTGRAY);
        valuePaint.set(trackPaint);
        valuePaint.setColor(Color.rgb(0xF7, 0x93, 0x1A));
    }

    public void setValue(float value) {
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = Math.max(1, blockCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float block = 360f / blockCount;
        float gap = blockCount > 1 ? 2 : 0;
        float sweep = maxValue > 0 ? 360f * value / maxValue : 0;
        for (int i = 0; i < blockCount; i++) {
            float start = i * block;
            canvas.drawArc(oval, start - 90, block - gap, false, trackPaint);
            if (sweep > start) {
                canvas.drawArc(oval, start - 90, Math.min(block - gap, sweep - start), false, valuePaint);
            }
        }
    }
}
