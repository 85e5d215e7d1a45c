package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * One editable row per item of a pickup: pieces, length, width and height. The screens read the
 * rows back through getViewHolderByPos.
 */
public class PickupItemAdapter extends RecyclerView.Adapter<PickupItemAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<PickupItem> pickupItems;
    Context context;

    /**
     * Keyed by adapter position and overwritten on each bind, so each position maps to the last
     * holder bound there.
     */
    public HashMap<Integer, RecyclerView.ViewHolder> holderHashMap = new HashMap<>();

    @Inject
    public PickupItemAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pickupItems = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.pickupItems != null) ? this.pickupItems.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_pickup_item, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        holderHashMap.put(position, holder);
        final PickupItem item = this.pickupItems.get(position);
        // A missing value shows as an empty field, which the screens read back as 0.
        holder.edQuantity.setText(item.getPieces() == null ? "" : String.valueOf(item.getPieces()));
        holder.edLength.setText(item.getLength() == null ? "" : String.valueOf(item.getLength()));
        holder.edWidth.setText(item.getWidth() == null ? "" : String.valueOf(item.getWidth()));
        holder.edHeight.setText(item.getHeight() == null ? "" : String.valueOf(item.getHeight()));
    }

    public void setTabCollection(Collection<PickupItem> pickupItems) {
        this.pickupItems = (List<PickupItem>) pickupItems;
        notifyDataSetChanged();
    }

    public View getViewHolderByPos(int pos) {
        // A holder that was never bound or now shows another row is replaced by one bound to pos.
        RecyclerView.ViewHolder holder = holderHashMap.get(pos);
        if (holder == null || holder.getAdapterPosition() != pos) {
            TypeViewHolder fresh = onCreateViewHolder(null, 0);
            onBindViewHolder(fresh, pos);
            return fresh.itemView;
        }
        return holder.itemView;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ed_quantity)
        EditText edQuantity;
        @BindView(R.id.ed_length)
        EditText edLength;
        @BindView(R.id.ed_width)
        EditText edWidth;
        @BindView(R.id.ed_height)
        EditText edHeight;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
