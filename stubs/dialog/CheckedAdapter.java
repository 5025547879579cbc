package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for androidx AlertController.CheckedItemAdapter: the list of a dialog's items.
 */
public final class CheckedAdapter extends ArrayAdapter<CharSequence> {
    public CheckedAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items);
    }
}
