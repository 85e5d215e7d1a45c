/*
 * Shows a list of EstimatedTime entries in a RecyclerView, with one row_brand row per entry titled
 * with the entry's name. The list starts empty and is replaced wholesale through setTabCollection,
 * which redraws every row. Tapping a title redraws the list and then hands that row's
 * EstimatedTime to the listener given through setOnItemClickListener. Taps made before a listener
 * is set do nothing.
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
import com.fenlero.lms.domain.model.lookup.EstimatedTime;
import com.fenlero.lms.listeners.EstimatedTimeAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EstimatedAdapter extends RecyclerView.Adapter<EstimatedAdapter.FeatureViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;

    private final LayoutInflater layoutInflater;
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 until data arrives.
     */
    private List<EstimatedTime> estimatedTimeCollection;
    private EstimatedTimeAdapterListener onItemClickListener;

    @Inject
    public EstimatedAdapter(Context context) {
        // The inflater is fetched once from the injected context and reused for every row that
        // onCreateViewHolder builds.
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.estimatedTimeCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        return (this.estimatedTimeCollection != null) ? this.estimatedTimeCollection.size() : 0;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params sized for the
        // RecyclerView but leaves attaching the row to the RecyclerView.
        final View view = this.layoutInflater.inflate(R.layout.row_brand, viewGroup, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeatureViewHolder holder, final int position) {
        // The entry is captured as final, so the click handler reports the entry this row showed
        // when it was bound. Rebinding a recycled row installs a new handler for its new entry.
        final EstimatedTime unloadTime = this.estimatedTimeCollection.get(position);
        holder.tvTitle.setText(unloadTime.getName());
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EstimatedAdapter.this.onItemClickListener != null) {
                    EstimatedAdapter.this.notifyDataSetChanged();
                    EstimatedAdapter.this.onItemClickListener.onEstimatedClicked(unloadTime);

                }
            }
        });
    }

    public void setTabCollection(Collection<EstimatedTime> estimatedTimeCollection) {
        // The unchecked cast means callers must pass a List, and any other Collection throws
        // ClassCastException here. The list is kept by reference, not copied.
        this.estimatedTimeCollection = (List<EstimatedTime>) estimatedTimeCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(EstimatedTimeAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions: the third row has id 2. An id therefore follows the slot, not
        // the EstimatedTime shown in it.
        return position;
    }

    /**
     * Holds the title and image views of one row, and ButterKnife fills both fields from the row
     * view when the holder is built.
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
