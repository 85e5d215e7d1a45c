/*
 * Shows a list of City names as RecyclerView rows and reports a tapped city to a
 * City2AdapterListener. setTabCollection supplies the list and redraws all rows. onBindViewHolder
 * then puts each name on its row and attaches the title's click handler.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.City;
import com.fenlero.lms.listeners.City2AdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class City2Adapter extends RecyclerView.Adapter<City2Adapter.CityViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<City> cityCollection;
    private City2AdapterListener onItemClickListener;

    int selectedIndex = -1;
    int row_index = -1;

    @Inject
    public City2Adapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Stays empty, with zero rows, until setTabCollection is called.
        this.cityCollection = Collections.emptyList();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        final View view = this.layoutInflater.inflate(R.layout.row_country, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CityViewHolder holder, int position) {
        final City cityModel = cityCollection.get(position);
        holder.tvTitle.setText(cityModel.getName());
        // Only the title text is clickable, not the whole row.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing without a listener. With one, every row is redrawn first, and
                // then the listener receives the city captured when this row was bound.
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onCityClicked(cityModel);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Treats a null list, as after setTabCollection(null), as zero rows.
        return (this.cityCollection != null) ? this.cityCollection.size() : 0;
    }

    /**
     * Uses the adapter position as the item id
     */
    @Override
    public long getItemId(int position) {
        // Ids shift whenever items before a row are added or removed.
        return position;
    }


    /**
     * Stores the caller's object, not a copy, and must receive a List; any other Collection throws
     * ClassCastException.
     */
    public void setTabCollection(Collection<City> city) {
        this.cityCollection = (List<City>) city;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(City2AdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ButterKnife.bind fills both fields by id from row_country when the holder is created.
     */
    static class CityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        CityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
