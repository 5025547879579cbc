/*
 * Clickable text span that asks HomeFragment.showWebView to display a legal page, choosing the
 * page by kind.
 */
package app.ui.web;

import kotlin.jvm.internal.Intrinsics;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evreno.free.unlimited.proxy.ui.fragments.HomeFragment;

public final class LegalLinkSpan extends ClickableSpan {

    public final HomeFragment fragment;
    public final int kind;

    public LegalLinkSpan(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        // Kind 0 opens the privacy policy; any other value opens the terms of use, each with its
        // own title.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                HomeFragment.showWebView(fragment, "https://provider.example/privacy-policy.html", "Privacy Policy");
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                HomeFragment.showWebView(fragment, "https://provider.example/terms.html", "Terms Of Use");
                break;
        }
    }
}
