package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

/**
 * Stand-in for androidx AlertDialog on the framework Dialog: controller holds what the builder
 * set, and is laid out when the dialog is created.
 */
public class AppDialog extends Dialog {
    public final DialogController controller;

    public AppDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        controller = new DialogController(getContext(), this);
    }

    /** A full resource id is kept; otherwise the theme's alertDialogTheme is used. */
    public static int resolveTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xff) >= 1) {
            return resId;
        }
        TypedValue value = new TypedValue();
        // Reads the framework android:alertDialogTheme, where androidx reads AppCompat's own
        // alertDialogTheme attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.install();
    }
}
