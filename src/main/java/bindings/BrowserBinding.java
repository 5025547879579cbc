/*
 * Holds the views of the in-app browser screen: the navigation buttons, the page WebView, the
 * traffic counters and the included toolbar's binding. The constructor receives views that were
 * already found and stores them; only the root is kept private behind getRoot.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.ToolbarBinding;

/**
 * View binding of R.layout.fragment_browser. The two traffic texts show the bytes received
 * (inByteView, the layout's passwordText) and sent (outByteView, its userNameText).
 */
public final class BrowserBinding {
    private final ConstraintLayout root;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageButton reloadButton;
    public final TextView inByteView;
    public final TextView outByteView;
    /**
     * The toolbar is its own binding object, so its views are reached through it rather than
     * through fields here.
     */
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public BrowserBinding(ConstraintLayout root, AppCompatImageButton backButton, AppCompatImageButton forwardButton,
            AppCompatImageButton reloadButton, TextView passwordText, TextView userNameText, ToolbarBinding toolbar,
            WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.reloadButton = reloadButton;
        this.inByteView = passwordText;
        this.outByteView = userNameText;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Returns the ConstraintLayout at the top of the screen's layout.
     */
    public View getRoot() {
        return root;
    }
}
