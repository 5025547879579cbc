package colors;

import android.graphics.Color;

/**
 * Stand-in for androidx.core's ColorUtils (AAR-only): the scratch array, alpha replacement and compositing.
 */
public final class ColorMath {
    public static final ThreadLocal tempArray = new ThreadLocal();

    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** Draws foreground over background. */
    public static int composite(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int alpha = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        int red = component(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha);
        int green = component(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha);
        int blue = component(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private static int component(int fgC, int fgA, int bgC, int bgA, int alpha) {
        if (alpha == 0) {
            return 0;
        }
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (alpha * 0xFF);
    }
}
