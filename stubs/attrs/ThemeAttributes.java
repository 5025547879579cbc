package attrs;

import android.content.Context;
import android.util.TypedValue;

/**
 * Stand-in for Material's MaterialAttributes (AAR-only): a theme attribute resolved through the context's theme.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The resolved value, or null when the theme does not set the attribute. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static TypedValue resolveOrThrow(int attr, Context context, String viewName) {
        TypedValue typedValue = resolve(context, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(viewName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return typedValue;
    }
}
