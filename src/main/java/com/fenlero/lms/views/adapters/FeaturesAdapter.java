/*
 * Lists Feature entries as checkbox rows from row_feature. A box is ticked when the feature's id
 * appears among the features of the SendProfileModel given at construction. Ticking a box reports
 * that row's feature to the listener as clicked, and unticking reports it as removed. The adapter
 * never changes the model itself, so a tick survives rebinding only if the listener updates that
 * model. setTabCollection replaces the list and redraws the rows.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.listeners.FeatureAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.FeatureViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;

    private final LayoutInflater layoutInflater;
    private List<Feature> featureCollection;
    private FeatureAdapterListener onItemClickListener;

    /**
     * Source of the checked state, read through checkSelected every time a row is bound.
     */
    SendProfileModel model;

    @Inject
    public FeaturesAdapter(Context context, FeatureAdapterListener onItemClickListener, SendProfileModel model) {
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.featureCollection = Collections.emptyList();
        // The onCheckedChanged handler calls this listener without a null check, so it must be
        // non-null before any box is toggled. setOnItemClickListener can replace it later.
        this.onItemClickListener = onItemClickListener;
        this.model = model;
    }

    @Override
    public int getItemCount() {
        return (this.featureCollection != null) ? this.featureCollection.size() : 0;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_feature, viewGroup, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeatureViewHolder holder, final int position) {
        final Feature feature = this.featureCollection.get(position);
        holder.tvTitle.setText(feature.getValue());

        // Detach the recycled row's listener so restoring the state doesn't report the old item
        holder.chFeature.setOnCheckedChangeListener(null);
        // Both branches set the box explicitly because a recycled holder still shows the previous
        // row's state.
        if (checkSelected(feature.getId()))
            holder.chFeature.setChecked(true);
        else
            holder.chFeature.setChecked(false);

        holder.chFeature.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    FeaturesAdapter.this.onItemClickListener.onFeatureClicked(FeaturesAdapter.this.featureCollection.get(position));
                else
                    FeaturesAdapter.this.onItemClickListener.onFeatureRemoved(FeaturesAdapter.this.featureCollection.get(position));

            }
        });
    }

    public void setTabCollection(Collection<Feature> featureCollection) {
        this.featureCollection = (List<Feature>) featureCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FeatureAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Scans model.getFeatures() in order and compares ids with ==. For example, with features of
     * ids 3 and 7, an id of 7 returns true and 5 returns false. model and its feature list must be
     * non-null because the scan reads them directly.
     */
    public boolean checkSelected(int id) {

            for (int x = 0; x < model.getFeatures().size(); x++) {
                if (model.getFeatures().get(x).getId() == id) {
                    return true;
                }
            }

        return false;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id stays the same even if a different Feature moves
        // into it.
        return position;
    }

    /**
     * Row holder with a title and a checkbox, both filled by ButterKnife from the inflated row.
     */
    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ch_feature)
        AppCompatCheckBox chFeature;


        FeatureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
