/*
 * Builds one of two two-button dialogs and runs both through the same lifecycle. onCreateView
 * inflates the layout and stores a TwoButtonBinding, onViewCreated registers this fragment as the
 * listener on both buttons, and onClick routes the tapped button. Both branches share the binding
 * field, so onCreateView must run first; otherwise the other two methods throw for an
 * uninitialized binding. In both variants the cancel button simply closes the dialog. The
 * accepting button either notifies the owner or launches a notification permission request, and
 * then closes.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;

import common.TwoButtonBinding;

import dialogs.BaseDialogFragment;

import prompts.PermissionPrompt;

import views.ViewFinder;

/**
 * One class for two dialogs chosen by variant, both bound by a TwoButtonBinding. Variant 0 expects a
 * ConfirmationHost owner; any other variant expects a PermissionPrompt
 * whose activity is a HomeActivity. A mismatched owner throws ClassCastException only on the click
 * that uses it.
 */
public final class ChoiceDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    // 0: confirmation dialog; any other value: notification permission dialog.
    public final int variant;
    /**
     * Stays null until onCreateView stores a TwoButtonBinding, for either variant.
     */
    public Object binding;
    public final Object owner;

    /**
     * Any int other than 0 selects the permission dialog, so 1 and -3 behave the same.
     */
    public ChoiceDialogFragment(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // dialogs.BaseDialogFragment
    public final void onViewCreated(View view) {
        int currentVariant = this.variant;
        Object currentBinding = this.binding;
        // Both branches wire the same two binding slots, cancelButton and confirmButton; only the
        // layout behind them differs.
        switch (currentVariant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                TwoButtonBinding confirmBinding = (TwoButtonBinding) currentBinding;
                if (confirmBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) confirmBinding.cancelButton).setOnClickListener(this);
                TwoButtonBinding confirmBinding2 = (TwoButtonBinding) currentBinding;
                if (confirmBinding2 != null) {
                    ((Button) confirmBinding2.confirmButton).setOnClickListener(this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                TwoButtonBinding permissionBinding = (TwoButtonBinding) currentBinding;
                if (permissionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) permissionBinding.cancelButton).setOnClickListener(this);
                TwoButtonBinding permissionBinding2 = (TwoButtonBinding) currentBinding;
                if (permissionBinding2 != null) {
                    ((Button) permissionBinding2.confirmButton).setOnClickListener(this);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentVariant = this.variant;
        Object ownerObject = this.owner;
        Object currentBinding = this.binding;
        // Listeners are registered by onViewCreated only on the two bound buttons, so each branch
        // checks which of them was tapped.
        switch (currentVariant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                TwoButtonBinding confirmBinding = (TwoButtonBinding) currentBinding;
                if (confirmBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In the confirmation dialog, cancel only closes; confirm notifies the owner first,
                // then closes.
                if (view.equals((Button) confirmBinding.cancelButton)) {
                    closeDialog(false, false);
                    return;
                }
                TwoButtonBinding confirmBinding2 = (TwoButtonBinding) currentBinding;
                if (confirmBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The owner is notified before the dialog closes, so onConfirmed runs while the
                // dialog is still shown.
                if (view.equals((Button) confirmBinding2.confirmButton)) {
                    ((ConfirmationHost) ownerObject).onConfirmed();
                    closeDialog(false, false);
                    return;
                }
                // Any other view falls through without acting.
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                TwoButtonBinding permissionBinding = (TwoButtonBinding) currentBinding;
                if (permissionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cancel dismisses the dialog without launching any request.
                if (view.equals((Button) permissionBinding.cancelButton)) {
                    closeDialog(false, false);
                    return;
                }
                TwoButtonBinding permissionBinding2 = (TwoButtonBinding) currentBinding;
                if (permissionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The launcher receives the POST_NOTIFICATIONS permission string, and the dialog
                // closes right after the launch call returns.
                if (view.equals((Button) permissionBinding2.confirmButton)) {
                    ((HomeActivity) ((PermissionPrompt) ownerObject).activity).permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    closeDialog(false, false);
                    return;
                }
                // Any other view is ignored here as well.
                return;
        }
    }

    @Override // dialogs.BaseDialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LinearLayout linearLayout;
        int currentVariant = this.variant;
        switch (currentVariant) {
            case 0:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // Variant 0 inflates the disconnect layout and requires btnCancel first, then
                // btnConfirm.
                View viewInflate = layoutInflater.inflate(R.layout.dialog_disconnect, viewGroup, false);
                int missingId = R.id.btnCancel;
                Button button = (Button) ViewFinder.findChild(viewInflate, R.id.btnCancel);
                if (button != null) {
                    missingId = R.id.btnConfirm;
                    Button button2 = (Button) ViewFinder.findChild(viewInflate, R.id.btnConfirm);
                    if (button2 != null) {
                        linearLayout = (LinearLayout) viewInflate;
                        // Both branches pass the root, then the accepting button, then btnCancel,
                        // in the same argument order.
                        this.binding = new TwoButtonBinding(linearLayout, button2, button);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
                // missingId names the first button not found; for example, it names btnConfirm
                // when btnCancel exists but btnConfirm does not.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
                // Every other variant inflates the notification-info layout and checks btnAllow
                // before btnCancel, the reverse of variant 0's lookup order.
                View viewInflate2 = layoutInflater.inflate(R.layout.dialog_notification_info, viewGroup, false);
                int missingId2 = R.id.btnAllow;
                Button button3 = (Button) ViewFinder.findChild(viewInflate2, R.id.btnAllow);
                if (button3 != null) {
                    missingId2 = R.id.btnCancel;
                    Button button4 = (Button) ViewFinder.findChild(viewInflate2, R.id.btnCancel);
                    if (button4 != null) {
                        linearLayout = (LinearLayout) viewInflate2;
                        // btnAllow takes the same argument position that btnConfirm takes in the
                        // variant 0 branch.
                        this.binding = new TwoButtonBinding(linearLayout, button3, button4);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
                // For example, if btnAllow is absent the lookup stops there and the message names
                // btnAllow.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(missingId2)));
        }
    }
}
