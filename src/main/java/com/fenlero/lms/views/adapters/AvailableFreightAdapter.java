/*
 * Shows a list of freight loads in a RecyclerView, one row per SendSearchLoad, and passes taps on
 * a row or on its navigate, track, call and chat controls to a single
 * FreightAvailableAdapterListener. The caller supplies the list through setTabCollection and the
 * current user through setUserLogin. onBindViewHolder reads both, so the user must be set before
 * rows with a driver are bound. Each row shows details of the first pickup point only. The
 * driver's id, or the subscription id when the user has no id, decides whether the navigate block
 * or the track block is visible. TypeViewHolder holds the row's views, which ButterKnife fills
 * once when the holder is created.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.listeners.FreightAvailableAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AvailableFreightAdapter extends RecyclerView.Adapter<AvailableFreightAdapter.TypeViewHolder> {
    int selectedIndex = -1;
    int row_index = -1;
    Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Held as given, not copied; replace it through setTabCollection so the RecyclerView is told
     * to rebind.
     */
    private List<SendSearchLoad> freightCollection;
    /**
     * Read when a click happens, not when the row is bound, so setting it later still reaches rows
     * already on screen.
     */
    private FreightAvailableAdapterListener onItemClickListener;
    @Inject
    public AvailableFreightAdapter(Context context) {
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts empty so getItemCount returns 0 and nothing is bound before setTabCollection is
        // called.
        this.freightCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setTabCollection(null) empties the view instead of
        // failing here.
        return (this.freightCollection != null) ? this.freightCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        final View view = this.layoutInflater.inflate(R.layout.row_available_freight, viewGroup, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, final int position) {
        // Holders are reused across positions, which is why the visibility branches below set both
        // states rather than only one.
        final SendSearchLoad sendSearchLoad = this.freightCollection.get(position);
        holder.tvLoadId.setText("#" + sendSearchLoad.getId() + "-");
        holder.tvLoadType.setText(sendSearchLoad.getExpress() ? context.getResources().getString(R.string.express) : context.getResources().getString(R.string.standard));
        // Only the first pickup point is shown, so each load must carry at least one.
        holder.tvAddressPickup.setText(sendSearchLoad.getPickupPoints().get(0).getCity());
        holder.tvDateRangePickup.setText(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());
        // The end time is prefixed with the localized "to" string and a space; both times are
        // shown in whatever form their toString gives.
        holder.tvTimeRangePickup.setText(context.getResources().getString(R.string.to) + " " + sendSearchLoad.getPickupPoints().get(0).getToTime());

        sendSearchLoad.getStatus();
        // Listeners are set again on every bind so each one captures this position's load; a
        // reused holder would otherwise report its earlier load.
        holder.tvNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNavigate(sendSearchLoad);
            }
        });
        holder.tvTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing for loads that do not require GPS; those rows also show the
                // track button at half alpha below.
                if (sendSearchLoad.getRequireGps()) {
                    onItemClickListener.onTrack(sendSearchLoad);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClicked(sendSearchLoad);
            }
        });

        // If the signed-in user is the load's driver (matched by id, or by subscription when the
        // user has no id), only navigate is shown; otherwise track is shown. With no driver at
        // all, navigate is shown.
        holder.clNavigate.setVisibility(View.VISIBLE);
        holder.clTrack.setVisibility(View.GONE);
        holder.ll_chat.setVisibility(View.VISIBLE);
        holder.ll_phone.setVisibility(View.VISIBLE);
        if (sendSearchLoad.getDriver() != null) {
            if (sendSearchLoad.getDriver().getId() != null) {
                if (getUserLogin().getId() != null) {
                    // The driver id is cast to Double and both sides are truncated with intValue,
                    // so a driver id of 12.0 matches a user id of 12.
                    if (getUserLogin().getId().intValue() == ((Double) sendSearchLoad.getDriver().getId()).intValue()) {
                        holder.clNavigate.setVisibility(View.VISIBLE);
                        holder.clTrack.setVisibility(View.GONE);
                    } else {
                        holder.clNavigate.setVisibility(View.GONE);
                        holder.clTrack.setVisibility(View.VISIBLE);
                        // Full alpha marks tracking as available; half alpha matches the click
                        // handler, which ignores taps when GPS is not required.
                        if (sendSearchLoad.getRequireGps()){
                            holder.llTrackButton.setAlpha(1f);
                        }
                        else{
                            holder.llTrackButton.setAlpha(.5f);
                        }
                    }
                // When the user's and the driver's getQbloxId values match, chat and phone are
                // hidden with INVISIBLE, which keeps their space in the layout.
                if (userLogin.getQbloxId().intValue() == sendSearchLoad.getDriver().getQbloxId().intValue()) {
                    holder.ll_chat.setVisibility(View.INVISIBLE);
                    holder.ll_phone.setVisibility(View.INVISIBLE);
                }



                }
                else{
                    // Reached when the user has no id: matching subscription ids decide the
                    // blocks, with the same visibility and alpha rules as the id branch.
                    if (getUserLogin().getSubscription().getId().intValue() == sendSearchLoad.getDriver().getSubscription().getId().intValue()) {
                        holder.clNavigate.setVisibility(View.VISIBLE);
                        holder.clTrack.setVisibility(View.GONE);
                    } else {
                        holder.clNavigate.setVisibility(View.GONE);
                        holder.clTrack.setVisibility(View.VISIBLE);
                        if (sendSearchLoad.getRequireGps()){
                            holder.llTrackButton.setAlpha(1f);
                        }
                        else{
                            holder.llTrackButton.setAlpha(.5f);
                        }
                    }
                    if (userLogin.getQbloxId().intValue() == sendSearchLoad.getDriver().getQbloxId().intValue()) {
                        holder.ll_chat.setVisibility(View.INVISIBLE);
                        holder.ll_phone.setVisibility(View.INVISIBLE);
                    }

                }
            }
        }else {
            // No driver assigned: navigate only.
            holder.clNavigate.setVisibility(View.VISIBLE);
            holder.clTrack.setVisibility(View.GONE);
        }


        holder.ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCall(sendSearchLoad);
            }
        });

        holder.ll_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onChat(sendSearchLoad);
            }
        });

        // GONE removes the line from the layout when the name is null; an empty string still
        // counts as present and shows a blank line.
        if (sendSearchLoad.getPickupPoints().get(0).getCompanynamePrim() != null) {
            holder.tv_company_prime_pickup.setText(sendSearchLoad.getPickupPoints().get(0).getCompanynamePrim());
            // recycled rows may have hidden this view
            holder.tv_company_prime_pickup.setVisibility(View.VISIBLE);

        } else {
            holder.tv_company_prime_pickup.setVisibility(View.GONE);
        }

        if (sendSearchLoad.getPickupPoints().get(0).getCompanynameSec() != null) {
            holder.tv_company_sec_pickup.setText(sendSearchLoad.getPickupPoints().get(0).getCompanynameSec());
            holder.tv_company_sec_pickup.setVisibility(View.VISIBLE);

        } else {
            holder.tv_company_sec_pickup.setVisibility(View.GONE);
        }


    }


    public void setTabCollection(Collection<SendSearchLoad> tabCollection) {
        // The Collection is cast, not converted, so callers must pass a List, and any other
        // Collection type throws ClassCastException; notifyDataSetChanged then rebinds every
        // visible row.
        this.freightCollection = (List<SendSearchLoad>) tabCollection;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the load when the
        // list changes.
        return position;
    }

    public void setOnItemClickListener(FreightAvailableAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Fields are package-private and non-final because the binding class assigns them directly.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ontrip)
        TextView tvOntrip;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;
        @BindView(R.id.tv_navigate)
        TextView tvNavigate;
        @BindView(R.id.tv_track)
        TextView tvTrack;
        @BindView(R.id.tv_load_id)
        TextView tvLoadId;
        @BindView(R.id.tv_load_type)
        TextView tvLoadType;
        @BindView(R.id.ll_report)
        LinearLayout llReport;
        @BindView(R.id.tv_pickup)
        TextView tvPickup;
        @BindView(R.id.tv_address_pickup)
        TextView tvAddressPickup;
        @BindView(R.id.tv_date_range_pickup)
        TextView tvDateRangePickup;
        @BindView(R.id.tv_time_range_pickup)
        TextView tvTimeRangePickup;
        @BindView(R.id.ll_phone)
        LinearLayout ll_phone;
        @BindView(R.id.ll_chat)
        LinearLayout ll_chat;
        @BindView(R.id.tv_company_prime_pickup)
        TextView tv_company_prime_pickup;
        @BindView(R.id.tv_company_sec_pickup)
        TextView tv_company_sec_pickup;
        @BindView(R.id.cl_navigate)
        ConstraintLayout clNavigate;
        @BindView(R.id.cl_track)
        ConstraintLayout clTrack;
        @BindView(R.id.ll_track)
        LinearLayout llTrackButton;

        TypeViewHolder(View itemView) {
            super(itemView);
            // Looks up all annotated views once per holder, so onBindViewHolder only sets their
            // content.
            ButterKnife.bind(this, itemView);
        }
    }

    public UserLogin getUserLogin() {
        return userLogin;
    }

    /**
     * Needed before binding: onBindViewHolder reads the user's id, subscription and Qblox id
     * whenever a load has a driver with an id.
     */
    public void setUserLogin(UserLogin userLogin) {
        this.userLogin = userLogin;
    }

    /**
     * Set through setUserLogin and read both through getUserLogin and directly in
     * onBindViewHolder.
     */
    UserLogin userLogin;
}
