// Stand-in for multispinnerfilter (not served here): a field that opens a searchable multi-choice list and reports the chosen items.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library's MultiSpinnerSearch, which is a spinner whose items are KeyPairBoolData
 * objects each carrying its own selected flag, this stub is a clickable TextView over plain
 * strings. It keeps the chosen strings in its own set and shows them joined by commas, or the hint
 * when none is chosen.
 */
public class MultiSpinnerSearch extends TextView {
    private final List<String> items = new ArrayList<>();
    private final Set<String> selected = new LinkedHashSet<>();
    private MultiSpinnerListener listener;
    private String hint = "Select";

    public MultiSpinnerSearch(Context context) {
        this(context, null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showChoices());
        showSelection();
    }

    /** The items to choose from, those already chosen, and who is told of each new choice. */
    public void setItems(List<String> items, List<String> selectedItems, MultiSpinnerListener listener) {
        this.items.clear();
        this.items.addAll(items);
        this.selected.clear();
        if (selectedItems != null) {
            this.selected.addAll(selectedItems);
        }
        this.listener = listener;
        showSelection();
    }

    public void setHintText(String hint) {
        this.hint = hint;
        showSelection();
    }

    public List<String> getSelectedItems() {
        return new ArrayList<>(selected);
    }

    private void showSelection() {
        setText(selected.isEmpty() ? hint : TextUtils.join(", ", selected));
    }

    private void showChoices() {
        final Set<String> chosen = new LinkedHashSet<>(selected);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice, new ArrayList<>(items));
        final ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        final EditText search = new EditText(getContext());
        search.setHint("Search");
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        final Runnable markChosen = () -> {
            for (int i = 0; i < adapter.getCount(); i++) {
                list.setItemChecked(i, chosen.contains(adapter.getItem(i)));
            }
        };
        list.setOnItemClickListener((parent, view, position, id) -> {
            String item = adapter.getItem(position);
            if (list.isItemChecked(position)) {
                chosen.add(item);
            } else {
                chosen.remove(item);
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.clear();
                for (String item : items) {
                    if (item.toLowerCase().contains(s.toString().toLowerCase())) {
                        adapter.add(item);
                    }
                }
                markChosen.run();
            }
        });
        markChosen.run();
        new AlertDialog.Builder(getContext())
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    selected.clear();
                    for (String item : items) {
                        if (chosen.contains(item)) {
                            selected.add(item);
                        }
                    }
                    showSelection();
                    if (listener != null) {
                        listener.onItemsSelected(getSelectedItems());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(List<String> selectedItems);
    }
}
