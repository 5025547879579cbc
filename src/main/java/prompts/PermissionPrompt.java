/*
 * Keeps the activity that asks for the permission, fixed when the prompt is created.
 */
package prompts;

import android.app.Activity;

/** The owner of the notification permission dialog: the activity whose launcher asks for the permission. */
public final class PermissionPrompt {
    public final Activity activity;

    public PermissionPrompt(Activity activity) {
        this.activity = activity;
    }
}
