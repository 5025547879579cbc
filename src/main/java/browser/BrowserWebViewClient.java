package browser;

import android.webkit.WebViewClient;

/**
 * Client of the in-app browser: having one set keeps followed links inside the WebView instead of
 * handing them to another app.
 */
public final class BrowserWebViewClient extends WebViewClient {
}
