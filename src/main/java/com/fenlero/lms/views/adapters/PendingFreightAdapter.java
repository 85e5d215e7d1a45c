/*
 * Shows freight loads as rows in a RecyclerView and reports the user's taps to a
 * FreightAdapterListener. The host supplies the loads through setTabCollection, and must also set
 * the country lookups and the logged-in user before rows bind, because onBindViewHolder reads both
 * for every row. Binding fills the route, date, weight, price and distance texts, and attaches
 * click listeners that capture that row's load and position. It then picks one of six footers from
 * the load's status, from the driver, and from whether the user or the user's company owns the
 * load. The overflow button opens a popup menu chosen by status, and each menu entry is forwarded
 * to the listener.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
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
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * There is only one view type. Every row uses row_pending_freight and the same TypeViewHolder, so
 * differences between statuses come from toggling footer visibility, not from separate layouts.
 */
public class PendingFreightAdapter extends RecyclerView.Adapter<PendingFreightAdapter.TypeViewHolder> {

    /**
     * Obtained once from the constructor's context and reused for every row.
     */
    private final LayoutInflater layoutInflater;

    /**
     * Holds the rows in display order. It starts as an empty list and is replaced, not copied, by
     * setTabCollection. It becomes null if the host passes null, and getItemCount then reports
     * zero rows.
     */
    private List<SendSearchLoad> freightCollection;
    private FreightAdapterListener onItemClickListener;
    /**
     * Country table used to turn the id of a pickup or drop-off country into a name. It must be
     * set through setLookups before binding.
     */
    Lookups lookups;
    /**
     * Scratch values rewritten on every bind. They only carry the matched country names from the
     * lookup loops to the text setters below.
     */
    String countryPickup, countryDropoff;
    /**
     * The logged-in user. Its id and subscription id are compared with the load owner's to choose
     * both the popup titles and the footer.
     */
    UserLogin userLogin;
    /**
     * Source of strings, popup themes and Glide requests.
     */
    Context context;
    /**
     * Bytes of the most recently decoded rejected-carrier logo. It is shared by all rows and read
     * only right after it is assigned.
     */
    byte[] decodedString;

    int selectedIndex = -1;
    int row_index=-1;

    /**
     * Shared across rows and recomputed on each popup tap: it is true when the user's id equals
     * the load owner's id. Each popup reads it right after setting it, so a value left over from
     * another row is never used.
     */
    private  Boolean loadOwner=false;

