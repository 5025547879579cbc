/*
 * Dialog fragment that inflates a browser-info layout, checks that four required child views are
 * present, and keeps only the clickable row in a LinkBinding. onCreateView must run before
 * onViewCreated and onClick, because both throw if binding is still unset. Tapping the row asks
 * the statically held homeFragment to open BrowserFragment.instance under the tag
 * "BrowserFragment" and then closes the dialog. INSTANCE is one shared dialog object, and
 * homeFragment is a static field assigned from elsewhere.
 */
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LinkBinding;

import kotlin.jvm.internal.Intrinsics;

import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.fragments.HomeFragment;

import dialogs.BaseDialogFragment;

import base.BaseFragment;

import views.ViewFinder;

import app.ui.web.BrowserFragment;

public final class BrowserLinkFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Must be assigned before the row is tapped, because onClick fails its not-null check when
     * this is still null.
     */
    public static HomeFragment homeFragment;
    public static final BrowserLinkFragment INSTANCE = new BrowserLinkFragment();

    /**
     * Stays null until onCreateView stores it.
     */
    public LinkBinding binding;

    @Override // dialogs.BaseDialogFragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinkBinding linkBinding = this.binding;
        if (linkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) linkBinding.linkRow).setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LinkBinding linkBinding = this.binding;
        if (linkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the row reacts; clicks coming from any other view are ignored.
        if (view.equals((RelativeLayout) linkBinding.linkRow)) {
            BaseFragment baseFragment = homeFragment;
            Intrinsics.checkNotNull(baseFragment);
            baseFragment.openFragment(BrowserFragment.instance, "BrowserFragment");
            // The dialog closes only after the browser fragment has been requested, so it is
            // dismissed once the navigation call returns.
            closeDialog(false, false);
        }
    }

    @Override // dialogs.BaseDialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.dialog_browser_info, viewGroup, false);
        // missingId follows the view currently being looked up, so the exception names the first
        // one that is absent; for example, if browserIcon is missing, the message names
        // browserIcon rather than browserButton.
        int missingId = R.id.browserButton;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(viewInflate, R.id.browserButton);
        if (relativeLayout != null) {
            missingId = R.id.browserIcon;
            if (((ImageView) ViewFinder.findChild(viewInflate, R.id.browserIcon)) != null) {
                missingId = R.id.browserInfoTitle;
                if (((TextView) ViewFinder.findChild(viewInflate, R.id.browserInfoTitle)) != null) {
                    missingId = R.id.browserInfoText;
                    if (((TextView) ViewFinder.findChild(viewInflate, R.id.browserInfoText)) != null) {
                        // The root is cast to ConstraintLayout, so the inflated layout's root has
                        // to be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        LinkBinding linkBinding = new LinkBinding();
                        linkBinding.linkRow = relativeLayout;
                        this.binding = linkBinding;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached when any required child is absent. The icon, title and text views are only
        // checked for presence and are never stored.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
