/*
 * Lists vehicle types as RecyclerView rows of their names, inflated from row_brand, and reports a
 * tapped name to a TypeAdapterListener. setTabCollection swaps in a new list and redraws every
 * row. A tap is ignored until setOnItemClickListener has supplied a listener.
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
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.listeners.TypeAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private List<VehicleType> typeCollection;
    private TypeAdapterListener onItemClickListener;

    @Inject
    public TypeAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null collection from setTabCollection gives zero rows.
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_brand, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        final VehicleType typeModel = this.typeCollection.get(position);
        holder.tvTitle.setText(typeModel.getName());

        // Only the title text view takes taps, not the whole row.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, a tap does nothing, not even the redraw.
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onTypeClicked(typeModel);
                }
            }
        });
    }

    public void setTabCollection(Collection<VehicleType> tabCollection) {
        // The cast requires a List; passing another Collection type throws ClassCastException.
        this.typeCollection = (List<VehicleType>) tabCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(TypeAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_logo)
        ImageView ivFlag;

        TypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        // The item ID is simply the row position.
        return position;
    }
}
