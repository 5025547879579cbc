/*
 * Holds one object and one int whose meaning depends on the constructor. The pairs are dialog
 * parameters with a theme for building an AppDialog, a fixed int array with a bitmask of filled
 * indices, a bottom sheet with a target state for a click command, or a list or feature request
 * with an int. create() copies the custom title or the title and icon, the list adapter and the
 * key listener from DialogParams into the new dialog's controller. onClick moves the bottom sheet
 * to the stored state.
 */
package app.call;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import command.ViewCommand;
import com.google.common.base.Preconditions;
import dialog.AppDialog;
import dialog.CheckedAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import feature.FeatureRequest;
import keys.KeyHandler;

import java.util.ArrayList;
import java.util.Collections;

public final class DialogBuilder implements ViewCommand {
    public final Object builder;
    public int themeResId;

    public DialogBuilder(int i, Object o) {
        this.builder = o;
        this.themeResId = i;
    }

    public DialogBuilder(Context context) {
        // The theme is resolved once from 0, and the wrapper context receives that result resolved
        // again.
        int theme = AppDialog.resolveTheme(context, 0);
        this.builder = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveTheme(context, theme)));
        this.themeResId = theme;
    }

    public boolean isItemChecked(int i) {
        // Bit i of the mask records that setValueAt stored index i. After setValueAt(3, v) the
        // mask has 8 set, so isItemChecked(3) is true.
        return (((1 << i) & this.themeResId) != 0);
    }

    public void setValueAt(int i, int i2) {
        int[] values = (int[]) this.builder;
        // Indices past the array end are ignored and leave the mask unchanged; the int constructor
        // with 6 gives ten slots.
        if (i >= values.length) {
            return;
        }
        this.themeResId = (1 << i) | this.themeResId;
        values[i] = i2;
    }

    public DialogBuilder(ArrayList arrayList) {
        this.themeResId = 0;
        this.builder = arrayList;
    }

    public AppDialog create() {
        DialogParams params = (DialogParams) this.builder;
        AppDialog dialog = new AppDialog(params.context, this.themeResId);
        View view = params.customTitle;
        DialogController controller = dialog.controller;
        // A custom title view takes the place of both title text and icon, which are copied only
        // when no custom title is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                TextView textView = controller.titleView;
                // The title and icon views may not exist yet, in which case only the controller
                // fields are set.
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // The icon view may start hidden.
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        if (params.adapter != null) {
            int i = controller.listLayout;
            AlertController.RecycleListView listView = (AlertController.RecycleListView) params.inflater.inflate(i, null);
            int i2 = params.singleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            Object adapter = params.adapter;
            if (adapter != null) {
                controller.adapter = (ListAdapter) adapter;
            } else {
                controller.adapter = new CheckedAdapter(params.context, i2, android.R.id.text1, null);
            }
            controller.checkedItem = params.checkedItem;
            // Item clicks are wired only when params carry a click listener.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            }
            if (params.singleChoice) {
                // Single-choice lists use CHOICE_MODE_SINGLE so the list view tracks one checked
                // row.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            controller.listView = listView;
        }
        // Cancel by back and by outside touch are both enabled and any cancel or dismiss listener
        // is cleared; only a key listener from params is applied.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyHandler keyHandler = params.onKeyListener;
        if (keyHandler != null) {
            dialog.setOnKeyListener(keyHandler);
        }
        return dialog;
    }

    @Override
    public boolean onClick(View view) {
        // In click mode builder is the BottomSheetBehavior and themeResId the state to set, and
        // the method returns true.
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.builder;
        bottomSheetBehavior.setState(this.themeResId);
        return true;
    }

    public DialogBuilder(FeatureRequest request, int i) {
        // A null request fails here before any field is set.
        Preconditions.checkNotNull(request);
        this.builder = request;
        this.themeResId = i;
    }

    public DialogBuilder(int i) {
        // An argument of 3 gives an empty list with 128, 6 gives a ten-slot array with an empty
        // mask, and any other value gives a single-null list with 1.
        switch (i) {
            case 3:
                this.builder = new ArrayList<>();
                this.themeResId = 128;
                return;
            case 6:
                this.builder = new int[10];
                return;
            default:
                this.themeResId = 1;
                this.builder = Collections.singletonList(null);
                return;
        }
    }
}
