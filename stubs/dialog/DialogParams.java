package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import keys.KeyHandler;

/**
 * Stand-in for androidx AlertController.AlertParams: what an AlertDialog.Builder collects.
 */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitle;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    public boolean singleChoice;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public KeyHandler onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
