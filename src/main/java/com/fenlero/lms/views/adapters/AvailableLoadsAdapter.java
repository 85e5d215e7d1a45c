/*
 * Shows a list of loads as RecyclerView rows and routes row actions to two listener objects. The
 * caller supplies the data through setTabCollection, the country names through setLookups, and the
 * listeners plus the preference store holding the login through setOnItemClickListener. Binding
 * needs the lookups; taps need the listeners and the preference store. onBindViewHolder reads the
 * first pickup and drop-off point of each load, resolves their country names against the lookups,
 * and formats route, time to pickup, owner, price, size and bid figures. It also attaches click
 * handlers that capture that load, and its popup menu compares the logged-in user with the load
 * owner to pick whose name goes in the call and chat titles.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Rows are recycled, so every view state set in a bind must be set on each path; otherwise a
 * reused holder keeps the previous load's value.
 */
public class AvailableLoadsAdapter extends RecyclerView.Adapter<AvailableLoadsAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. setTabCollection
     * replaces it with the caller's own list, not a copy.
     */
    private List<SendSearchLoad> freightCollection;
    @Inject
    public AvailableLoadsAdapter(Context context) {
        // The inflater comes from the same Context that is kept for string resources and for
        // theming the popup.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.freightCollection = Collections.emptyList();
        this.context = context;
    }
    int selectedIndex = -1;
    private BiddingAdapterListener onItemClickListener;
    private FreightAdapterListener onItemClickListenerFright;
    int row_index = -1;
    /**
     * These fields are shared by all rows and reset on each bind. If no country id matches,
     * they stay empty.
     */
    String countryPickup ="", countryDropoff = "", countryCodePickup = "", countryCodeDropoff = "";


    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        final View view = layoutInflater.inflate(R.layout.row_available_loads, parent, false);
        return new TypeViewHolder(view);
    }
     Context context;

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {

        // Every step of the bind sits in this try. If any getter returns null or a list is empty,
        // the exception is only logged, and the views not reached yet keep whatever the recycled
        // holder showed last.
        try {
            // position comes from RecyclerView and lies within getItemCount, so it indexes
            // freightCollection directly.
            final SendSearchLoad freight = this.freightCollection.get(position);
            countryPickup = "";
            countryDropoff = "";
            // Linear scan of the lookup countries against the id of the first pickup point; when
            // ids repeat, the last match wins. getLookups() must be non-null here, or the bind
            // stops at this line.
            for (int i = 0; i < getLookups().getCountries().size(); i++) {
                if (getLookups().getCountries().get(i).getId().intValue() == freight.getPickupPoints().get(0).getCountry().getId().intValue()) {
                    countryPickup = getLookups().getCountries().get(i).getValue();

                }
            }
            // The same scan for the first drop-off point; only index 0 of either point list is
            // ever shown.
            for (int i = 0; i < getLookups().getCountries().size(); i++) {
                if (getLookups().getCountries().get(i).getId().intValue() == freight.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                    countryDropoff = getLookups().getCountries().get(i).getValue();

                }
            }

            // Shows the country name, a dash and the zip code, e.g. a name "Germany" and zip
            // "10115" give "Germany-10115". With no matching country the text starts with the
            // dash.
            holder.tvCountry.setText(countryPickup + "-" + freight.getPickupPoints().get(0).getZipCode());
            holder.tvCity.setText(", " + freight.getPickupPoints().get(0).getCity());
            holder.tvCountryDrop.setText(countryDropoff + "-" + freight.getDropoffPoints().get(0).getZipCode());
            holder.tvCityDropoff.setText(", " + freight.getDropoffPoints().get(0).getCity());


            // The text is whatever toString of the time object produces, while the to-line below
            // relies on string concatenation, which prints "null" for a null value.
            holder.tvDateRangePickup.setText(freight.getPickupPoints().get(0).getFromTime().toString());
            holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + freight.getPickupPoints().get(0).getToTime());

            holder.tvDateRangeDrop.setText(freight.getDropoffPoints().get(0).getFromTime().toString());
            holder.tvTimeRangeDrop.setText(context.getResources().getString(R.string.to) + " " + freight.getDropoffPoints().get(0).getToTime());

            // The euro sign is a literal prefix, so a null price would show as "€null".
            holder.tvPrice.setText("€" + freight.getOwnPrice());
            // Load 123 is shown as "#123-".
            holder.tvLoadId.setText("#" + freight.getId() + "-");

            // Without an owner or subscription, the owner name and rating are cleared and the
            // verified icon is hidden.
            if (freight.getLoadOwner() != null && freight.getLoadOwner().getSubscription() != null) {

                holder.tvLoadOwner.setText(freight.getLoadOwner().getSubscription().getCompanyName());
                // Both visibilities are set explicitly so a recycled row never keeps the icon of a
                // verified load.
                if (freight.getLoadOwner().getSubscription().isVerified()) {
                    holder.iv_verified_documents.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_verified_documents.setVisibility(View.GONE);
                }
                // A subscribed owner with no rating shows "0", unlike the empty text of the
                // no-subscription branch below.
                if (freight.getLoadOwner().getSubscription().getRating() != null) {
                    holder.tvRate.setText(freight.getLoadOwner().getSubscription().getRating().toString());
                } else {
                    holder.tvRate.setText("0");

                }
            } else {
                holder.tvLoadOwner.setText("");
                holder.iv_verified_documents.setVisibility(View.GONE);
                holder.tvRate.setText("");
            }

            Date fromTime = freight.getPickupPoints().get(0).getFromTime().getDateTime();
            Date todayDate = Calendar.getInstance().getTime();

            // Positive when the first pickup start is still ahead. Java's / and % truncate toward
            // zero, so every part below takes the sign of diff; for example 90,061,000 ms gives 1
            // day, 1 hour and 1 minute.
            long diff = fromTime.getTime() - todayDate.getTime();
            long seconds = diff / 1000 % 60;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000) % 24;
            long days = diff / (24 * 60 * 60 * 1000);

            // Only hours and minutes go through abs, so a past time shows as "-1 days, 1 hours,
            // ..." for -90,061,000 ms. Less than a day in the past gets a minus sign before its 0
            // days, e.g. "-0 days, 1 hours" for -3,600,000 ms.
            holder.tvTimeRemainig.setText((diff < 0 && days == 0 ? "-" : "") + String.valueOf(days) + " " + context.getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + context.getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes))+" "+context.getResources().getString(R.string.minutes));
            holder.tvLoadType.setText(freight.getExpress() ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
            // Each bind replaces the previous listener, so the captured freight always matches the
            // load now shown in this holder. Code inside the click handlers runs after the try
            // block has ended, so their exceptions are not caught there.
            holder.btPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pView) {
                    holder.ivArrow.setVisibility(View.VISIBLE);

                    // Wrapping the context applies the PopupMenu style to the menu without
                    // changing the activity theme.
                    Context wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, holder.btPopup);
                    holder.ivArrow.setVisibility(View.VISIBLE);
                    popup.inflate(R.menu.menu_available_loads);
                    popup.setGravity(Gravity.END);

                    // The login is read and parsed from the preference store on every tap, so
                    // localPreference must already be set through setOnItemClickListener.
                    UserLogin login = getUserLogin();
                    // loadOwner is an adapter-wide field and is overwritten by each tap. It is
                    // true only when the logged-in user's id equals the load owner's id, and false
                    // whenever either is missing.
                    if (login != null && freight.getLoadOwner() != null && login.getId().intValue() == freight.getLoadOwner().getId().intValue()) {
                        loadOwner = true;
                    } else {
                        loadOwner = false;
                    }


                    // Items are addressed by position in menu_available_loads, so reordering that
                    // menu changes which entries these lines hide, show and retitle.
                    popup.getMenu().getItem(0).setVisible(false);
                    popup.getMenu().getItem(2).setVisible(true);
                    // The owner sees the action user's name; anyone else sees the owner's name.
                    // When there is no owner at all, both titles keep their menu resource text.
                    if (loadOwner) {

                        popup.getMenu().getItem(1).setTitle(context.getResources().getString(R.string.call) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                        popup.getMenu().getItem(2).setTitle(context.getResources().getString(R.string.chat_with) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                    } else if (freight.getLoadOwner() != null) {
                        popup.getMenu().getItem(1).setTitle(context.getResources().getString(R.string.call) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());
                        popup.getMenu().getItem(2).setTitle(context.getResources().getString(R.string.chat_with) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());

                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Returns true only for the three handled ids, so any other item is
                            // left to the default menu handling.
                            switch (item.getItemId()) {

                                case R.id.menu_view_route:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListenerFright.viewOnMap(freight);

                                    return true;

                                case R.id.menu_call:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListenerFright.onCall(freight);

                                    return true;

                                case R.id.menu_chat:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListenerFright.onChat(freight);

                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });

                    // Dismissing the popup in any way hides the arrow again; INVISIBLE keeps its
                    // space in the row, unlike the GONE used by the view button.
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu) {
                            holder.ivArrow.setVisibility(View.INVISIBLE);
                        }
                    });
                    popup.show();
                }
            });

            holder.tvWeight.setText(freight.getWeight() + " " + context.getResources().getString(R.string.tons));
            // A load with no loading meters shows empty text; otherwise the value is followed by
            // the cm string.
            if (freight.getLoadingMeters() == null) {
                holder.tvLdm.setText("");
            } else {
                holder.tvLdm.setText(freight.getLoadingMeters() + " " + context.getResources().getString(R.string.cm));
            }
            // With no distance, the text is cleared.
            if (freight.getTotalDistance() != null) {
                holder.tvDistance.setText(Round.roundTo1DigitsDouble(freight.getTotalDistance()) + " " + context.getString(R.string.km));
            } else {
                holder.tvDistance.setText("");
            }

            // String.valueOf works for an int or a boxed count; a null boxed count would print
            // "null".
            holder.tvBidsCounter.setText(String.valueOf(freight.getBiddersCount()));

            // Bidding, row taps and the view button go to BiddingAdapterListener, while call, chat
            // and the popup's view route go to FreightAdapterListener. Both must be set before the
            // user taps.
            holder.llBid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.oBiddingClicked(freight);

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemClickListener.onClicked(freight);

                }
            });
            // After reporting the route request, this hides the inline popup card and the arrow
            // with GONE.
            holder.llView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onViewRoute(freight);
                    holder.llPopup.setVisibility(View.GONE);
                    holder.ivArrow.setVisibility(View.GONE);


                }
            });

            // Calls the same listener method as the popup's call entry, so both paths behave the
            // same.
            holder.llCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemClickListenerFright.onCall(freight);

                }
            });


        } catch (Exception ex) {
            Timber.e(ex);
        }


    }


    @Override
    public int getItemCount() {
        // A null collection counts as zero rows instead of throwing.
        return (this.freightCollection != null) ? this.freightCollection.size() : 0;
    }

    /**
     * The cast requires a List at runtime. The adapter keeps the caller's list itself, so later
     * changes to it show up on the next bind, and notifyDataSetChanged asks for every visible row
     * to be rebound.
     */
    public void setTabCollection(Collection<SendSearchLoad> tabCollection) {
        this.freightCollection = (List<SendSearchLoad>) tabCollection;
        this.notifyDataSetChanged();
    }

    /**
     * localPreference is stored here too because getUserLogin reads the login from it when a popup
     * opens.
     */
    public void setOnItemClickListener(BiddingAdapterListener onItemClickListener,
                                       FreightAdapterListener onItemClickListenerFright,
                                       LocalPreference localPreference) {

        this.onItemClickListener = onItemClickListener;
        this.onItemClickListenerFright = onItemClickListenerFright;
        this.localPreference = localPreference;
    }

    public Lookups getLookups() {
        return lookups;
    }

    /**
     * Lookups must be set before rows bind; lookups set afterwards only take effect when rows are
     * rebound.
     */
    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    Boolean loadOwner;


    /**
     * Static, so a holder keeps no reference to the adapter; it only carries the row views.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_load_id)
        TextView tvLoadId;

        @BindView(R.id.iv_verified_documents)
        ImageView iv_verified_documents;

        @BindView(R.id.tv_load_owner)
        TextView tvLoadOwner;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_load_type)
        TextView tvLoadType;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;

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

        @BindView(R.id.tv_vehicle_type)
        TextView tvVehicleType;

        @BindView(R.id.tv_time_remainig)
        TextView tvTimeRemainig;

        @BindView(R.id.tv_bids_counter)
        TextView tvBidsCounter;

        @BindView(R.id.tv_distance)
        TextView tvDistance;

        @BindView(R.id.tv_weight)
        TextView tvWeight;

        @BindView(R.id.tv_ldm)
        TextView tvLdm;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.bt_popup)
        LinearLayout btPopup;

        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.ll_popup)
        CardView llPopup;

        @BindView(R.id.ll_view)
        LinearLayout llView;

        @BindView(R.id.ll_call)
        LinearLayout llCall;

        @BindView(R.id.ll_bid)
        LinearLayout llBid;

        TypeViewHolder(View pItemView) {
            super(pItemView);
            // ButterKnife.bind fills the @BindView fields through
            // AvailableLoadsAdapter$TypeViewHolder_ViewBinding, so a missing view id fails when
            // the holder is created.
            ButterKnife.bind(this, pItemView);
        }
    }

    private LocalPreference localPreference;

    /* great-circle distance in kilometres, rounded to two decimals */
    public String calculateDistance(GeoPoint lastGeoPoint,GeoPoint geoPoint) {
        // Uses the spherical law of cosines. theta is the longitude difference in degrees, and all
        // trigonometry runs on radians from deg2rad.
        double theta = lastGeoPoint.getLongitude() - geoPoint.getLongitude();
        double dist = Math.sin(deg2rad(lastGeoPoint.getLatitude())) * Math.sin(deg2rad(geoPoint.getLatitude())) + Math.cos(deg2rad(lastGeoPoint.getLatitude())) * Math.cos(deg2rad(geoPoint.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamping to [-1, 1] stops rounding error from pushing the cosine just past 1 for
        // identical points, which would make acos return NaN.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // The angle is in degrees here. Multiplying by 60 gives nautical miles, and by 1.1515
        // gives statute miles; 1 degree becomes 69.09 miles.
        dist = dist * 60 * 1.1515;
        // 1.609344 converts miles to kilometres, and the factor 100 with the round and divide
        // below keeps two decimals. Example: 69.09 miles is 111.1896 km, which becomes 11119 after
        // rounding and "111.19" after the division.
        dist = dist * 1.609344 * 100;
        dist = Math.round(dist);
        dist = dist / 100;
        return String.valueOf(dist);
    }

    /**
     * Parses the stored JSON on each call and also caches the result in userLogin. Gson returns
     * null for null or empty JSON, which the popup code checks before comparing ids.
     */
    protected UserLogin getUserLogin() {
        Gson gson = new Gson();
        String json = localPreference.getLoginModel();
        return userLogin = gson.fromJson(json, UserLogin.class);
    }

    UserLogin userLogin;

    /**
     * Inverse of deg2rad; used to turn the acos result back into degrees before the mile
     * conversion.
     */
    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /* converts decimal degrees to radians */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    Lookups lookups;


    /**
     * The id follows the row's position, not the load, so after a data change an id can refer to a
     * different load.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }




}
