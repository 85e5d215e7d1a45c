/*
 * Shows unreviewed loads in a RecyclerView, one row per SendUnReviewed with its load id and a
 * review button. The list starts empty and is replaced as a whole by setTabCollection. Each tap on
 * a row's review text goes to the listener given through setOnItemClickListener.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.listeners.UnreviewedReviewListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ReviewsUnreviewedAdapter extends RecyclerView.Adapter<ReviewsUnreviewedAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    private final LayoutInflater layoutInflater;
    private List<SendUnReviewed> sendRatings;
    private UnreviewedReviewListener onItemClickListener;
    Context context;
    Lookups lookups;
    byte[] decodedString;
    LocalPreference preference;


    @Inject
    public ReviewsUnreviewedAdapter(Context context, Lookups lookups, LocalPreference preference) {
        // The inflater is taken from the injected context once and reused for every row that is
        // created.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendRatings = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is ever bound from it.
        return (this.sendRatings != null) ? this.sendRatings.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_review_unreviewed, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendUnReviewed rate = this.sendRatings.get(position);
        // A load id of 42 is shown as "#42".
        holder.tvShipmentNum.setText("#" + rate.getLoadId());

        // Only the review text reacts to taps, not the whole row, and the listener is called
        // without a null check, so it must be set before the first tap.
        holder.tvReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onReview(rate);
            }
        });
    }


    /**
     * The argument must be a List, or the cast throws ClassCastException; the adapter keeps that
     * same list, so later changes to it show only after another notify call.
     */
    public void setTabCollection(Collection<SendUnReviewed> typeCollection) {
        this.sendRatings = (List<SendUnReviewed>) typeCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(UnreviewedReviewListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shipment_num)
        TextView tvShipmentNum;
        @BindView(R.id.tv_review)
        TextView tvReview;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are added or removed.
        return position;
    }
}
