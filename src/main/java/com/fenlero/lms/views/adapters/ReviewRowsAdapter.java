/*
 * Shows a list of any item type T in row_marker rows. A concrete subclass supplies getOrderId and
 * getOrderReview, and onBindViewHolder builds the title and description from those two values.
 * setTabCollection swaps the list and redraws.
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
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.OrderReview;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Lists reviews, one row per order with its stars and text; a subclass reads the order id and the
 * review out of its own item type.
 */
public abstract class ReviewRowsAdapter<T> extends RecyclerView.Adapter<ReviewRowsAdapter.TypeViewHolder> {
    private final LayoutInflater layoutInflater;
    private List<T> sendRatings;
    Context context;
    Lookups lookups;
    LocalPreference preference;

    /**
     * The constructor is package-private, so only subclasses in this package can create an
     * adapter.
     */
    ReviewRowsAdapter(Context context, Lookups lookups, LocalPreference preference) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sendRatings = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    /**
     * getOrderId may return null, which leaves the order part empty; it is called more than once
     * per bind, so it must return the same value each time.
     */
    abstract Integer getOrderId(T rate);

    abstract OrderReview getOrderReview(T rate);

    @Override
    public int getItemCount() {
        return (this.sendRatings != null) ? this.sendRatings.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and view type.
        final View view = this.layoutInflater.inflate(R.layout.row_marker, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final T rate = this.sendRatings.get(position);
        final OrderReview review = getOrderReview(rate);
        // When there is no review, the title shows only the order id and the description is blank.
        // The early return skips the rest of the bind, and the explicit setText calls overwrite a
        // recycled row's old text.
        if (review == null) {
            holder.tvTitle.setText(getOrderId(rate) != null ? "#" + getOrderId(rate) : "");
            holder.tvDescription.setText("");
            return;
        }
        // Title: order id and reviewing company; description: the stars given and the review text.
        String company = review.getCompnyName() != null ? " " + review.getCompnyName() : "";
        String order = getOrderId(rate) != null ? "#" + getOrderId(rate) : "";
        // trim removes the leading space when there is no order id: a null order with company "X"
        // gives "X", and order 7 with no company gives "#7".
        holder.tvTitle.setText((order + company).trim());
        // The rating's id is shown as the star count, and a null rating shows "0". Example: rating
        // id 4 with details "Fine" gives "4 - Fine".
        String stars = review.getRating() != null ? String.valueOf(review.getRating().getId()) : "0";
        String details = review.getReviewDetails() != null ? " - " + review.getReviewDetails() : "";
        holder.tvDescription.setText(stars + details);
    }

    public void setTabCollection(Collection<T> typeCollection) {
        // The collection is kept by reference and must be a List at run time because of the cast.
        this.sendRatings = (List<T>) typeCollection;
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
        // A row's id is its position.
        return position;
    }
}
