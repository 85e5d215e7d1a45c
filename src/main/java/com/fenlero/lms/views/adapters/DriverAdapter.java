/*
 * Shows a list of drivers in a RecyclerView, one name per row, and reports a tapped driver to a
 * listener. setTabCollection replaces the whole list and redraws. onCreateViewHolder inflates each
 * row, and onBindViewHolder fills it and attaches the click handler. Until a list is set the
 * adapter shows zero rows.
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
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.listeners.DriverAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.DriverViewHolder> {

    int selectedIndex = -1;
    int row_index = -1;

    static class DriverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;
        DriverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final LayoutInflater layoutInflater;
    private List<Driver> driverCollection;


    private DriverAdapterListener onItemClickListener;

    @Inject
    public DriverAdapter(Context context) {

        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.driverCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list, which setTabCollection can store, counts as zero rows instead of throwing.
        return (this.driverCollection != null) ? this.driverCollection.size() : 0;
    }

    @Override
    public DriverViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_country, viewGroup, false);

        return new DriverViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverViewHolder holder, int position) {
        final Driver driverModel = this.driverCollection.get(position);
        holder.tvTitle.setText(driverModel.getName());
        // Only the title text takes taps, not the whole row, and taps do nothing while no listener
        // is set.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onDriverClicked(driverModel);

                }
            }
        });
    }

    /**
     * The argument must really be a List, because it is cast rather than copied; the adapter keeps
     * the caller's own list object.
     */
    public void setTabCollection(Collection<Driver> driverCollection) {
        this.driverCollection = (List<Driver>) driverCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DriverAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the row positions, so an id belongs to a position, not to a driver.
        return position;
    }

}
