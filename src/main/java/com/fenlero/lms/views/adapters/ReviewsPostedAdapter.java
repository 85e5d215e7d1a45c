/*
 * Shows the user's posted ratings in a RecyclerView. setTabCollection swaps in the list and
 * redraws, onCreateViewHolder inflates row_review_unreviewed for every row, and onBindViewHolder
 * writes the row text and points the tv_review view at the listener's onEdit for that row's item.
 * The listener is read only at tap time, so setOnItemClickListener must have been called before
 * any row is tapped.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.listeners.PostedReviewListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the reviews the user posted, one row per order with its stars, and an edit button that
 * hands the review to the listener.
 */
public class ReviewsPostedAdapter extends RecyclerView.Adapter<ReviewsPostedAdapter.TypeViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<SendRatingsPosted> sendRatings;
    private PostedReviewListener onItemClickListener;
    Context context;
    Lookups lookups;
    LocalPreference preference;

    @Inject
    public ReviewsPostedAdapter(Context context, Lookups lookups, LocalPreference preference) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starting with an empty list makes getItemCount return 0 until setTabCollection supplies
        // data.
        this.sendRatings = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    @Override
    public int getItemCount() {
        // The null check also covers a setTabCollection(null) call, which would otherwise throw
        // here.
        return (this.sendRatings != null) ? this.sendRatings.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_review_unreviewed, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendRatingsPosted rate = this.sendRatings.get(position);
        // The star suffix is added only when both the review and its rating exist. For example,
        // order 120 with rating id 4 shows "#120 - 4", and order 120 with no review shows "#120".
        String stars = rate.getOrderReview() != null && rate.getOrderReview().getRating() != null
                ? " - " + rate.getOrderReview().getRating().getId() : "";
        holder.tvShipmentNum.setText("#" + rate.getOrderId() + stars);

        // A new listener is set on every bind, so a recycled row edits the item it currently shows
        // and not the one it showed before.
        holder.tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemClickListener is read when the tap happens, so a listener set after
                // binding still receives the call.
                onItemClickListener.onEdit(rate);
            }
        });
    }

    public void setTabCollection(Collection<SendRatingsPosted> typeCollection) {
        // The cast needs a List, and any other Collection throws ClassCastException. The list is
        // kept by reference, so a later change to it shows on the next bind.
        this.sendRatings = (List<SendRatingsPosted>) typeCollection;
        // Redraws every row, because the adapter does not track which items changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PostedReviewListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shipment_num)
        TextView tvShipmentNum;
        @BindView(R.id.tv_review)
        TextView tvReview;

        TypeViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields. This must run before any bind reads tvShipmentNum or
            // tvReview.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an order gets a different id whenever the list above it
        // changes.
        return position;
    }
}
