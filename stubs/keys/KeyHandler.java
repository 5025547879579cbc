package keys;

import android.content.DialogInterface;

/**
 * Stand-in for the key listener an androidx AlertDialog.Builder takes. Not keys.Keys.
 */
public interface KeyHandler extends DialogInterface.OnKeyListener {
}
