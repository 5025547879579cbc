package dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for androidx AlertController's list item listener: it reports the clicked position and
 * dismisses the dialog unless the list is single-choice.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final DialogParams params;
    private final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.singleChoice) {
            controller.dialog.dismiss();
        }
    }
}
