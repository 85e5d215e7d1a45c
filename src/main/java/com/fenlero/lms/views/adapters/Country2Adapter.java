package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.listeners.Country2AdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows Country values as rows of a picking dialogue and reports a tapped one to the Country2AdapterListener;
 * a null entry is an empty row that reports null.
 */
public class Country2Adapter extends RecyclerView.Adapter<Country2Adapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<Country> collection;
    private Country2AdapterListener onItemClickListener;

    @Inject
    public Country2Adapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.collection = Collections.emptyList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.layoutInflater.inflate(R.layout.row_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Country item = collection.get(position);
        // DialogueCountry2 puts a null first: the row that clears the choice.
        holder.tvTitle.setText(item == null ? "" : item.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCountryClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (this.collection != null) ? this.collection.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setTabCollection(Collection<Country> collection) {
        this.collection = (List<Country>) collection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Country2AdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
