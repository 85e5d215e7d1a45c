/*
 * Shows a list of SendNotification items in a RecyclerView, one row_notifications row per item,
 * with its contents, created time, an icon chosen by notification type, and a background that
 * differs for read and unread items. setTabCollection replaces the whole list and asks for a full
 * redraw, after which RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder.
 * Row taps go to the NotificationsAdapterListener set through setOnItemClickListener. The Context
 * passed in is kept for the inflater and for string and color resources.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.listeners.NotificationsAdapterListener;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.TypeViewHolder> {

    int selectedIndex = -1;
    int row_index = -1;
    Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Starts as an empty list from the constructor; setTabCollection may later set it to null,
     * which getItemCount treats as zero rows.
     */
    private List<SendNotification> notificationsCollection;
    /**
     * Null until setOnItemClickListener is called, and taps do nothing while it is null.
     */
    private NotificationsAdapterListener onItemClickListener;

    @Inject
    public NotificationsAdapter(Context context) {
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.notificationsCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.notificationsCollection != null) ? this.notificationsCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are applied.
        final View view = this.layoutInflater.inflate(R.layout.row_notifications, viewGroup, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder viewHolder, int position) {

        // RecyclerView only asks for positions in 0..getItemCount()-1, so the list is non-null
        // whenever this runs.
        final SendNotification sendNotification = this.notificationsCollection.get(position);

        if (sendNotification != null) {

            viewHolder.tvTitle.setText(sendNotification.getContents());

            viewHolder.tvDate.setText(sendNotification.getCreatedTime().toString());

            // A new click listener is set on every bind, so a recycled row always reports the item
            // it now shows, captured in the final local above.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Requests a rebind of every row; the rebind runs on a later layout pass,
                        // after the listener call below has returned.
                        notifyDataSetChanged();
                        onItemClickListener.onNotifcationClicked(sendNotification);
                    }
                }
            });

            // Exact, case-sensitive string match, and a null type throws NullPointerException
            // here. A type not listed reaches the final else, so an unknown value such as "FOO"
            // shows the pending icon.
            if (sendNotification.getNotificationType().equals("BID_ACCEPTED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notification_bid_accpted);
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_REQUEST_ACCEPTED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notification_accepted_shipment);
            } else if (sendNotification.getNotificationType().equals("BID_REJECTED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notifications_bid_rejected);
            } else if (sendNotification.getNotificationType().equals("BID_RECEIVED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notification_my_bids);
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_REQUEST")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notifications_received_shipment);
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_UPDATE")) {
                viewHolder.ivNotification.setImageResource(R.drawable.load_grey);
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_UPDATES_ACCEPTED")) {
                // no icon change for this type
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_UPDATES_REJECTED")) {
                // no icon change for this type
            } else if (sendNotification.getNotificationType().equals("SHIPMENT_REQUEST_CANCELLED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.notifcations_rejected_shipment);
            } else if (sendNotification.getNotificationType().equals("LOAD_DELIVERED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.delivered_temp);
            } else if (sendNotification.getNotificationType().equals("NO_VEHICLE_ADDED")) {
                viewHolder.ivNotification.setImageResource(R.drawable.truck_grey);
            } else if (sendNotification.getNotificationType().equals("PROBLEM")) {
                // no icon change for this type
            } else {
                viewHolder.ivNotification.setImageResource(R.drawable.pending);
            }

        } else {
            // A null entry still gets a row: a fixed string resource, an empty date, and a click
            // handler that passes null to the listener.
            viewHolder.tvTitle.setText(context.getResources().getString(R.string.no_truck_types));
            viewHolder.tvDate.setText("");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        notifyDataSetChanged();
                        onItemClickListener.onNotifcationClicked(sendNotification);
                    }
                }
            });

        }

        // Read items get the lms_white background, while unread items and null entries get
        // grey_background_color. Both branches always set a color, so a recycled row never keeps
        // the previous item's background.
        if (sendNotification != null && sendNotification.getReaded()){
            viewHolder.cv_background.setBackgroundColor(context.getResources().getColor(R.color.lms_white));
        } else {
            viewHolder.cv_background.setBackgroundColor(context.getResources().getColor(R.color.grey_background_color));
        }

    }

    /**
     * The argument is cast, not copied, so it must be a List or a ClassCastException is thrown,
     * and later changes the caller makes to it appear on the next rebind. Passing null gives zero
     * rows.
     */
    public void setTabCollection(Collection<SendNotification> typeCollection) {
        this.notificationsCollection = (List<SendNotification>) typeCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(
            NotificationsAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    /**
     * Holds the four row views, bound once by ButterKnife when the holder is created, so each bind
     * only sets values.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_notification)
        ImageView ivNotification;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.cv_background)
        ConstraintLayout cv_background;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
