/*
 * Lists LoadFeature entries as checkbox rows from row_feature. A box starts ticked when its id is
 * in the injected list of LoadFeature. Ticking reports the row's LoadFeature to the
 * FeatureLoadAdapterListener as clicked, and unticking reports it as removed. The adapter never
 * edits the injected list, so the checked state restored on rebind changes only if someone else
 * updates that list. setTabCollection swaps the displayed list and redraws.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeaturesLoadAdapter extends RecyclerView.Adapter<FeaturesLoadAdapter.FeatureViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;

    private final LayoutInflater layoutInflater;
    private List<LoadFeature> featureCollection;
    private FeatureLoadAdapterListener onItemClickListener;

    /**
     * Holds the features that count as selected, and checkSelected consults it on every bind. A
     * null value means nothing is selected.
     */
    List<LoadFeature> model;

    @Inject
    public FeaturesLoadAdapter(Context context, FeatureLoadAdapterListener onItemClickListener, List<LoadFeature> model) {
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.featureCollection = Collections.emptyList();
        // The checkbox handler calls this listener with no null check, so it must be set before
        // the user toggles a box. setOnItemClickListener may swap it afterwards.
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
        final LoadFeature feature = this.featureCollection.get(position);
        holder.tvTitle.setText(feature.getValue());

        // Detach the recycled row's listener so restoring the state doesn't report the old item
        holder.chFeature.setOnCheckedChangeListener(null);
        // The box is set in both branches so a recycled row does not keep the checked state of the
        // item it showed before.
        if (checkSelected(feature.getId()))
            holder.chFeature.setChecked(true);
        else
            holder.chFeature.setChecked(false);

        holder.chFeature.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    FeaturesLoadAdapter.this.onItemClickListener.onFeatureClicked(FeaturesLoadAdapter.this.featureCollection.get(position));
                else
                    FeaturesLoadAdapter.this.onItemClickListener.onFeatureRemoved(FeaturesLoadAdapter.this.featureCollection.get(position));

            }
        });
    }

    public void setTabCollection(Collection<LoadFeature> featureCollection) {
        // Callers must pass a List or the cast throws. The stored reference is the caller's own
        // list.
        this.featureCollection = (List<LoadFeature>) featureCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FeatureLoadAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Walks the model list comparing ids with ==. With selected ids 2 and 9, an id of 9 returns
     * true and 4 returns false. A null model skips the loop, so every box starts unticked.
     */
    public boolean checkSelected(int id) {
        if (model != null)
            for (int x = 0; x < model.size(); x++) {
                if (model.get(x).getId() == id) {
                    return true;
                }
            }

        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row holder with a title and a checkbox, both bound by ButterKnife when the holder is
     * created.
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
