/*
 * Wraps the web page layout's root, its nested toolbar binding and its WebView. Only the root is
 * private, and callers reach it through getRoot as a plain View.
 */
package layouts;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of R.layout.web_page_layout.
 */
public final class WebPageBinding {
    private final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final WebView webView;

    public WebPageBinding(ConstraintLayout root, ToolbarBinding toolbar, WebView webView) {
        this.root = root;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public View getRoot() {
        return root;
    }
}
