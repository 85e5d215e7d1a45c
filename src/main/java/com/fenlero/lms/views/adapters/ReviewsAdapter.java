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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the reviews the user's company received, one row per order with its stars and text.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.TypeViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<SendRatings> sendRatings;
    Context context;
    Lookups lookups;
    LocalPreference preference;

    @Inject
    public ReviewsAdapter(Context context, Lookups lookups, LocalPreference preference) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendRatings = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    @Override
    public int getItemCount() {
        return (this.sendRatings != null) ? this.sendRatings.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_marker, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendRatings rate = this.sendRatings.get(position);
        // Title: order id and reviewing company; description: the stars given and the review text.
        String company = rate.getOrderReview().getCompnyName() != null ? " " + rate.getOrderReview().getCompnyName() : "";
        holder.tvTitle.setText("#" + rate.getOrderId() + company);
        String stars = rate.getOrderReview().getRating() != null ? String.valueOf(rate.getOrderReview().getRating().getId()) : "0";
        String details = rate.getOrderReview().getReviewDetails() != null ? " - " + rate.getOrderReview().getReviewDetails() : "";
        holder.tvDescription.setText(stars + details);
    }

    public void setTabCollection(Collection<SendRatings> typeCollection) {
        this.sendRatings = (List<SendRatings>) typeCollection;
        notifyDataSetChanged();
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;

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
