/*
 * Shows a list of carriers as RecyclerView rows. Each row has the company name, a verification
 * badge, a package label, a truck count, ratings and two images loaded from a subscription image
 * address. The caller supplies the data through setTabCollection and the click target through
 * setOnItemClickListener, and can pick a mode with the setComesFrom* setters, which
 * onBindViewHolder reads each time it binds a row. The mode decides which popup menu the row's
 * button opens and which listener method each menu item calls. A tap on the row itself always
 * reports the carrier as clicked, and binding the final row pings an optional OnLastItemSelected
 * callback.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.listeners.CarrierAdapterListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CarrierAdapter extends RecyclerView.Adapter<CarrierAdapter.TypeViewHolder> {

    Context context;
    Lookups lookups;
    private final LayoutInflater layoutInflater;
    private List<SendSearchCarrier> carriersCollection;
    private CarrierAdapterListener onItemClickListener;
    byte[] decodedString;
    LocalPreference preference;
    int selectedIndex = -1;
    int row_index = -1;
    /**
     * Mode flags all default to false, which selects the full four-item menu. They are read only
     * at bind time, so set them before setTabCollection; rows already bound keep the listeners of
     * the old mode until they are rebound.
     */
    boolean comesFromAddLoad = false;
    boolean comesFromPending = false;
    boolean comesFromLoadDetails = false;

    @Inject
    public CarrierAdapter(Context context, Lookups lookups, LocalPreference preference) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Starts with an immutable empty list, so getItemCount returns 0 and nothing is bound
        // until setTabCollection supplies real data.
        this.carriersCollection = Collections.emptyList();
        this.context = context;
        this.lookups = lookups;
        this.preference = preference;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are built against it.
        final View view = this.layoutInflater.inflate(R.layout.row_carrier, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, int position) {

        // Binding the last row signals that more items may be loaded
        if ((position + 1) == getItemCount() && onLastItemSelected != null) {
            // This fires on every bind of the final position, not just once. With 20 items,
            // binding position 19 calls it, and any later rebind of position 19 calls it again, so
            // the callback must tolerate repeats.
            onLastItemSelected.onLastItemSelected();
        }
        // Every value below is read through carrier.getSubscription(). The carrier is captured
        // here and reused by the click handlers created further down.
        final SendSearchCarrier carrier = carriersCollection.get(position);
        holder.tvName.setText(carrier.getSubscription().getCompanyName());


        // Any exception while reading the verified flag is printed and ignored, so the rest of the
        // row still binds.
        try {
            if (carrier.getSubscription().isVerified()) {
                holder.iv_verified_documents.setVisibility(View.VISIBLE);
            } else {
                holder.iv_verified_documents.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The package id picks the label. Ids 1, 4 and 5 each have their own string, 2 and 3 share
        // carrier2, and any other id clears tvType.
        if (carrier.getSubscription().getSubscriptionPackage().getId() == 1) {
            holder.tvType.setText(context.getResources().getString(R.string.self_employee_driver));

        } else if (carrier.getSubscription().getSubscriptionPackage().getId() == 2) {
            holder.tvType.setText(context.getResources().getString(R.string.carrier2));

        } else if (carrier.getSubscription().getSubscriptionPackage().getId() == 3) {
            holder.tvType.setText(context.getResources().getString(R.string.carrier2));

        } else if (carrier.getSubscription().getSubscriptionPackage().getId() == 4) {
            holder.tvType.setText(context.getResources().getString(R.string.external_partner));

        } else if (carrier.getSubscription().getSubscriptionPackage().getId() == 5) {
            holder.tvType.setText(context.getResources().getString(R.string.sed_external));

        } else {
            holder.tvType.setText("");
        }
        // A null truck count leaves tvTrucks untouched. A count of 0 sets the text but hides the
        // view, and a count of 3 shows "3 " followed by the trucks string.
        if (carrier.getSubscription().getCurrentTruckCount() != null) {
            if (carrier.getSubscription().getCurrentTruckCount() == 0) {
                holder.tvTrucks.setText(carrier.getSubscription().getCurrentTruckCount() + " " + context.getResources().getString(R.string.trucks));
                holder.tvTrucks.setVisibility(View.GONE);
            } else {
                holder.tvTrucks.setText(carrier.getSubscription().getCurrentTruckCount() + " " + context.getResources().getString(R.string.trucks));
                holder.tvTrucks.setVisibility(View.VISIBLE);
            }
        }

        // A null rating shows "0"; otherwise the rating's own toString() is shown.
        holder.tvRate.setText(String.valueOf(carrier.getSubscription().getRating() == null ? "0" : carrier.getSubscription().getRating().toString()));

        // Shows the count as "(N <my_ratings> )". When the count is null, tvRaters is cleared.
        if (carrier.getSubscription().getReviewsCount() != null) {
            holder.tvRaters.setText("(" + carrier.getSubscription().getReviewsCount().toString() + " " + context.getResources().getString(R.string.my_ratings) + " )");
        } else {
            holder.tvRaters.setText("");
        }
        // The conditional yields either the int 0 or the rating's text, and String.valueOf renders
        // both as plain text.
        holder.tvMyRate.setText(String.valueOf(carrier.getSubscription().getMyPreviousRating() == null ? 0 : carrier.getSubscription().getMyPreviousRating().toString()));

        // With a previous rating of 3 over 5 trips, this builds "3 <my_ratings> (5 <trips> )".
        holder.tvMyRatingsTitle.setText(String.valueOf(carrier.getSubscription().getMyPreviousRating() == null ? 0 : carrier.getSubscription().getMyPreviousRating().toString()) + " " + context.getResources().getString(R.string.my_ratings) + " " + "(" + String.valueOf(carrier.getSubscription().getMyPreviousRatingTrips()) + " " + context.getResources().getString(R.string.trips) + " )");


        // Runs only when a logo is present. The image address is built from the carrier id, not
        // from the logo field, and the same image is loaded into both circular views, each request
        // allowed 30000 ms before timing out.
        if (carrier.getSubscription().getLogo() != null) {
            Glide.with(context).load(ImageBuilder.getSubscriptionImage(carrier.getId()))
                    .apply(new RequestOptions().timeout(30000))
                    .into(holder.ivCompany);
            Glide.with(context).load(ImageBuilder.getSubscriptionImage(carrier.getId()))
                    .apply(new RequestOptions().timeout(30000))
                    .into(holder.ivUser);

        } else {
            Glide.with(context).clear(holder.ivCompany);
            Glide.with(context).clear(holder.ivUser);
            holder.ivCompany.setImageResource(R.drawable.img_placeholder);
            holder.ivUser.setImageResource(R.drawable.img_placeholder);
        }
        // In add-load mode the popup uses the shorter menu_carriers_option2, which handles only
        // the assign and chat items.
        if (comesFromAddLoad) {
            //assign after load adds
            holder.bt_popup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow is shown while the menu is open and set INVISIBLE on dismiss, so
                    // it keeps its space in the row layout.
                    holder.ivArrow.setVisibility(View.VISIBLE);
                    // Wrapping the context in the PopupMenu style themes only this popup, without
                    // touching the activity's theme.
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, holder.bt_popup);
                    popupMenu.inflate(R.menu.menu_carriers_option2);
                    // Aligns the popup to the end edge of the popup button it is anchored to.
                    popupMenu.setGravity(Gravity.END);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                // In this menu, assign calls oCarrierAssignAfterLoadAdds rather
                                // than oCarrierAssignNew.
                                case R.id.menu_assign_new_load:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierAssignAfterLoadAdds(carrier);
                                    return true;
                                case R.id.menu_chat:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierChat(carrier);
                                    return true;
                                default:
                                    // Returning false marks any other item id as not handled here.
                                    return false;
                            }
                        }
                    });
                    popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu) {
                            holder.ivArrow.setVisibility(View.INVISIBLE);
                        }
                    });
                    popupMenu.show();
                }
            });


            // The listener is read at tap time, so setOnItemClickListener must have been called
            // before the user taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.oCrraierClicked(carrier);
                }
            });
        }


        // Pending and load-details modes behave like add-load mode. If several flags are true,
        // this block's listeners replace the earlier ones with the same behaviour.
        if (comesFromPending || comesFromLoadDetails) {
            holder.bt_popup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivArrow.setVisibility(View.VISIBLE);
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, holder.bt_popup);
                    popupMenu.inflate(R.menu.menu_carriers_option2);
                    popupMenu.setGravity(Gravity.END);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.menu_assign_new_load:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierAssignAfterLoadAdds(carrier);
                                    return true;
                                case R.id.menu_chat:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierChat(carrier);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu) {
                            holder.ivArrow.setVisibility(View.INVISIBLE);
                        }
                    });
                    popupMenu.show();
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.oCrraierClicked(carrier);
                }
            });
        }

        // Runs only when no flag is set. It offers blacklist, assign new, assign saved and chat,
        // and each item calls its own listener method.
        if (!comesFromPending && !comesFromAddLoad && !comesFromLoadDetails) {
            holder.bt_popup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivArrow.setVisibility(View.VISIBLE);
                    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(wrapper, holder.bt_popup);
                    popupMenu.inflate(R.menu.menu_carriers_option);
                    popupMenu.setGravity(Gravity.END);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_add_to_blacklist:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierAddToBlackList(carrier);
                                    return true;
                                case R.id.menu_assign_new_load:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    // Only this mode routes assign to oCarrierAssignNew.
                                    onItemClickListener.oCarrierAssignNew(carrier);
                                    return true;
                                case R.id.menu_assign_saved_load:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierAssignSaved(carrier);
                                    return true;
                                case R.id.menu_chat:
                                    holder.ivArrow.setVisibility(View.VISIBLE);
                                    onItemClickListener.oCarrierChat(carrier);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu) {
                            holder.ivArrow.setVisibility(View.INVISIBLE);
                        }
                    });
                    popupMenu.show();
                }
            });


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.oCrraierClicked(carrier);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The null guard covers setTabCollection(null); after such a call no rows are bound.
        return (this.carriersCollection != null) ? this.carriersCollection.size() : 0;
    }

    /**
     * Uses the adapter position as the item id
     */
    @Override
    public long getItemId(int position) {
        // An item's id therefore changes whenever items before it are added or removed.
        return position;
    }


    /**
     * Keeps the caller's object itself, not a copy, and redraws every row. The argument must be a
     * List, or a ClassCastException is thrown, and changes the caller makes to it later show only
     * after another notify.
     */
    public void setTabCollection(Collection<SendSearchCarrier> carriersCollection) {
        this.carriersCollection = (List<SendSearchCarrier>) carriersCollection;
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener. Click handlers already attached read this field when tapped,
     * so they use the new listener too.
     */
    public void setOnItemClickListener(CarrierAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Affects only rows bound after the call.
     */
    public void setComesFromAddLoad(boolean comesFromAddLoad) {
        this.comesFromAddLoad = comesFromAddLoad;
    }


    public void setComesFromPending(boolean comesFromPending) {
        this.comesFromPending = comesFromPending;
    }

    public void setComesFromLoadDetails(boolean comesFromLoadDetails) {
        this.comesFromLoadDetails = comesFromLoadDetails;
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_company)
        CircularImageView ivCompany;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_user)
        CircularImageView ivUser;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_trucks)
        TextView tvTrucks;
        @BindView(R.id.tv_rate)
        TextView tvRate;
        @BindView(R.id.tv_raters)
        TextView tvRaters;
        @BindView(R.id.tv_my_rate)
        TextView tvMyRate;
        @BindView(R.id.tv_my_ratings_title)
        TextView tvMyRatingsTitle;
        @BindView(R.id.bt_popup)
        LinearLayout bt_popup;
        @BindView(R.id.iv_verified_documents)
        ImageView iv_verified_documents;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        @BindView(R.id.ll_more)
        LinearLayout ll_more;

        TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while this is null, binding the last row triggers nothing.
     */
    private OnLastItemSelected onLastItemSelected;

    public void setOnLastItemSelected(OnLastItemSelected onLastItemSelected) {
        this.onLastItemSelected = onLastItemSelected;
    }

    /**
     * Takes no arguments: it only signals that the final row was bound, not how many rows exist.
     */
    public interface OnLastItemSelected {
        void onLastItemSelected();

    }

}
