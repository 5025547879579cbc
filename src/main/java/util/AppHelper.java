/*
 * Static helpers for an Android VPN client: importing an OpenVPN config and starting the VPN
 * service, adding a feedback shortcut, choosing signal and flag images, resolving theme colors and
 * testing luminance, range and bounds checks, lenient string formatting and elevation syncing.
 * Most helpers stand alone. importProfile is the one chain: it parses with ConfigParser,
 * validates, saves through ProfileStore, then calls startOpenVpnService. The class is abstract, so
 * subclasses must supply the FutureBase node and value operations and the Intent creation and
 * result extraction, and may override getDefaultOptions. The static prefs field is the only shared
 * state.
 */
package util;

import text.TextJoin;

import futures.FutureBase;
import futures.ListenerNode;
import futures.WaiterNode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import dispatch.Dispatcher;
import dispatch.LooperHandler;

import compat.ViewElevation;
import compat.ViewRegistry;

import attrs.ThemeAttributes;

import profile.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.work.impl.utils.NetworkRequestCompat;

import com.caverock.androidsvg.SVG;

import vpn.ConfigParseException;
import vpn.ServiceStarter;

import com.caverock.androidsvg.SVGImageView;
import com.google.android.gms.internal.measurement.x0_2;
import com.evreno.free.unlimited.proxy.R;
import com.evreno.free.unlimited.proxy.ui.activities.HomeActivity;

import de.blinkt.openvpn.core.OpenVPNService;

import activity.HostActivity;

import parser.ConfigParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import handlers.HandlerDispatcher;
import handlers.HandlerDispatchers;

import strings.StringJoin;

import shape.AltViewFinder;
import shape.DefaultViewFinder;
import shape.ShapeDrawable;
import shape.ShapeState;

import overlay.ElevationOverlay;

import colors.ColorMath;

import ranges.IntSpan;

import functions.Callback;

import numbers.IntClamp;

import results.ImmediateResult;

import shortcuts.ShortcutApi;

import storage.ProfileStore;

import finder.ViewFinder;

public abstract class AppHelper {
    /**
     * Static, so one SharedPreferences reference is shared by every caller in the process.
     */
    public static SharedPreferences prefs;

    public static void applyTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Replaces the dynamic shortcuts with a single feedback shortcut whose mailto subject carries
     * the installation id from the app's package-named preferences, or an empty id if none is
     * stored.
     */
    public static void addFeedbackShortcut(Context context, HomeActivity homeActivity) {
        Intrinsics.checkNotNullParameter(homeActivity, "homeActivity");
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
        SharedPreferences sharedPreferences = homeActivity.getSharedPreferences(homeActivity.getPackageName(), 0);
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:" + context.getString(R.string.email) + "?subject=Feedback[" + sharedPreferences.getString("installation_id", "") + "] v0.4.6(46)"));
        ShortcutInfo info = ShortcutApi.finishBuilder(ShortcutApi.configureBuilder(ShortcutApi.createBuilder(context))).setIcon(Icon.createWithResource(context, R.drawable.ic_feedback)).setIntent(intent).build();
        Intrinsics.checkNotNullExpressionValue(info, "build(...)");
        Intrinsics.checkNotNull(shortcutManager);
        ShortcutApi.setDynamicShortcuts(shortcutManager, CollectionsKt.listOf(info));
    }

