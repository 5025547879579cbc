package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evreno.free.unlimited.proxy.R;

/**
 * Stand-in for androidx AlertController: what an AlertDialog shows (a custom title or an icon and
 * title, then a list) and the layouts its list uses.
 */
public final class DialogController {
    private final Context context;
    public final AppDialog dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public int listLayout = R.layout.call_select_dialog;
    public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
    public int listItemLayout = android.R.layout.select_dialog_item;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;

    public DialogController(Context context, AppDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    void install() {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (customTitleView != null) {
            content.addView(customTitleView);
        } else if (title != null || icon != null) {
            LinearLayout row = new LinearLayout(context);
            iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
            titleView = new TextView(context);
            titleView.setText(title);
            row.addView(iconView);
            row.addView(titleView);
            content.addView(row);
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            content.addView(listView);
        }
        dialog.setContentView(content);
    }
}
