/*
 * Lists TruckFeature items as rows that the user taps to select or clear. A row starts as selected
 * when its id equals the id of any TruckFeature in the injected model list. onBindViewHolder
 * styles the row and records its on/off state by position. A click flips that state, restyles the
 * row and reports the feature to the listener as clicked or removed. setTabCollection supplies the
 * rows and redraws the whole list; before that call the list is empty.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;
import com.fenlero.lms.listeners.FeatureTruckAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class FeaturesTruckAdapter extends RecyclerView.Adapter<FeaturesTruckAdapter.FeatureViewHolder> {


    /**
     * The truck features treated as already selected, matched against rows by id only. When this
     * list is null, every row starts out cleared.
     */
    List<TruckFeature> model;
    Context context;
    int selectedIndex = -1;
    int row_index = -1;
    // Selection state of each bound row, keyed by adapter position
    HashMap<Integer,Boolean> hashMapSelected=new HashMap<>();

    private final LayoutInflater layoutInflater;
    private List<TruckFeature> featureCollection;
    private FeatureTruckAdapterListener onItemClickListener;

    @Inject
    public FeaturesTruckAdapter(Context context, FeatureTruckAdapterListener onItemClickListener, List<TruckFeature> model) {

        this.layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list keeps getItemCount at 0 until setTabCollection provides real rows.
        this.featureCollection = Collections.emptyList();
        this.onItemClickListener = onItemClickListener;
        this.model = model;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.featureCollection != null) ? this.featureCollection.size() : 0;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = this.layoutInflater.inflate(R.layout.row_feature_truck_selecetd, viewGroup, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeatureViewHolder holder, final int position) {

        final TruckFeature featureModel = this.featureCollection.get(position);
        // Binding resets the stored state for this position from the model list, so the row's look
        // and its recorded state agree right after a bind.
        if(checkSelected(featureModel.getId())){
            holder.tvTitle.setText(featureModel.getValue());
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.lms_white));
            holder.llFeature.setBackground(context.getResources().getDrawable(R.drawable.button_violet_oval));
            holder.iv_right.setVisibility(View.VISIBLE);
            hashMapSelected.put(position,true);
        }
        else
        {
            holder.tvTitle.setText(featureModel.getValue());
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.lms_black));
            holder.llFeature.setBackground(context.getResources().getDrawable(R.drawable.button_white_solid_black_border_oval));
            holder.iv_right.setVisibility(View.GONE);
            hashMapSelected.put(position,false);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The stored state decides the tap. When it is false, the row turns violet, shows
                // the tick and calls onFeatureClicked. When it is true, the row goes back to white
                // with a black border, hides the tick and calls onFeatureRemoved. Two taps in a
                // row on an unselected row therefore call onFeatureClicked and then
                // onFeatureRemoved.
                if(!hashMapSelected.get(position)){

                    holder.tvTitle.setText(featureModel.getValue());
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.lms_white));
                    holder.llFeature.setBackground(context.getResources().getDrawable(R.drawable.button_violet_oval));
                    holder.iv_right.setVisibility(View.VISIBLE);
                    hashMapSelected.put(position,true);
                    onItemClickListener.onFeatureClicked(featureModel);
                }
                else
                {
                    holder.tvTitle.setText(featureModel.getValue());
                    holder.tvTitle.setTextColor(context.getResources().getColor(R.color.lms_black));
                    holder.llFeature.setBackground(context.getResources().getDrawable(R.drawable.button_white_solid_black_border_oval));
                    holder.iv_right.setVisibility(View.GONE);
                    hashMapSelected.put(position,false);
                    onItemClickListener.onFeatureRemoved(featureModel);
                }

            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The row's position is returned as its id.
        return position;
    }

    public void setTabCollection(Collection<TruckFeature> tabCollection) {
        // The argument is cast to a List and kept as it is, without a copy, so it must already be
        // a List.
        this.featureCollection = (List<TruckFeature>)tabCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(FeatureTruckAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Checks the model list in order and stops at the first matching id. The result is false if
     * model is null or has no match.
     */
    public  boolean checkSelected(int id){
        if(model!=null) {
            for (int i=0;i< model.size();i++) {
                if(model.get(i).getId()== id)
                return true;
            }
        }
        return false;
    }
    /**
     * Holds one row_feature_truck_selecetd row's tick icon, title and background layout, which
     * ButterKnife binds when the holder is built.
     */
    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_right)
        ImageView iv_right;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_feature)
        LinearLayout llFeature;

        FeatureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
