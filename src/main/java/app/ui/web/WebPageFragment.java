/*
 * Shows one web page with a toolbar. onCreate reads the page link and title from the fragment
 * arguments, onCreateView builds the binding from the toolbar and the WebView, and onViewCreated
 * sets the title, wires the back icon and loads the page. Only a tap on the toolbar back icon is
 * handled, and it closes the screen.
 */
package app.ui.web;

import kotlin.jvm.internal.Intrinsics;

import layouts.ToolbarBinding;

import layouts.WebPageBinding;

import log.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import views.ViewFinder;

import com.evreno.free.unlimited.proxy.R;

public final class WebPageFragment extends BaseFragment implements View.OnClickListener {

    public WebPageBinding binding;
    public String url, title;

    @Override
    public final void onViewCreated(View view) {

        binding.toolbar.titleText.setText(title);
        binding.toolbar.backIcon.setOnClickListener(this);

        // Set up WebView
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The flag is appended after a question mark, so a link ending in /terms becomes
        // /terms?in_app=true. Without arguments url stays null, and the string then starts with
        // null.
        final String webLink = url + "?in_app=true";
        Logger.info();
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(webLink);

    }

    @Override
    public final void onClick(View v) {
        Logger.info();

        if (Intrinsics.areEqual(v, binding.toolbar.backIcon)) {
            closeScreen();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle data = this.arguments;

        if (data != null) {
            url = data.getString("web_link");
            title = data.getString("web_title");
        }

        Logger.info();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.web_page_layout, container, false);

        // Inflate views using view binding; sceId holds the id of the view being looked up
        int sceId = R.id.toolbar;
        final View viewById = ViewFinder.find(view, R.id.toolbar);
        if (viewById != null) {
            final ToolbarBinding toolbar = ToolbarBinding.bind(viewById);
            final WebView webView = (WebView) ViewFinder.find(view, R.id.web_view);
            if (webView != null) {
                binding = new WebPageBinding((ConstraintLayout) view, toolbar, webView);
                return binding.getRoot();
            }
            // sceId moves to web_view only after the toolbar is found, so the message names
            // whichever of the two is missing first.
            sceId = R.id.web_view;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(sceId)));
    }
}
