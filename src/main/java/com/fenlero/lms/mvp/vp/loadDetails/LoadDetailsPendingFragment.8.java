package com.fenlero.lms.mvp.vp.loadDetails;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements
    LoadDetailsPendingContract.LoadDetailsPendingView,
    PickupDropOffAdapterListener,
    FeatureLoadAdapterListener,
    PickupsAdapterListener,
    DropoffsAdapterListener,
    BiddingAdapterListener,
    RouteBackListener,
    FreightAdapterListener,
    MapUpdateCallBack {

    ActionUser actionUser;
    AlertDialog.Builder builderOnBreak;
    String currentTime;
    Driver driver;
    GetChangeOrder getChangeOrder;
    /**
     * The value must have the form yyyy-MM-dd HH:mm:ss under the default locale, or ending a break
     * fails.
     */
    String onBreakStartTime;
    Subscription subscription;
    Timer timerChangeStatus;
    private UserLogin userLogin;
    /**
     * The value is -1 until changeLoadRequests sets it to 0.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;
    /**
     * This must be non-null when a break is ended. Its geo point and break interval are used
     * there.
     */
    SentOnBreak currentSentOnBreak;

    @OnClick(R.id.startTrip)
    @Optional
    protected void startTrip() {
        // While on break, starting a trip first requires ending the break through the dialog.
        // Cancel leaves the break running and starts nothing.
        if (((HomeActivity) getActivity()).onbreakNow) {
            builderOnBreak = new AlertDialog.Builder(getActivity());
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message)).setTitle(getActivity().getResources().getString(R.string.app_name));
            AlertDialog dialog;
            //Setting message manually and performing action on button click
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                .setCancelable(false)
                .setPositiveButton(getActivity().getResources().getString(R.string.end_onbreak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        currentTime = dt.format(new Date());
                        System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                        System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);

                        try {
                            //Dates to compare
                            Date CurrentDate = dt.parse(onBreakStartTime);
                            Date EndDate = new Date();

                            //Get msec from each, and subtract.
                            long diff = EndDate.getTime() - CurrentDate.getTime();

                            System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + diff);
                            // A break shorter than one minute still counts as one minute
                            currentSentOnBreak.setActualbreakIntervalInMin(diff / 1000 / 60 == 0 ? 1L : diff / 1000 / 60);
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    ((HomeActivity) getActivity()).onbreakNow = false;
                                    LmsApplication.truckStatus = "MOVING";
                                    updateAllEndingBreak(FireStore.TRUCKS_TABLE,
                                        String.valueOf(getUserLogin().getTruck().getId()),
                                        "PARTIALLY_LOADED",
                                        "MOVING",
                                        new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(),
                                            currentSentOnBreak.getGeoPoint().getLng()));

                                    // The login is read again from preferences before the start
                                    // dispatch runs.
                                    userLogin = new Gson().fromJson(
                                        presenter.getPreference().getLoginModel(), UserLogin.class);
                                    // This dispatch copies the one in the not-on-break branch, and
                                    // the two must be kept in step.
                                    if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                                        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {
                                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                                                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                                                    == getUserLogin().getSubscription().getId().intValue()) {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else {
                                                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                }
                                            } else {
                                                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            }
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
                                            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()
                                                != getUserLogin().getId().intValue()) {
                                                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                                                    != getUserLogin().getSubscription().getId().intValue()) {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                                                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                }
                                            } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                                                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            } else {
                                                onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            }
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED")) {
                                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                        }
                                    } else {
                                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                    }
                                }
                            };
                            // The trip-start dispatch is not run here. It is handed to the
                            // presenter together with the break record, so ending the break and
                            // starting the trip go through postOnBreak.
                            presenter.postOnBreak(currentSentOnBreak, runnable);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.dismiss();
                    }
                });
            //Creating dialog box
            dialog = builderOnBreak.create();
            //Setting the title manually
            dialog.setTitle(getActivity().getResources().getString(R.string.app_name));
            dialog.show();

        } else {
            // The start path is chosen from the current load's status name. With a null status,
            // REJECTED or UNASSIGNED, onStartClicked runs. For ASSIGNED, the driver path runs only
            // when a driver id is set and the owner's subscription id equals the user's. Any other
            // status starts nothing.
            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                            == getUserLogin().getSubscription().getId().intValue()) {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else {
                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        }
                    } else {
                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
                    // For RECEIVED, a load owned by another subscription always takes the driver
                    // path. Otherwise, a missing driver id selects onStartClicked and a present
                    // one selects onStartDriverClicked.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()
                        != getUserLogin().getId().intValue()) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                            != getUserLogin().getSubscription().getId().intValue()) {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        }
                    } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    } else {
                        onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED")) {
                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                }
            } else {
                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
            }
        }
    }

    /**
     * This assigns the current load to the logged-in user. The user is built into a Driver, the
     * load owner into an ActionUser, and an assign request is sent only when the truck and its id
     * are both set. With no truck, the add-truck dialog is shown instead. With a truck but no id,
     * nothing is sent.
     */
    protected void assignForMe(SendSearchLoad load) {
        userLogin = new Gson().fromJson(
            presenter.getPreference().getLoginModel(), UserLogin.class);
        subscription = new Subscription();
        // Fields in this first group are copied only when present. The fields after them are
        // copied as they are, including nulls.
        if (userLogin.getSubscription().getBillingSettings() != null) {
            subscription.setBillingSettings(userLogin.getSubscription().getBillingSettings());
        }
        if (userLogin.getSubscription().getCeoFirstName() != null) {
            subscription.setCeoFirstName(userLogin.getSubscription().getCeoFirstName().toString());
        }
        if (userLogin.getSubscription().getCeoLastName() != null) {
            subscription.setCeoLastName(userLogin.getSubscription().getCeoLastName().toString());
        }
        if (userLogin.getSubscription().getCertifications() != null) {
            subscription.setCertifications(userLogin.getSubscription().getCertifications());
        }
        if (userLogin.getSubscription().getCommerecialRegisterNo() != null) {
            subscription.setCommerecialRegisterNo(userLogin.getSubscription().getCommerecialRegisterNo().toString());
        }
        if (userLogin.getSubscription().getCompanyName() != null) {
            subscription.setCompanyName(userLogin.getSubscription().getCompanyName());
        }
        if (userLogin.getSubscription().getContact() != null) {
            subscription.setContact(userLogin.getSubscription().getContact());
        }
        subscription.setCreatedTime(userLogin.getSubscription().getCreatedTime());
        subscription.setDeleted(userLogin.getSubscription().getDeleted());
        subscription.setDocumentsTypes(userLogin.getSubscription().getDocumentsTypes());
        if (userLogin.getSubscription().getEmail() != null) {
            subscription.setEmail(userLogin.getSubscription().getEmail().toString());
        }
        subscription.setFeatures(userLogin.getSubscription().getFeatures());
        subscription.setId(userLogin.getSubscription().getId());
        subscription.setLanguages(userLogin.getSubscription().getLanguages());
        subscription.setLogo(userLogin.getSubscription().getLogo());
        subscription.setModifiedTime(userLogin.getSubscription().getModifiedTime());
        subscription.setRating(userLogin.getSubscription().getRating());
        subscription.setTaxNumber(userLogin.getSubscription().getTaxNumber());
        subscription.setType(userLogin.getSubscription().getType());
        subscription.setVatNumber(userLogin.getSubscription().getVatNumber());
        this.driver = new Driver();
        driver.setContact(userLogin.getContact());
        driver.setFirstName(userLogin.getFirstName());
        driver.setQbloxId(userLogin.getQbloxId());
        driver.setId(userLogin.getId());
        driver.setLastName(userLogin.getLastName());
        driver.setPicture(userLogin.getPicture());
        driver.setSubscription(subscription);
        driver.setTruck(userLogin.getTruck());
        driver.setUsername(userLogin.getUsername());
        ((HomeActivity) getActivity()).getCurrentLoad().setDriver(driver);

        // The contact, names, id and username come from the activity's current load owner. The
        // picture, qblox id and subscription come from the load passed in. The truck is the user's
        // own.
        actionUser = new ActionUser();
        actionUser.setContact(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getContact());
        actionUser.setFirstName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getFirstName());
        actionUser.setLastName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getLastName());
        actionUser.setId(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId());
        actionUser.setPicture(load.getLoadOwner().getPicture());
        actionUser.setQbloxId(load.getLoadOwner().getQbloxId());
        actionUser.setSubscription(load.getLoadOwner().getSubscription());
        actionUser.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getUsername());
        actionUser.setTruck(userLogin.getTruck());
        ((HomeActivity) getActivity()).getCurrentLoad().setActionUser(actionUser);

        if (userLogin.getTruck() != null) {
            if (userLogin.getTruck().getId() != null) {
                GetAssign getAssign = new GetAssign();
                // The assign request carries only the load id and three flags, not the whole load.
                Load load1 = new Load();
                load1.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                load1.setAllowTransshipment(((HomeActivity) getActivity()).getCurrentLoad().getAllowTransshipment());
                load1.setPalletExchange(((HomeActivity) getActivity()).getCurrentLoad().getPalletExchange());
                load1.setRequireGps(((HomeActivity) getActivity()).getCurrentLoad().getRequireGps());
                getAssign.setLoad(load1);

                // This local variable shadows the field and holds a fresh parse of the stored
                // login.
                UserLogin userLogin = new Gson().fromJson(
                    presenter.getPreference().getLoginModel(), UserLogin.class);
                // The carrier is the user's subscription and the phone is the user's own contact
                // phone.
                getAssign.setCarrierId(userLogin.getSubscription().getId());
                getAssign.setCmrRequired(false);
                getAssign.setBillOfLoadingRequired(false);
                getAssign.setOrderStatus("STARTED");
                getAssign.setOrderSource("DIRECT_OFFER");
                getAssign.setTerminationDays(0);
                getAssign.setLoadOwnerContactPersonPhone(userLogin.getContact().getPhone());
                getAssign.setTruckId(userLogin.getTruck().getId());
                presenter.assignToMe(getAssign);
            }
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).navigateToTruckEdit();
                }
            };
            ((HomeActivity) getActivity()).ShowAddTruckDialogue(runnable);
        }
    }

    /**
     * A new Timer is created on every call. After 2000 ms its background thread sets the order
     * status to ASSIGNED and asks the presenter to start the trip for the current load.
     */
    protected void changeOrderStatus() {
        timerChangeStatus = new Timer();
        // Change the order status after a short delay
        timerChangeStatus.schedule(new TimerTask() {
            @Override
            public void run() {
                getChangeOrder = new GetChangeOrder();
                getChangeOrder.setStatus("ASSIGNED");
                presenter.startTrip(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
            }
        }, 2000L);
    }

    /**
     * The status argument is not used. Any successful assign leads to the delayed status change.
     */
    protected void successAssignForMe(String status) {
        changeOrderStatus();
    }

    /**
     * The returned load becomes the current load only after the success dialog is acknowledged,
     * and navigation follows it.
     */
    protected void showSuccessStartTrip(SendSearchLoad sendSearchLoad) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                ((HomeActivity) getActivity()).navigateToNav();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.trip_started), runnable);
    }

    protected void showErrorStartTrip(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    protected void errorAssignForMe(String status) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(status);
    }

    /**
     * With no subscription on the current load's driver, no dialog is shown. A company name leads
     * to the pending freights screen. Without one, the external message is shown and the user is
     * sent to login.
     */
    protected void showSuccessCancelOrder(SendSearchLoad sendSearchLoad) {
        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription() != null) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
                    }
                };
                ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled), runnable);
            } else {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ((HomeActivity) getActivity()).navigateToLogin();
                    }
                };
                ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled_external), runnable);
            }
        }
    }

    /**
     * The localized prefix is joined to the error with the fixed English text " due to ".
     */
    protected void showErrorCancelOrder(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.error_order_cancelled) + " due to " + error);
    }

    /**
     * This resets both location indices to 0 and copies the edited terms onto the activity's
     * add-load object.
     */
    public void changeLoadRequests(SendSearchLoad sendSearchLoad) {
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        ((HomeActivity) getActivity()).getAddLoad().setWeight(sendSearchLoad.getWeight());
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(sendSearchLoad.getOwnPrice());
        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(sendSearchLoad.getLoadingMeters());
        ((HomeActivity) getActivity()).getAddLoad().setNotes(sendSearchLoad.getNotes());
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(sendSearchLoad.getLoadPackageType());
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(sendSearchLoad.getPickupPoints());
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(sendSearchLoad.getDropoffPoints());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(sendSearchLoad.getExpress());
        ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(sendSearchLoad.getTruckTypes());
        ((HomeActivity) getActivity()).getAddLoad().setTruckType(sendSearchLoad.getTruckType());
        ((HomeActivity) getActivity()).getAddLoad().setEquipments(sendSearchLoad.getEquipments());
        ((HomeActivity) getActivity()).getAddLoad().setId(sendSearchLoad.getId());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(sendSearchLoad.getLoadFeatures());
        ((HomeActivity) getActivity()).getAddLoad().setOrderStatus(sendSearchLoad.getOrderStatus());
        // The update is sent only after every field has been copied, so it carries the complete
        // set of terms.
        presenter.updateLoadTerms(((HomeActivity) getActivity()).getAddLoad());
    }
}
