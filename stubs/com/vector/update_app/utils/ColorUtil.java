// Stand-in for update-app's ColorUtil: random theme colors.
package com.vector.update_app.utils;

import android.graphics.Color;

import java.util.Random;

public final class ColorUtil {
    private static final Random RANDOM = new Random();

    private ColorUtil() {
    }

    /** An opaque color, kept mid-bright so white text stays readable on it. */
    public static int getRandomColor() {
        return Color.rgb(40 + RANDOM.nextInt(160), 40 + RANDOM.nextInt(160), 40 + RANDOM.nextInt(160));
    }
}
