/*
 * Shows VehicleModel names as rows of a RecyclerView and passes a tapped model to a registered
 * listener. A caller hands over the list through setTabCollection, which redraws every row.
 * RecyclerView then asks getItemCount for the size, inflates rows in onCreateViewHolder, and fills
 * each one in onBindViewHolder. The list and the listener are mutable fields read by these
 * callbacks, and a tap made while no listener is set does nothing.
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
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.listeners.ModelAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.BrandViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<VehicleModel> modelollection;
    private ModelAdapterListener onItemClickListener;
    int selectedIndex = -1;
    int row_index = -1;

    @Inject
    public ModelAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list means getItemCount reports 0 until data arrives.
        this.modelollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list, which setTabCollection can store, counts as zero rows.
        return (this.modelollection != null) ? this.modelollection.size() : 0;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.row_brand, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ModelAdapter.BrandViewHolder holder, final int position) {
        // Each bind installs a new click handler that captures this model, so a tap reports the
        // model the row shows now, not one from before the holder was reused.
        VehicleModel modelModel = modelollection.get(position);
        holder.tvTitle.setText(modelModel.getName());
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ModelAdapter.this.onItemClickListener != null) {
                    // All rows are redrawn first, and then the listener receives the tapped model.
                    ModelAdapter.this.notifyDataSetChanged();
                    ModelAdapter.this.onItemClickListener.onModelClicked(modelModel);
                }
            }
        });

    }


    public void setTabCollection(Collection<VehicleModel> properties) {
        // Keeps the caller's collection itself rather than a copy. Any Collection that is not a
        // List fails this cast with ClassCastException, while null is accepted and shows no rows.
        this.modelollection = (List<VehicleModel>) properties;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ModelAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so an item's id changes when rows before it are added or
        // removed.
        return position;
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        BrandViewHolder(View itemView) {
            super(itemView);
            // Fills tvTitle and ivFlag from the views with matching ids in this row.
            ButterKnife.bind(this, itemView);
        }
    }
}