    /**
     * Built by dependency injection from a Context, which supplies the layout inflater, the
     * strings and the base for the popup themes. Rows show nothing until setTabCollection supplies
     * data.
     */
    @Inject
    public PendingFreightAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.freightCollection = Collections.emptyList();
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // A null collection counts as zero rows instead of throwing.
        return (this.freightCollection != null) ? this.freightCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        final View view = this.layoutInflater.inflate(R.layout.row_pending_freight, parent, false);
        return (new TypeViewHolder(view));
    }

    /**
     * Binds one load into a recycled holder. The steps run in this order: country names, route and
     * load texts, click listeners, the popup builder, then footer selection. Any exception along
     * the way, such as a load without pickup points or a missing lookup or user, jumps to the
     * catch block. Texts set before the failure stay, and texts after it keep whatever the holder
     * showed for its previous load.
     */
    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        try {
        // Reads this row's load from the current collection. Every listener below refers to this
        // same object.
        final SendSearchLoad freight = this.freightCollection.get(position);

        countryPickup = "";
        // Linear search over every country. It does not stop at a match, so with duplicate ids the
        // last entry wins, and with no match the name stays empty. Only the first pickup point is
        // used, here and in every pickup text below.
        for (int i = 0; i < this.getLookups().getCountries().size(); i++) {
            if (this.getLookups().getCountries().get(i).getId().intValue() == freight.getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = this.getLookups().getCountries().get(i).getValue();
            }
        }

        countryDropoff = "";
        // Same search for the drop-off country, using the first drop-off point.
        for (int i = 0; i < this.getLookups().getCountries().size(); i++) {
            if (this.getLookups().getCountries().get(i).getId().intValue() == freight.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = this.getLookups().getCountries().get(i).getValue();
            }
        }
        // Only the first two characters of the looked-up country name go before the zip code. The
        // name is shown whole when it is shorter than that.
        holder.tvCountry.setText(countryPickup.substring(0, Math.min(2, countryPickup.length())) + "-" + freight.getPickupPoints().get(0).getZipCode());
        holder.tvCity.setText(", " + freight.getPickupPoints().get(0).getCity());
        // The drop-off text follows the same rule as the pickup text. With no matching country the
        // text starts with the dash, so an unmatched id with zip 10115 shows "-10115".
        holder.tvCountryDrop.setText(countryDropoff.substring(0, Math.min(2, countryDropoff.length())) + "-" + freight.getDropoffPoints().get(0).getZipCode());
        holder.tvCityDropoff.setText(", " + freight.getDropoffPoints().get(0).getCity());
        // The date view shows toString of the first point's from-time. The next view shows the
        // localized to string followed by the to-time, so a range is split across the two views.
        holder.tvDateRangePickup.setText(freight.getPickupPoints().get(0).getFromTime().toString());
        holder.tvTimeRangePickup.setText(this.context.getResources().getString(R.string.to) + " " + freight.getPickupPoints().get(0).getToTime());
        holder.tvDateRangeDrop.setText(freight.getDropoffPoints().get(0).getFromTime().toString());
        holder.tvTimeRangeDrop.setText(this.context.getResources().getString(R.string.to) + " " + freight.getDropoffPoints().get(0).getToTime());

        // The euro sign is fixed in code, not taken from resources or from the load.
        holder.tvPrice.setText("€" + freight.getOwnPrice());
        holder.tvWeight.setText(freight.getWeight() + " " + context.getResources().getString(R.string.tons));
        // Loading meters show an empty text when absent. Otherwise the value is followed by the cm
        // string.
        holder.tvLdm.setText(freight.getLoadingMeters() == null ? "" : freight.getLoadingMeters() + " " + context.getResources().getString(R.string.cm));
        // A server-supplied total distance takes priority. Only when it is null is the distance
        // computed by calculateDistance from the first pickup and first drop-off coordinates, so
        // any other points in the lists are not counted.
        if (freight.getTotalDistance() != null)
            holder.tvDistance.setText(Round.roundTo1DigitsDouble(freight.getTotalDistance()) + " " + context.getString(R.string.km));
        else
            holder.tvDistance.setText(calculateDistance(freight.getPickupPoints().get(0).getGeoPoint(), freight.getDropoffPoints().get(0).getGeoPoint()) +" "+context.getString(R.string.km));
        // Shows the load id between a # and a dash: id 57 shows "#57-". The load type appears in
        // the next view.
        holder.tvLoadId.setText("#" + freight.getId() + "-");
        // Express loads show the express string, and all other loads show the standard string.
        holder.tvLoadType.setText(freight.getExpress() ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
        // Every listener below captures this bind's freight and position as finals, so a tap
        // reports the load the row showed when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClicked(freight);
            }
        });

        // The four action buttons share one pattern. With no listener set, the tap is ignored.
        // Otherwise a rebind of all rows is requested through notifyDataSetChanged, and then the
        // listener receives this load.
        holder.ll_assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onAssignClicked(freight);
                }
            }
        });

        holder.ll_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {

                    notifyDataSetChanged();
                    onItemClickListener.onPostClicked(freight);
                }
            }
        });
        holder.ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {


                    notifyDataSetChanged();
                    onItemClickListener.onStartClicked(freight);
                }
            }
        });

        holder.ll_unassigned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onUnAssignClicked(freight);
                }
            }
        });


        // Opens a popup menu chosen by the load's status, matched by the name of the enum
        // constant. A null status, or one outside the five names tested, makes the tap do nothing.
        // Each branch shows the arrow, anchors a PopupMenu themed with R.style.PopupMenu to the
        // end edge of the button, and hides the arrow again in its dismiss listener.
        holder.btPopup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(freight.getStatus()!=null) {
                    // Unassigned loads get route, edit and delete entries. Delete passes the
                    // position captured at bind time.
                    if(freight.getStatus().name().equals("UNASSIGNED")) {

                        holder.ivArrow.setVisibility(View.VISIBLE);
                        // Wrapping the context with R.style.PopupMenu styles the popup without
                        // changing the row's own theme.
                        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                        popup.inflate(R.menu.menu_pending_unassigned);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    case R.id.menu_view_route:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.viewOnMap(freight);

                                        return true;
                                    case R.id.menu_edit_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onUpdateClicked(freight);

                                        return true;
                                    case R.id.menu_delete_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onDelete(freight, position);
                                        return true;


                                    // Ids not handled here return false, so PopupMenu treats the
                                    // click as not consumed.
                                    default:
                                        return false;
                                }

                            }
                        });
                        // The arrow marks an open popup. It becomes visible when the menu opens
                        // and is hidden whenever the menu closes, whether an entry was picked or
                        // the user tapped outside.
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                holder.ivArrow.setVisibility(View.INVISIBLE);
                            }
                        });
                        popup.show();
                    }
                    else if (freight.getStatus().name().equals("PENDING")) {

                        holder.ivArrow.setVisibility(View.VISIBLE);
                        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                        // The first two entries of this menu are retitled by index, while clicks
                        // are matched by id. The menu resource must therefore keep call as entry 0
                        // and chat as entry 1, and have at least two entries.
                        popup.inflate(R.menu.menu_pending_pending);
                        popup.setGravity(Gravity.END);
                        // The ids are compared as ints. When the user owns the load, the titles
                        // name the action user on the load; otherwise they name the load owner.
                        if(getUserLogin().getId().intValue()==freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        }else
                        {
                            loadOwner=false;
                        }

                        if( loadOwner ){
                            Timber.d("ret loads load owner : " );

                            // Example: if the call string is "Call" and the action user's names
                            // are A and B, entry 0 reads "Call A B". The chat entry is built the
                            // same way.
                            popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());
                            popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());

                        }
                        else {

                            Timber.d("ret loads Not load owner : " );
                            popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());
                            popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());

                        }


                        // The pending popup handles call, chat, route, cancel shipment and request
                        // change in terms, and forwards each with this load.
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onCall(freight);

                                        return true;
                                    case R.id.menu_chat:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onChat(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.viewOnMap(freight);
                                        return true;


                                    case R.id.menu_cancl_shipment:
                                        holder.ivArrow.setVisibility(View.VISIBLE);

                                        onItemClickListener.onCancelShipment(freight);
                                        return true;

                                    case R.id.menu_request_change_in_terms:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onRequestChangesInTerms(freight);
                                        return true;


                                }
                                return false;
                            }
                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                holder.ivArrow.setVisibility(View.INVISIBLE);

                            }
                        });
                        popup.show();
                    }
                    else if (freight.getStatus().name().equals("RECEIVED")) {

                        // received from another company's load owner
                        if (freight.getLoadOwner().getId().intValue() != getUserLogin().getId().intValue() && freight.getLoadOwner().getSubscription().getId().intValue() != getUserLogin().getSubscription().getId().intValue()) {


                            // Reached when the load owner is neither the user nor in the user's
                            // subscription. This menu adds a send-to-external entry to the pending
                            // set.
                            holder.ivArrow.setVisibility(View.VISIBLE);
                            ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                            PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                            popup.inflate(R.menu.menu_pending_received);
                            popup.setGravity(Gravity.END);

                            // Inside this branch the owner's id already differs from the user's,
                            // so loadOwner is always false and the titles always name the load
                            // owner.
                            if(getUserLogin().getId().intValue()==freight.getLoadOwner().getId().intValue()) {
                                loadOwner = true;
                            }else
                            {
                                loadOwner=false;
                            }

                            if( loadOwner ){

                                popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());
                                popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());

                            }
                            else {

                                popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());
                                popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());

                            }

                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.menu_call:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onCall(freight);

                                            return true;
                                        case R.id.menu_chat:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onChat(freight);
                                            return true;
                                        case R.id.menu_view_route:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.viewOnMap(freight);
                                            return true;


                                        case R.id.menu_cancl_shipment:
                                            holder.ivArrow.setVisibility(View.VISIBLE);

                                            onItemClickListener.onCancelShipment(freight);
                                            return true;

                                        case R.id.menu_request_change_in_terms:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onRequestChangesInTerms(freight);
                                            return true;
                                        // Only this received menu handles menu_send_toexternal,
                                        // which it forwards to onSendToExternal.
                                        case R.id.menu_send_toexternal:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onSendToExternal(freight);
                                            return true;


                                    }
                                    return false;
                                }
                            });
                            popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                @Override
                                public void onDismiss(PopupMenu menu) {
                                    holder.ivArrow.setVisibility(View.INVISIBLE);

                                }
                            });
                            popup.show();
                        }

                        else {
                            // Reached when the user owns the load or shares its subscription. It
                            // uses the same menu as the assigned status, handling call, chat,
                            // route and cancel sent request.
                            holder.ivArrow.setVisibility(View.VISIBLE);
                            ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                            PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                            popup.inflate(R.menu.menu_pending_assigned);
                            popup.setGravity(Gravity.END);
                            if(getUserLogin().getId().intValue()==freight.getLoadOwner().getId().intValue()) {
                                loadOwner = true;
                            }else
                            {
                                loadOwner=false;
                            }


                            if( loadOwner ){
                                popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());
                                popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());

                            }
                            else {


                                popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());
                                popup.getMenu().getItem(1).setTitle( context.getResources().getString(R.string.chat_with)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());

                            }



                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.menu_call:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onCall(freight);

                                            return true;
                                        case R.id.menu_chat:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.onChat(freight);
                                            return true;
                                        case R.id.menu_view_route:
                                            holder.ivArrow.setVisibility(View.VISIBLE);
                                            onItemClickListener.viewOnMap(freight);
                                            return true;


                                        // Cancelling a sent request goes to onCancelSentRequest.
                                        // The assigned popup handles the same id the same way.
                                        case R.id.menu_cancl_sent_reuqets:
                                            holder.ivArrow.setVisibility(View.VISIBLE);

                                            onItemClickListener.onCancelSentRequest(freight);
                                            return true;


                                    }
                                    return false;
                                }
                            });
                            popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                                @Override
                                public void onDismiss(PopupMenu menu) {
                                    holder.ivArrow.setVisibility(View.INVISIBLE);

                                }
                            });
                            popup.show();
                        }
                    }


                    else if(freight.getStatus().name().equals("ASSIGNED")){


                        holder.ivArrow.setVisibility(View.VISIBLE);
                        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                        // Assigned loads reuse menu_pending_assigned, but only entry 0 is
                        // retitled. The chat entry keeps its title from the resource.
                        popup.inflate(R.menu.menu_pending_assigned);
                        popup.setGravity(Gravity.END);
                        if(getUserLogin().getId().intValue()==freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        }else
                        {
                            loadOwner=false;
                        }


                        // If the user is the owner, the call entry names the action user;
                        // otherwise it names the load owner.
                        if( loadOwner ){
                            popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getActionUser().getFirstName()+" "+freight.getActionUser().getLastName());

                        }
                        else {

                            popup.getMenu().getItem(0).setTitle( context.getResources().getString(R.string.call)+" "+freight.getLoadOwner().getFirstName()+" "+freight.getLoadOwner().getLastName());

                        }


                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onCall(freight);

                                        return true;
                                    case R.id.menu_chat:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onChat(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.viewOnMap(freight);
                                        return true;


                                    case R.id.menu_cancl_sent_reuqets:
                                        holder.ivArrow.setVisibility(View.VISIBLE);

                                        onItemClickListener.onCancelSentRequest(freight);
                                        return true;


                                }
                                return false;
                            }
                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                holder.ivArrow.setVisibility(View.INVISIBLE);

                            }
                        });
                        popup.show();

                    }

                    else if(freight.getStatus().name().equals("REJECTED")) {

                        holder.ivArrow.setVisibility(View.VISIBLE);
                        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(ctw, holder.btPopup);
                        // From this menu, rejected loads can be viewed on the map, posted or
                        // assigned again, edited or deleted. No titles are changed.
                        popup.inflate(R.menu.menu_load_details_rejected);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    case R.id.menu_view_route:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.viewOnMap(freight);

                                        return true;
                                    case R.id.menu_post_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onPostClicked(freight);

                                        return true;
                                    case R.id.menu_assign_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onAssignClicked(freight);

                                        return true;

                                    case R.id.menu_edit_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onUpdateClicked(freight);

                                        return true;
                                    case R.id.menu_delete_load:
                                        holder.ivArrow.setVisibility(View.VISIBLE);
                                        onItemClickListener.onDelete(freight, position);
                                        return true;


                                    default:
                                        return false;
                                }

                            }
                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            @Override
                            public void onDismiss(PopupMenu menu) {
                                holder.ivArrow.setVisibility(View.INVISIBLE);
                            }
                        });
                        popup.show();
                    }

                }
            }


        });


        // The three handlers below serve the llPopup card. Each one forwards the load, then hides
        // the card and removes the arrow from layout with GONE, not the INVISIBLE the popup menus
        // use.
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onUpdateClicked(freight);
                holder.llPopup.setVisibility(View.GONE);
                holder.ivArrow.setVisibility(View.GONE);

            }
        });

        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDelete(freight, position);
                holder.llPopup.setVisibility(View.GONE);
                holder.ivArrow.setVisibility(View.GONE);


            }
        });

        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.viewOnMap(freight);
                holder.llPopup.setVisibility(View.GONE);
                holder.ivArrow.setVisibility(View.GONE);


            }
        });


        // Footer selection. Each status branch shows one of the six footers and hides the other
        // five, because a recycled holder may still show its previous load's footer. A null status
        // is shown like an unassigned load, and a status outside the five names leaves the
        // visibility as it was.
        if(freight.getStatus()!=null) {

            if (freight.getStatus().name().equals("UNASSIGNED")) {
                holder.llFooterUnassigned.setVisibility(View.VISIBLE);
                holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                holder.llFooterReceivedDriver.setVisibility(View.GONE);
                holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                holder.llFooterRejected.setVisibility(View.GONE);
            }
            else if (freight.getStatus().name().equals("PENDING")) {
                // Reset first, so a pending load with no driver, or with a driver whose branch
                // loads no logo, does not show another load's carrier name or image.
                holder.tvCarrierNamePending.setText("");
                Glide.with(context).clear(holder.ivLogoPending);
                holder.llFooterUnassigned.setVisibility(View.GONE);
                holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                holder.llFooterReceivedDriver.setVisibility(View.GONE);
                holder.llFooterPendingLoadOwner.setVisibility(View.VISIBLE);
                holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                holder.llFooterRejected.setVisibility(View.GONE);

                // With no driver, the pending footer keeps the empty name and the cleared logo set
                // above.
                if (freight.getDriver() != null) {
                    // A driver without an id stands for a carrier company. The name is the company
                    // name or the external partner string, and the logo is fetched by subscription
                    // id.
                    if (freight.getDriver().getId() == null) {


                        if (freight.getDriver().getSubscription().getCompanyName() != null) {
                            holder.tvCarrierNamePending.setText(freight.getDriver().getSubscription().getCompanyName());
                        } else {
                            holder.tvCarrierNamePending.setText(context.getResources().getString(R.string.external_partner));

                        }

                        if (freight.getDriver().getSubscription().getLogo() != null) {

                            // The logo field is only checked for null. The image is loaded from
                            // what ImageBuilder.getSubscriptionImage returns for the subscription
                            // id, with a 30-second Glide timeout.
                            Glide.with(context)
                                    .load(ImageBuilder.getSubscriptionImage(freight.getDriver().getSubscription().getId()))
                                    .apply(new RequestOptions()
                                            .timeout(30000))
                                    .into(holder.ivLogoPending);
                        }
                    } else {

                        // A driver with an id is shown by first and last name, falling back to the
                        // company name and then to the external partner string. No image is loaded
                        // in this case, so the logo stays cleared.
                        if (freight.getDriver().getFirstName() != null) {
                            holder.tvCarrierNamePending.setText(freight.getDriver().getFirstName() + " " + freight.getDriver().getLastName());
                        } else if (freight.getDriver().getSubscription().getCompanyName() != null) {
                            holder.tvCarrierNamePending.setText(freight.getDriver().getSubscription().getCompanyName());
                        } else {
                            holder.tvCarrierNamePending.setText(context.getResources().getString(R.string.external_partner));

                        }

                    }
                }
            }


            else if (freight.getStatus().name().equals("RECEIVED")) {
                // Received loads split on ownership. This branch covers loads owned by the user or
                // by the user's company; the else branch at the end covers another company's loads
                // and shows the received-driver footer.
                if (freight.getLoadOwner().getId().intValue() == getUserLogin().getId().intValue() || freight.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {

                    System.out.println("ret okkk1");
                    if (freight.getDriver() != null) {
                        System.out.println("ret okkk2");
                        if (freight.getDriver().getId() != null) {
                            System.out.println("ret okkk3");

                            // A known driver shows the assigned-load-owner footer, with the
                            // driver's picture and the company logo.
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                            holder.llFooterReceivedDriver.setVisibility(View.GONE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.VISIBLE);
                            holder.llFooterRejected.setVisibility(View.GONE);

                            holder.tvCarrierNameAssignedCarrier.setText(freight.getDriver().getSubscription().getCompanyName());

                            // The name parts are joined with no separator: first name A, last name
                            // B and company C give "AB(C)".
                            holder.tvDriverNameAssigned.setText("" + freight.getDriver().getFirstName() + freight.getDriver().getLastName() + "(" + freight.getDriver().getSubscription().getCompanyName() + ")");


                            // The picture is only checked for null. The image comes from
                            // ImageBuilder.getUserImage, given the subscription id and the driver
                            // id as an int.
                            if (freight.getDriver().getPicture() != null) {

                                // the driver id may arrive as a Double
                                if (freight.getDriver().getId() instanceof Double) {
                                    // Double ids are truncated by the cast, so 42.0 becomes 42.
                                    Glide.with(context)
                                            .load(ImageBuilder.getUserImage(freight.getDriver().getSubscription().getId(), (int) ((double) freight.getDriver().getId())))
                                            .apply(new RequestOptions()
                                                    .timeout(30000))
                                            .into(holder.ivDriverAtLoad_owner);


                                } else {

                                    // Other id types go through their text form: an Integer 42
                                    // prints as "42" and parses to 42. A text with a decimal point
                                    // throws NumberFormatException and ends in the catch block.
                                    Glide.with(context)
                                            .load(ImageBuilder.getUserImage(freight.getDriver().getSubscription().getId(), Integer.parseInt(freight.getDriver().getId().toString())))
                                            .apply(new RequestOptions()
                                                    .timeout(30000))
                                            .into(holder.ivDriverAtLoad_owner);


                                }


                            }

                            // Both image loads run only when their field is non-null, and nothing
                            // clears these two views first.
                            if (freight.getDriver().getSubscription().getLogo() != null) {

                                Glide.with(context)
                                        .load(ImageBuilder.getSubscriptionImage(freight.getDriver().getSubscription().getId()))
                                        .apply(new RequestOptions()
                                                .timeout(30000))
                                        .into(holder.ivCarrierAtLoad_owner2);
                            }
                        } else {

                            // A driver without an id stands for a carrier company. Its name, or
                            // the external partner string, and its logo go into the
                            // assigned-carrier footer.
                            System.out.println("ret okkk4");
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.VISIBLE);
                            holder.llFooterReceivedDriver.setVisibility(View.GONE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                            holder.llFooterRejected.setVisibility(View.GONE);


                            if (freight.getDriver().getSubscription().getCompanyName() != null) {
                                holder.tvCarrierNameAssignedCarrier.setText(freight.getDriver().getSubscription().getCompanyName());
                            } else {
                                holder.tvCarrierNameAssignedCarrier.setText(context.getResources().getString(R.string.external_partner));

                            }

                            if (freight.getDriver().getSubscription().getLogo() != null) {

                                Glide.with(context)
                                        .load(ImageBuilder.getSubscriptionImage(freight.getDriver().getSubscription().getId()))
                                        .apply(new RequestOptions()
                                                .timeout(30000))
                                        .into(holder.ivCarrierAtLoadOwner);
                            }

                        }
                    } else {
                        // No driver yet: the carrier footer is shown, with its name emptied and
                        // any logo from a previous load cleared.
                        holder.llFooterUnassigned.setVisibility(View.GONE);
                        holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.VISIBLE);
                        holder.llFooterReceivedDriver.setVisibility(View.GONE);
                        holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                        holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                        holder.llFooterRejected.setVisibility(View.GONE);
                        holder.tvCarrierNameAssignedCarrier.setText("");
                        Glide.with(context).clear(holder.ivCarrierAtLoadOwner);
                    }

                } else {
                    // Another company's load shows the received footer with the load owner's
                    // company name. The owner must have a subscription, or this branch ends in the
                    // catch block.
                    System.out.println("ret okkk5");
                    holder.llFooterUnassigned.setVisibility(View.GONE);
                    holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                    holder.llFooterReceivedDriver.setVisibility(View.VISIBLE);
                    holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                    holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                    holder.llFooterRejected.setVisibility(View.GONE);


                    holder.tvReceivedFromLoadDriver.setText(freight.getLoadOwner().getSubscription().getCompanyName());

                }

            } else if (freight.getStatus().name().equals("ASSIGNED")) {

                // Assigned loads compare only the subscription, not the user id. The user's
                // company gets the carrier footer, and anyone else gets the received footer with
                // the owner's company name.
                System.out.println("ret ok1");
                if (freight.getDriver() != null) {

                    System.out.println("ret ok2");
                    if (freight.getDriver().getId() != null) {


                        System.out.println("ret ok3");
                        if (freight.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.VISIBLE);
                            holder.llFooterReceivedDriver.setVisibility(View.GONE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                            holder.llFooterRejected.setVisibility(View.GONE);

                            holder.tvCarrierNameAssignedCarrier.setText(freight.getDriver().getSubscription().getCompanyName());
                            holder.tvDriverNameAssigned.setText("" + freight.getDriver().getFirstName() + freight.getDriver().getLastName() + "(" + freight.getDriver().getSubscription().getCompanyName() + ")");

                            if (freight.getDriver().getSubscription().getLogo() != null) {
                                Glide.with(context)
                                        .load(ImageBuilder.getSubscriptionImage(freight.getDriver().getSubscription().getId()))
                                        .apply(new RequestOptions()
                                                .timeout(30000))
                                        .into(holder.ivCarrierAtLoadOwner);
                            }

                        } else {
                            System.out.println("ret ok4");
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                            holder.llFooterReceivedDriver.setVisibility(View.VISIBLE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                            holder.llFooterRejected.setVisibility(View.GONE);

                            holder.tvReceivedFromLoadDriver.setText(freight.getLoadOwner().getSubscription().getCompanyName());

                        }
                    } else {
                        System.out.println("ret ok 5");

                        // Same split for a driver without an id, except that no logo is loaded
                        // into ivCarrierAtLoadOwner.
                        if (freight.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                            System.out.println("ret ok 6");
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.VISIBLE);
                            holder.llFooterReceivedDriver.setVisibility(View.GONE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                            holder.llFooterRejected.setVisibility(View.GONE);


                            holder.tvCarrierNameAssignedCarrier.setText(freight.getDriver().getSubscription().getCompanyName());
                            holder.tvDriverNameAssigned.setText("" + freight.getDriver().getFirstName() + freight.getDriver().getLastName() + "(" + freight.getDriver().getSubscription().getCompanyName() + ")");


                        } else {
                            System.out.println("ret ok 7");
                            holder.llFooterUnassigned.setVisibility(View.GONE);
                            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                            holder.llFooterReceivedDriver.setVisibility(View.VISIBLE);
                            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                            holder.llFooterRejected.setVisibility(View.GONE);

                            holder.tvReceivedFromLoadDriver.setText(freight.getLoadOwner().getSubscription().getCompanyName());

                        }

                    }


                } else {
                    // No driver yet: an empty carrier footer, as for the received status.
                    holder.llFooterUnassigned.setVisibility(View.GONE);
                    holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.VISIBLE);
                    holder.llFooterReceivedDriver.setVisibility(View.GONE);
                    holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                    holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                    holder.llFooterRejected.setVisibility(View.GONE);


                    holder.tvCarrierNameAssignedCarrier.setText("");
                    Glide.with(context).clear(holder.ivCarrierAtLoadOwner);

                }

            } else if (freight.getStatus().name().equals("REJECTED")) {

                // All three rejected cases show the rejected footer. They differ only in what
                // fills the carrier name and logo.
                if (freight.getDriver() != null) {
                    if (freight.getDriver().getId() == null) {
                        holder.llFooterRejected.setVisibility(View.VISIBLE);
                        holder.llFooterUnassigned.setVisibility(View.GONE);
                        holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                        holder.llFooterReceivedDriver.setVisibility(View.GONE);
                        holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                        holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                        holder.tvCarrierNameRejected.setText(freight.getDriver().getSubscription().getCompanyName());
                        if (freight.getDriver().getSubscription().getLogo() != null) {

                            // the logo is sent as a Base64 string
                            decodedString = Base64.decode(String.valueOf(freight.getDriver().getSubscription().getLogo()), Base64.DEFAULT);
                            // decodeByteArray returns null when the bytes are not a decodable
                            // image, which leaves the view empty.
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                            // An empty logo, or one whose text is "null", sets no bitmap;
                            // otherwise the decoded bitmap is shown. A null logo skips this block
                            // and leaves whatever image an earlier bind set.
                            holder.ivRejectedCarrier.setImageBitmap(String.valueOf(freight.getDriver().getSubscription().getLogo()).equals("") || String.valueOf(freight.getDriver().getSubscription().getLogo()).equals("null") ? null : decodedByte);
                        }
                    } else {

                        // A driver with an id fills the footer and logo exactly as the id-less
                        // branch above does.
                        holder.llFooterRejected.setVisibility(View.VISIBLE);
                        holder.llFooterUnassigned.setVisibility(View.GONE);
                        holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                        holder.llFooterReceivedDriver.setVisibility(View.GONE);
                        holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                        holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                        holder.tvCarrierNameRejected.setText(freight.getDriver().getSubscription().getCompanyName());

                        freight.getDriver().getPicture();
                        if (freight.getDriver().getSubscription().getLogo() != null) {

                            decodedString = Base64.decode(String.valueOf(freight.getDriver().getSubscription().getLogo()), Base64.DEFAULT);
                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                            holder.ivRejectedCarrier.setImageBitmap(String.valueOf(freight.getDriver().getSubscription().getLogo()).equals("") || String.valueOf(freight.getDriver().getSubscription().getLogo()).equals("null") ? null : decodedByte);
                        }
                    }
                } else {
                    holder.llFooterRejected.setVisibility(View.VISIBLE);
                    holder.llFooterUnassigned.setVisibility(View.GONE);
                    holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
                    holder.llFooterReceivedDriver.setVisibility(View.GONE);
                    holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
                    holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
                    holder.tvCarrierNameRejected.setText("");
                    // Clearing the bitmap keeps a previous load's logo off this recycled row.
                    holder.ivRejectedCarrier.setImageBitmap(null);
                }

            }
        }else{
            holder.llFooterUnassigned.setVisibility(View.VISIBLE);
            holder.llFooterAssignedCarrierLoadOwner.setVisibility(View.GONE);
            holder.llFooterReceivedDriver.setVisibility(View.GONE);
            holder.llFooterPendingLoadOwner.setVisibility(View.GONE);
            holder.llFooterAssignedLoadOwner.setVisibility(View.GONE);
            holder.llFooterRejected.setVisibility(View.GONE);

        }

        // The driver start and rejected start buttons follow the action-button pattern: they are
        // ignored without a listener, and otherwise request a full rebind before the callback. The
        // rejected start button reports through onStartClicked, the same callback as ll_start.
        holder.llStartDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onStartDriverClicked(freight);
                }


            }
        });

        holder.llRejectStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    notifyDataSetChanged();
                    onItemClickListener.onStartClicked(freight);
                }


            }
        });

    }catch (Exception e){ Timber.e(e, "Failed to bind freight row at position %d", position);
        // Listeners still set by an earlier bind of this holder would act on another load.
        for (View v : new View[]{holder.itemView, holder.ll_assign, holder.ll_post, holder.ll_start, holder.ll_unassigned,
                holder.btPopup, holder.llEdit, holder.llDelete, holder.llView, holder.llStartDriver, holder.llRejectStart})
            v.setOnClickListener(null);
    }
    }

    /**
     * Replaces the rows and redraws the whole list. The argument must be a List or null, because
     * it is cast rather than copied, and a Set would throw ClassCastException here. Later changes
     * the caller makes to that list appear only after the next notify.
     */
    public void setTabCollection(Collection<SendSearchLoad> tabCollection) {
        this.freightCollection = (List<SendSearchLoad>) tabCollection;
        notifyDataSetChanged();
    }

    /**
     * Receives every row and menu tap, so it must be set before the user taps anything. Only the
     * action and start buttons skip the call when it is null.
     */
    public void setOnItemClickListener(FreightAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be set before any row binds, because each bind reads the country list for both the
     * pickup and the drop-off search.
     */
    public Lookups getLookups(){ return lookups;}

    public void setLookups(Lookups setLookups) { lookups= setLookups;}

    public UserLogin getUserLogin() {return  userLogin; }

    /**
     * Read on every popup tap and on every received or assigned bind, so it must be set before the
     * list shows such loads.
     */
    public void setUserLogin(UserLogin userLogin) {  this.userLogin = userLogin;}

    // great-circle distance in kilometres, rounded to two decimals
    public String calculateDistance(GeoPoint pickupPoint, GeoPoint dropoffPoint) {
        // Spherical law of cosines: the cosine of the central angle is sin(lat1)·sin(lat2) +
        // cos(lat1)·cos(lat2)·cos(Δlon), with every angle converted from degrees first.
        double theta = pickupPoint.getLongitude() - dropoffPoint.getLongitude();
        double dist = Math.sin(deg2rad(pickupPoint.getLatitude()))
                * Math.sin(deg2rad(dropoffPoint.getLatitude())) + Math.cos(deg2rad(pickupPoint.getLatitude()))
                * Math.cos(deg2rad(dropoffPoint.getLatitude())) * Math.cos(deg2rad(theta));
        // Rounding can push the sum just above 1 for identical or very close points. The clamp
        // keeps acos from returning NaN, so two equal points give 0.0.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Multiplying the angle in degrees by 60 × 1.1515 × 1.609344, about 111.19, gives
        // kilometres. The extra factor of 100, followed by a round and a divide, keeps two
        // decimals. Example: two points one degree of latitude apart on the same meridian give 1°
        // → 11118.96 → 11119 → 111.19.
        dist = dist * 60 * 1.1515 * 1.609344 * 100;
        dist = Math.round(dist);
        dist=dist/100;
        // String.valueOf on a double always includes a decimal part and drops trailing zeros, so 0
        // shows as 0.0 and 12.50 as 12.5.
        return (String.valueOf(dist));
    }

    /**
     * Degrees to radians, so 180 becomes π.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Radians back to degrees, so the central angle can then be scaled per degree.
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }



    /**
     * Ids are row positions, so an item's id changes when items are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unassigned)
        TextView tvUnassigned;
        @BindView(R.id.tv_post)
        TextView tvPost;
        @BindView(R.id.tv_assign)
        TextView tvAssign;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.ll_unassigned)
        LinearLayout ll_unassigned;
        @BindView(R.id.ll_post)
        LinearLayout ll_post;
        @BindView(R.id.ll_assign)
        LinearLayout ll_assign;
        @BindView(R.id.ll_start)
        LinearLayout ll_start;
        @BindView(R.id.ll_more)
        LinearLayout ll_more;
        @BindView(R.id.tv_load_id)
        TextView tvLoadId;
        @BindView(R.id.tv_load_type)
        TextView tvLoadType;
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
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_ldm)
        TextView tvLdm;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        /**
         * Both the trigger and the anchor of the status popup menu.
         */
        @BindView(R.id.bt_popup)
        LinearLayout btPopup;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        /**
         * Card holding the view, edit and delete entries. The handlers of those entries hide it.
         */
        @BindView(R.id.ll_popup)
        CardView llPopup;
        @BindView(R.id.ll_view)
        LinearLayout llView;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.ll_reject)
        LinearLayout llReject;

        @BindView(R.id.ll_reject_start)
        LinearLayout llRejectStart;

        /**
         * The view with id footer serves unassigned loads and loads without a status.
         */
        @BindView(R.id.footer)
        LinearLayout llFooterUnassigned;
        @BindView(R.id.footer_pending_load_owner)
        LinearLayout llFooterPendingLoadOwner;
        @BindView(R.id.footer_received_driver)
        LinearLayout llFooterReceivedDriver;
        @BindView(R.id.footer_assigned_load_owner)
        LinearLayout llFooterAssignedLoadOwner;
        @BindView(R.id.footer_assigned_carrier_load_owner)
        LinearLayout llFooterAssignedCarrierLoadOwner;
        @BindView(R.id.footer_rejected)
        LinearLayout llFooterRejected;

        @BindView(R.id.tv_pending)
        TextView tvPending;
        @BindView(R.id.iv_logo_pending)
        RoundedImageView ivLogoPending;
        @BindView(R.id.tv_carrier_name_pending)
        TextView tvCarrierNamePending;


        @BindView(R.id.iv_driver_at_load_owner)
        RoundedImageView ivDriverAtLoad_owner;

        @BindView(R.id.iv_carrier_at_load_owner2)
        RoundedImageView ivCarrierAtLoad_owner2;


        @BindView(R.id.tv_driver_name_assigned)
        TextView tvDriverNameAssigned;

        @BindView(R.id.tv_carrier_name_assigned)
        TextView tvCarrierNameAssigned;
        @BindView(R.id.iv_carrier_at_load_owner)
        RoundedImageView ivCarrierAtLoadOwner;


        @BindView(R.id.tv_carrier_name_assigned_carrier)
        TextView tvCarrierNameAssignedCarrier;


        @BindView(R.id.ll_start_driver)
        LinearLayout llStartDriver;

        @BindView(R.id.tv_received_from_load_driver)
        TextView tvReceivedFromLoadDriver;



        @BindView(R.id.tv_start_driver)
        TextView tvStartDriver;

        @BindView(R.id.iv_rejected_carrier)
        RoundedImageView ivRejectedCarrier;

        @BindView(R.id.tv_carrier_name_rejected)
        TextView tvCarrierNameRejected;




        TypeViewHolder(View itemView) {
            super(itemView);
            // Binding at holder creation means a layout missing any id fails when the row is first
            // inflated, not when the field is first used.
            ButterKnife.bind(this, itemView);
        }
    }


}
