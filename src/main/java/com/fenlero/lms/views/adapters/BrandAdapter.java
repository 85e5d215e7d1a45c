/*
 * Shows VehicleBrand items as rows that carry the brand name. setTabCollection replaces the list
 * and rebinds every row, and the adapter starts empty. Tapping a row's title passes that row's
 * brand to the listener given to setOnItemClickListener, and does nothing while no listener is
 * set.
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
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.listeners.BrandAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private BrandAdapterListener onItemClickListener;
    private List<VehicleBrand> brandCollection;

    @Inject
    public BrandAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.brandCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no binds.
        return (this.brandCollection != null) ? this.brandCollection.size() : 0;
    }

    @Override
    public BrandViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        final View view = this.layoutInflater.inflate(R.layout.row_brand, parent, false);
        return new BrandAdapter.BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder holder, final int position) {
        VehicleBrand brandModel = this.brandCollection.get(position);
        holder.tvTitle.setText(brandModel.getName());

        // Holders are reused, so the click listener is replaced on every bind. It captures this
        // bind's brand, so a recycled row reports the brand it shows now.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BrandAdapter.this.onItemClickListener != null) {
                    // Every row is rebound first, and only then is the listener called with the
                    // captured brand.
                    BrandAdapter.this.notifyDataSetChanged();
                    BrandAdapter.this.onItemClickListener.onBrandClicked(brandModel);
                }
            }
        });
    }

    @Override
    public long getItemId(final int position) {
        // The id is the row's position, not anything taken from the brand.
        return position;
    }

    public void setTabCollection(final Collection<VehicleBrand> tabModelCollection) {
        // Keeps the caller's collection itself, without a copy, so it must be a List. Later
        // changes to it show only at the next rebind.
        this.brandCollection = (List<VehicleBrand>) tabModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(final BrandAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        BrandViewHolder(final View view) {
            super(view);
            // Fills tvTitle and ivFlag through BrandAdapter$BrandViewHolder_ViewBinding before any
            // bind uses them.
            ButterKnife.bind(this, view);
        }
    }
}
