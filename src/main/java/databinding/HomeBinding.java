/*
 * Holds every view of the home screen. The views are passed in by whoever inflates the layout and
 * stored unchanged in public final fields for the screen code to read.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.caverock.androidsvg.SVGImageView;

/** The views of the home screen layout. */
public final class HomeBinding {
    public final ConstraintLayout root;
    /**
     * Both flag views are SVGImageView because country flags are drawn from SVG, as
     * AppHelper.loadFlagSvg does for the server list.
     */
    public final SVGImageView flagView;
    public final ConstraintLayout browserButton;
    public final ConstraintLayout connectButton;
    public final ConstraintLayout helpButton;
    public final ConstraintLayout connectedPanel;
    public final TextView serverNameText;
    public final ConstraintLayout serversButton;
    public final SVGImageView serverFlagView;
    public final ConstraintLayout detailsPanel;
    public final ImageView statusIcon;
    public final ImageView circleOuter;
    public final ImageView circleMiddle;
    public final ImageView circleInner;
    public final TextView titleText2;
    public final ProgressBar loadingPanel;
    public final ImageView signalView;
    /**
     * A Lottie view, so connectHint plays an animation rather than showing a fixed image.
     */
    public final LottieAnimationView connectHint;
    public final TextView downloadText;
    public final TextView uploadText;
    public final TextView ipText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView termsText;

    public HomeBinding(ConstraintLayout root, SVGImageView flagView, ConstraintLayout browserButton,
            ConstraintLayout connectButton, ConstraintLayout helpButton, ConstraintLayout connectedPanel,
            TextView serverNameText, ConstraintLayout serversButton, SVGImageView serverFlagView,
            ConstraintLayout detailsPanel, ImageView statusIcon, ImageView circleOuter, ImageView circleMiddle,
            ImageView circleInner, TextView titleText2, ProgressBar loadingPanel, ImageView signalView,
            LottieAnimationView connectHint, TextView downloadText, TextView uploadText, TextView ipText,
            TextView statusText, TextView subtitleText, TextView termsText) {
        // The parameters are stored in the order given. Several share a type (ConstraintLayout,
        // TextView, ImageView), so the compiler cannot catch two swapped arguments, which would
        // wire views to the wrong fields.
        this.root = root;
        this.flagView = flagView;
        this.browserButton = browserButton;
        this.connectButton = connectButton;
        this.helpButton = helpButton;
        this.connectedPanel = connectedPanel;
        this.serverNameText = serverNameText;
        this.serversButton = serversButton;
        this.serverFlagView = serverFlagView;
        this.detailsPanel = detailsPanel;
        this.statusIcon = statusIcon;
        this.circleOuter = circleOuter;
        this.circleMiddle = circleMiddle;
        this.circleInner = circleInner;
        this.titleText2 = titleText2;
        this.loadingPanel = loadingPanel;
        this.signalView = signalView;
        this.connectHint = connectHint;
        this.downloadText = downloadText;
        this.uploadText = uploadText;
        this.ipText = ipText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.termsText = termsText;
    }
}
