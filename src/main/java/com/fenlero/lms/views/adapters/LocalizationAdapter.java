/*
 * Shows Localization entries as row_country rows, each showing its name, and reports a tapped name
 * to the LanguageAdapterListener. Data arrives through setTabCollection and the listener through
 * setOnItemClickListener, and taps are ignored until a listener is set.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.Localization;
import com.fenlero.lms.listeners.LanguageAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocalizationAdapter extends RecyclerView.Adapter<LocalizationAdapter.CountryViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;

    private final LayoutInflater layoutInflater;
    private List<Localization> langCollection;
    private LanguageAdapterListener onItemClickListener;

    @Inject
    public LocalizationAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list lets the list be counted and drawn before any data arrives.
        this.langCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return (this.langCollection != null) ? this.langCollection.size() : 0;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the row_country layout.
        final View view = this.layoutInflater.inflate(R.layout.row_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryViewHolder holder, int position) {
        final Localization localization = this.langCollection.get(position);
        // Only the title is filled in; the holder's ivFlag view is never set here.
        holder.tvTitle.setText(localization.getName());

        // Only taps on the title react, not taps elsewhere in the row.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, not even a redraw.
                if (onItemClickListener != null) {
                    // Every row is redrawn before the listener is told which entry was chosen.
                    notifyDataSetChanged();
                    onItemClickListener.onLanguageClicked(localization);
                }
            }
        });
    }

    public void setTabCollection(Collection<Localization> langCollection) {
        // The collection must be a List or the cast throws ClassCastException; it is kept by
        // reference, not copied.
        this.langCollection = (List<Localization>) langCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(LanguageAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever rows move.
        return position;
    }

    /**
     * ViewHolder for a language row
     */
    static class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        CountryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
