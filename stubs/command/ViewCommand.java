package command;

import android.view.View;

/**
 * Stand-in for androidx AccessibilityViewCommand.perform, with its arguments dropped by the shrinker.
 */
public interface ViewCommand {
    boolean onClick(View view);
}
