/*
 * Static helpers for the home screen. One removes a view from the layout, and two forward to
 * AppHelper to draw a flag image and a signal icon.
 */
package views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVGImageView;

import util.AppHelper;

/** View helpers of the home screen. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** GONE: the view leaves the layout. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void loadFlag(SVGImageView view, Context context, String flag) {
        AppHelper.loadFlagSvg(view, context, flag);
    }

    public static void showSignal(ImageView view, int signal) {
        AppHelper.setSignalIcon(view, signal);
    }
}
