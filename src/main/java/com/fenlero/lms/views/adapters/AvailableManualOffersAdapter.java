/*
 * Shows a list of ManualOffer items in a RecyclerView, one inflated row per offer, with its
 * capacity figures, id and visibility flag written as text. setTabCollection replaces the whole
 * list and rebinds every row. Until it is called the adapter holds an empty list, so it shows
 * nothing. Each row's update button passes the offer bound to that row to the listener given to
 * setOnItemClickListener, and does nothing while no listener is set.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.listeners.ManualOffersAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvailableManualOffersAdapter extends RecyclerView.Adapter<AvailableManualOffersAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private ManualOffersAdapterListener onItemClickListener;
    private List<ManualOffer> offersCollection;

    @Inject
    public AvailableManualOffersAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.offersCollection = Collections.emptyList();
    }

    @Override
    public int getItemCount() {
        // A null list, as from setTabCollection(null), counts as zero rows, so RecyclerView never
        // asks for a bind.
        return (this.offersCollection != null) ? this.offersCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        final View view = this.layoutInflater.inflate(R.layout.row_available_manual_offers, parent, false);
        return new AvailableManualOffersAdapter.TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {
        // RecyclerView passes a position from 0 to getItemCount()-1, so this lookup stays in range
        // as long as the list is not changed without a notify.
        ManualOffer offer = this.offersCollection.get(position);
        holder.tvHeight.setText(String.valueOf(offer.getCapacity().getHeight()));
        holder.tvWeight.setText(String.valueOf(offer.getCapacity().getWeight()));
        holder.tvLoadingMeters.setText(String.valueOf(offer.getCapacity().getLoadingMeters()));
        holder.tvNumPieces.setText(String.valueOf(offer.getCapacity().getPieces()));
        holder.tvOfferNumber.setText(String.valueOf(offer.getId()));
        holder.tvOfferIsVisible.setText(String.valueOf(offer.getVisible()));

        // Holders are reused, so a new click listener is set on every bind. It captures this
        // bind's offer, so a recycled row reports the offer it shows now, not an earlier one.
        holder.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AvailableManualOffersAdapter.this.onItemClickListener != null) {
                    // All rows are rebound first, and only then does the listener receive the
                    // captured offer.
                    AvailableManualOffersAdapter.this.notifyDataSetChanged();
                    AvailableManualOffersAdapter.this.onItemClickListener.onUpdateClicked(offer);
                }
            }
        });
    }

    @Override
    public long getItemId(final int position) {
        // The id is the row's position, so it changes whenever an offer moves to another index.
        return position;
    }

    public void setTabCollection(final Collection<ManualOffer> tabModelCollection) {
        // Keeps the caller's collection itself rather than a copy. It must be a List for the cast
        // to succeed, and later edits to it appear only at the next rebind.
        this.offersCollection = (List<ManualOffer>) tabModelCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(final ManualOffersAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_offer_number)
        TextView tvOfferNumber;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.tv_num_pieces)
        TextView tvNumPieces;
        @BindView(R.id.tv_loading_meters)
        TextView tvLoadingMeters;
        @BindView(R.id.tv_offer_is_visible)
        TextView tvOfferIsVisible;
        @BindView(R.id.bt_update)
        Button btUpdate;

        /**
         * The bind fills the annotated fields through
         * AvailableManualOffersAdapter$TypeViewHolder_ViewBinding, so they are set before
         * onBindViewHolder reads them.
         */
        TypeViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
