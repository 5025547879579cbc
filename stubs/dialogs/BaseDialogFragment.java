package dialogs;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import base.BaseFragment;

/**
 * Stand-in for androidx DialogFragment (AAR): show inflates onCreateView(inflater, null) into an
 * android.app.Dialog and calls onViewCreated; closeDialog(allowStateLoss, fromOnDismiss) is dismissInternal, and
 * (false, false) is dismiss().
 */
public abstract class BaseDialogFragment extends BaseFragment {
    /** The dialog while shown, otherwise null. */
    public Dialog dialog;

    public void show(FragmentManager manager, String tag) {
        manager.showDialog(this, tag);
    }

    public void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (mHost != null) {
            mHost.activity.getSupportFragmentManager().dismissDialog(this, fromOnDismiss);
        }
    }
}