    /**
     * Levels 1 to 5 map to their matching icons, and any other value, including 0, negatives and
     * anything above 5, shows signal_none.
     */
    public static final void setSignalIcon(ImageView imageView, int level) {
        int iconRes;
        if (level == 1) {
            iconRes = R.drawable.signal_1;
        } else if (level == 2) {
            iconRes = R.drawable.signal_2;
        } else if (level == 3) {
            iconRes = R.drawable.signal_3;
        } else if (level == 4) {
            iconRes = R.drawable.signal_4;
        } else if (level != 5) {
            iconRes = R.drawable.signal_none;
        } else {
            iconRes = R.drawable.signal_5;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Extras are keyed with the package name as prefix, so the service receives only the profile's
     * UUID and version and not the profile itself.
     */
    public static void startOpenVpnService(Profile profile, HostActivity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent(activity, OpenVPNService.class);
        intent.putExtra(StringJoin.concat(packageName, ".profileUUID"), profile.uuid.toString());
        intent.putExtra(packageName + ".profileVersion", profile.version);
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 26 a background app may not start a plain service, so the start goes through
        // ServiceStarter.startForeground instead.
        if (sdkInt >= 26) {
            ServiceStarter.startForeground(activity, intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * Every failure surfaces as RemoteException: an empty or null config, a parse error or
     * IOException (both keep their messages), or a failed checkProfile, whose string resource is
     * resolved into the message.
     */
    public static void importProfile(HostActivity activity, String config, String name) throws RemoteException {
        String message;
        if (!TextUtils.isEmpty(config)) {
            ConfigParser parser = new ConfigParser(4);
            try {
                parser.parseConfig(new StringReader(config));
                Profile profile = parser.buildProfile();
                profile.name = name;
                int checkResult = profile.checkProfile(activity);
                // checkProfile returns a string resource id, and only no_error_found lets the
                // import continue.
                if (checkResult != R.string.no_error_found) {
                    throw new RemoteException(activity.getString(profile.checkProfile(activity)));
                }
                profile.creatorPackage = activity.getPackageName();
                profile.extraInfo = "";
                profile.extraNote = "";
                // The profile is saved before startOpenVpnService, which hands only its UUID and
                // version to the service.
                ProfileStore.saveProfile(profile, activity);
                startOpenVpnService(profile, activity);
                return;
            } catch (IOException e) {
                message = e.getMessage();
                throw new RemoteException(message);
            } catch (ConfigParseException e) {
                message = e.getMessage();
                throw new RemoteException(message);
            }
        }
        throw new RemoteException("config is empty");
    }

    /**
     * Builds the half-open range start until end with step 1, so (0, 5) gives 0..4.
     */
    public static IntSpan intRangeUntil(int start, int end) {
        // Guards end == Integer.MIN_VALUE, where end - 1 would wrap around to Integer.MAX_VALUE
        // and yield a huge range instead of an empty one.
        if (end <= Integer.MIN_VALUE) {
            IntSpan empty = IntSpan.EMPTY;
            return IntSpan.EMPTY;
        }
        return new IntSpan(start, end - 1, 1);
    }

    /**
     * A transform, when given, takes precedence and its result must be a CharSequence.
     */
    public static void appendElement(StringBuilder sb, Object element, Callback transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(element));
        }
    }

    /**
     * The bounds test runs first, so (5, 2, 4) throws IndexOutOfBoundsException rather than the
     * ordering error. (3, 2, 4) passes the bounds test and then fails with
     * IllegalArgumentException.
     */
    public static void checkBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(TextJoin.joinInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Clamps value into [min, max], so (10, 0, 5) gives 5 and (-3, 0, 5) gives 0. An inverted
     * range such as min 5 and max 0 throws whatever the value is.
     */
    public static long coerceInLong(long value, long min, long max) {
        if (min <= max) {
            if (value < min) {
                return min;
            }
            if (value > max) {
                return max;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Only kind 1 selects AltViewFinder, and every other kind, including 0, gets
     * DefaultViewFinder. All of them are built with the same argument of 15.
     */
    public static ViewFinder createStrategy(int kind) {
        if (kind != 0) {
            if (kind != 1) {
                return new DefaultViewFinder(15);
            }
            return new AltViewFinder(15);
        }
        return new DefaultViewFinder(15);
    }

    public static NetworkRequestCompat buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // A capability the builder rejects with IllegalArgumentException is skipped, so the
        // request is still built without it. The warning is logged only when the WorkManager
        // logger's level admits WARN.
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = NetworkRequestCompat.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                if (logger.logLevel <= Log.WARN) {
                    Log.w(tag, message, e);
                }
            }
        }
        // Transports are not guarded, so an invalid transport type propagates out of this method.
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        NetworkRequest request = builder.build();
        Intrinsics.checkNotNullExpressionValue(request, "networkRequest.build()");
        return new NetworkRequestCompat(request);
    }

    /**
     * A resolved attribute that points at a resource is loaded through getColor, while an inline
     * value is used as the color directly. An attribute that does not resolve yields defaultColor.
     */
    public static int resolveThemeColor(Context context, int attr, int defaultColor) {
        Integer color;
        TypedValue typedValue = ThemeAttributes.resolve(context, attr);
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                color = Integer.valueOf(context.getColor(resourceId));
            } else {
                color = Integer.valueOf(typedValue.data);
            }
        } else {
            color = null;
        }
        if (color != null) {
            return color.intValue();
        }
        return defaultColor;
    }

    public static int getViewThemeColor(View view, int attr) {
        Context context = view.getContext();
        // Unlike resolveThemeColor there is no fallback: resolution goes through resolveOrThrow,
        // which is given the view's class name.
        TypedValue typedValue = ThemeAttributes.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
    }

    /**
     * Returns null in this base class, so no immediate result is offered unless a subclass
     * overrides it.
     */
    public ImmediateResult getDefaultOptions(Context context, Object input) {
        return null;
    }

    /**
     * Converts each sRGB channel to linear light and computes the CIE XYZ components into a
     * per-thread array, judging lightness by relative luminance Y. White gives Y = 100 and returns
     * true. Mid grey 128 gives linear ((0.502+0.055)/1.055)^2.4 ≈ 0.216, so Y ≈ 21.6 and it
     * returns false.
     */
    public static boolean isLightColor(int color) {
        // A color value of 0, fully transparent black, returns false before any conversion.
        if (color == 0) {
            return false;
        }
        // The array is reused per thread, so repeated calls allocate nothing after the first on
        // each thread.
        ThreadLocal threadLocal = ColorMath.tempArray;
        double[] xyz = (double[]) threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double red = Color.red(color) / 255.0d;
        double linearRed = red < 0.04045d ? red / 12.92d : Math.pow((red + 0.055d) / 1.055d, 2.4d);
        double green = Color.green(color) / 255.0d;
        double linearGreen = green < 0.04045d ? green / 12.92d : Math.pow((green + 0.055d) / 1.055d, 2.4d);
        double blue = Color.blue(color) / 255.0d;
        double linearBlue = blue < 0.04045d ? blue / 12.92d : Math.pow((blue + 0.055d) / 1.055d, 2.4d);
        xyz[0] = ((0.1805d * linearBlue) + (0.3576d * linearGreen) + (0.4124d * linearRed)) * 100.0d;
        double luminance = ((0.0722d * linearBlue) + (0.7152d * linearGreen) + (0.2126d * linearRed)) * 100.0d;
        xyz[1] = luminance;
        xyz[2] = ((linearBlue * 0.9505d) + (linearGreen * 0.1192d) + (linearRed * 0.0193d)) * 100.0d;
        return luminance / 100.0d > 0.5d;
    }

    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, so only a field with no input type returns false.
        return editText.getInputType() != 0;
    }

    /**
     * Scales the overlay's own alpha by ratio before compositing it over background. An overlay
     * alpha of 200 with ratio 0.5 is drawn at alpha 100.
     */
    public static int blendColor(float ratio, int background, int overlayColor) {
        return ColorMath.composite(ColorMath.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * ratio)), background);
    }

    /**
     * Each %s is replaced in order. Surplus arguments are appended in brackets, and surplus
     * placeholders stay literal. ("a %s b", 1, 2) traces to "a 1 b [2]", since the second search
     * finds no further %s.
     */
    public static String formatLenient(String template, Object... args) {
        String result;
        String text = String.valueOf(template);
        int argIndex = 0;
        // Arguments are converted to strings first, and the converted strings overwrite the
        // caller's args array in place. A toString that throws is replaced by a marker naming the
        // class, identity hash and exception, so formatting never fails because of an argument.
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (arg == null) {
                result = "null";
            } else {
                try {
                    result = arg.toString();
                } catch (Exception e) {
                    String identity = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + identity, (Throwable) e);
                    StringBuilder builder = x0_2.j("<", identity, " threw ");
                    builder.append(e.getClass().getName());
                    builder.append(">");
                    result = builder.toString();
                }
            }
            args[index] = result;
        }
        // The buffer is pre-sized at 16 characters per argument plus the template length to limit
        // regrowth.
        StringBuilder sb = new StringBuilder(args.length * 16 + text.length());
        int start = 0;
        while (argIndex < args.length) {
            int indexOf = text.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) text, start, indexOf);
            sb.append(args[argIndex]);
            start = indexOf + 2;
            argIndex++;
        }
        sb.append((CharSequence) text, start, text.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                sb.append(", ");
                sb.append(args[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Loads assets/flags/<country>.svg into the view. If opening or parsing fails, the trace is
     * printed and setSVG is never reached, so the view keeps its previous image.
     */
    public static final void loadFlagSvg(SVGImageView view, Context context, String country) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(country, "country");
        try {
            AssetManager assets = context.getAssets();
            Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
            InputStream stream = assets.open("flags/" + country + ".svg");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            view.setSVG(SVG.getFromInputStream(stream));
            stream.close();
        } catch (IOException | com.caverock.androidsvg.SVGParseException e) {
            e.printStackTrace();
        }
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // The view keeps its layout space, unlike GONE.
        view.setVisibility(View.INVISIBLE);
    }

    public static HandlerDispatcher createWrapper(LooperHandler handler) {
        Dispatcher mainDispatcher = HandlerDispatchers.main;
        return new HandlerDispatcher(handler);
    }

    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        // Configuration.fontWeightAdjustment exists from API 31, and Integer.MAX_VALUE marks it as
        // undefined. A null return means no change, so callers keep their own typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // The adjusted weight is clamped to 1..1000, so 400 + 300 gives 700 while 900 + 300 is
            // capped at 1000.
            return Typeface.create(typeface, IntClamp.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    /**
     * Does nothing unless the drawable's elevation overlay exists and is enabled.
     */
    public static void syncParentOffset(View view, ShapeDrawable fieldView) {
        ElevationOverlay elevationOverlay = fieldView.state.overlay;
        if (elevationOverlay != null && elevationOverlay.enabled) {
            ViewParent parent = view.getParent();
            float parentElevation = 0.0f;
            // Sums the elevation of every View ancestor, so parents at 2 and 4 give 6.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap viewMap = ViewRegistry.viewMap;
                parentElevation += ViewElevation.getElevation(parentView);
                parent = parent.getParent();
            }
            ShapeState state = fieldView.state;
            // State is written and updateElevation called only when the sum changed, which avoids
            // redundant redraw work on repeated calls.
            if (state.parentElevation != parentElevation) {
                state.parentElevation = parentElevation;
                fieldView.updateElevation();
            }
        }
    }

    /**
     * Subclasses supply these operations on a FutureBase's ListenerNode, value and WaiterNode, and
     * none of them is implemented here.
     */
    public abstract boolean isSameItem(FutureBase future, ListenerNode descriptor, ListenerNode descriptor2);

    public abstract boolean isEqualValue(FutureBase future, Object obj, Object obj2);

    public abstract boolean isEqualState(FutureBase future, WaiterNode state, WaiterNode state2);

    /**
     * createIntent and extractResult are left to subclasses, while getDefaultOptions above has a
     * default that returns null.
     */
    public abstract Intent createIntent(Context context, Object input);

    public abstract ListenerNode getDescriptor(FutureBase future);

    public abstract WaiterNode getRecord(FutureBase future);

    public abstract Object extractResult(Intent intent, int resultCode);

    public abstract void copyState(WaiterNode state, WaiterNode state2);

    public abstract void onThreadBound(WaiterNode state, Thread thread);
}
