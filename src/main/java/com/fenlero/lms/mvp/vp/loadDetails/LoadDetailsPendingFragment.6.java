package com.fenlero.lms.mvp.vp.loadDetails;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import javax.annotation.Nullable;

/**
 * Load details screen for one load. Its popup menu, anchored on bt_popup, offers the actions
 * allowed by the load's status, by how the screen was reached, and by whether the logged-in user
 * owns the load. It also receives the adapter, route-back and map-update callbacks it implements.
 */
public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView,
    PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener,
    RouteBackListener, FreightAdapterListener, MapUpdateCallBack {
    /**
     * The load the open popup acts on; reassigned from HomeActivity each time the popup opens.
     */
    SendSearchLoad freight;
    @BindView(R.id.bt_popup)
    @Nullable
    LinearLayout btPopup;
    /**
     * Shown while a popup is open and hidden again by every dismiss listener.
     */
    @BindView(R.id.iv_arrow)
    protected ImageView ivArrow;
    /**
     * Boxed, so it stays null until a call/chat menu is first built. It is recomputed on every
     * such build.
     */
    Boolean loadOwner;
    /**
     * Passed to onDelete from the rejected-load menu.
     */
    int currentPosition;

    // Shows the load's action menu, chosen by the load's status and by who owns it.
    @OnClick({R.id.bt_popup})
    @Optional
    public void handlePopup() {
        // Re-read on every click, so the menu always acts on the load HomeActivity currently
        // holds. The listeners below read this field when an item is picked, not when they were
        // created. The fragment must be hosted by HomeActivity or the cast throws.
        freight = ((HomeActivity) getActivity()).getCurrentLoad();
        // This check runs before any status check, so a load opened from the "Available" list gets
        // the view-route-only menu whatever its status, even a null one. getComeFromStatusOfLoad()
        // must not be null, because equals is called on it.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {

            ivArrow.setVisibility(View.VISIBLE);
            // The wrapper applies R.style.PopupMenu to the popup without changing the activity's
            // own theme.
            Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
            PopupMenu popup = new PopupMenu(wrapper, btPopup);
            popup.inflate(R.menu.menu_load_details_assigned);
            // Aligns the popup to the end edge of the anchor.
            popup.setGravity(Gravity.END);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {

                        case R.id.menu_view_route:
                            ivArrow.setVisibility(View.VISIBLE);
                            viewOnMap(freight);
                            return true;
                        // Ids not handled here return false, so the event is not consumed.
                        default:
                            return false;
                    }
                }

            });
            // Whenever the popup closes, the arrow goes back to invisible.
            popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                public void onDismiss(PopupMenu menu) {
                    ivArrow.setVisibility(View.INVISIBLE);
                }

            });
            popup.show();
        } else {
            // A null status skips every named case and falls to the final else, which treats the
            // load as unassigned.
            if (freight.getStatus() != null) {
                // Statuses are matched by enum constant name as a string, so renaming a constant
                // silently drops it out of this chain. A non-null status not listed here shows no
                // menu and leaves the arrow as it was.
                if (freight.getStatus().name().equals("UNASSIGNED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_unassigned);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_assign_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onAssignClicked(freight);
                                    return true;
                                case R.id.menu_edit_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onUpdateClicked(freight);
                                    return true;
                                case R.id.menu_post_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onPostClicked(freight);
                                    return true;
                                case R.id.menu_delete_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onDeleteLoad(freight);
                                    return true;
                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                } else if (freight.getStatus().name().equals("PENDING")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    // A pending load whose driver's subscription has a company name gets only the
                    // view-route menu. Any other pending load gets the call/chat menu. getDriver()
                    // and getSubscription() must be non-null here.
                    if(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName()!=null) {
                        popup.inflate(R.menu.menu_load_details_pending);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }
                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }
                        });
                        popup.show();

                    }else {
                        ivArrow.setVisibility(View.VISIBLE);
                        popup.inflate(R.menu.menu_load_details_received);
                        popup.setGravity(Gravity.END);
                        // Comparing intValue() instead of the boxed ids with == avoids comparing
                        // object references. getLoadOwner() must be non-null.
                        if (getUserLogin().getId().intValue() == freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        } else {
                            loadOwner = false;
                        }
                        if (loadOwner) {
                            // Items 0 and 1 of menu_load_details_received are taken to be call and
                            // chat; reordering that menu would retitle the wrong entries. The
                            // owner sees the action user's name, e.g. "<call> Ann Lee".
                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());

                        } else {

                            // A non-owner is offered contact with the load owner instead.
                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());

                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCall(freight);
                                        return true;
                                    case R.id.menu_chat:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onChat(freight);
                                        return true;
                                    case R.id.menu_send_toexternal:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onSendToExternal(freight);
                                        return true;
                                    case R.id.menu_request_change_in_terms:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onRequestChangesInTerms(freight);
                                        return true;
                                    case R.id.menu_cancl_shipment:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCancelShipment(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    }
                } else if (freight.getStatus().name().equals("ASSIGNED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_assigned);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {

                    // A received load seen by its owner, or by anyone on the owner's subscription,
                    // gets only the view-route menu. Everyone else gets the call/chat menu.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue() == getUserLogin().getId().intValue() ||
                        ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                        ivArrow.setVisibility(View.VISIBLE);
                        Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(wrapper, btPopup);
                        popup.inflate(R.menu.menu_load_details_assigned);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {

                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    } else {
                        ivArrow.setVisibility(View.VISIBLE);
                        Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(wrapper, btPopup);
                        popup.inflate(R.menu.menu_load_details_received);
                        popup.setGravity(Gravity.END);
                        if (getUserLogin().getId().intValue() == freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        } else {
                            loadOwner = false;
                        }
                        if (loadOwner) {
                            // The owner contacts the driver when the driver has an id, and the
                            // action user otherwise. getDriver() itself must not be null.
                            if (freight.getDriver().getId() != null) {
                                popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getDriver().getFirstName() + " " + freight.getDriver().getLastName());
                                popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getDriver().getFirstName() + " " + freight.getDriver().getLastName());
                            } else {
                                popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                                popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                            }

                        } else {

                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());

                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCall(freight);
                                        return true;
                                    case R.id.menu_chat:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onChat(freight);
                                        return true;
                                    case R.id.menu_send_toexternal:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onSendToExternal(freight);
                                        return true;
                                    case R.id.menu_request_change_in_terms:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onRequestChangesInTerms(freight);
                                        return true;
                                    case R.id.menu_cancl_shipment:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCancelShipment(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_rejected);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_assign_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onAssignClicked(freight);
                                    return true;
                                case R.id.menu_edit_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onUpdateClicked(freight);
                                    return true;
                                case R.id.menu_post_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onPostClicked(freight);
                                    return true;
                                case R.id.menu_delete_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    // Unlike the unassigned menu, deletion here goes through
                                    // onDelete with currentPosition instead of onDeleteLoad.
                                    onDelete(freight, currentPosition);
                                    return true;
                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                }
            } else {
                // A load with no status is handled like UNASSIGNED and gets the full
                // assign/edit/post/delete/route menu.
                ivArrow.setVisibility(View.VISIBLE);
                Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                PopupMenu popup = new PopupMenu(wrapper, btPopup);
                popup.inflate(R.menu.menu_load_details_unassigned);
                popup.setGravity(Gravity.END);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_assign_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onAssignClicked(freight);
                                return true;
                            case R.id.menu_edit_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onUpdateClicked(freight);
                                return true;
                            case R.id.menu_post_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onPostClicked(freight);
                                return true;
                            case R.id.menu_delete_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onDeleteLoad(freight);
                                return true;
                            case R.id.menu_view_route:
                                ivArrow.setVisibility(View.VISIBLE);
                                viewOnMap(freight);
                                return true;
                            default:
                                return false;
                        }
                    }

                });
                popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                    public void onDismiss(PopupMenu menu) {
                        ivArrow.setVisibility(View.INVISIBLE);
                    }

                });
                popup.show();
            }
        }
    }


}
