/*
 * Lists MoreItem titles as RecyclerView rows and forwards the tapped item to a
 * MoreAdapterListener. setTabCollection replaces the list and redraws every row. RecyclerView then
 * reads the row count, inflates each row from row_more and binds a title and click handler to it.
 * The list and the listener are fields shared by these callbacks, and taps are ignored while no
 * listener is set.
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
import com.fenlero.lms.listeners.MoreAdapterListener;
import com.fenlero.lms.mvp.models.MoreItem;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<MoreItem> moreCollection;
    private MoreAdapterListener onItemClickListener;

    @Inject
    public MoreAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // An empty list is kept until data arrives, so the row count starts at 0.
        this.moreCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // If a null collection was set, the adapter shows no rows instead of failing.
        return (this.moreCollection != null) ? this.moreCollection.size() : 0;
    }

    @Override
    public MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.row_more, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAdapter.MoreViewHolder holder, int position) {
        // The handler holds this item, and rebinding replaces the handler, so a tap always reports
        // the title on screen.
        final MoreItem moreModel = moreCollection.get(position);
        holder.tvTitle.setText(moreModel.getTitle());
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MoreAdapter.this.onItemClickListener != null) {
                    // The whole list is refreshed before the listener hears about the tap.
                    MoreAdapter.this.notifyDataSetChanged();
                    MoreAdapter.this.onItemClickListener.onMoreItemClicked(moreModel);
                }
            }
        });

    }


    public void setTabCollection(Collection<MoreItem> moreItems) {
        // Stores the given collection itself, not a copy. Anything other than a List throws
        // ClassCastException here, and null leaves an empty view.
        this.moreCollection = (List<MoreItem>) moreItems;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(MoreAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are only valid until the list changes.
        return position;
    }

    static class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
