/*
 * Shows equipment items as checkbox rows and reports each check or uncheck to a listener. The rows
 * come from setTabCollection, while the list passed to the constructor holds the items counted as
 * already chosen. On every bind checkSelected matches the row's id against that list to set the
 * checkbox. Ticking a box sends the item to onEquipmentClicked, and unticking sends it to
 * onEquipmentRemoved.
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.listeners.EquipmentsLoadAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EquipmentsLoadAdapter extends RecyclerView.Adapter<EquipmentsLoadAdapter.FeatureViewHolder> {

    int selectedIndex = -1;
    int row_index = -1;
    /**
     * Items counted as already chosen. Only checkSelected reads it, and it may be null.
     */
    List<Equipment> model;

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

    private final LayoutInflater layoutInflater;
    /**
     * Items shown as rows; empty until setTabCollection replaces it.
     */
    private List<Equipment> featureCollection;


    private EquipmentsLoadAdapterListener onItemClickListener;

    @Inject
    public EquipmentsLoadAdapter(Context context, EquipmentsLoadAdapterListener onItemClickListener, List<Equipment> model) {

        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.featureCollection = Collections.emptyList();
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
    public void onBindViewHolder(FeatureViewHolder holder, final int position) {
        final Equipment featuresModel = this.featureCollection.get(position);
        holder.tvTitle.setText(featuresModel.getValue());
        // Detach the listener of a recycled row so restoring the state does not report a change
        holder.chFeature.setOnCheckedChangeListener(null);
        // The checkbox is set on both branches because a recycled row still carries the previous
        // item's state.
        if(checkSelected(featuresModel.getId())){
            holder.chFeature.setChecked(true);
        }else holder.chFeature.setChecked(false);
        // Attached after setChecked, so it fires only for later changes, not for the state
        // restored above.
        holder.chFeature.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                onItemClickListener.onEquipmentClicked(featureCollection.get(position));
                else onItemClickListener.onEquipmentRemoved(featureCollection.get(position));
            }
        });
    }

    /**
     * The argument must be a List, because it is cast rather than copied.
     */
    public void setTabCollection(Collection<Equipment> equipmentCollection) {
        this.featureCollection = (List<Equipment>) equipmentCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(EquipmentsLoadAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Reports whether an item with this id is in the chosen list. With chosen ids 3 and 7, id 7
     * gives true and id 5 gives false, and a null list always gives false.
     */
    public boolean checkSelected(int id){
        if(model != null) {
            int i;
            for (i = 0; i < model.size(); i++) {
                // Compares ints after unboxing, so equal ids held in different Integer objects
                // still match.
                if (model.get(i).getId().intValue() == id)
                    return true;
            }
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
