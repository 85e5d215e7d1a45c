/*
 * Keeps the choices in items and a parallel boolean array, selected, of the same length; setItems
 * sets both together. performClick opens an AlertDialog bound to that array, and onClick updates
 * it as boxes toggle. Both the OK button and a back press end in onCancel, which rebuilds the
 * one-item adapter with the joined text and hands the array to the listener.
 */
package com.fenlero.lms.components.spinnerMultipleSelect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a multiple-choice list. Its single shown item is the checked values
 * joined with "-" (or the default text when none is checked); the listener is told on every
 * change of the selection when the list closes.
 */
public class MultiSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    public static final String SEPARATOR = "-";

    private List<String> items = new ArrayList<>();
    /**
     * Empty until setItems is called, so a click before then opens an empty list.
     */
    private boolean[] selected = new boolean[0];
    private String defaultText = "";
    private MultiSpinnerListener listener;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<String> items, String text, MultiSpinnerListener listener, List<String> selectedItems) {
        this.items = items != null ? items : new ArrayList<>();
        this.defaultText = text != null ? text : "";
        this.listener = listener;
        // Checked state is matched by equals against selectedItems. A selected value not among
        // items is ignored, and duplicate items share the same state.
        selected = new boolean[this.items.size()];
        for (int i = 0; i < this.items.size(); i++) {
            selected[i] = selectedItems != null && selectedItems.contains(this.items.get(i));
        }
        // The default text is shown even when some items start checked; the joined text appears
        // only after the dialog first closes.
        showText(defaultText);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the row index in items, the same index used in selected.
        selected[which] = isChecked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                if (text.length() > 0) {
                    text.append(SEPARATOR);
                }
                text.append(items.get(i));
            }
        }
        // For example, items A, B and C with A and C checked show "A-C"; with none checked, the
        // default text returns.
        showText(text.length() > 0 ? text.toString() : defaultText);
        if (listener != null) {
            // Passes the field itself, so toggles in a later dialog also change the array a
            // listener kept.
            listener.onItemsSelected(selected);
        }
    }

    @Override
    public boolean performClick() {
        // OK calls cancel, so it shares the onCancel path with a back press or an outside tap.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new CharSequence[0]), selected, this)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(this)
                .show();
        return true;
    }

    private void showText(String text) {
        // A new single-item adapter each time makes that text the spinner's only entry and thus
        // its shown selection.
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{text}));
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }
}
