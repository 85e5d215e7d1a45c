/*
 * Shows a list of SendHistory orders as rows of the row_history layout, one row per list position.
 * The host passes in the orders with setTabCollection, and the country lookups and click listener
 * through their setters. onBindViewHolder then reads each order's load, its first pickup and
 * dropoff points and the owner and driver subscriptions, and fills the row's views, matching
 * country ids against the lookups list. Lookups must be set before the first bind because binding
 * reads its country list. A separate helper turns two GeoPoints into a kilometre distance string.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.HistoryAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    Context context;
    /**
     * One flag for the whole adapter, flipped by every row's toggle listener; whether a click
     * opens or closes is decided by that row's own problem panel.
     */
    Boolean expanded = false;

    Lookups lookups;
    UserLogin userLogin;
    /**
     * Hold the country names found by the lookup loops in onBindViewHolder; when no id matches,
     * they are left empty.
     */
    String countryPickup;
    String countryDropoff;

    byte[] decodedString;

    private final LayoutInflater layoutInflater;
    /**
     * Starts as an immutable empty list so counting and binding work before any data arrives;
     * setTabCollection replaces the reference without copying.
     */
    private List<SendHistory> historyCollection;
    /**
     * Row clicks call this without a null check, so it must be set before the user can tap a row.
     */
    private HistoryAdapterListener onItemClickListener;

    @Inject
    public HistoryAdapter(Context context) {
        // The inflater is fetched once from the constructor's context and reused for every row.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.historyCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The null check matters because setTabCollection stores whatever reference it is given,
        // including null.
        return (this.historyCollection != null) ? this.historyCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        final View view = this.layoutInflater.inflate(R.layout.row_history, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendHistory sendHistory = this.historyCollection.get(position);

        //  view data
        holder.tvLoadId.setText("#" + sendHistory.getLoad().getId());

        // Compares against the literal "CANCELED": that status shows the cancelled label and any
        // other status shows shipped; getOrderStatus must not be null here.
        if (sendHistory.getOrderStatus().equals("CANCELED")) {
            holder.tvStatus.setText(context.getResources().getString(R.string.cancelled));
        } else {
            holder.tvStatus.setText(context.getResources().getString(R.string.shipped));
        }

        // getExpress is unboxed for the test, so a load must carry a non-null express value.
        if (sendHistory.getLoad().getExpress()) {
            holder.tvType2.setText(context.getResources().getString(R.string.express));
        } else {
            holder.tvType2.setText(context.getResources().getString(R.string.standard));
        }

        // Owner, subscription and company name are each checked for null before the name is shown;
        // if any is missing the view is left empty.
        holder.tvLoadOwner.setText("");
        if (sendHistory.getLoad().getLoadOwner() != null) {
            if (sendHistory.getLoad().getLoadOwner().getSubscription() != null) {
                if (sendHistory.getLoad().getLoadOwner().getSubscription().getCompanyName() != null) {
                    holder.tvLoadOwner.setText(sendHistory.getLoad().getLoadOwner().getSubscription().getCompanyName());
                }
            }
        }

        // The owner badge becomes visible only when the docs status is non-null and isVerified is
        // true; otherwise it is hidden.
        holder.iv_verified_documents.setVisibility(View.GONE);
        if (sendHistory.getLoad().getLoadOwner() != null) {
            if (sendHistory.getLoad().getLoadOwner().getSubscription() != null) {
                if (sendHistory.getLoad().getLoadOwner().getSubscription().getSubDocsStatus() != null) {
                    if (sendHistory.getLoad().getLoadOwner().getSubscription().isVerified()) {
                        holder.iv_verified_documents.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // Same null-checked chain as the owner name, read from the driver's subscription instead.
        holder.tvCarrier.setText("");
        if (sendHistory.getLoad().getDriver() != null) {
            if (sendHistory.getLoad().getDriver().getSubscription() != null) {
                if (sendHistory.getLoad().getDriver().getSubscription().getCompanyName() != null) {
                    holder.tvCarrier.setText(sendHistory.getLoad().getDriver().getSubscription().getCompanyName());
                }
            }
        }

        // Same rule as the owner badge, for the carrier badge.
        holder.iv_verified_documents_carrier.setVisibility(View.GONE);
        if (sendHistory.getLoad().getDriver() != null) {
            if (sendHistory.getLoad().getDriver().getSubscription() != null) {
                if (sendHistory.getLoad().getDriver().getSubscription().getSubDocsStatus() != null) {
                    if (sendHistory.getLoad().getDriver().getSubscription().isVerified()) {
                        holder.iv_verified_documents_carrier.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // This test uses the cancelled2 string resource rather than the literal above: a match
        // gives a grey status bar, anything else green.
        if (sendHistory.getOrderStatus().equals(context.getResources().getString(R.string.cancelled2))) {
            holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.lms_grey_borders));
        } else {
            holder.llStatus.setBackgroundColor(context.getResources().getColor(R.color.lms_green));
        }

        //      Country
        countryPickup = "";
        for (int z = 0;z < getLookups().getCountries().size();z++) {
            // Linear scan of the lookup countries for the id of the first pickup point; if several
            // entries match, the last one wins. intValue is used so the boxed ids compare by
            // value, not by reference.
            if (getLookups().getCountries().get(z).getId().intValue() == sendHistory.getLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(z).getValue();
            }
        }

        countryDropoff = "";
        for (int z = 0;z < getLookups().getCountries().size();z++) {
            if (getLookups().getCountries().get(z).getId().intValue() == sendHistory.getLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(z).getValue();
            }
        }


        // Format is the first two characters of the country name, a dash, the zip, ", , " and the
        // city; for example "Austria", "1010" and "Vienna" give "Au-1010, , Vienna". The country
        // name is used whole when it has fewer than two characters.
        holder.tvAddressPickup.setText(countryPickup.substring(0, Math.min(2, countryPickup.length())) + "-" + sendHistory.getLoad().getPickupPoints().get(0).getZipCode() + ", , " + sendHistory.getLoad().getPickupPoints().get(0).getCity());
        holder.tvAddressDropoff.setText(countryDropoff.substring(0, Math.min(2, countryDropoff.length())) + "-" + sendHistory.getLoad().getDropoffPoints().get(0).getZipCode() + ", , " + sendHistory.getLoad().getDropoffPoints().get(0).getCity());

        //      Date Range
        holder.tvDateRangePickup.setText(sendHistory.getLoad().getPickupPoints().get(0).getFromTime().toString());
        // Both date views show the first point's fromTime through its toString; no end of the
        // range is shown.
        holder.tvDateRangeDropoff.setText(sendHistory.getLoad().getDropoffPoints().get(0).getFromTime().toString());

        //      Price
        holder.tvPrice.setText(context.getResources().getString(R.string.currency_euro) + sendHistory.getLoad().getOwnPrice());
        // The price text is the euro resource string followed by ownPrice, and it is coloured by
        // the same cancelled2 test as the status bar.
        if (sendHistory.getOrderStatus().equals(context.getResources().getString(R.string.cancelled2))) {
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.lms_grey_borders));
        } else {
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.lms_green));
        }


        // The rating is shown only when the driver, its subscription and its rating are all
        // present, using the rating's toString.
        holder.tvRate.setText("");
        if (sendHistory.getLoad().getDriver() != null) {
            if (sendHistory.getLoad().getDriver().getSubscription() != null) {
                if (sendHistory.getLoad().getDriver().getSubscription().getRating() != null) {
                    holder.tvRate.setText(sendHistory.getLoad().getDriver().getSubscription().getRating().toString());
                }
            }
        }

        //      Problem
        holder.tvProblemDescription.setText("");
        if (sendHistory.getOrderStatus().equals(context.getResources().getString(R.string.cancelled2))) {
            // The reason is written only for rows whose status matches cancelled2, the same rows
            // whose toggle is shown below.
            holder.tvProblemDescription.setText(sendHistory.getReason());
        }

        // Every bind starts with the problem panel closed.
        holder.llProblem.setVisibility(View.GONE);
        holder.llBorder.setVisibility(View.GONE);
        holder.clToggle.setBackground(context.getResources().getDrawable(R.drawable.rectangle_white_rounded_6_pink));
        holder.ivArrowToggleTop.setVisibility(View.GONE);
        holder.ivArrowToggleBottom.setVisibility(View.VISIBLE);

        // The toggle is visible only for cancelled2 rows and is removed from the layout (GONE) for
        // all others.
        holder.clToggle.setVisibility(sendHistory.getOrderStatus().equals(context.getResources().getString(R.string.cancelled2)) ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled view's toggle always refers to the
        // holder it is bound to now.
        holder.clToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click shows the problem and border views, switches to the white
                // background and the top arrow; the next click hides them again and goes back to
                // the pink background and the bottom arrow.
                if (holder.llProblem.getVisibility() != View.VISIBLE) {
                    expanded = true;
                    holder.llProblem.setVisibility(View.VISIBLE);
                    holder.llBorder.setVisibility(View.VISIBLE);
                    holder.clToggle.setBackground(context.getResources().getDrawable(R.drawable.rectangle_white_rounded_6));
                    holder.ivArrowToggleTop.setVisibility(View.VISIBLE);
                    holder.ivArrowToggleBottom.setVisibility(View.GONE);
                } else {
                    expanded = false;
                    holder.llProblem.setVisibility(View.GONE);
                    holder.llBorder.setVisibility(View.GONE);
                    holder.clToggle.setBackground(context.getResources().getDrawable(R.drawable.rectangle_white_rounded_6_pink));
                    holder.ivArrowToggleTop.setVisibility(View.GONE);
                    holder.ivArrowToggleBottom.setVisibility(View.VISIBLE);
                }
            }
        });

        // The click hands over the SendHistory captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onHistoryClicked(sendHistory);
            }
        });
    }

    public void setTabCollection(Collection<SendHistory> historyCollection) {
        // The collection must really be a List or the cast throws ClassCastException; it is stored
        // by reference, and every row is redrawn.
        this.historyCollection = (List<SendHistory>) historyCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(HistoryAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read by onBindViewHolder for the country names, so it must be non-null before rows are
     * bound.
     */
    public Lookups getLookups() {
        return lookups;
    }

    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    public UserLogin getUserLogin() {
        return userLogin;
    }

    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Uses the spherical law of cosines: it takes the central angle between the two points, turns
     * it into arc degrees, then into statute miles and then kilometres, and rounds the result to
     * two decimals.
     */
    public String calculateDistance(GeoPoint pickup, GeoPoint dropoff) {
        double theta = pickup.getLongitude() - dropoff.getLongitude();
        double dist = Math.sin(deg2rad(pickup.getLatitude()))
                * Math.sin(deg2rad(dropoff.getLatitude()))
                + Math.cos(deg2rad(pickup.getLatitude()))
                * Math.cos(deg2rad(dropoff.getLatitude()))
                * Math.cos(deg2rad(theta));

        // acos of the cosine sum gives the central angle in radians, which rad2deg turns into
        // degrees of arc.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles, and 1.1515 turns those into statute miles;
        // 1.609344 is kilometres per mile. So 1 degree gives 60 × 1.1515 = 69.09 miles, about
        // 111.19 km.
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        // Rounds to two decimals: 111.1895 becomes 11118.95, rounds to 11119 and is divided back
        // to 111.19. String.valueOf then gives "111.19", or "5.0" for a whole number.
        dist = (double) Math.round(dist * 100) / 100;

        return String.valueOf(dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows move.
        return position;
    }

    /**
     * ViewHolder for a history row
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each field is filled from the row view by the id in its annotation when the holder is
         * built.
         */
        @BindView(R.id.ll_status)
        LinearLayout llStatus;
        @BindView(R.id.tv_load_id)
        TextView tvLoadId;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type2)
        TextView tvType2;

        /**
         * Binding makes these badges visible for verified companies and hides them otherwise.
         */
        @BindView(R.id.iv_verified_documents)
        ImageView iv_verified_documents;
        @BindView(R.id.iv_verified_documents_carrier)
        ImageView iv_verified_documents_carrier;

        @BindView(R.id.tv_load_owner)
        TextView tvLoadOwner;
        @BindView(R.id.tv_carrier)
        TextView tvCarrier;

        @BindView(R.id.tv_address_pickup)
        TextView tvAddressPickup;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDateRangePickup;
        @BindView(R.id.tv_address_drop_off)
        TextView tvAddressDropoff;
        @BindView(R.id.tv_date_range_drop_off)
        TextView tvDateRangeDropoff;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        /**
         * Border and problem views are shown and hidden together by the toggle's click listener.
         */
        @BindView(R.id.ll_border)
        LinearLayout llBorder;
        @BindView(R.id.ll_problem)
        LinearLayout llProblem;
        @BindView(R.id.tv_problem_title)
        TextView tvProblemTitle;
        @BindView(R.id.tv_problem_description)
        TextView tvProblemDescription;

        @BindView(R.id.cl_toggle)
        ConstraintLayout clToggle;
        @BindView(R.id.iv_arrow_toggle_bottom)
        ImageView ivArrowToggleBottom;
        @BindView(R.id.iv_arrow_toggle_top)
        ImageView ivArrowToggleTop;

        TypeViewHolder(View view) {
            super(view);
            // Must run in the constructor so that all annotated fields are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
