package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.listeners.CityAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows City values as rows of a picking dialogue and reports a tapped one to the CityAdapterListener.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<City> collection;
    private CityAdapterListener onItemClickListener;

    @Inject
    public CityAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.collection = Collections.emptyList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.layoutInflater.inflate(R.layout.row_country, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final City item = collection.get(position);
        // DialogueCity puts a null first: an empty row.
        holder.tvTitle.setText(item == null ? "" : item.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCityClicked(item);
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

    public void setTabCollection(Collection<City> collection) {
        this.collection = (List<City>) collection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(CityAdapterListener onItemClickListener) {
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
