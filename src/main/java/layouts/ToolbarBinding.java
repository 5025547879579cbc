/*
 * Finds the toolbar's back icon and title under a given root view and wraps both. bind stops with
 * an exception when either view is missing.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evreno.free.unlimited.proxy.R;

/**
 * View binding of the toolbar include (R.layout.screen_toolbar): a back icon and a title.
 */
public final class ToolbarBinding {
    public final ImageView backIcon;
    public final TextView titleText;

    private ToolbarBinding(ImageView backIcon, TextView titleText) {
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    public static ToolbarBinding bind(View root) {
        // id always holds the id currently being looked up, so the exception names the first
        // missing view. For example, if the icon is found but the title is not, the message names
        // R.id.toolbarTitle.
        int id = R.id.toolbarBack;
        ImageView backIcon = root.findViewById(id);
        if (backIcon != null) {
            id = R.id.toolbarTitle;
            TextView titleText = root.findViewById(id);
            if (titleText != null) {
                return new ToolbarBinding(backIcon, titleText);
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
