package com.fenlero.lms.mvp.vp.loadDetails;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail screen for a pending load. Every action casts getActivity() to HomeActivity, so the
 * fragment must be attached to a HomeActivity whenever a handler or network callback runs.
 */
public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack {


    Intent intent;
    View fragmentView;

    GetChangeOrder getChangeOrder;
    GetAssignExternal getAssignExternal;





    public void showPostDialogue() {

        ((HomeActivity) getActivity()).ShowPostDialogueFromLoadDetailsPending(((HomeActivity) getActivity()).getResources().getString(R.string.confirm_post), this);
    }


    /**
     * Nothing is sent here. The request is wrapped in a Runnable and handed to the pay-attention
     * dialogue, so it runs only if that dialogue runs it.
     */
    public void post(boolean requireGPS ,boolean allowTransShipment ,boolean palletExchanges) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                showProgress();
                GetPostLoadModel getPostLoadModel = new GetPostLoadModel();
                getPostLoadModel.setAllowTransshipment(allowTransShipment);
                getPostLoadModel.setPalletExchange(palletExchanges);
                getPostLoadModel.setPostedLoad(true);
                getPostLoadModel.setRequireGps(requireGPS);
                // The load id is read from HomeActivity's current load when the Runnable runs, not
                // when post() is called.
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).postLoad(((HomeActivity) getActivity()).getHeadersBearer(),((HomeActivity) getActivity()).getCurrentLoad().getId(), getPostLoadModel).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        // Progress is hidden before the success check, so the spinner clears on
                        // both outcomes.
                        hideProgress();
                        if (response.isSuccessful()) {
                            // toMyPosted is set before the home tab is selected, so the flag is
                            // already true when the selection happens.
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Posted to the market", Snackbar.LENGTH_SHORT).show());
                            ((HomeActivity) getActivity()).toMyPosted = true;
                            ((HomeActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        } else
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show());                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();
                        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show());
                    }
                });
            }
        };
        ((HomeActivity)getActivity()).ShowPayAttentionDialogue(r);
    }


    public void ll_view_routeviewRoute() {
        ((HomeActivity)getActivity()).navigateToNav();
    }

    public void edit() {
        ((HomeActivity) getActivity()).navigateToEditLoad(false);
    }


    /**
     * Same pattern as post(): the delete call waits inside a Runnable until the confirmation
     * dialogue runs it.
     */
    public void delete() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                showProgress();
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).deleteLoad(((HomeActivity) getActivity()).getHeadersBearer(),((HomeActivity) getActivity()).getCurrentLoad().getId()).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            getActivity().runOnUiThread(() -> {
                                // The snackbar and the navigation share one UI-thread block, so
                                // the message is shown before leaving the screen.
                                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Deleted from the market", Snackbar.LENGTH_SHORT).show();
                                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
                            });
                        } else
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to be deleted", Snackbar.LENGTH_SHORT).show());                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();
                        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to be deleted", Snackbar.LENGTH_SHORT).show());
                    }
                });
            }
        };
        ((HomeActivity) getActivity()).ShowDeleteDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.confirm_delete), r);
    }

    @Override
    public void oBiddingClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }

    @Override
    public void onUpdateClicked(SendSearchLoad load) {
        edit();
    }


    @Override
    public void onAssignClicked(SendSearchLoad load) {

        ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(true);
        ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).navigateToCarriersAll();
    }

    @Override
    public void onPostClicked(SendSearchLoad load) {
        showPostDialogue();
    }
    @Override
    public void onStartClicked(SendSearchLoad load) {
        System.out.println("ret onstart 2 : ");
        // Status is compared by enum name. A load that is already STARTED only shows the started
        // message. Otherwise the current load is set before assignForMe so later steps use this
        // load.
        if (load.getStatus().name().equals("STARTED")){
            showSuccessStartTrip(load);
        }
        else {
            ((HomeActivity) getActivity()).setCurrentLoad(load);
            assignForMe(load);
        }
    }
    @Override
    public void onStartDriverClicked(SendSearchLoad load) {
        System.out.println("ret onstart 1 : ");
        // The driver path asks the presenter to move the load to STARTED instead of calling
        // assignForMe.
        if (load.getStatus().name().equals("STARTED")){
            showSuccessStartTrip(load);
        }
        else {

            ((HomeActivity) getActivity()).setCurrentLoad(load);

            getChangeOrder = new GetChangeOrder();
            getChangeOrder.setStatus("STARTED");
            presenter.startTrip(getChangeOrder, load);
        }

    }
    @Override
    public void onDelete(SendSearchLoad load, int position) {
        // The list position is passed through. onDeleteLoad below always passes 0.
        presenter.deleteLoad(load.getId(),position);
    }

    @Override
    public void viewOnMap(SendSearchLoad load) {
        onViewRoute(load);
    }


    @Override
    public void onCancelSentRequest(SendSearchLoad load) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        // A null status is handled like PENDING: the dialogue gets false. Any other status gets
        // true. The id and company name come from the current load, not from the load argument.
        if (load.getStatus() != null) {
            if (load.getStatus().name().equals("PENDING")) {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,true);
            }
        }
        else{
            ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                    String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
        }
    }




    @Override
    public void onCall(SendSearchLoad load) {
        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {

            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")){
                // Ids are compared with intValue() because == on two boxed Integers compares
                // identity and can fail for equal values outside the small-value cache. A match on
                // either the owner or the subscription counts as the owner's side.
                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()==getUserLogin().getId().intValue() || ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()==getUserLogin().getSubscription().getId().intValue()){
                    // Dials the driver only when a driver with an id is present. Otherwise nothing
                    // happens.
                    if (load.getDriver() != null && load.getDriver().getId()!=null){
                        // ACTION_DIAL only opens the dialer with the number filled in.
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getDriver().getContact().getPhone()));
                        startActivity(intent);}
                }else{
                    if (load.getLoadOwner() != null){
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
                        startActivity(intent);}

                }
            } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")){
                if (load.getLoadOwner() != null){
                    // ACTION_CALL places the call directly, and Android requires the CALL_PHONE
                    // permission for it.
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
                    startActivity(intent);}
            }}
    }


    Intent intentChat;
    private UserLogin userLogin;
    String model = "";
    Boolean loadOwner;
    @Override
    public void onChat(SendSearchLoad load) {
        // The login is re-parsed from preferences on every chat, so it reflects the stored login
        // at that moment.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        // intValue() avoids boxed Integer identity comparison, as in onCall.
        if (userLogin.getId().intValue() == load.getLoadOwner().getId().intValue()){
            loadOwner = true;
        }else{
            loadOwner = false;
        }
        // The owner chats with the driver when the driver has an id, otherwise with the action
        // user. Everyone else chats with the load owner. All branches send the same extras with an
        // empty password.
        if (loadOwner){
            if (load.getDriver().getId()!=null){
                intentChat.putExtra("name", load.getDriver().getFirstName() + " " + load.getDriver().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getDriver().getQbloxId()));
                intentChat.putExtra("email", load.getDriver().getUsername().toString());
                intentChat.putExtra("compName", load.getDriver().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            }else{
                intentChat.putExtra("name", load.getActionUser().getFirstName() + " " + load.getActionUser().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getActionUser().getQbloxId()));
                intentChat.putExtra("email", load.getActionUser().getUsername());
                intentChat.putExtra("compName", load.getActionUser().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            }

        }else{
            intentChat.putExtra("name", load.getLoadOwner().getFirstName() + " " + load.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", load.getLoadOwner().getUsername());
            intentChat.putExtra("compName", load.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        }

        startActivity(intentChat);
    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        Runnable r2 = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(true);
                ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
                ((HomeActivity) getActivity()).navigateToCarriersAll();
            }
        };
        Runnable r = new Runnable() {
            @Override
            public void run() {

            }
        };

        ((HomeActivity) getActivity()).ShowAssignInsideOutsideFromLoadDetails(r2, r, this);

    }

    /**
     * The target is identified only by username. Company, name and mobile are the logged-in
     * user's. Each getUserLogin() call re-parses the stored login.
     */
    public void assignToExternal(String user) {
        getAssignExternal = new GetAssignExternal();
        getAssignExternal.setUsername(user);
        getAssignExternal.setCompanyName(getUserLogin().getSubscription().getCompanyName());
        getAssignExternal.setFirstName(getUserLogin().getFirstName());
        getAssignExternal.setLastName(getUserLogin().getLastName());
        getAssignExternal.setMobile(getUserLogin().getContact().getMobile());
        // The assignment applies to HomeActivity's current load, which onSendToExternal sets
        // before showing the dialogue.
        presenter.assignToExternal(getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad());
    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).ShowRequestChangeFromDetailsDialogue(r,load,this);
    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        if (load.getStatus() != null) {
            if (load.getStatus().name().equals("PENDING")) {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,true);
            }
        }
        else{
            ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                    String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
        }
    }
    /**
     * assigned true gives CANCELED_ASSIGNED and false gives CANCELED_PENDING. This matches the
     * flag onCancelShipment passes: true only for a non-null status other than PENDING.
     */
    public void cancelOrder(String reason,boolean assigned) {
        getChangeOrder = new GetChangeOrder();
        if (assigned)
            getChangeOrder.setOrderStatus("CANCELED_ASSIGNED");
        else
            getChangeOrder.setOrderStatus("CANCELED_PENDING");

        getChangeOrder.setReason(reason);
        // The cancellation targets HomeActivity's current load, not a load passed in.
        presenter.cancelShipment(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
    }


    @Override
    public void onViewRoute(SendSearchLoad load) {
        drawRoute(load);
    }

    @Override
    public void onEditLoad(SendSearchLoad load) {
        edit();
    }

    @Override
    public void onDeleteLoad(SendSearchLoad load) {
        presenter.deleteLoad(load.getId(), 0);
    }


    @OnClick(R.id.tv_bid_now)
    public void bidNow() {
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }


    @OnClick(R.id.tv_back_info)
    void back() {

        // An origin that matches none of the four strings leaves the screen unchanged. This
        // mapping is repeated in onRouteBackPressed, so the two must be kept in step.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {

            ((HomeActivity) getActivity()).navigateToMyPostedLoads();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            ((HomeActivity) getActivity()).navigateToMarketAvailable();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsActive();
        }
    }
    @Override
    public void onRouteBackPressed() {

        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {

            ((HomeActivity) getActivity()).navigateToMyPostedLoads();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            ((HomeActivity) getActivity()).navigateToMarketAvailable();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsActive();
        }
    }

    /**
     * Parses the stored login JSON on every call and also caches the result in userLogin.
     */
    private UserLogin getUserLogin() {
        return  userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
    }


    @Optional
    @OnClick(R.id.ll_cancel)
    protected void cancelShipment() {
        // Uses the current load, so the dialogue's id and company name match the status being
        // checked.
        onCancelShipment(((HomeActivity) getActivity()).getCurrentLoad());
    }


    @Optional
    @OnClick(R.id.ll_inform_partner_for_change)
    protected void informPartner() {
        ((HomeActivity) getActivity()).setCurrentLoad(((HomeActivity) getActivity()).getCurrentLoad());
        ((HomeActivity) getActivity()).navigateToEditLoadOrder();
    }

}
