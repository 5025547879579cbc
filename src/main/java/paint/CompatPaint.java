/*
 * Paint subclass with three constructors. The no-argument and PorterDuff constructors fix variant
 * at 0, while the flags constructor takes variant from its caller. The PorterDuff constructor also
 * passes flag 1 (Paint.ANTI_ALIAS_FLAG) and installs a PorterDuffXfermode for the given mode.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    // 0 clamps alpha and ignores text locales; any other value keeps Paint's own behaviour.
    public final int variant;

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int alpha) {
        switch (this.variant) {
            case 0:
                // Below API 30 the clamped alpha is written into the top byte of the color and the
                // RGB is kept; for example, alpha 300 on 0x80FF0000 becomes 255 and gives
                // 0xFFFF0000.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int color = getColor();
                    setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
                } else {
                    // From API 30 on, the clamped value goes to Paint.setAlpha, so -5 becomes 0.
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                }
                return;
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                break;
            default:
                super.setTextLocales(localeList);
                break;
        }
    }

    /**
     * Lets the caller pick any variant; a nonzero value makes setAlpha and setTextLocales go
     * straight to Paint.
     */
    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
