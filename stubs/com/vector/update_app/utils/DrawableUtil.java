// Stand-in for update-app's DrawableUtil: gives a TextView a rounded filled or outlined background.
package com.vector.update_app.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public final class DrawableUtil {
    private DrawableUtil() {
    }

    /** Filled with color, white text; darker while pressed. */
    public static void setTextSolidTheme(TextView textView, int strokeWidth, int cornerRadius, int color) {
        int pressed = darker(color);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                shape(pressed, strokeWidth, cornerRadius, pressed));
        background.addState(new int[]{}, shape(color, strokeWidth, cornerRadius, color));
        textView.setBackground(background);
        textView.setTextColor(Color.WHITE);
    }

    /** Outlined in color with a transparent inside, text in color; filled while pressed. */
    public static void setTextStrokeTheme(TextView textView, int strokeWidth, int cornerRadius, int color) {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                shape(color, strokeWidth, cornerRadius, color));
        background.addState(new int[]{}, shape(Color.TRANSPARENT, strokeWidth, cornerRadius, color));
        textView.setBackground(background);
        textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{Color.WHITE, color}));
    }

    private static GradientDrawable shape(int fill, int strokeWidth, int cornerRadius, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(fill);
        drawable.setStroke(strokeWidth, stroke);
        return drawable;
    }

    private static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5,
                Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
