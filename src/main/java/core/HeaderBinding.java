/*
 * Finds the header's title and close views under a given root and wraps them; bind either returns
 * a binding holding both views or throws.
 */
package core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreno.free.unlimited.proxy.R;

/**
 * View binding of the screen header include (R.layout.screen_header): a title and a close icon.
 */
public final class HeaderBinding {
    public final TextView title;
    public final ImageView closeButton;

    private HeaderBinding(TextView title, ImageView closeButton) {
        this.title = title;
        this.closeButton = closeButton;
    }

    public static HeaderBinding bind(View root) {
        // id always holds the view being looked up, so the exception names the first one missing;
        // if the title is found but not the close icon, it names headerClose.
        int id = R.id.headerTitle;
        TextView title = root.findViewById(id);
        if (title != null) {
            id = R.id.headerClose;
            ImageView closeButton = root.findViewById(id);
            if (closeButton != null) {
                return new HeaderBinding(title, closeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
