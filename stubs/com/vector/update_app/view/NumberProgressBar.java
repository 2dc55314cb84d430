// Stand-in for update-app's NumberProgressBar: a horizontal bar that draws the done part, the percentage and the rest.
package com.vector.update_app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** progress runs from 0 to max (100); values outside are clamped. */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private int reachedColor = 0xFF3498DB;
    private int unreachedColor = 0xFFCCCCCC;
    private int textColor = 0xFF3498DB;
    private final float reachedHeight;
    private final float unreachedHeight;
    private final float textOffset;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's bar reads its colours, heights and text size from the custom XML attributes
     * passed in attrs, but this stub reads none of them and uses the fixed values set below.
     */
    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reachedHeight = dp(2f);
        unreachedHeight = dp(1f);
        textOffset = dp(3f);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                getResources().getDisplayMetrics()));
        applyColors();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void applyColors() {
        reachedPaint.setColor(reachedColor);
        unreachedPaint.setColor(unreachedColor);
        textPaint.setColor(textColor);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // This stub clamps out-of-range values to 0..max, while the library's bar ignores them and
        // keeps its old progress.
        int clamped = Math.max(0, Math.min(max, progress));
        if (clamped == this.progress) return;
        this.progress = clamped;
        invalidate();
    }

    /** The text drawn on the bar, e.g. "42%". */
    public String getProgressText() {
        return (progress * 100 / max) + "%";
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(Math.max(metrics.descent - metrics.ascent, textPaint.getTextSize()));
        int wanted = Math.max(textHeight, (int) Math.ceil(Math.max(reachedHeight, unreachedHeight)))
                + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) Math.ceil(textPaint.measureText("100%")) * 4 + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wanted, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float width = right - left;
        if (width <= 0) return;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        String text = getProgressText();
        float textWidth = textPaint.measureText(text);
        float room = Math.max(0f, width - textWidth - 2 * textOffset);
        float reachedEnd = left + room * progress / max;

        if (progress > 0 && reachedEnd > left) {
            canvas.drawRect(left, centerY - reachedHeight / 2, reachedEnd, centerY + reachedHeight / 2, reachedPaint);
        }
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        float textBaseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textBaseline, textPaint);

        float unreachedStart = textStart + textWidth + textOffset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - unreachedHeight / 2, right, centerY + unreachedHeight / 2, unreachedPaint);
        }
    }
}
