/*
 * Builds the feedback launcher shortcut in three calls that must run in order on the same step
 * object. createBuilder sets the id, configureBuilder adds the short label, and finishBuilder adds
 * the long label and returns the ShortcutInfo.Builder for the caller to build. All text comes from
 * the string resources of the context passed in.
 */
package shortcuts;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.evreno.free.unlimited.proxy.R;

import java.util.List;

/**
 * The launcher shortcut calls (API 25) of AppHelper.addFeedbackShortcut, split into steps: the builder with the
 * shortcut's id, then its short label, then its long label.
 */
public final class ShortcutApi {
    private final Context context;
    private final ShortcutInfo.Builder builder;

    private ShortcutApi(Context context, ShortcutInfo.Builder builder) {
        this.context = context;
        this.builder = builder;
    }

    public static ShortcutApi createBuilder(Context context) {
        // ShortcutInfo.Builder exists only from API 25, so this must not run on older devices.
        return new ShortcutApi(context, new ShortcutInfo.Builder(context, context.getString(R.string.feedback_shortcut_id)));
    }

    public static ShortcutApi configureBuilder(ShortcutApi step) {
        step.builder.setShortLabel(step.context.getString(R.string.feedback_shortcut_short_label));
        return step;
    }

    public static ShortcutInfo.Builder finishBuilder(ShortcutApi step) {
        return step.builder.setLongLabel(step.context.getString(R.string.feedback_shortcut_long_label));
    }

    public static void setDynamicShortcuts(ShortcutManager shortcutManager, List shortcuts) {
        // setDynamicShortcuts replaces all of the app's current dynamic shortcuts with the given
        // list.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }
}
