/*
 * Binds each SendSearchBid to a row_pending_freight row. A try block first resolves the pickup and
 * dropoff country names from the injected Lookups, then fills the id, bidder and route; after it,
 * the times, price and four click handlers are set whether or not the try block threw.
 * setTabCollection swaps the list and redraws, and every handler calls the BidsAdapterListener
 * from setOnItemClickListener, so that listener has to be set before rows are tapped.
 * countryPickup and countryDropoff are scratch fields shared by all binds and reset at the start
 * of each one.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.BidsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Lists the bids received on one load: bidder, offered price and times per row. A row opens the
 * bid; accept, reject, call and chat go to the BidsAdapterListener.
 */
public class ReceivedBidsAdapter extends RecyclerView.Adapter<ReceivedBidsAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<SendSearchBid> bidsCollection;
    private BidsAdapterListener onItemClickListener;
    Context context;
    Lookups lookups;
    LocalPreference preference;
    /**
     * Scratch values for the row being bound; after a bind they hold only that row's names.
     */
    String countryPickup = "", countryDropoff = "";

    @Inject
    public ReceivedBidsAdapter(Context context, Lookups lookups, LocalPreference preference) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bidsCollection = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    @Override
    public int getItemCount() {
        return (this.bidsCollection != null) ? this.bidsCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = this.layoutInflater.inflate(R.layout.row_pending_freight, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        final SendSearchBid bid = this.bidsCollection.get(position);
        // Resetting is required because otherwise a name found for an earlier row would stay when
        // this bid's country has no match in lookups.
        countryPickup = "";
        countryDropoff = "";
        // The text is cleared before the try block so that a recycled holder shows blanks, not the
        // previous bid's text, when an exception stops the block early.
        holder.tvLoadId.setText("");
        holder.tvCarrierName.setText("");
        holder.tvCountry.setText("");
        holder.tvCity.setText("");
        holder.tvCountryDrop.setText("");
        holder.tvCityDropoff.setText("");
        try {
            if (lookups != null && lookups.getCountries() != null) {
                // The loop checks every country and never breaks, so with duplicate ids the last
                // match wins. Example: pickup country 3 and ids [1, 3, 5] set countryPickup at i =
                // 1.
                for (int i = 0; i < lookups.getCountries().size(); i++) {
                    // intValue is used because == on two Integer objects compares references, not
                    // values.
                    if (lookups.getCountries().get(i).getId().intValue() == bid.getLoad().getPickup().getCountry().intValue()) {
                        countryPickup = lookups.getCountries().get(i).getValue();
                    }
                    if (lookups.getCountries().get(i).getId().intValue() == bid.getLoad().getDropoff().getCountry().intValue()) {
                        countryDropoff = lookups.getCountries().get(i).getValue();
                    }
                }
            }
            // Example: bid id 42 shows "#42-".
            holder.tvLoadId.setText("#" + bid.getId() + "-");
            holder.tvCarrierName.setText(bid.getBidder().getCompanyName());
            // Country name, a dash, then the zip code. Example: name "X" and zip 1000 give
            // "X-1000", and a country with no match gives "-1000".
            holder.tvCountry.setText(countryPickup + "-" + bid.getLoad().getPickup().getZipCode());
            holder.tvCity.setText(", " + bid.getLoad().getPickup().getCity());
            holder.tvCountryDrop.setText(countryDropoff + "-" + bid.getLoad().getDropoff().getZipCode());
            holder.tvCityDropoff.setText(", " + bid.getLoad().getDropoff().getCity());
        } catch (Exception ex) {
            Timber.e(ex);
        }
        // These lines sit outside the try block, so they run for every bid; String.valueOf turns a
        // null start time into "null".
        holder.tvDateRangePickup.setText(String.valueOf(bid.getPickupTimeFrom()));
        holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + bid.getPickupTimeTo());
        holder.tvDateRangeDrop.setText(String.valueOf(bid.getDropoffTimeFrom()));
        holder.tvTimeRangeDrop.setText(context.getResources().getString(R.string.to) + " " + bid.getDropoffTimeTo());
        // A literal euro sign precedes the price: 150 shows "€150".
        holder.tvPrice.setText("€" + bid.getPrice());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler captures this bind's final bid, so the handlers of a recycled
                // holder are replaced and report the new bid.
                onItemClickListener.oBiddingClicked(bid);
            }
        });
        holder.llAssign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oBiddingAccept(bid);
            }
        });
        holder.llReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.oBiddingReject(bid);
            }
        });
        holder.btPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wrapping the context applies R.style.PopupMenu to the menu instead of the
                // adapter context's own theme.
                Context wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                PopupMenu popup = new PopupMenu(wrapper, holder.btPopup);
                popup.inflate(R.menu.menu_available_loads);
                // The popup is anchored to btPopup and aligned to its end edge.
                popup.setGravity(Gravity.END);
                // Only calling and chatting with the bidder apply to a received bid.
                popup.getMenu().findItem(R.id.menu_bid).setVisible(false);
                popup.getMenu().findItem(R.id.menu_view_route).setVisible(false);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true marks a call or chat click as handled; any other item
                        // returns false and is left to the default handling.
                        switch (item.getItemId()) {
                            case R.id.menu_call:
                                onItemClickListener.oBiddingCall(bid);
                                return true;
                            case R.id.menu_chat:
                                onItemClickListener.oBiddingChat(bid);
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popup.show();
            }
        });
    }

    public void setTabCollection(Collection<SendSearchBid> bidsCollection) {
        // The collection is kept by reference and must be a List at run time because of the cast.
        this.bidsCollection = (List<SendSearchBid>) bidsCollection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BidsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_load_id)
        TextView tvLoadId;
        @BindView(R.id.tv_carrier_name_pending)
        TextView tvCarrierName;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDateRangePickup;
        @BindView(R.id.tv_time_range_pickup)
        TextView tvTimeRangePickup;
        @BindView(R.id.tv_country_dropoff)
        TextView tvCountryDrop;
        @BindView(R.id.tv_city_dropoff)
        TextView tvCityDropoff;
        @BindView(R.id.tv_date_range_drop_off)
        TextView tvDateRangeDrop;
        @BindView(R.id.tv_time_range_drop_off)
        TextView tvTimeRangeDrop;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_assign)
        LinearLayout llAssign;
        @BindView(R.id.ll_reject)
        LinearLayout llReject;
        @BindView(R.id.bt_popup)
        LinearLayout btPopup;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, not the bid id.
        return position;
    }
}
