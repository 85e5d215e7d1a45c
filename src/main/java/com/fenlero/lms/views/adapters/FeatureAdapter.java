/*
 * Shows Feature entries in a RecyclerView, with one row_brand row per feature titled with its
 * value. setTabCollection swaps in a new list and redraws every row. A tap on a title redraws the
 * list and then passes that row's Feature to the FeatureAdapterListener set with
 * setOnItemClickListener. Without a listener, taps are ignored.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.listeners.FeatureAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;

    private final LayoutInflater layoutInflater;
    /**
     * Begins as an immutable empty list, so the adapter shows no rows before setTabCollection is
     * called.
     */
    private List<Feature> featureCollection;
    private FeatureAdapterListener onItemClickListener;

    @Inject
    public FeatureAdapter(Context context) {
        // The inflater is looked up once from the injected context and shared by every row that is
        // created.
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.featureCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return (this.featureCollection != null) ? this.featureCollection.size() : 0;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot false, the row gets layout params from the RecyclerView but is not
        // attached to it here.
        final View view = this.layoutInflater.inflate(R.layout.row_brand, viewGroup, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeatureViewHolder holder, final int position) {
        // featureModel is final so the click handler keeps the feature bound to this row. A
        // recycled row gets a fresh handler on its next bind.
        final Feature featureModel = this.featureCollection.get(position);
        holder.tvTitle.setText(featureModel.getValue());
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FeatureAdapter.this.onItemClickListener != null) {
                    // The list is redrawn first, and only then is the listener told about the
                    // click.
                    FeatureAdapter.this.notifyDataSetChanged();

                    FeatureAdapter.this.onItemClickListener.onFeatureClicked(featureModel);

                }
            }
        });
    }

    public void setTabCollection(Collection<Feature> featureCollection) {
        // The collection must be a List because of the cast, or a ClassCastException is thrown.
        // The caller's list is stored as is, not copied.
        this.featureCollection = (List<Feature>) featureCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FeatureAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // A row's id equals its position, for example 0 for the first row, so ids do not follow a
        // Feature when the list changes.
        return position;
    }

    /**
     * Row holder whose title and image fields ButterKnife binds from the inflated row.
     */
    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        FeatureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
