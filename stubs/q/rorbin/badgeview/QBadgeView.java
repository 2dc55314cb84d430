// Replacement for BadgeView's QBadgeView: a View that draws a red number badge over the view it is bound to.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private static final int BACKGROUND_COLOR = 0xFFE84E40;
    private static final int TEXT_COLOR = 0xFFFFFFFF;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float paddingH;
    private final float paddingV;
    private final float dotSize;
    private final Rect container = new Rect();
    private final Rect badgeBounds = new Rect();
    private final RectF shape = new RectF();

    private int badgeNumber;
    private boolean exact;
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    private View target;
    private ViewGroup host;
    private final OnLayoutChangeListener follower =
            (v, l, t, r, b, ol, ot, or, ob) -> follow();
    private final OnAttachStateChangeListener attacher = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            if (v == target) attachToHost();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {}
    };

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        paddingH = dp(5);
        paddingV = dp(2);
        dotSize = dp(8);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return badgeNumber;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public int getBadgeGravity() {
        return badgeGravity;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        this.exact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View target) {
        unbind();
        this.target = target;
        if (target == null) return this;
        target.addOnLayoutChangeListener(follower);
        // The library wraps the target in a new container that takes the target's place in its
        // parent, but this stub leaves the layout as it is and draws the badge in an overlay
        // instead.
        if (target.getParent() instanceof ViewGroup || target instanceof ViewGroup) {
            attachToHost();
        } else {
            target.addOnAttachStateChangeListener(attacher);
        }
        return this;
    }

    private void unbind() {
        if (host != null) host.getOverlay().remove(this);
        if (target != null) {
            target.removeOnLayoutChangeListener(follower);
            target.removeOnAttachStateChangeListener(attacher);
        }
        host = null;
        target = null;
    }

    /**
     * Joins the overlay of the target's parent (or of the target itself when it has none), above all its children.
     * The host is set to draw: drawn in software, a group that draws nothing of its own skips its overlay too.
     */
    private void attachToHost() {
        host = target.getParent() instanceof ViewGroup ? (ViewGroup) target.getParent() : (ViewGroup) target;
        host.setWillNotDraw(false);
        host.getOverlay().add(this);
        follow();
    }

    /** Takes the target's frame, in the host's coordinates. */
    private void follow() {
        if (host == null) return;
        if (host == target) {
            layout(0, 0, target.getWidth(), target.getHeight());
        } else {
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
        invalidate();
    }

    /** The badge's text; "" for a dot, null when hidden. */
    private String text() {
        if (badgeNumber == 0) return null;
        if (badgeNumber < 0) return "";
        return !exact && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = text();
        if (text == null || target == null || target.getVisibility() != VISIBLE) return;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float height;
        float width;
        if (text.isEmpty()) {
            height = dotSize;
            width = dotSize;
        } else {
            height = metrics.descent - metrics.ascent + 2 * paddingV;
            width = Math.max(height, textPaint.measureText(text) + 2 * paddingH);
        }
        container.set(0, 0, getWidth(), getHeight());
        int gravity = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection());
        Gravity.apply(gravity, Math.round(width), Math.round(height), container,
                Math.round(offsetX), Math.round(offsetY), badgeBounds);
        shape.set(badgeBounds);
        canvas.drawRoundRect(shape, shape.height() / 2, shape.height() / 2, backgroundPaint);
        if (!text.isEmpty()) {
            float baseline = shape.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, shape.centerX(), baseline, textPaint);
        }
    }
}
