/*
 * Hosts the signed-in main screen: a bottom navigation bar and many navigate methods put fragments
 * into one container. The activity also holds state the fragments share: the current load, bid,
 * carrier and history item, the add-load draft, and one-shot flags that tell a screen where the
 * user came from. Fragments call back into it to move between screens, to show one of many
 * injected dialogues, and to reach lookups, preferences and auth headers through the presenter.
 * onCreate logs into chat, schedules token refreshes, starts the tracking service, listens to the
 * user's Firestore record to detect a login elsewhere, and opens the market. Choosing a language
 * downloads a matching HERE voice package.
 */
package com.fenlero.lms.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.multidex.MultiDex;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.application.AppActivity;
import com.fenlero.lms.application.ContextWrapper;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.application.SharedLanguage;
import com.fenlero.lms.application.SharedNavigation;
import com.fenlero.lms.components.QuickBlox.ChatCallbacks;
import com.fenlero.lms.components.QuickBlox.ChatDialogueAdapterListener;
import com.fenlero.lms.components.QuickBlox.ChatDialogueModel;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.model.Localization;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.getFromServerEvents.getShowTutorial.GetShowTurotial;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.firebase.CollectionSnapshotListener;
import com.fenlero.lms.firebase.DocumentSnapshotListener;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.firebase.QuerySnapshotListener;
import com.fenlero.lms.helpers.AESHelper;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.listeners.BackListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.LanguageAdapterListener;
import com.fenlero.lms.listeners.MoreFragmentListener;
import com.fenlero.lms.listeners.NavigationBackListener;
import com.fenlero.lms.listeners.NavigationOutListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.login.LoginActivity;
import com.fenlero.lms.mvp.models.MoreItem;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadDetailsFragment;
import com.fenlero.lms.mvp.vp.addFreight.AddLoadRouteFragment;
import com.fenlero.lms.mvp.vp.addManualOffer.AddManualOfferFragment;
import com.fenlero.lms.mvp.vp.addVehicle.AddVehicleFragment;
import com.fenlero.lms.mvp.vp.bidding.BidsDetailsFragment;
import com.fenlero.lms.mvp.vp.bidding.BidsFragment;
import com.fenlero.lms.mvp.vp.bidding.EditBidFragment;
import com.fenlero.lms.mvp.vp.bidding.PlaceBiddingFragment;
import com.fenlero.lms.mvp.vp.carriers.CarrierDetailsFragment;
import com.fenlero.lms.mvp.vp.carriers.CarriersAllFragment;
import com.fenlero.lms.mvp.vp.carriers.CarriersPreviousFragment;
import com.fenlero.lms.mvp.vp.editFreight.EditLoadFragment;
import com.fenlero.lms.mvp.vp.editFreight.EditLoadOrderFragment;
import com.fenlero.lms.mvp.vp.history.HistoryDetailsFragment;
import com.fenlero.lms.mvp.vp.history.HistoryFragment;
import com.fenlero.lms.mvp.vp.loadDetails.LoadDetailsPendingFragment;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsFragment;
import com.fenlero.lms.mvp.vp.market.AvailableLoadsMapFragment;
import com.fenlero.lms.mvp.vp.market.BidsDetailsReceivedFragment;
import com.fenlero.lms.mvp.vp.market.LoadDetailsBiddingFragment;
import com.fenlero.lms.mvp.vp.market.MyPostedLoadsFragment;
import com.fenlero.lms.mvp.vp.more.MoreFragment;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted.RatingReviewsPostedFragment;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.Received.RatingReviewsReceivedFragment;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed.RatingReviewsUnreviewedFragment;
import com.fenlero.lms.mvp.vp.more.accountSettings.AccountSettingsFragment;
import com.fenlero.lms.mvp.vp.more.billingSettings.BillingSettingsFragment;
import com.fenlero.lms.mvp.vp.more.notificationsSettings.NotificationsSettingsFragment;
import com.fenlero.lms.mvp.vp.more.subscriptionSettings.SubscriptionSettingsFragment;
import com.fenlero.lms.mvp.vp.more.templatesSettings.TemplatesSettingsFragment;
import com.fenlero.lms.mvp.vp.myFreights.ActiveLoadsFragment;
import com.fenlero.lms.mvp.vp.myFreights.MyLoadsPendingFragment;
import com.fenlero.lms.mvp.vp.myFreights.ReceivedLoadsFragment;
import com.fenlero.lms.mvp.vp.myFreights.TrackingFragment;
import com.fenlero.lms.mvp.vp.myManualOffers.MyManualOffersFragment;
import com.fenlero.lms.mvp.vp.myVehicles.MyVehiclesFragment;
import com.fenlero.lms.mvp.vp.nav.NavFragment;
import com.fenlero.lms.mvp.vp.notificationsCenter.NotificationsCenterFragment;
import com.fenlero.lms.mvp.vp.profile.ProfileEditFragment;
import com.fenlero.lms.mvp.vp.profile.ProfileFragment;
import com.fenlero.lms.mvp.vp.searchFreight.SearchFreightFragment;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesFragment;
import com.fenlero.lms.mvp.vp.trucks.TruckEditFragment;
import com.fenlero.lms.mvp.vp.trucks.TrucksMarketFragment;
import com.fenlero.lms.views.dialogues.DialogueAddEmail;
import com.fenlero.lms.views.dialogues.DialogueAddEmailFromLoadDetails;
import com.fenlero.lms.views.dialogues.DialogueAddLoad;
import com.fenlero.lms.views.dialogues.DialogueAddTruck;
import com.fenlero.lms.views.dialogues.DialogueAssignFromSavedLoads;
import com.fenlero.lms.views.dialogues.DialogueAssignInsideOutside;
import com.fenlero.lms.views.dialogues.DialogueAssignInsideOutsideFromAddLoad;
import com.fenlero.lms.views.dialogues.DialogueAssignInsideOutsideFromLoadDetails;
import com.fenlero.lms.views.dialogues.DialogueAssignPayAttention;
import com.fenlero.lms.views.dialogues.DialogueBreakTime;
import com.fenlero.lms.views.dialogues.DialogueBreakTimeFromNavigation;
import com.fenlero.lms.views.dialogues.DialogueCancelBid;
import com.fenlero.lms.views.dialogues.DialogueCancelShipment;
import com.fenlero.lms.views.dialogues.DialogueCancelShipmentFromHistory;
import com.fenlero.lms.views.dialogues.DialogueCancelShipmentFromLoadDetails;
import com.fenlero.lms.views.dialogues.DialogueCancelShipmentFromMyLoads;
import com.fenlero.lms.views.dialogues.DialogueCancelShipmentFromTracking;
import com.fenlero.lms.views.dialogues.DialogueCapacity;
import com.fenlero.lms.views.dialogues.DialogueConfirmAcceptOffer;
import com.fenlero.lms.views.dialogues.DialogueConsfirmAssignSavedLoad;
import com.fenlero.lms.views.dialogues.DialogueDelete;
import com.fenlero.lms.views.dialogues.DialogueEndBidding;
import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueErrorAddress;
import com.fenlero.lms.views.dialogues.DialogueErrorRoute;
import com.fenlero.lms.views.dialogues.DialogueLanguage;
import com.fenlero.lms.views.dialogues.DialogueLoadsTemplate;
import com.fenlero.lms.views.dialogues.DialogueParking;
import com.fenlero.lms.views.dialogues.DialogueParkingStatistics;
import com.fenlero.lms.views.dialogues.DialoguePlaceBid;
import com.fenlero.lms.views.dialogues.DialoguePostFromAddLoad;
import com.fenlero.lms.views.dialogues.DialoguePostFromLoadDetailsPending;
import com.fenlero.lms.views.dialogues.DialoguePostFromLoadsMyPost;
import com.fenlero.lms.views.dialogues.DialoguePostFromLoadsPending;
import com.fenlero.lms.views.dialogues.DialogueReActivateBidding;
import com.fenlero.lms.views.dialogues.DialogueReActivateBiddingFromDetails;
import com.fenlero.lms.views.dialogues.DialogueRequestChangeFromDetailsLoads;
import com.fenlero.lms.views.dialogues.DialogueRequestChangeLoads;
import com.fenlero.lms.views.dialogues.DialogueResendToExternalPartner;
import com.fenlero.lms.views.dialogues.DialogueRoutesTemplate;
import com.fenlero.lms.views.dialogues.DialogueStartTrip;
import com.fenlero.lms.views.dialogues.DialogueStartTrip2;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.fenlero.lms.views.dialogues.DialogueSuccessRoute;
import com.fenlero.lms.views.dialogues.DialogueVideoStep1;
import com.fenlero.lms.views.dialogues.DialogueVideoStep2;
import com.fenlero.lms.views.dialogues.dialogues.DialogueAddParking;
import com.fenlero.lms.views.dialogues.dialogues.DialogueDelivery;
import com.fenlero.lms.views.dialogues.dialogues.DialogueGalleryCamera;
import com.fenlero.lms.views.dialogues.dialogues.DialogueRating;
import com.fenlero.lms.views.dialogues.dialogues.DialogueRatingFromPostedFragment;
import com.fenlero.lms.views.dialogues.dialogues.DialogueRatingFromReviewsFragment;
import com.fenlero.lms.youtube.YoutubeDialogActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.guidance.VoiceCatalog;
import com.here.android.mpa.guidance.VoicePackage;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import io.reactivex.Observable;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Inject;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The activity is passed as every listener slot of the chat helper built in updateChatCount, and
 * it is also its own RouteBackListener and BackListener, forwarding those events to whichever
 * fragment registered last.
 */
public class HomeActivity extends AppActivity<HomePresenter> implements HomeContract.HomeView, BottomNavigationView.OnNavigationItemSelectedListener,MoreFragmentListener,RouteBackListener ,BackListener,
        ChatMessageListener, ConnectionListener, MessageListener,
        QBChatDialogMessageListener, QBChatDialogMessageSentListener, ChatCallbacks, ChatDialogueAdapterListener, CollectionSnapshotListener, DocumentSnapshotListener, QuerySnapshotListener {
    /**
     * Spinner driven by showProgress, hideProgress and the two language progress methods; each of
     * them posts to the UI thread first.
     */
    @BindView(R.id.home_progress)
    ProgressBar homeProgress;

    /**
     * Full-screen overlay shown by showProgressBlock while HERE voice data downloads in
     * changeLanguage; the bottom bar is hidden at the same time so the user cannot switch screens.
     */
    @BindView(R.id.ll_progress_black)
    LinearLayout ll_progress_black;

    /**
     * Root layout used as the anchor for the logout snackbars.
     */
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Toolbar slot that setActionBarTitle fills with a caller-supplied count widget; hideLeft
     * empties it again.
     */
    @BindView(R.id.li_left)
    LinearLayout liLeft;
    /**
     * Right-hand toolbar slot, filled only when setActionBarTitle is called with right set to
     * true.
     */
    @BindView(R.id.li_right)
    LinearLayout liRight;
    /**
     * Toolbar title text, replaced on every setActionBarTitle call.
     */
    @BindView(R.id.toolbar_title)
    TextView tv_toolbar_title;
    /**
     * Shows the total unread chat count once onLogin's request succeeds.
     */
    @BindView(R.id.tv_chat_count)
    TextView tvChatCount;


    /**
     * Public so fragments can reach it. Calling setSelectedItemId on it runs
     * onNavigationItemSelected, so navigateToMarketMyPosted, navigateToMyBids and navigateToNav
     * all pass through the same checks as a user tap.
     */
    @BindView(R.id.navigation_home)
    public BottomNavigationView bottomNavigationView;

    //region Dialogs inject
    @Inject
    protected DialogueAddEmailFromLoadDetails dialogueAddEmailFromLoadDetails;
    /**
     * Like every dialogue field in this block, filled by the Dagger graph built in configureScope.
     * These fields are usable only after the first line of onCreate has run, and each one is
     * reused for every show.
     */
    @Inject
    protected DialogueAddEmail dialogueAddEmail;
    @Inject
    protected DialogueAddLoad dialogueAddLoad;
    @Inject
    protected DialogueAddTruck dialogueAddTruck;
    @Inject
    protected DialogueAddParking dialogueAddParking;
    @Inject
    protected DialogueAssignInsideOutside dialogueAssignInsideOutside;
    @Inject
    protected DialogueAssignInsideOutsideFromAddLoad dialogueAssignInsideOutsideFromAddLoad;
    @Inject
    protected DialogueAssignInsideOutsideFromLoadDetails dialogueAssignInsideOutsideFromLoadDetails;
    @Inject
    protected DialogueAssignPayAttention dialogueAssignPayAttention;
    @Inject
    protected DialogueCancelBid dialogueCancelBid;
    @Inject
    protected DialogueCancelShipment dialogueCancelShipment;
    @Inject
    protected DialogueCancelShipmentFromHistory dialogueCancelShipmentFromHistory;
    @Inject
    protected DialogueCancelShipmentFromLoadDetails dialogueCancelShipmentFromLoadDetails;
    @Inject
    protected DialogueCancelShipmentFromMyLoads dialogueCancelShipmentFromMyLoads;
    @Inject
    protected DialogueCancelShipmentFromTracking dialogueCancelShipmentFromTracking;
    @Inject
    protected DialogueCapacity dialogueCapacity;
    @Inject
    protected DialogueDelivery dialogueDelivery;
    @Inject
    protected DialogueRatingFromReviewsFragment dialogueRatingFromReviewsFragment;
    @Inject
    protected DialogueRatingFromPostedFragment dialogueRatingFromPostedFragment;
    @Inject
    protected DialogueRating dialogueRating;
    @Inject
    protected DialogueConfirmAcceptOffer dialogueConfirmAcceptOffer;
    @Inject
    protected DialogueConsfirmAssignSavedLoad dialogueConsfirmAssignSavedLoad;
    @Inject
    protected DialogueDelete dialogueDelete;
    @Inject
    protected DialogueEndBidding dialogueEndBidding;
    @Inject
    protected DialogueError dialogueError;
    @Inject
    protected DialogueErrorAddress dialogueErrorAddress;
    @Inject
    protected DialogueErrorRoute dialogueErrorRoute;
    /**
     * Package-private unlike its neighbours. showGelleryCameraDialogue replaces the injected
     * instance with a new one on every call, so hideCameraGalleryDialogue acts on the most
     * recently created one.
     */
    @Inject
    DialogueGalleryCamera dialogueGalleryCamera;
    @Inject
    protected DialogueLanguage dialogueLanguage;
    @Inject
    protected DialogueLoadsTemplate dialogueLoadsTemplate;
    @Inject
    protected DialogueParking dialogueParking;
    @Inject
    protected DialoguePlaceBid dialoguePlaceBid;
    @Inject
    protected DialogueAssignFromSavedLoads dialogueAssignFromSavedLoads;
    @Inject
    protected DialoguePostFromAddLoad dialoguePostFromAddLoad;
    @Inject
    protected DialoguePostFromLoadDetailsPending dialoguePostFromLoadDetails;
    @Inject
    protected DialoguePostFromLoadsMyPost dialoguePostFromLoadsMyPost;
    @Inject
    protected DialoguePostFromLoadsPending dialoguePostFromLoadsPending;
    @Inject
    protected DialogueReActivateBidding dialogueReactiveBidding;
    @Inject
    protected DialogueReActivateBiddingFromDetails dialogueReactiveBiddingFromDetails;
    @Inject
    protected DialogueRequestChangeFromDetailsLoads dialogueRequestChangeFromDetailsLoads;
    @Inject
    protected DialogueRequestChangeLoads dialogueRequestChangeLoads;
    @Inject
    protected DialogueResendToExternalPartner dialogueResendToExternalPartner;
    @Inject
    protected DialogueRoutesTemplate dialogueRoutesTemplate;
    /**
     * Shown by showBreakTimeDialogueFromNavigation, which also passes it whether the truck is
     * already on a break.
     */
    @Inject
    protected DialogueBreakTimeFromNavigation dialogueBreakTimeFromNavigation  ;
    @Inject
    protected DialogueSuccess dialogueSuccess;
    @Inject
    protected DialogueSuccessRoute dialogueSuccessRoute;
    @Inject
    protected DialogueStartTrip dialogueStartTrip;
    @Inject
    protected DialogueStartTrip2 dialogueStartTrip2;
    @Inject
    protected DialogueParkingStatistics dialogueParkingStatistics;
    @Inject
    protected DialogueVideoStep1 dialogueVideoStep1;
    @Inject
    protected DialogueVideoStep2 dialogueVideoStep2;
    /**
     * Shown by showBreakTimeDialogue without the getCreated check that most other dialogues go
     * through.
     */
    @Inject
    protected DialogueBreakTime dialogueBreakTime ;

    //endregion

    HomeActivityHelper chatHelper;
    /**
     * Scratch builder for the leave-add-load confirmations; each onNavigate method replaces it
     * before building its dialogue.
     */
    AlertDialog.Builder builder;
    /**
     * Builder for the another-login warning, built once in startTokenListener.
     */
    AlertDialog.Builder builderLogin;
    /**
     * Last confirmation dialogue created from builder; replaced on each tab change that needs
     * confirming.
     */
    AlertDialog alert;
    /**
     * Non-cancellable warning that onDocumentChangesEvent shows or dismisses depending on whether
     * the stored token is still found in the user's Firestore record.
     */
    AlertDialog alertLogin;
    /**
     * Firestore handle that startTokenListener uses to register the listener on the current-users
     * collection.
     */
    FirebaseFirestore homeInstance;

    //region Fockes
    public Boolean nearbyDropoffsSearch = false;
    /**
     * Read and written by the add-load fragments through getRouteSuccessAddLoad and
     * setRouteSuccessAddLoad.
     */
    public boolean routeSuccessAddLoad = false;
    /**
     * When true, the navigation tab refuses to open and shows a message telling the user to end
     * the break first.
     */
    public Boolean onbreakNow = false;
    //endRegion

    HomeActivity act;

    /**
     * Lets onNavigateMyPosted leave the add-load screens without asking. It is cleared the first
     * time that happens, so later exits ask again.
     */
    public Boolean loadAdded = false;
    /**
     * One-shot flag set by navigateToMarketMyPosted. The home tab handler reads it, clears it, and
     * opens the posted loads instead of the market.
     */
    public Boolean toMyPosted=false;
    /**
     * Chat user built in updateChatCount from the stored login, then used by the chat helper and
     * loginToChatService.
     */
    QBUser qbUser;
    /**
     * Scratch entry reused while ShowLanguageDialogue builds its list.
     */
    Localization localization;
    /**
     * Rebuilt from scratch on every ShowLanguageDialogue call, so entries never pile up.
     */
    List<Localization> localizationList;
    /**
     * Single listener slot for the navigation screen; a later setNavigateBackListener call
     * replaces the earlier one, and null means back and menu events are dropped.
     */
    NavigationBackListener navigationBackListener;
    /**
     * Its onLogout is called before most navigate methods open a new screen, so the registered
     * screen can let go of what it holds before it is covered.
     */
    NavigationOutListener navigationOutListener;
    /**
     * Target of onRouteBackPressed; set by setRouteBackListener, and null means the event is
     * ignored.
     */
    RouteBackListener routeBackListener;
    /**
     * Target of onBack, used when the tracking screen is on top; set by setBackListener.
     */
    BackListener backListener;

    /**
     * Document list handed over by setUploadedDocuments; stays null until that is called.
     */
    List<String> docsList;
    /**
     * Search criteria for nearby loads, passed between screens through its setter and getter.
     */
    public GetSearchCriteria getSearchCriteriaNearbyLoads;
    /**
     * Bound load-data container.
     */
    @BindView(R.id.ll_load_data)
    LinearLayout llLoadData;
//region Currents
    Integer loadId;

    /**
     * Returns the bid stored in sendSearchBid, which starts as an empty instance, so callers get a
     * non-null object even before any bid is chosen.
     */
    public SendSearchBid getCurrentBid() {
        return sendSearchBid;
    }

    /**
     * Overwrites the shared bid that bid detail and edit screens read back through getCurrentBid.
     */
    public void setCurrentBid(SendSearchBid currentBid) {
        this.sendSearchBid = currentBid;
    }

    /**
     * History item picked on the history list and read by the history detail screen; null until
     * setSendHistory is called.
     */
    SendHistory sendHistory;

    /**
     * Overwritten by every lookup of the fragment on top of the container, in onBackPressed and
     * the onNavigate methods.
     */
    Fragment currentFragment;
    Fragment fragment;
    /**
     * Scratch value written by the ShowPostDialogue methods' country scan and read inside their UI
     * runnables; it keeps the previous value when no lookup country matches.
     */
    String countryPickup;
    /**
     * Dropoff counterpart of countryPickup, filled the same way from the first dropoff point.
     */
    String countryDropoff;
    /**
     * Where the user came from before opening a load, passed between screens; empty until set.
     */
    String comeFromStatusOfLoad ="";
    /**
     * Chat user id taken from the login's QuickBlox id. It stays at its previous value, 0 at
     * first, when the login has none.
     */
    int currentUser = 0;
    /**
     * Full name built as first name, a space, then last name, for the chat user.
     */
    String myName = "";
    String myEmail = "";
    String myPassword = "";
    /**
     * Reparsed from the stored login JSON by several methods, so it always reflects the latest
     * saved login model at the time of that call.
     */
    UserLogin userLogin;
    /**
     * Set only through setUserLoginId.
     */
    int userLoginId = 0;
    
    /**
     * Holds the permission dialogue so dismissAnyDialogs can close it before a new one appears or
     * before going to login.
     */
    private Dialog dialog;
//endRegion

//region getAddLoad
    GetAddLoad getAddLoad = new GetAddLoad();
    /**
     * Load the user is bidding on, read and written through getBiddedLoad and setBiddedLoad.
     */
    SendSearchLoad sendSearchLoadAvailable = new SendSearchLoad();
    /**
     * Current load shared between load screens. It starts as an empty instance, so
     * getCurrentLoad() never returns null until a caller stores null.
     */
    SendSearchLoad sendSearchLoad = new SendSearchLoad();
    /**
     * Set by navigateToMarketAvailable: true when the login has no truck or a truck without an id.
     */
    Boolean truckComeFromLogin = false;
    /**
     * Backing field for getCurrentBid and setCurrentBid.
     */
    SendSearchBid sendSearchBid = new SendSearchBid();
    /**
     * Add-load flow flag read back through getAddLoadAssign.
     */
    boolean addLoadAssign = false;
    /**
     * Add-load flow flag read back through getPostBidding.
     */
    boolean addLoadPostBidding = false;
    /**
     * Tells the carrier screen it was opened from the add-load flow.
     */
    boolean fromAddLoadToCarrier = false;
    /**
     * Tells the truck editor it was opened from the trucks market.
     */
    Boolean comeFromTruckMarket = false;
    /**
     * Tells the carrier screen it was opened from a pending load.
     */
    boolean fromPendingLoadToCarrier = false;
    /**
     * Tells the carrier screen it was opened from load details.
     */
    boolean fromLoadDetailsToCarrier = false;
    /**
     * Tells the received loads screen it was opened from a notification.
     */
    boolean comeFromNotificationToReceivedLoads = false;
    /**
     * Carrier picked on the carrier screens; null until setCurrentCarrier is called.
     */
    SendSearchCarrier sendSearchCarrier;
//endRegion

    Runnable runnableOk;
    /**
     * Built with runnableOk in showVideoStep1Dialogue. Skip clears showVideoNow and dismisses the
     * step-one dialogue.
     */
    Runnable runnableSkip;

    /**
     * Package name of the LocalPreference class, used as the SharedPreferences file name in
     * getUserLogin.
     */
    String PREFERENCES_NAME = LocalPreference.class.getPackage().getName();
    SharedPreferences preferences;
    Intent intent;

    /**
     * Set by navigateToNotificationsCenter before it adds the fragment, so the fragment can read
     * it back through getNotificationsSource.
     */
    String notificationsSource = "";
    /**
     * Last unread total from onLogin; 0 until the first successful count.
     */
    Integer chatCount = 0;
    /**
     * Voice package id picked in changeLanguage; -1 means no package matched yet and is the start
     * value of each search.
     */
    long id = -1L;
    Boolean disclosureShown = false;
    /**
     * Set true by the tutorial ok action and false by skip.
     */
    Boolean showVideoNow = false;
    /**
     * Log tag for the Firestore listener in startTokenListener.
     */
    String TAG = "Ret FireStore";
    public boolean setNavigationForFirst = false;

    //region onCreate
    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs first, so the presenter and every injected dialogue exist before
        // super.onCreate and the steps below use them.
        configureScope();
        super.onCreate(bundle);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_home);
        // Views must be bound before the next line, which uses the bound bottom bar.
        ButterKnife.bind(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Inner classes use this reference when they pass the activity to scaleDialogue.
        act = this;
        // Builds the chat user and logs into chat; onResume does the same again on every resume.
        initialize();

        UserLogin login = new Gson().fromJson(presenter.getPreference().getLoginModel(),
                UserLogin.class);

        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // The first token refresh runs five minutes from now, then every ten minutes until
        // onDestroy.
        startTokenRefresher();
        // Starts the location tracking service as soon as the home screen opens.
        startService();

        // Offers the tutorial when the stored login says so; a login model that cannot be read
        // sends the user to login from inside that method.
        showVideoStep1Dialogue();
        // Needs the stored login's id, because the Firestore query filters on it.
        startTokenListener();
        // Asks the presenter for the current break records; adjustSwitchOnBreak turns such a list
        // into the truck status.
        presenter.loadOnBreaks();

        // The market, or the truck editor when the login's truck has no id, is the first screen
        // shown.
        navigateToMarketAvailable();
    }
    //endregion

    //region initializeAfterLookups
    @Override
    public void initializeAfterLookups() {
        // Voice packages are fetched on a new thread, so the contract callback returns at once.
        System.out.println("ret lookups initializeAfterLookups : ");
        Thread voice = new Thread(new Runnable() {
            @Override
            public void run() {

                // Only device languages en, de, ro and pl start a voice download; for any other
                // language nothing happens here. For example, a German device calls
                // loadLanguageVoice("de", "ger").
                if(Locale.getDefault().getLanguage().equals("en")) {
                    loadLanguageVoice("en","eng");
                } else if(Locale.getDefault().getLanguage().equals("de")) {
                    loadLanguageVoice("de","ger");
                }else if(Locale.getDefault().getLanguage().equals("ro")) {
                    loadLanguageVoice("ro","rum");
                }else if(Locale.getDefault().getLanguage().equals("pl")) {
                    loadLanguageVoice("pl","pol");
                }
            }
        });

        voice.start();
    }
    //endregion

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before anything reads resources, and MultiDex is installed
        // against it right after.
        super.attachBaseContext(ContextWrapper.wrap(newBase));
        MultiDex.install(this);

    }

    /**
     * Rebuilds the chat user from the stored login and logs in again through a new
     * HomeActivityHelper, which replaces any earlier one. If the login has no chat id, a toast
     * says chat is unavailable, but the login attempt still runs with the previous currentUser
     * value.
     */
    @Override
    public void updateChatCount() {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),
                UserLogin.class);

        myName = userLogin.getFirstName() + " " + userLogin.getLastName();
        myEmail = userLogin.getUsername();
        myPassword = userLogin.getUsername();
        if ((userLogin.getQbloxId()) != null) {
            currentUser = userLogin.getQbloxId();
        } else {
            Toast.makeText(this, getResources().getString(R.string.cannot_chat), Toast.LENGTH_SHORT).show();
        }

        qbUser = new QBUser();
        qbUser.setId(currentUser);
        qbUser.setEmail(myEmail);
        qbUser.setPassword(myPassword);
        qbUser.setFullName(myName);

        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),
                UserLogin.class);

        // The activity fills every listener slot, so onLogin here receives the result and then
        // fetches the unread count.
        chatHelper = new HomeActivityHelper(this, null, null, this,  this, this, this, this, this);
        chatHelper.login(qbUser);
    }

    /**
     * Compares the installed versionCode with the minimum in lookups and asks to update if it is
     * lower. For example, a minimum of "42" and versionCode 40 shows the dialogue, while 42 or
     * above does nothing. A minimum that is not a number throws NumberFormatException, which is
     * caught, and no dialogue appears.
     */
    @Override
    public void checkAndroidUpdate() {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            int versionCode = pInfo.versionCode;

            // The minimum arrives as a string in the lookups and is parsed here; lookups must
            // already be loaded.
            int ver = Integer.parseInt(getLookups().getMinApplicationsVersions().getMinValidAndroidSedVersion());
            if(versionCode < ver) {
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.app_name))
                        .setMessage(getResources().getString(R.string.update)+" "+getResources().getString(R.string.app_name)+" ?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                final String appName = getPackageName();// application package name
                                try {
                                    // The store app link is tried first; if no app handles it,
                                    // ActivityNotFoundException sends the user to the store web
                                    // page instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                            .parse("market://details?id="
                                                    + appName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id="
                                                    + appName)));
                                }

                            }

                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                            }
                        })
                        .setCancelable(false)
                        .setIcon(R.mipmap.ic_launcher)
                        .create()
                        .show();
            }


        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    protected void setUserLoginId(int id) {
        this.userLoginId = id;

    }

    /**
     * Closes any earlier dialogue first, then shows a non-cancellable notice whose only button
     * closes the activity.
     */
    @Override
    public void warnPermissionsRequired() {
        dismissAnyDialogs();

        dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.title_permission_denied)
                .setMessage(R.string.message_permission_denied)
                .setCancelable(false)
                .setNegativeButton(R.string.close, (dialog, which) -> {
                    dialog.dismiss();
                    // The activity is finished because it cannot carry on without the permissions.
                    finish();
                })
                .show();
    }

    /**
     * Entry point used by onCreate; it only starts the chat login.
     */
    public void initialize() {
        updateChatCount();
    }


    /**
     * The presenter loads lookups and runs the runnable once they arrive.
     */
    public void loadLookups(Runnable runnable) {
        System.out.println("ret lookups 4");
        presenter.loadLookupsWithCallBack(runnable);
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Always posts to the UI thread, so network callbacks may call it. Devices at Honeycomb MR2 or
     * above get the animated version.
     */
    private void showProgress(boolean show) {
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                homeProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade starts, so the spinner shows at once when show is
        // true.
        homeProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        homeProgress.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is set again when the fade ends, so the final state matches the
                // request even if another animation ran in between.
                homeProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
    /**
     * Spinner, overlay and hidden bottom bar together stop the user from acting while a voice
     * download runs.
     */
    private void showProgressBlock() {
        showProgress();
        ll_progress_black.setVisibility(View.VISIBLE);
        bottomNavigationView.setVisibility(View.GONE);
    }
    /**
     * Undoes showProgressBlock in reverse: overlay gone and bottom bar back.
     */
    private void hideProgressBlock() {
        hideProgress();
        ll_progress_black.setVisibility(View.GONE);
        bottomNavigationView.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgress() {

        showProgress(false);


    }


    /**
     * Same as loadLookups without the log line.
     */
    public void initializeWithCallBack(Runnable callBack) {
        presenter.loadLookupsWithCallBack(callBack);
    }


    /**
     * Closes the permission dialogue, finishes this activity and opens login in a fresh task, so
     * back cannot return here.
     */
    @Override
    public void navigateToLogin() {

        dismissAnyDialogs();

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        // On API 16 and above, the fade is passed as activity options; older devices set the same
        // fade with overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    // Bottom navigation menu
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The navigation screen is told about every tab change before the switch below, even when
        // the switch refuses the tab.
        onMenuChangedNavigate();

        switch (item.getItemId()) {
            case R.id.navigation_home:
                // Home opens posted loads only once after navigateToMarketMyPosted; the flag is
                // cleared in both branches.
                if (toMyPosted) {
                    toMyPosted =false;
                    return onNavigateMyPosted(item);
                }else {
                    toMyPosted =false;
                    return onNavigateHome(item);
                }
            case R.id.navigation_bids:
                return onNavigateBids(item);
            case R.id.navigation_freight:
                return onNavigateFreight(item);
            case R.id.navigation_nav:
                // The navigation tab stays unselected (false) while the current load has no id,
                // for example before any load has been opened.
                if(getCurrentLoad().getId()==null){
                    return false;
                }
                else if(onbreakNow) {
                    new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.app_name))
                            .setMessage(getResources().getString(R.string.close_onbeake_message))
                            .setCancelable(false)
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    arg0.dismiss();
                                }
                            })
                            .show();
                    // Returning false keeps the previous tab selected while the break message is
                    // shown.
                    return false;
                }else {
                    return onNavigateNav(item);
                }
            case R.id.navigation_more:
                return onNavigateMore(item);
        }

        return false;
    }

    /**
     * If an add-load screen is on top, it asks before leaving, and yes opens the market. It
     * returns true, so the home tab is highlighted even when the user answers no. Otherwise the
     * presenter decides.
     */
    public boolean onNavigateHome(MenuItem item) {
        Timber.d("ret ************************* 10");
        builder = new AlertDialog.Builder(this);
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // findFragmentById returns the most recently added fragment in the container, so this
        // checks the screen the user actually sees.
        if(currentFragment instanceof AddLoadRouteFragment || currentFragment instanceof AddLoadDetailsFragment ){
            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setTitle(getResources().getString(R.string.app_name));

            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            navigateToMarketAvailable();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alert = builder.create();
            alert.setTitle(getResources().getString(R.string.app_name));
            alert.show();

            return true;
        }else {
            Timber.d("ret ************************* 11");
            return presenter.navigateHome();
        }

    }

    /**
     * Like onNavigateHome, but yes opens posted loads. When loadAdded is set, the load was already
     * saved, so it leaves without asking and clears the flag.
     */
    public boolean onNavigateMyPosted(MenuItem item) {
        builder = new AlertDialog.Builder(this);
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(currentFragment instanceof AddLoadRouteFragment || currentFragment instanceof AddLoadDetailsFragment ){
            System.out.println("ret loadId : 3");
            if(!loadAdded) {
                System.out.println("ret loadId : 4");

                builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                        .setTitle(getResources().getString(R.string.app_name));

                builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                navigateToMyPostedLoads();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                alert = builder.create();
                alert.setTitle(getResources().getString(R.string.app_name));
                alert.show();

                return true;
            }else {
                loadAdded=false;
                return presenter.navigateMyPosted();
            }
        }else {
            return presenter.navigateMyPosted();
        }

    }

    public boolean onNavigateFreight(MenuItem item) {
        return presenter.navigateFreight();
    }

    /**
     * Tells the registered screen it is being left before anything else, even if the user then
     * cancels the confirmation. Bids are added here directly instead of through the presenter.
     */
    public boolean onNavigateBids(MenuItem item) {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        builder = new AlertDialog.Builder(this);
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(currentFragment instanceof AddLoadRouteFragment || currentFragment instanceof AddLoadDetailsFragment ){
            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setTitle(getResources().getString(R.string.app_name));

            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            transaction.add(R.id.fragment_container, new BidsFragment());
                            transaction.commit();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alert = builder.create();
            alert.setTitle(getResources().getString(R.string.app_name));
            alert.show();

            return true;
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new BidsFragment());
            transaction.commit();
            return true;
        }

    }
    /**
     * Delegates to the presenter; no menu id in onNavigationItemSelected leads here.
     */
    public boolean onNavigateVehicles(MenuItem item) {
        return presenter.navigateVehicles();
    }

    /**
     * From an add-load screen, yes goes to navigateToNav2, which replaces the whole container with
     * the navigation screen instead of adding to it.
     */
    public boolean onNavigateNav(MenuItem item) {
        builder = new AlertDialog.Builder(this);
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(currentFragment instanceof AddLoadRouteFragment || currentFragment instanceof AddLoadDetailsFragment ){
            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setTitle(getResources().getString(R.string.app_name));

            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> navigateToNav2())
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
            alert = builder.create();
            alert.setTitle(getResources().getString(R.string.app_name));
            alert.show();

            return true;
        } else {
            return presenter.navigateNav();

        }

    }

    /**
     * Yes on the add-load confirmation opens the more screen; any other screen leaves the choice
     * to the presenter.
     */
    public boolean onNavigateMore(MenuItem item) {
        builder = new AlertDialog.Builder(this);
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(currentFragment instanceof AddLoadRouteFragment || currentFragment instanceof AddLoadDetailsFragment ) {
            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setTitle(getResources().getString(R.string.app_name));

            builder.setMessage(getResources().getString(R.string.exit_add_load_title))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> navigateToMyMore())
                    .setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
            alert = builder.create();
            alert.setTitle(getResources().getString(R.string.app_name));
            alert.show();

            return true;
        } else{
            return presenter.navigateMore();
        }
    }

    //region onBackPressed
    @Override
    public void onBackPressed() {
        // Each check is a separate if, and none calls super.onBackPressed(), so back never
        // finishes the activity. A fragment type not listed here gets no response to back.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The navigation screen handles back itself through its registered listener.
        if (currentFragment instanceof NavFragment) {
            onBackNavigate();
        }
        if(currentFragment instanceof EditLoadFragment) {
            // EditLoadFragment records whether it was opened from posted loads; that decides which
            // list back returns to.
            if(((EditLoadFragment) currentFragment).fromMyPostedLoad) {
                navigateToMyPostedLoads();
            }else {
                navigateToMyFreightsPending();
            }
        }
        if(currentFragment instanceof PlaceBiddingFragment) {
            navigateToMarketAvailable();
        }
        // Pending load details, pending loads and the market all hand back to the registered route
        // listener instead of opening a screen here.
        if(currentFragment instanceof LoadDetailsPendingFragment) {

            onRouteBackPressed();
        }
        if(currentFragment instanceof MyLoadsPendingFragment) {

            onRouteBackPressed();
        }
        if(currentFragment instanceof AvailableLoadsFragment) {

            onRouteBackPressed();
        }
        if(currentFragment instanceof AvailableLoadsMapFragment) {
            navigateToMarketAvailable();
        }
        if(currentFragment instanceof LoadDetailsBiddingFragment) {
            navigateToMyPostedLoads();
        }
        if(currentFragment instanceof BidsDetailsFragment) {
            navigateToMyBids();
        }
        if(currentFragment instanceof EditBidFragment) {
            navigateToMyBids();
        }

        if(currentFragment instanceof TrucksMarketFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof ProfileEditFragment) {
            navigateToProfile();
        }

        if(currentFragment instanceof ProfileFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof CarriersAllFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof CarriersPreviousFragment) {
            navigateToCarriersAll();
        }

        if(currentFragment instanceof CarrierDetailsFragment) {
            navigateToCarriersAll();
        }

        if(currentFragment instanceof TruckEditFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof BillingSettingsFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof SubscriptionSettingsFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof NotificationsSettingsFragment) {
            navigateToMyMore();
        }

        if(currentFragment instanceof AccountSettingsFragment) {
            navigateToMyMore();
        }
        // The tracking screen handles back through the listener registered with setBackListener.
        if(currentFragment instanceof TrackingFragment) {
            onBack();
        }
    }
    //endregion

    protected void configureScope() {
        // The app component is built from the LmsApplication instance, so the application class
        // must be LmsApplication or this cast fails. The home component then injects the presenter
        // and all dialogue fields.
        LmsComponent component = DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getApplication()));
        DaggerHomeComponent.builder()
                .lmsComponent(component)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only the permission dialogue held in dialog is affected; the injected dialogues are left as
     * they are.
     */
    private void dismissAnyDialogs() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //region NavigationItemsHandllers
    void navigateToMap() {
        // Like most navigate methods, this adds a fragment on top without replacing, and nothing
        // goes on the back stack. Earlier fragments stay in the container underneath, and back is
        // handled by onBackPressed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AvailableLoadsFragment());
        transaction.commit();
    }

    public void navigateToMyPostedLoads() {
        // The screen being covered is told first, so it can release what it holds.
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new MyPostedLoadsFragment());
            transaction.commit();

    }

    void navigateToMyVehicles() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new MyVehiclesFragment());
        transaction.commit();

    }

    public void navigateToMyFreightsActive() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new ActiveLoadsFragment());
        transaction.commit();

    }

    public void navigateToReceivedLoads() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new ReceivedLoadsFragment());
        transaction.commit();

    }

    public void navigateToMyFreightsPending() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new MyLoadsPendingFragment());
        transaction.commit();

    }

    /**
     * Picks the first screen from the stored login's truck. With a truck that has an id, it opens
     * the market and clears truckComeFromLogin. With a truck but no id, it opens the truck editor
     * and sets the flag. With no truck at all, it opens the market but still sets the flag.
     */
    public void navigateToMarketAvailable() {
        Timber.d("ret ************************* 200");
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),
                UserLogin.class);

        if(userLogin.getTruck() != null) {
            Timber.d("ret ************************* 2");
            if (userLogin.getTruck().getId() != null) {
                Timber.d("ret ************************* 3");
                setTruckComeFromLogin(false);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, new AvailableLoadsFragment());
                transaction.commit();
            } else {
                setTruckComeFromLogin(true);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fragment_container, new TruckEditFragment());
                transaction.commit();
            }
        }else {
            setTruckComeFromLogin(true);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new AvailableLoadsFragment());
            transaction.commit();
        }

    }

    public void navigateToMarketAvailableMap() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AvailableLoadsMapFragment());
        transaction.commit();

    }

    /**
     * Does not add a fragment itself. It sets toMyPosted and selects the home tab, so
     * onNavigationItemSelected opens posted loads with the usual add-load confirmation.
     */
    public void navigateToMarketMyPosted() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        toMyPosted = true;
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);

    }

    public void navigateToLoadDetails() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new LoadDetailsPendingFragment());
        transaction.commit();

    }

    public void navigateToLoadDetailsBidding() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new LoadDetailsBiddingFragment());
        transaction.commit();

    }

    /**
     * External partners get an error dialogue instead of the bidding screen; the check reads the
     * stored login model.
     */
    public void navigateToPlaceBid() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        if(IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())){
            ShowErrorDialogue(getResources().getString(R.string.external_partner)+" ,"+getResources().getString(R.string.message_permission_denied));
        }else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, new PlaceBiddingFragment());
            transaction.commit();

        }
    }

    /**
     * Same external partner check; for anyone else it selects the bids tab, which runs
     * onNavigateBids.
     */
    public void navigateToMyBids() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        if(IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())){
            ShowErrorDialogue(getResources().getString(R.string.external_partner)+" ,"+getResources().getString(R.string.message_permission_denied));
        }else {
            bottomNavigationView.setSelectedItemId(R.id.navigation_bids);
        }
    }

    public void navigateToEditBid() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new EditBidFragment());
        transaction.commit();

    }

    public void navigateToBidsDetails() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new BidsDetailsFragment());
        transaction.commit();

    }

    public void navigateToReceivedBidDetails() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new BidsDetailsReceivedFragment());
        transaction.commit();

    }

    public void navigateToMyMore() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new MoreFragment());
        transaction.commit();

    }

    /**
     * The source is stored before the fragment is added, so the fragment can read it through
     * getNotificationsSource.
     */
    public void navigateToNotificationsCenter(String source) {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        notificationsSource = source;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new NotificationsCenterFragment());
        transaction.commit();

    }
    public String getNotificationsSource(){
        return notificationsSource;
    }
    /**
     * Selects the navigation tab, so the no-load and on-break checks in onNavigationItemSelected
     * still apply.
     */
    public void navigateToNav( ) {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        bottomNavigationView.setSelectedItemId(R.id.navigation_nav);

    }

    /**
     * Uses replace with the instance from NavFragment.getInstance, which removes every fragment in
     * the container instead of stacking another one.
     */
    public void navigateToNav2() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,NavFragment.getInstance());
        transaction.commit();

    }

    @Override
    public void onMoreItemClicked(MoreItem item) {
        switch (item.getIndex()) {
            case 0:
                    case 1:
                        case 2:
                            case 3:
                                case 4:
                                    navigateToMyManualOffer();
                                    break;
            case 5:
                navigateToSearchFreight();
                break;
            case 6:
                navigateToSearchVehicles();
                break;
        }
    }

    public void navigateToAddManualOffer() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AddManualOfferFragment());
        transaction.commit();
    }

    public void navigateToMyManualOffer() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new MyManualOffersFragment());
        transaction.commit();
    }

    public void navigateToSearchFreight() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new SearchFreightFragment());
        transaction.commit();
    }

    public void navigateToSearchVehicles() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new SearchVehiclesFragment());
        transaction.commit();
    }

    /**
     * Profile always opens the partner-driver profile screen.
     */
    public void navigateToProfile() {
        navigateToProfilePartnerDriver();
    }
    public void navigateToRatingsReceived() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new RatingReviewsReceivedFragment());
        transaction.commit();
    }
    public void navigateToRatingsPosted() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new RatingReviewsPostedFragment());
        transaction.commit();
    }

    public void navigateToRatingsUnreviewed() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new RatingReviewsUnreviewedFragment());
        transaction.commit();
    }

    /**
     * Replaces the container only when the edit screen is not already on top, so repeated taps do
     * not rebuild it.
     */
    public void navigateToProfileEdit() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(fragment instanceof ProfileEditFragment)) {
            ProfileEditFragment newFragment = new ProfileEditFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment);
            transaction.commit();
        }
    }

    /**
     * Same guarded replace as navigateToProfileEdit, for the trucks market.
     */
    public void navigateToTrucksMarket() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (!(fragment instanceof TrucksMarketFragment)) {
            TrucksMarketFragment newFragment = new TrucksMarketFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment);
            transaction.commit();
        }
    }

    /**
     * Same guarded replace, for trip history.
     */
    public void navigateToTripsHistory() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (!(fragment instanceof HistoryFragment)) {
            HistoryFragment newFragment = new HistoryFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment);
            transaction.commit();
        }
    }

    /**
     * Same guarded replace, for one history item; the item itself is passed through
     * setSendHistory.
     */
    public void navigateToTripsHistoryDetails() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (!(fragment instanceof HistoryDetailsFragment)) {
            HistoryDetailsFragment newFragment = new HistoryDetailsFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment);
            transaction.commit();
        }
    }

    public void navigateToProfilePartnerDriver() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new ProfileFragment());
        transaction.commit();

    }

    public void navigateToTruckEdit() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new TruckEditFragment());
        transaction.commit();

    }

    public void navigateToAccountSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AccountSettingsFragment());
        transaction.commit();
    }

    public void navigateToCarriersPrevious() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new CarriersPreviousFragment());
        transaction.commit();
    }

    public void navigateToCarriersAll() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new CarriersAllFragment());
        transaction.commit();
    }

    public void navigateToCarrierDetails() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new CarrierDetailsFragment());
        transaction.commit();
    }

    public void navigateToBillingSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new BillingSettingsFragment());
        transaction.commit();
    }

    public void navigateToSubscriptionSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new SubscriptionSettingsFragment());
        transaction.commit();
    }

    public void navigateToNotificationsSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new NotificationsSettingsFragment());
        transaction.commit();
    }

    public void navigateToTemplatesSettings() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new TemplatesSettingsFragment());
        transaction.commit();
    }

    public void navigateToSettings(){}

    public void navigateToShipmentRequests(){}
    public void navigateToMyOrders(){}
    public void navigateToMyManualOredrs(){}
    public void navigateToPartnerSearch(){}
    public void navigateToManagePartners(){}
    public void navigateToManageRoles(){}
    public void navigateToManageSuperUsers(){}
    public void navigateToFindUser(){}
    public void navigateToSystemLog(){}
    public void navigateToTrackingMyVehicles(){}
    public void navigateToProfileSuperUser(){}
    public void navigateToProfileBackOfficeUser(){}
    public void navigateToMyProfileAdmin(){}

    /**
     * The presenter updates the token and runs the runnable.
     */
    public void logOut( Runnable runnable) {

        presenter.updateToken(runnable);
    }
    /**
     * Logs out through the presenter, clears the stored token and opens login in a cleared task.
     * The covered screen is told it is being left before this activity finishes.
     */
    public void logOutWithoutExpiration() {
        presenter.logout();
        presenter.getLocalPrefernces().setAuthorizationToken("");
        intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }

        finish();
    }

    /**
     * Saves the upper-cased code, starts the HERE engine with the first HmLc lookup value as the
     * license, downloads the voice catalog and picks a package by marc code. For example, "de"
     * with "ger" stores "DE" and picks the package whose marc code equals "ger" ignoring case. If
     * none matches, the first English text-to-speech package is used.
     */
    public void changeLanguage(String lang,String marcCode) {
        // The preference changes at once, even when a later download fails and the app language
        // stays as it was.
        presenter.getLocalPrefernces().setCurrentLanguage(lang.toUpperCase());
        ApplicationContext ctx = new ApplicationContext(getApplicationContext());
        ctx.setLicenseKey(getLookups().getHmLc().get(0).getValue());

        MapEngine.getInstance().init(ctx, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(Error error) {
                if (error == Error.NONE) {
                    // The blocking overlay stays up while the catalog downloads; the callback
                    // removes it before anything else.
                    showProgressBlock();
                VoiceCatalog.getInstance().downloadCatalog(new VoiceCatalog.OnDownloadDoneListener() {
                    @Override
                    public void onDownloadDone(VoiceCatalog.Error error) {
                        hideProgressBlock();
                        if (error == VoiceCatalog.Error.NONE) {
                            // Resets the shared id so a result from an earlier call cannot leak
                            // into this search.
                            id = -1L;
                            List<VoicePackage> packageLanguage = VoiceCatalog.getInstance().getCatalogList();
                            Timber.d("ret packageLanguage size : " + packageLanguage.size());
                            String myLanguage = presenter.getLocalPrefernces().getCurrentLanguage();

                            for (VoicePackage vp :packageLanguage){

                                Timber.d("ret packageLanguage - "+vp.getMarcCode()+" & myLanguage - "+myLanguage+" & langHereName - "+vp.getName());
                                // The comparison ignores case, so mixed-case codes in the language
                                // list such as "FRE" still match.
                                if(vp.getMarcCode().compareToIgnoreCase(marcCode) == 0) {
                                    Timber.d("ret packageLanguage selectedId 1 : ");

                                        id = vp.getId();
                                        Timber.d("ret packageLanguage selectedId 2 : " + id);
                                        SharedNavigation.getSharedNavigation().setNavigationCurrentVoiceLanguage(String.valueOf(id));
                                        Timber.d("ret ret downloadLanguage *1: " + SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage());
                                        break;
                                    }

                            }
                            // The English fallback needs a package with marc code "eng" that is
                            // also text-to-speech; otherwise id stays -1.
                            if(id == -1) {
                                for(VoicePackage vp :packageLanguage) {
                                    if (vp.getMarcCode().compareToIgnoreCase("eng") == 0 && vp.isTts()) {
                                        id = vp.getId();
                                        SharedNavigation.getSharedNavigation().setNavigationCurrentVoiceLanguage(String.valueOf(id));
                                        Timber.d("ret ret downloadLanguage *2: "+ SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage());

                                        Timber.d("ret packageLanguage selectedId 3: " + id);
                                        break;
                                    }
                                }
                            }
                            // A voice that is not stored on the device is downloaded first, and
                            // the app language switches only after that download succeeds.
                            if(!VoiceCatalog.getInstance().isLocalVoiceSkin(id)) {
                                showProgressBlock();
                                VoiceCatalog.getInstance().downloadVoice(id,
                                        new VoiceCatalog.OnDownloadDoneListener() {
                                            @Override
                                            public void onDownloadDone(VoiceCatalog.Error error) {
                                                hideProgressBlock();
                                                if(error == VoiceCatalog.Error.NONE) {

                                                    // Both the app language and its marc code are saved.
                                                    // The navigation first-language marker is set to
                                                    // "no" only here, after a real download.
                                                    LmsApplication.getLanguage().setLang(HomeActivity.this,lang);
                                                    LmsApplication.getLanguage().setLangMar(marcCode);

                                                    SharedNavigation.getSharedNavigation().setNavigationFirstLanguageORNo("no");
                                                    SharedNavigation.getSharedNavigation().setNavigationCurrentVoiceLanguage(String.valueOf(id));
                                                    Timber.d("ret ret downloadLanguage *3: "+ SharedNavigation.getSharedNavigation().getNavigationCurrentVoiceLanguage());
                                                }
                                            }
                                        });
                            } else {
                                // A voice already on the device lets the language switch at once.
                                SharedLanguage.getSharedLanguage().setLangMar(marcCode);
                                LmsApplication.getLanguage().setLang(HomeActivity.this,lang);
                            }
                        }

                    }
                });
            } else {
                // Engine start-up failures are only logged. The language preference stays changed,
                // but nothing else is switched.
                Timber.d("ret map error - " + error);
                Timber.d("ret map error 1 : " + error.getThrowable().getCause());
                Timber.d("ret map error 1 : " + error.getThrowable().getLocalizedMessage());
                Timber.d("ret map error 1 : " + error.getThrowable().getMessage());
                Timber.d("ret map error 1 : " + error.getThrowable().getStackTrace());
                Timber.d("ret map error 1 : " + error.getThrowable().getSuppressed());
                Timber.d("ret map error 2 : " + error.getDetails());
                Timber.d("ret map error 3 " + error.getStackTrace());


            }
        }
    });
    }

    public void showFailureLogout() {
        Snackbar.make(container, getResources().getString(R.string.fail_logout), Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Shows the snackbar and moves on to login at once.
     */
    public void showSuccessLogout() {
        Snackbar.make(container, getResources().getString(R.string.success_logout), Snackbar.LENGTH_SHORT).show();
        navigateToLogin();
    }
    //endregion

    //region AddLoad
    public void navigateToAddFreight() {
        // Starts the add-load flow with the route step.
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AddLoadRouteFragment());
        transaction.commit();

    }

    /**
     * Opens AddLoadDetailsFragment, the step after the route.
     */
    public void navigateToAddFreightRoute() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AddLoadDetailsFragment());
        transaction.commit();

    }

    public void navigateToTrackingMyFreights() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new TrackingFragment());
        transaction.commit();
    }

    /**
     * The flag goes into EditLoadFragment, and onBackPressed later reads it to pick the list back
     * returns to.
     */
    public void navigateToEditLoad(boolean fromMyPosted) {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new EditLoadFragment(fromMyPosted));
        transaction.commit();

    }

    public void navigateToEditLoadOrder() {
        if (navigationOutListener != null) {
            navigationOutListener.onLogout();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new EditLoadOrderFragment());
        transaction.commit();

    }
    public void navigateToAddVehicle() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, new AddVehicleFragment());
        transaction.commit();

    }
    /**
     * Adds a fragment the caller has already built, so its arguments stay as the caller set them.
     */
    public void navigateToUpdateVehicle(Fragment updateFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, updateFragment);
        transaction.commit();

    }

    public void navigateToUpdateFreight(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();

    }

    public void navigateToUpdateManualOffer(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();

    }

    //endregion

    public void setActionBarTitle(String title, View countWidget, boolean left, boolean right) {
        // A View can have only one parent, so the widget is detached before each addView;
        // otherwise addView would throw. With both left and right set, it ends up on the right.
        // The left slot is made visible only when left is true, but the widget is added to it
        // either way.
        tv_toolbar_title.setText(title);
        if (countWidget != null) {
            if (left) {
                liLeft.setVisibility(View.VISIBLE);
            }
            if (countWidget.getParent() != null)
                ((ViewGroup) countWidget.getParent()).removeView(countWidget);
            liLeft.addView(countWidget);

            if (right) {
                liRight.setVisibility(View.VISIBLE);
                if (countWidget.getParent() != null)
                    ((ViewGroup) countWidget.getParent()).removeView(countWidget);
                liRight.addView(countWidget);
            }

        }

    }

    /**
     * INVISIBLE keeps the slot's space in the toolbar, so the title does not shift.
     */
    public void hideLeft() {
        if (liLeft.getChildCount() > 0) {
            liLeft.removeAllViews();
        }
        liLeft.setVisibility(View.INVISIBLE);

    }

    public void hideRight() {
        if (liRight.getChildCount() > 0) {
            liRight.removeAllViews();
        }
        liRight.setVisibility(View.INVISIBLE);

    }

    /**
     * getCreated() separates the first show, which builds the dialogue with null callback and
     * scales it with scaleDialogue, from later shows, which only swap the message. Everything runs
     * on the UI thread, so network callbacks may call it.
     */
    public void ShowErrorDialogue(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueError.getCreated()) {
                    dialogueError.setMessage(message);
                    dialogueError.show();

                } else {
                    dialogueError.setParameters(message, null);
                    dialogueError.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueError, act);

                }
            }
        });
    }
    /**
     * Unlike ShowErrorDialogue, the callback is set on every show, so each call brings its own
     * action.
     */
    public void ShowErrorDialogueWithRunnable(String message,Runnable callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueError.getCreated()) {
                    dialogueError.setParameters(message, callback);

                    dialogueError.setMessage(message);

                    dialogueError.show();

                } else {
                    Log.d("Ret error", " ret profile user error 401 ******** 5");
                    dialogueError.setParameters(message, callback);
                    dialogueError.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueError, act);

                }
            }
        });
    }

    /**
     * Same first-show and reuse pattern, for address errors.
     */
    public void ShowErrorAddressDialogue(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueErrorAddress.getCreated()) {

                    dialogueErrorAddress.setMessage(message);

                    dialogueErrorAddress.show();
                } else {
                    dialogueErrorAddress.setParameters(message, null);

                    dialogueErrorAddress.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueErrorAddress, act);

                }
            }
        });
    }

    /**
     * Same pattern, for route errors.
     */
    public void ShowErrorRouteDialogue(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueErrorRoute.getCreated()) {

                    dialogueErrorRoute.setMessage(message);

                    dialogueErrorRoute.show();
                } else {
                    dialogueErrorRoute.setParameters(message, null);

                    dialogueErrorRoute.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueErrorRoute, act);

                }
            }
        });
    }

    /**
     * Parameters are set before setMessage on reuse, so the new callback is in place before the
     * dialogue appears.
     */
    public void ShowSuccessDialogue(String message, Runnable callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueSuccess.getCreated()) {

                    dialogueSuccess.setParameters(message, callback);

                    dialogueSuccess.setMessage(message);

                    dialogueSuccess.show();

                } else {
                    dialogueSuccess.setParameters(message, callback);

                    dialogueSuccess.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueSuccess, act);

                }
            }
        });
    }
    public void ShowPlaceBidDialogue(String message, Runnable callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 if (dialoguePlaceBid.getCreated()) {

                     dialoguePlaceBid.setParameters(message, callback);

                     dialoguePlaceBid.setMessage(message);

                     dialoguePlaceBid.show();

                 } else {
                     dialoguePlaceBid.setParameters(message, callback);

                     dialoguePlaceBid.show();
                     LmsApplication.getInstance().scaleDialogue(dialoguePlaceBid, act);

                 }
            }
        });
    }

    /**
     * Two-line variant; both messages go to setParameters and to setMessage.
     */
    public void ShowSuccessRouteDialogue(String message,String message2, Runnable callback) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueSuccessRoute.getCreated()) {

                    dialogueSuccessRoute.setParameters(message,message2, callback);

                    dialogueSuccessRoute.setMessage(message,message2);

                    dialogueSuccessRoute.show();

                } else {
                    dialogueSuccessRoute.setParameters(message,message2, callback);

                    dialogueSuccessRoute.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueSuccessRoute, act);

                }
            }
        });
    }
    /**
     * The callback runs the deletion the caller asked about; it is replaced on each call.
     */
    public void ShowDeleteDialogue(String message, Runnable callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueDelete.getCreated()) {
                    dialogueDelete.setParameters(message, callback);
                    dialogueDelete.setMessage(message);

                    dialogueDelete.show();
                } else {
                    dialogueDelete.setParameters(message, callback);

                    dialogueDelete.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueDelete, act);

                }
            }
        });

    }
    /**
     * Builds nine language entries, each with a display name, a short app code and the marc code
     * changeLanguage uses to pick a voice. The dialogue's listener hands the clicked entry to
     * changeLanguage.
     */
    public void ShowLanguageDialogue() {
        localizationList = new ArrayList<>();
        localization = new Localization();
        localization.setName("English");
        localization.setCode("en");
        localization.setMarCode("eng");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("German");
        localization.setCode("de");
        localization.setMarCode("ger");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Romanian");
        localization.setCode("ro");
        localization.setMarCode("rum");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Polish");
        localization.setCode("pl");
        localization.setMarCode("pol");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("French");
        localization.setCode("fr");
        localization.setMarCode("FRE");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Czech");
        localization.setCode("cs");
        localization.setMarCode("CZE");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Italian");
        localization.setCode("it");
        localization.setMarCode("ITA");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Spanish");
        localization.setCode("es");
        localization.setMarCode("SPA");
        localizationList.add(localization);
        localization = new Localization();
        localization.setName("Hungarian");
        localization.setCode("hu");
        localization.setMarCode("HUN");
        localizationList.add(localization);
        if ("production".toLowerCase(Locale.ROOT).equals("arabic")) {
            localization = new Localization();
            localization.setName("العربية");
            localization.setCode("ar");
            localization.setMarCode("ARA");
            localizationList.add(localization);
        }

        // Building the list may run on any thread; only the dialogue work is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LanguageAdapterListener languageAdapterListener = new LanguageAdapterListener() {
                    @Override
                    public void onLanguageClicked(Localization localization) {
                        changeLanguage(localization.getCode(),localization.getMarCode());
                    }
                };
                dialogueLanguage.setParameters(localizationList, languageAdapterListener);


                dialogueLanguage.show();
                LmsApplication.getInstance().scaleDialogue(dialogueLanguage, HomeActivity.this);

            }
        });
    }

    /**
     * On reuse the message is reset to an empty string before showing.
     */
    public void ShowCapacityDialogue(Runnable doNotValidate, NavFragment nav) {
        runOnUiThread(() -> {
            if (dialogueCapacity.getCreated()) {
                dialogueCapacity.setParameters(doNotValidate, nav);
                dialogueCapacity.setMessage("");
                dialogueCapacity.show();

            } else {
                dialogueCapacity.setParameters(doNotValidate, nav);

                dialogueCapacity.show();
                LmsApplication.getInstance().scaleDialogue(dialogueCapacity, act);

            }
        });
    }

    //region Dialogue dialogueCancel

    public void ShowEndBiddingDialogue(Runnable callback, SendSearchLoad sendSearchLoad) {
        // The load goes to both setParameters and setMessage, so a reused dialogue shows the new
        // load.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueEndBidding.getCreated()) {

                    dialogueEndBidding.setParameters(callback,sendSearchLoad);

                    dialogueEndBidding.setMessage(sendSearchLoad);
                    dialogueEndBidding.show();

                } else {
                    dialogueEndBidding.setParameters(callback,sendSearchLoad);

                    dialogueEndBidding.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueEndBidding, act);

                }
            }
        });
    }
    /**
     * The posted-loads fragment is passed so the dialogue can report back to it.
     */
    public void ShowReActivateDialogue(Runnable doNotValidate, SendSearchLoad sendSearchLoad, MyPostedLoadsFragment fragment) {

        runOnUiThread(() -> {
            if (dialogueReactiveBidding.getCreated()) {

                dialogueReactiveBidding.setParameters(doNotValidate, sendSearchLoad, fragment);
                dialogueReactiveBidding.setMessage(sendSearchLoad);
                dialogueReactiveBidding.show();
            } else {
                dialogueReactiveBidding.setParameters(doNotValidate, sendSearchLoad, fragment);

                dialogueReactiveBidding.show();
                LmsApplication.getInstance().scaleDialogue(dialogueReactiveBidding, act);

            }
        });
    }
    /**
     * Details-screen variant of ShowReActivateDialogue, talking to LoadDetailsBiddingFragment.
     */
    public void ShowReActivateDialogueFromDetails(Runnable doNotValidate, SendSearchLoad sendSearchLoad, LoadDetailsBiddingFragment fragment) {

        runOnUiThread(() -> {
            if (dialogueReactiveBiddingFromDetails.getCreated()) {

                dialogueReactiveBiddingFromDetails.setParameters(doNotValidate, sendSearchLoad, fragment);
                dialogueReactiveBiddingFromDetails.setMessage(sendSearchLoad);
                dialogueReactiveBiddingFromDetails.show();
            } else {
                dialogueReactiveBiddingFromDetails.setParameters(doNotValidate, sendSearchLoad, fragment);

                dialogueReactiveBiddingFromDetails.show();
                LmsApplication.getInstance().scaleDialogue(dialogueReactiveBiddingFromDetails, act);

            }
        });
    }
    /**
     * The shipment id and name fill the text; the navigation fragment receives the result.
     */
    public void ShowCancelShipmentDialogue(Runnable doNotCancel,String sid,String name, NavFragment fragment) {

        runOnUiThread(() -> {
            if (dialogueCancelShipment.getCreated()) {
                dialogueCancelShipment.setParameters(doNotCancel, sid, name, fragment);
                dialogueCancelShipment.setMessage(sid, name);
                dialogueCancelShipment.show();
            } else {
                dialogueCancelShipment.setParameters(doNotCancel, sid, name, fragment);

                dialogueCancelShipment.show();
                LmsApplication.getInstance().scaleDialogue(dialogueCancelShipment, act);
            }
        });
    }

    /**
     * History-screen variant of ShowCancelShipmentDialogue.
     */
    public void ShowCancelShipmentFromHistoryDialogue(Runnable doNotCancel, String sid,String name, HistoryDetailsFragment fragment) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueCancelShipmentFromHistory.getCreated()) {
                    dialogueCancelShipmentFromHistory.setParameters(doNotCancel, sid, name, fragment);
                    dialogueCancelShipmentFromHistory.setMessage(sid, name);
                    dialogueCancelShipmentFromHistory.show();
                } else {
                    dialogueCancelShipmentFromHistory.setParameters(doNotCancel, sid, name, fragment);

                    dialogueCancelShipmentFromHistory.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueCancelShipmentFromHistory, act);
                }
            }
        });
    }

    /**
     * Reuse calls setMessage with no arguments to refresh the dialogue's contents.
     */
    public void ShowAddEmailDialogue(Runnable doNotSend, BidsDetailsReceivedFragment fragment) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAddEmail.getCreated()) {
                    dialogueAddEmail.setParameters(doNotSend,fragment);
                    dialogueAddEmail.setMessage();
                    dialogueAddEmail.show();
                } else {
                    dialogueAddEmail.setParameters(doNotSend,fragment);

                    dialogueAddEmail.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAddEmail, act);
                }
            }
        });
    }
    public void ShowAddEmailFromLoadDetailsDialogue(Runnable doNotSend, LoadDetailsBiddingFragment fragment) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAddEmailFromLoadDetails.getCreated()) {
                    dialogueAddEmailFromLoadDetails.setParameters(doNotSend,fragment);
                    dialogueAddEmailFromLoadDetails.setMessage();
                    dialogueAddEmailFromLoadDetails.show();
                } else {
                    dialogueAddEmailFromLoadDetails.setParameters(doNotSend,fragment);

                    dialogueAddEmailFromLoadDetails.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAddEmailFromLoadDetails, act);
                }
            }
        });
    }
    /**
     * cancelledAssign goes to both setParameters and setMessage, so the text can differ for an
     * assignment that is being cancelled.
     */
    public void ShowCancelShipmentDialogueFromMyLoads(Runnable doNotCancel,String sid,String name, MyLoadsPendingFragment fragment,boolean cancelledAssign) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueCancelShipmentFromMyLoads.getCreated()) {
                    dialogueCancelShipmentFromMyLoads.setParameters(doNotCancel, sid, name, fragment,cancelledAssign);
                    dialogueCancelShipmentFromMyLoads.setMessage(sid, name,cancelledAssign);
                    dialogueCancelShipmentFromMyLoads.show();
                } else {
                    dialogueCancelShipmentFromMyLoads.setParameters(doNotCancel, sid, name, fragment,cancelledAssign);

                    dialogueCancelShipmentFromMyLoads.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueCancelShipmentFromMyLoads, act);
                }
            }
        });
    }

    public void ShowCancelShipmentDialogueLoadDetails(Runnable doNotCancel,String sid,String name, LoadDetailsPendingFragment fragment,boolean cancelledAssign) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueCancelShipmentFromLoadDetails.getCreated()) {
                    dialogueCancelShipmentFromLoadDetails.setParameters(doNotCancel, sid, name, fragment,cancelledAssign);
                    dialogueCancelShipmentFromLoadDetails.setMessage(sid, name,cancelledAssign);
                    dialogueCancelShipmentFromLoadDetails.show();
                } else {
                    dialogueCancelShipmentFromLoadDetails.setParameters(doNotCancel, sid, name, fragment,cancelledAssign);

                    dialogueCancelShipmentFromLoadDetails.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueCancelShipmentFromLoadDetails, act);
                }
            }
        });
    }
    public void ShowCancelShipmentDialogueFromTracking(Runnable doNotCancel,String sid,String name, TrackingFragment fragment) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueCancelShipmentFromTracking.getCreated()) {
                    dialogueCancelShipmentFromTracking.setParameters(doNotCancel, sid, name, fragment);
                    dialogueCancelShipmentFromTracking.setMessage(sid, name);
                    dialogueCancelShipmentFromTracking.show();
                } else {
                    dialogueCancelShipmentFromTracking.setParameters(doNotCancel, sid, name, fragment);

                    dialogueCancelShipmentFromTracking.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueCancelShipmentFromTracking, act);
                }
            }
        });
    }
    /**
     * The current load is given to the dialogue for display and for the change request.
     */
    public void ShowRequestChangeDialogue(Runnable okChange, SendSearchLoad currentLoad, MyLoadsPendingFragment fragment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueRequestChangeLoads.getCreated()) {
                    dialogueRequestChangeLoads.setParameters(okChange, currentLoad, fragment);
                    dialogueRequestChangeLoads.setMessage(currentLoad);
                    dialogueRequestChangeLoads.show();
                } else {
                    dialogueRequestChangeLoads.setParameters(okChange, currentLoad, fragment);

                    dialogueRequestChangeLoads.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueRequestChangeLoads, act);
                }
            }
        });
    }
    public void ShowRequestChangeFromDetailsDialogue(Runnable okChange, SendSearchLoad currentLoad, LoadDetailsPendingFragment fragment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueRequestChangeFromDetailsLoads.getCreated()) {
                    dialogueRequestChangeFromDetailsLoads.setParameters(okChange, currentLoad, fragment);
                    dialogueRequestChangeFromDetailsLoads.setMessage(currentLoad);
                    dialogueRequestChangeFromDetailsLoads.show();
                } else {
                    dialogueRequestChangeFromDetailsLoads.setParameters(okChange, currentLoad, fragment);

                    dialogueRequestChangeFromDetailsLoads.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueRequestChangeFromDetailsLoads, act);
                }
            }
        });
    }

    /**
     * The load id appears in the text and goes with the cancel request.
     */
    public void ShowCancelBidDialogue(Runnable doNotValidate, String loadId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueCancelBid.getCreated()) {

                    dialogueCancelBid.setParameters(doNotValidate,loadId);

                    dialogueCancelBid.setMessage(loadId);
                    dialogueCancelBid.show();

                } else {
                    dialogueCancelBid.setParameters(doNotValidate,loadId);

                    dialogueCancelBid.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueCancelBid, act);

                }
            }
        });
    }
    /**
     * Two start-trip dialogues share this pattern; this one uses dialogueStartTrip.
     */
    public void ShowConfirmStartTripDialogue(Runnable doNotStart, String sid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueStartTrip.getCreated()) {

                    dialogueStartTrip.setParameters(doNotStart,sid);

                    dialogueStartTrip.setMessage(sid);
                    dialogueStartTrip.show();

                } else {
                    dialogueStartTrip.setParameters(doNotStart,sid);

                    dialogueStartTrip.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueStartTrip, act);

                }
            }
        });
    }

    /**
     * Same as ShowConfirmStartTripDialogue, but with dialogueStartTrip2.
     */
    public void ShowConfirmStartTripDialogue2(Runnable doNotStart, String sid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueStartTrip2.getCreated()) {

                    dialogueStartTrip2.setParameters(doNotStart,sid);

                    dialogueStartTrip2.setMessage(sid);
                    dialogueStartTrip2.show();

                } else {
                    dialogueStartTrip2.setParameters(doNotStart,sid);

                    dialogueStartTrip2.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueStartTrip2, act);

                }
            }
        });
    }
    public void ShowConfirmAcceptOffer(Runnable doNotStart, String sid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueConfirmAcceptOffer.getCreated()) {

                    dialogueConfirmAcceptOffer.setParameters(doNotStart,sid);

                    dialogueConfirmAcceptOffer.setMessage(sid);
                    dialogueConfirmAcceptOffer.show();

                } else {
                    dialogueConfirmAcceptOffer.setParameters(doNotStart,sid);

                    dialogueConfirmAcceptOffer.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueConfirmAcceptOffer, act);

                }
            }
        });
    }

    /**
     * No setMessage call on reuse; only the parameters are replaced.
     */
    public void ShowConfirmSavedLoadsAssignDialogue(Runnable doNotAssign, String loadId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueConsfirmAssignSavedLoad.getCreated()) {

                    dialogueConsfirmAssignSavedLoad.setParameters(doNotAssign,loadId);
                    dialogueConsfirmAssignSavedLoad.show();

                } else {
                    dialogueConsfirmAssignSavedLoad.setParameters(doNotAssign,loadId);

                    dialogueConsfirmAssignSavedLoad.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueConsfirmAssignSavedLoad, act);

                }
            }
        });
    }

    /**
     * On reuse the dialogue's onResume runs after show, so its contents are refreshed for the new
     * carrier.
     */
    public void ShowSavedLoadsDialogue(String loadCodeAndName, Fragment fragment, SendSearchCarrier sendSearchCarrier, FreightAdapterListener freightAdapterListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAssignFromSavedLoads.getCreated()) {
                    dialogueAssignFromSavedLoads.setParameters(loadCodeAndName,fragment,sendSearchCarrier,freightAdapterListener);
                    dialogueAssignFromSavedLoads.show();
                    dialogueAssignFromSavedLoads.onResume();

                } else {
                    dialogueAssignFromSavedLoads.setParameters(loadCodeAndName,fragment,sendSearchCarrier,freightAdapterListener);
                    dialogueAssignFromSavedLoads.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAssignFromSavedLoads, act);

                }
            }
        });
    }

    /**
     * Does nothing while the parking dialogue is already showing, so repeated triggers neither
     * stack it nor reset it.
     */
    public void ShowParkingDialogue(Runnable doNotNavigate, NavFragment fragment, String parkingName) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!dialogueParking.isShowing()) {
                    if (dialogueParking.getCreated()) {
                        dialogueParking.setParameters(doNotNavigate, fragment,parkingName);

                        dialogueParking.show();
                    } else {
                        dialogueParking.setParameters(doNotNavigate, fragment,parkingName);

                        dialogueParking.show();
                        LmsApplication.getInstance().scaleDialogue(dialogueParking, act);
                    }
                }
            }
        });
    }
    /**
     * Finds country names by scanning lookups for the country ids of the first pickup and first
     * dropoff point; a later match overwrites an earlier one. The current load must have at least
     * one of each. For example, pickup country id 7 takes the value of the lookup entry with id 7.
     */
    public void ShowPostDialogueFromLoadDetailsPending( String sentLoadSuccess,LoadDetailsPendingFragment loadDetailsPendingFragment) {

        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(i).getValue();
            }
        }
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(i).getValue();
            }
        }
        // The scan runs on the calling thread; only the dialogue work is posted, and it reads
        // countryPickup and countryDropoff when it runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialoguePostFromLoadDetails.getCreated()) {
                    dialoguePostFromLoadDetails.setParameters(sentLoadSuccess,loadDetailsPendingFragment,getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadDetails.setMessage(sentLoadSuccess);
                    dialoguePostFromLoadDetails.renderLoad(getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadDetails.show();
                } else {
                    dialoguePostFromLoadDetails.setParameters(sentLoadSuccess,loadDetailsPendingFragment,getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadDetails.show();
                    LmsApplication.getInstance().scaleDialogue(dialoguePostFromLoadDetails, act);
                }
            }
        });    }

    /**
     * Same country scan as ShowPostDialogueFromLoadDetailsPending. On first show the message is
     * set, but the load is rendered only when the dialogue is reused.
     */
    public void ShowPostDialogueFromLoadsPending( String sentLoadSuccess,MyLoadsPendingFragment myLoadsPendingFragment   ) {
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(i).getValue();
            }
        }
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(i).getValue();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialoguePostFromLoadsPending.getCreated()) {
                    dialoguePostFromLoadsPending.setParameters(sentLoadSuccess,myLoadsPendingFragment,getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadsPending.setMessage(sentLoadSuccess);
                    dialoguePostFromLoadsPending.renderLoad(getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadsPending.show();
                } else {
                    dialoguePostFromLoadsPending.setParameters(sentLoadSuccess,myLoadsPendingFragment,getCurrentLoad(),countryPickup,countryDropoff);
                    dialoguePostFromLoadsPending.setMessage(sentLoadSuccess);

                    dialoguePostFromLoadsPending.show();
                    LmsApplication.getInstance().scaleDialogue(dialoguePostFromLoadsPending, act);
                }
            }
        });
    }

    /**
     * Same flow for the posted-loads list.
     */
    public void ShowPostDialogueFromLoadsMyPost( String sentLoadSuccess,MyPostedLoadsFragment myPostedLoadsFragment   ) {
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(i).getValue();
            }
        }
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getCurrentLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(i).getValue();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialoguePostFromLoadsMyPost.getCreated()) {
                    dialoguePostFromLoadsMyPost.setParameters(sentLoadSuccess,myPostedLoadsFragment,getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadsMyPost.setMessage(sentLoadSuccess);
                    dialoguePostFromLoadsMyPost.renderLoad(getCurrentLoad(),countryPickup,countryDropoff);

                    dialoguePostFromLoadsMyPost.show();
                } else {
                    dialoguePostFromLoadsMyPost.setParameters(sentLoadSuccess,myPostedLoadsFragment,getCurrentLoad(),countryPickup,countryDropoff);
                    dialoguePostFromLoadsMyPost.setMessage(sentLoadSuccess);

                    dialoguePostFromLoadsMyPost.show();
                    LmsApplication.getInstance().scaleDialogue(dialoguePostFromLoadsMyPost, act);
                }
            }
        });
    }
    /**
     * Countries here come from the add-load draft, not the current load, and rendering uses the
     * sentLoad passed in.
     */
    public void ShowPostDialogueFromAddLoad(String sentLoadSuccess,AddLoadDetailsFragment addLoadDetailsFragment, GetAddLoad sentLoad) {
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getAddLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = getLookups().getCountries().get(i).getValue();
            }
        }
        for (int i = 0; i < getLookups().getCountries().size(); i++) {
            if (getLookups().getCountries().get(i).getId().intValue() == getAddLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = getLookups().getCountries().get(i).getValue();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialoguePostFromAddLoad.getCreated()) {
                    dialoguePostFromAddLoad.setParameters(sentLoadSuccess,addLoadDetailsFragment,getCurrentLoad(),countryPickup,countryDropoff,sentLoad);

                    dialoguePostFromAddLoad.setMessage(sentLoadSuccess);
                    dialoguePostFromAddLoad.renderLoad(sentLoad,countryPickup,countryDropoff);

                    dialoguePostFromAddLoad.show();
                } else {
                    dialoguePostFromAddLoad.setParameters(sentLoadSuccess,addLoadDetailsFragment,getCurrentLoad(),countryPickup,countryDropoff,sentLoad);
                    dialoguePostFromAddLoad.setMessage(sentLoadSuccess);
                    dialoguePostFromAddLoad.show();
                    LmsApplication.getInstance().scaleDialogue(dialoguePostFromAddLoad, act);
                }
            }
        });
    }
//endregion

    public void ShowAddLoadDialogue(Runnable assignToMyself, Runnable assignToPartner, Runnable postForBidding, Runnable saveAndDecide) {
        // Four runnables, one per choice: assign to myself, assign to a partner, post for bidding,
        // or save and decide later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAddLoad.getCreated()) {
                    dialogueAddLoad.setParameters(assignToMyself, assignToPartner, postForBidding, saveAndDecide);
                    dialogueAddLoad.show();

                } else {
                    dialogueAddLoad.setParameters(assignToMyself, assignToPartner, postForBidding, saveAndDecide);

                    dialogueAddLoad.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAddLoad, act);
                }
            }
        });
    }

    /**
     * The runnable opens the truck editor when the user agrees.
     */
    public void ShowAddTruckDialogue(Runnable goToAddTruck) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAddTruck.getCreated()) {
                    dialogueAddTruck.setParameters(goToAddTruck);
                    dialogueAddTruck.show();

                } else {
                    dialogueAddTruck.setParameters(goToAddTruck);
                    dialogueAddTruck.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAddTruck, act);

                }
            }
        });
    }


    /**
     * The runnable starts the tutorial.
     */
    public void ShowPayAttentionDialogue(Runnable showTutorial) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAssignPayAttention.getCreated()) {
                    dialogueAssignPayAttention.setParameters(showTutorial);
                    dialogueAssignPayAttention.show();

                } else {
                    dialogueAssignPayAttention.setParameters(showTutorial);
                    dialogueAssignPayAttention.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAssignPayAttention, act);

                }
            }
        });
    }

    /**
     * Lookups held by the presenter; may be null before they load, which showVideoStep2Dialogue
     * checks.
     */
    public Lookups getLookups() {
        return presenter.getLookups();
    }

    /**
     * Reuse calls renderTemplates, so a list that has changed is drawn again.
     */
    public void ShowTemplateRoutesDialogue(List<SendTemplatesRoutes> templatesRoutesList, AddLoadRouteFragment addLoadRouteFragment, TemplateAdapterListener templateAdapterListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueRoutesTemplate.getCreated()) {
                    dialogueRoutesTemplate.setParameters(templatesRoutesList, templateAdapterListener, addLoadRouteFragment);
                    dialogueRoutesTemplate.renderTemplates();

                    dialogueRoutesTemplate.show();

                } else {
                    dialogueRoutesTemplate.setParameters(templatesRoutesList, templateAdapterListener, addLoadRouteFragment);

                    dialogueRoutesTemplate.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueRoutesTemplate, act);
                }
            }
        });
    }

    public void ShowTemplateLoadsDialogue(List<SendTemplatesLoads> templatesLoadsList, AddLoadDetailsFragment addLoadDetailsFragment, TemplateAdapterListener templateAdapterListener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueLoadsTemplate.getCreated()) {
                    dialogueLoadsTemplate.setParameters(templatesLoadsList, templateAdapterListener, addLoadDetailsFragment);
                    dialogueLoadsTemplate.renderTemplates();

                    dialogueLoadsTemplate.show();

                } else {
                    dialogueLoadsTemplate.setParameters(templatesLoadsList, templateAdapterListener, addLoadDetailsFragment);

                    dialogueLoadsTemplate.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueLoadsTemplate, act);
                }
            }
        });
    }
    /**
     * The parking name fills the text on reuse.
     */
    public   void ShowAddParkingDialogue(Runnable doNotAdd, NavFragment fragment,String parkingName ){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAddParking.getCreated()) {

                    dialogueAddParking.setParameters(doNotAdd, fragment,parkingName);

                    dialogueAddParking.setMessage(parkingName);

                    dialogueAddParking.show();
                } else {
                    dialogueAddParking.setParameters(doNotAdd, fragment,parkingName);

                    dialogueAddParking.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAddParking, act);
                }
            }
        });
    }
    /**
     * Runs runInside or runOutside depending on the choice; the fragment receives the result.
     */
    public void ShowAssignInsideOutsideDialogue(Runnable runInside, Runnable runOutside, MyLoadsPendingFragment fragment) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueAssignInsideOutside.getCreated()) {
                    dialogueAssignInsideOutside.setParameters(runInside, runOutside,fragment);
                    dialogueAssignInsideOutside.show();

                } else {
                    dialogueAssignInsideOutside.setParameters(runInside, runOutside,fragment);

                    dialogueAssignInsideOutside.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueAssignInsideOutside, act);
                }
            }
        });
    }

    public void ShowAssignInsideOutsideFromAddLoadDialogue(Runnable runInside, Runnable runOutside, AddLoadDetailsFragment fragment) {
        runOnUiThread(() -> {
            if (dialogueAssignInsideOutsideFromAddLoad.getCreated()) {
                dialogueAssignInsideOutsideFromAddLoad.setParameters(runInside, runOutside,fragment);
                dialogueAssignInsideOutsideFromAddLoad.show();

            } else {
                dialogueAssignInsideOutsideFromAddLoad.setParameters(runInside, runOutside,fragment);

                dialogueAssignInsideOutsideFromAddLoad.show();
                LmsApplication.getInstance().scaleDialogue(dialogueAssignInsideOutsideFromAddLoad, act);
            }
        });
    }

    public void ShowAssignInsideOutsideFromLoadDetails(Runnable runInside, Runnable runOutside, LoadDetailsPendingFragment fragment) {

        runOnUiThread(() -> {
            if (dialogueAssignInsideOutsideFromLoadDetails.getCreated()) {
                dialogueAssignInsideOutsideFromLoadDetails.setParameters(runInside, runOutside,fragment);
                dialogueAssignInsideOutsideFromLoadDetails.show();

            } else {
                dialogueAssignInsideOutsideFromLoadDetails.setParameters(runInside, runOutside,fragment);

                dialogueAssignInsideOutsideFromLoadDetails.show();
                LmsApplication.getInstance().scaleDialogue(dialogueAssignInsideOutsideFromLoadDetails, act);
            }
        });
    }
    /**
     * Hands the existing external assignment and the load to the dialogue so it can send them
     * again.
     */
    public  void ShowResendToExternalPartnerDialogue(LoadDetailsPendingFragment loadDetailsPendingFragment, GetAssignExternal assignExternalModel,SendSearchLoad load){
        runOnUiThread(() -> {
            if (dialogueResendToExternalPartner.getCreated()) {
                dialogueResendToExternalPartner.setParameters(loadDetailsPendingFragment,assignExternalModel,load);
                dialogueResendToExternalPartner.show();
            } else {
                dialogueResendToExternalPartner.setParameters(loadDetailsPendingFragment,assignExternalModel,load);

                dialogueResendToExternalPartner.show();
                LmsApplication.getInstance().scaleDialogue(dialogueResendToExternalPartner, act);
            }
        });
    }

    /**
     * The runnable marks the load with this id as delivered.
     */
    public void showDeliveryDialogue(Runnable markAsDelivered, Integer id,String message) {
        runOnUiThread(() -> {
            if (dialogueDelivery.getCreated()) {
                dialogueDelivery.setParameters(markAsDelivered,id,message);
                dialogueDelivery.show();
            } else {
                dialogueDelivery.setParameters(markAsDelivered,id,message);

                dialogueDelivery.show();
                LmsApplication.getInstance().scaleDialogue(dialogueDelivery, act);
            }
        });
    }
    /**
     * A new DialogueGalleryCamera is made and scaled on every call, replacing the field's previous
     * value.
     */
    public void showGelleryCameraDialogue(Runnable cameraCommand, Runnable galleryComand, NavFragment navFragment) {
        runOnUiThread(() -> {
            dialogueGalleryCamera = new DialogueGalleryCamera(this);
            dialogueGalleryCamera.setParameters(navFragment,cameraCommand,galleryComand);
            dialogueGalleryCamera.show();
            LmsApplication.getInstance().scaleDialogue(dialogueGalleryCamera, act);
        });
    }
    /**
     * Acts only on the instance made by the latest showGelleryCameraDialogue call.
     */
    public void hideCameraGalleryDialogue() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueGalleryCamera.isShowing()) {
                    dialogueGalleryCamera.dismiss();
                }
            }
        });
    }

    /**
     * The first parameter is always null here; the id and message fill the rating dialogue.
     */
    public void showRatingDialogue(Integer id, String message, NotificationsCenterFragment fragment) {
        runOnUiThread(() -> {
            if (dialogueRating.getCreated()) {
                dialogueRating.setParameters(null,id,message,fragment);
                dialogueRating.show();
            } else {
                dialogueRating.setParameters(null,id,message,fragment);
                dialogueRating.show();

                LmsApplication.getInstance().scaleDialogue(dialogueRating, act);
            }
        });
    }
    /**
     * The rating dialogue opened from the unreviewed list gets both the unreviewed item and the
     * posted rating.
     */
    public void showDeliveryDialogueFromReviewsFragment(Integer id, String message,RatingReviewsUnreviewedFragment fragment, SendUnReviewed sendUnReviewed, SendRatingsPosted sendRatingsPosted) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueRatingFromReviewsFragment.getCreated()) {
                    dialogueRatingFromReviewsFragment.setParameters(null,id,message,fragment,sendUnReviewed,sendRatingsPosted);
                    dialogueRatingFromReviewsFragment.show();

                } else {
                    dialogueRatingFromReviewsFragment.setParameters(null,id,message,fragment,sendUnReviewed,sendRatingsPosted);
                    dialogueRatingFromReviewsFragment.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueRatingFromReviewsFragment, act);
                }
            }
        });
    }
    /**
     * Same as the reviews variant, but its dialogue reports to the posted ratings fragment.
     */
    public void showDeliveryDialogueFromPostedFragment(Integer id, String message,RatingReviewsPostedFragment fragment, SendUnReviewed sendUnReviewed, SendRatingsPosted sendRatingsPosted) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialogueRatingFromPostedFragment.getCreated()) {
                    dialogueRatingFromPostedFragment.setParameters(null,id,message,fragment,sendUnReviewed,sendRatingsPosted);
                    dialogueRatingFromPostedFragment.show();

                } else {
                    dialogueRatingFromPostedFragment.setParameters(null,id,message,fragment,sendUnReviewed,sendRatingsPosted);
                    dialogueRatingFromPostedFragment.show();
                    LmsApplication.getInstance().scaleDialogue(dialogueRatingFromPostedFragment, act);
                }
            }
        });
    }

    /**
     * Unlike most dialogues, this one is scaled on every show.
     */
    public void showParkingStatistics(String statistics,String parkingName) {
        runOnUiThread(() -> {
            dialogueParkingStatistics.setParameters(statistics,parkingName,null);
            dialogueParkingStatistics.show();
            LmsApplication.getInstance().scaleDialogue(dialogueParkingStatistics, act);
        });



    }

    /**
     * Add-load draft shared by the route and details steps; setTotalTime and setTotalDistance
     * write into it.
     */
    public GetAddLoad getAddLoad(){
        return getAddLoad;
    }
    /**
     * Replaces the draft, for example to start a new load with empty fields.
     */
    public void resetAddLoad(GetAddLoad addLoad){
        getAddLoad = addLoad;
    }

    public SendSearchLoad getBiddedLoad(){
        return sendSearchLoadAvailable;
    }
    public void setBiddedLoad(SendSearchLoad biddedLoad){
        sendSearchLoadAvailable =biddedLoad;
    }

     public SendSearchLoad getCurrentLoad(){
        return sendSearchLoad;
    }
    public void setCurrentLoad(SendSearchLoad currentLoad){
        sendSearchLoad =currentLoad;
    }

    /**
     * Returns loadId, which is null until setLoadId is called.
     */
    public Integer getLoadLoad(){
        return loadId;
    }
    public void setLoadId(Integer loadID){
        loadId =loadID;
    }


    public Boolean getTruckComeFromLogin() {
        return truckComeFromLogin;
    }

    public void setTruckComeFromLogin(Boolean truckComeFromLogin) {
        this.truckComeFromLogin = truckComeFromLogin;
    }


    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    /**
     * Chat login and unread count run again on every resume, so the badge catches up after time
     * away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateChatCount();
    }
    /**
     * Builds the bearer header from the stored token; token "abc" gives Authorization "Bearer
     * abc". A new map is made on each call.
     */
    public Map<String, String> getHeadersBearer() {
        Timber.d("ret getHeadersBearer");
        Map<String, String> headersBearer = new HashMap<String, String>();
        headersBearer.put("Authorization" ,"Bearer " +presenter.getLocalPrefernces().getAuthorizationToken() );
        return headersBearer;
    }
    /**
     * Same header without the "Bearer " prefix, for endpoints that take the raw token.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> headers2 = new HashMap<String, String>();
        headers2.put("Authorization", presenter.getLocalPrefernces().getAuthorizationToken());
        return headers2;
    }
    public String getComeFromStatusOfLoad() {
        return comeFromStatusOfLoad;
    }

    public void setComeFromStatusOfLoad(String comeFromStatusOfLoad) {
        this.comeFromStatusOfLoad = comeFromStatusOfLoad;
    }
    public SendSearchCarrier getCurrentCarrier() {
        return sendSearchCarrier;
    }

    public void setCurrentCarrier(SendSearchCarrier currentCarrier) {
        this.sendSearchCarrier = currentCarrier;
    }
    public boolean getAddLoadAssign() {
        return addLoadAssign;
    }

    public void setAddLoadAssign(boolean addLoadAssignFromAddLoad) {
        this.addLoadAssign = addLoadAssignFromAddLoad;
    }

    public boolean getPostBidding() {
        return addLoadPostBidding;
    }

    public void setPostBidding(boolean addLoadPostBiddingFromAddLoad) {
        this.addLoadPostBidding = addLoadPostBiddingFromAddLoad;
    }

    public Boolean getComeFromTruckMarket() {
        return comeFromTruckMarket;
    }

    public void setComeFromTruckMarket(Boolean comeFromTruckMarket) {
        this.comeFromTruckMarket = comeFromTruckMarket;
    }

    public boolean getFromAddLoadToCarrier() {
        return fromAddLoadToCarrier;
    }

    public void setFromAddLoadToCarrier(boolean fromAddLoadToCarrier) {
        this.fromAddLoadToCarrier = fromAddLoadToCarrier;
    }

    public boolean getFromPendingLoadToCarrier() {
        return fromPendingLoadToCarrier;
    }

    public void setFromPendingLoadToCarrier(boolean fromPendingLoadToCarrier) {
        this.fromPendingLoadToCarrier = fromPendingLoadToCarrier;
    }

    public boolean getFromLoadDetailsToCarrier() {
        return fromLoadDetailsToCarrier;
    }

    public void setFromLoadDetailsToCarrier(boolean fromLoadDetailsToCarrier) {
        this.fromLoadDetailsToCarrier = fromLoadDetailsToCarrier;
    }




    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setNavigateBackListener(NavigationBackListener navigationBackListener) {
        this.navigationBackListener = navigationBackListener;
    }

    /**
     * Called when back is pressed with the navigation screen on top.
     */
    protected void onBackNavigate(){
        if(navigationBackListener !=null){
            navigationBackListener.onNavigateBackPressed();
        }
    }

    /**
     * Called at the start of each tab selection.
     */
    protected void onMenuChangedNavigate(){
        if(navigationBackListener !=null){
            navigationBackListener.onMenuPressed();
        }
    }


//region Route listen back
    public void setRouteBackListener(RouteBackListener routeBackListener) {
        // The registered listener replaces any earlier one and receives the route back events that
        // onBackPressed sends.
        this.routeBackListener = routeBackListener;
    }

    /**
     * Forwards to the registered route listener; with none set, back does nothing on those
     * screens.
     */
    @Override
    public void onRouteBackPressed() {
        if(routeBackListener !=null){
            routeBackListener.onRouteBackPressed();
        }
    }

    public SendHistory getSendHistory() {
        return sendHistory;
    }

    public void setSendHistory(SendHistory sendHistory) {
        this.sendHistory = sendHistory;
    }
//endregion

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Forwards to the registered back listener; with none set, back does nothing on the tracking
     * screen.
     */
    @Override
    public void onBack(){
        if(backListener !=null){
            backListener.onBack();
        }
    }
    //region nearby loads search

    public void setGetSearchCriteriaNearbyLoads(GetSearchCriteria searchCriteria) {
        getSearchCriteriaNearbyLoads = searchCriteria;
    }

    public GetSearchCriteria getSearchCriteriaNearbyLoads() {
        return getSearchCriteriaNearbyLoads;
    }
    //endregion

    public void showWhitePage() {
        Timber.d("ret showWhitePage");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    public void hideWhitePage() {
        Timber.d("ret hideWhitePage");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    /**
     * Stores the list as given, so later changes the caller makes to it are seen here too.
     */
    public void setUploadedDocuments(List<String> docs) {
        this.docsList = docs;
    }
    public List<String> getDocsList() {
        return docsList;
    }
    /**
     * Parses the string into the draft; "3600" becomes 3600.0. A non-numeric string throws
     * NumberFormatException and null throws NullPointerException.
     */
    public void setTotalTime(String tortalTime) {
        getAddLoad.setTotalTime(Double.parseDouble(tortalTime));
    }

    /**
     * Divides the parsed value by 1000 before storing, so "125000" becomes 125.0.
     */
    public void setTotalDistance(String tortalDistance) {

        Timber.d("ret setTortalDistance : "+tortalDistance);
        getAddLoad.setTotalDistance((Double.parseDouble(tortalDistance)/1000));
    }

    public boolean getComeFromNotificationToReceivedLoads() {
        return comeFromNotificationToReceivedLoads;
    }

    public void setComeFromNotificationToReceivedLoads(boolean fromNotificationToReceivedLoads) {
        this.comeFromNotificationToReceivedLoads = fromNotificationToReceivedLoads;
    }

    protected void setupIsolatedDiskCache() {

    }

    /**
     * Starts the location tracking service with a plain startService call.
     */
    protected void startService() {
        startService(new Intent(this, com.fenlero.lms.locationtrack.ForegroundTrackingService.class));
    }

    /**
     * Picks and downloads a HERE voice the same way changeLanguage does, but keeps the id local
     * and does not update the navigation settings. If the engine is already running it goes
     * straight to the catalog; otherwise it starts the engine first. The download result is
     * ignored, and only a voice already on the device updates the shared marc code.
     */
    protected void loadLanguageVoice(String lang, String marcCode) {
        Timber.d("ret loadLanguageVoice code : "+lang);
        Timber.d("ret loadLanguageVoice marCode : "+marcCode);
        if(MapEngine.isInitialized()) {
            showProgressLanguage();
            VoiceCatalog.getInstance().downloadCatalog(new VoiceCatalog.OnDownloadDoneListener() {
                @Override
                public void onDownloadDone(VoiceCatalog.Error error) {
                    hideProgressLanguage();
                    if (error == VoiceCatalog.Error.NONE) {
                        // A local id, so this search cannot disturb the id field that
                        // changeLanguage uses.
                        long id = -1;
                        List<VoicePackage> packageLanguage = VoiceCatalog.getInstance().getCatalogList();
                        Timber.d("ret packageLanguage size : " + packageLanguage.size());
                        String myLanguage = presenter.getLocalPrefernces().getCurrentLanguage();

                        for (VoicePackage vp :packageLanguage){

                        Timber.d("ret packageLanguage loadLanguageVoice - "+vp.getMarcCode()+" & myLanguage - "+myLanguage+" & myMarcode - "+marcCode+" & langHereName - "+vp.getName());
                                // Same case-insensitive match as changeLanguage, with the English
                                // text-to-speech fallback below.
                                if(vp.getMarcCode().compareToIgnoreCase(marcCode) == 0) {
                                    Timber.d("ret packageLanguage selectedId 1 loadLanguageVoice : ");

                                    id = vp.getId();
                                    Timber.d("ret packageLanguage selectedId 2 loadLanguageVoice : " + id);
                                    break;
                                }

                        }
                        if(id == -1) {
                            for(VoicePackage vp :packageLanguage) {
                                if (vp.getMarcCode().compareToIgnoreCase("eng") == 0 && vp.isTts()) {
                                    id = vp.getId();
                                    Timber.d("ret packageLanguage selectedId 3: " + id);
                                    break;
                                }
                            }
                        }
                        // Missing voices are downloaded in the background; an already stored voice
                        // just sets the shared marc code.
                        if(!VoiceCatalog.getInstance().isLocalVoiceSkin(id)) {
                          VoiceCatalog.getInstance().downloadVoice(id,
                                  new VoiceCatalog.OnDownloadDoneListener() {
                                      @Override
                                      public void onDownloadDone(VoiceCatalog.Error error) {
                                          if(error == VoiceCatalog.Error.NONE) {
                                          }
                                      }
                                  });
                      } else {
                          SharedLanguage.getSharedLanguage().setLangMar(marcCode);
          }
                      }
                  }
              });
              } else {
            // Starts the engine with the first HmLc lookup value, which is why the voice thread
            // starts only after lookups have loaded.
            ApplicationContext ctx = new ApplicationContext(getApplicationContext());
            ctx.setLicenseKey(getLookups().getHmLc().get(0).getValue());


            MapEngine.getInstance().init(ctx, new OnEngineInitListener() {
                public void onEngineInitializationCompleted(final Error error) {
                    // Engine start-up errors fall through silently here; no voice is fetched.
                    if (error == Error.NONE) {

                          showProgressLanguage();

                          VoiceCatalog.getInstance().downloadCatalog(new VoiceCatalog.OnDownloadDoneListener() {
                              @Override
                              public void onDownloadDone(VoiceCatalog.Error error) {
                                  hideProgressLanguage();

                                  if (error == VoiceCatalog.Error.NONE) {
                                      long id = -1;
                                      List<VoicePackage> packageLanguage = VoiceCatalog.getInstance().getCatalogList();
                                      Timber.d("ret packageLanguage size : " + packageLanguage.size());
                                      String myLanguage = presenter.getLocalPrefernces().getCurrentLanguage();

                                      for (VoicePackage vp :packageLanguage){

                                          Timber.d("ret packageLanguage loadLanguageVoice - "+vp.getMarcCode()+" & myLanguage - "+myLanguage+" & myMarcode - "+marcCode+" & langHereName - "+vp.getName());
                                          if(vp.getMarcCode().compareToIgnoreCase(marcCode) == 0) {
                                              Timber.d("ret packageLanguage selectedId 1 loadLanguageVoice : ");

                                              id = vp.getId();
                                              Timber.d("ret packageLanguage selectedId 2 loadLanguageVoice : " + id);
                                              break;
                                          }

                                      }
                                      if(id == -1) {
                                          for(VoicePackage vp :packageLanguage) {
                                              if (vp.getMarcCode().compareToIgnoreCase("eng") == 0 && vp.isTts()) {
                                                  id = vp.getId();
                                                  Timber.d("ret packageLanguage selectedId 3: " + id);
                                                  break;
                                              }
                                          }
                                      }
                                      if(!VoiceCatalog.getInstance().isLocalVoiceSkin(id)) {
                                          VoiceCatalog.getInstance().downloadVoice(id,
                                                  new VoiceCatalog.OnDownloadDoneListener() {
                                                      @Override
                                                      public void onDownloadDone(VoiceCatalog.Error error) {
                                                          if(error == VoiceCatalog.Error.NONE) {
                                                          }
                                                      }
                                                  });
                                      } else {
                                          SharedLanguage.getSharedLanguage().setLangMar(marcCode);
                                      }
                                  }



                              }
                          });

                    }

                }
            });}


    }
    public boolean getRouteSuccessAddLoad() {
        return routeSuccessAddLoad;
    }
    public void setRouteSuccessAddLoad(boolean routeSuccessAddLoad) {
        this.routeSuccessAddLoad = routeSuccessAddLoad;
    }

//region QbChat
    UserLogin getUserLogin() {
        // A fresh parse on every call, so login data saved through setLoginModel is seen at once;
        // the userLogin field is replaced as well.
        preferences = getApplicationContext().getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);

        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),
                UserLogin.class);

        return userLogin;
    }
    /**
     * Shows the spinner without animation on the UI thread; any exception is printed and ignored.
     */
    public void showProgressLanguage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    homeProgress.setVisibility(View.VISIBLE);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
    /**
     * Hides the spinner with the same guard as showProgressLanguage.
     */
    public void hideProgressLanguage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    homeProgress.setVisibility(View.GONE);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hide the soft keyboard on any touch while a view has focus
        if (getCurrentFocus() != null) {
            // The event still goes to super below, so the touched view gets the touch as usual.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDialogueClicked(ChatDialogueModel chatDialogueModel,QBUser senderUser) {

    }

    @Override
    public void onDialogueLongClicked(ChatDialogueModel chatDialogueModel,QBUser senderUser) {

    }

    @Override
    public void authenticated(XMPPConnection connection, boolean resumed) {
    }

    @Override
    public void connected(XMPPConnection connection) {

    }

    @Override
    public void connectionClosed() {

    }

    @Override
    public void connectionClosedOnError(Exception e) {

    }

    @Override
    public void reconnectingIn(int seconds) {

    }

    @Override
    public void reconnectionSuccessful() {

    }

    @Override
    public void reconnectionFailed(Exception e) {

    }

    @Override
    public void processError(String dialogId, QBChatException e, QBChatMessage message, Integer senderId) {

    }

    @Override
    public void processMessage(Chat chat, Message message) {

    }

    @Override
    public void processMessage(String dialogId, QBChatMessage chatMessage, Integer senderId) {

    }

    @Override
    public void processMessage(Message message) {

    }

    @Override
    public void processMessageSent(String dialogId, QBChatMessage message) {

    }

    @Override
    public void processMessageFailed(String dialogId, QBChatMessage message) {

    }

    @Override
    public void onMessageAttachmentSend(String message, QBAttachment attachment) {

    }

    @Override
    public void onMessageMediaReceived(String message) {

    }

    @Override
    public void onMessageReceived(String message) {

    }

    @Override
    public void onMessageSend(String message) {

    }

    @Override
    public void onMenuPressed() {

    }

    public Integer getChatCount() {
        return chatCount;
    }

    /**
     * After chat login, asks QuickBlox for the total unread count over all dialogues, stores it in
     * chatCount and shows it in the badge. On error the exception is only logged, so the badge
     * keeps its old value.
     */
    @Override
    public void onLogin(QBUser user) {
        QBRestChatService.getTotalUnreadMessagesCount(null, null).performAsync(new QBEntityCallback<Integer>() {
            @Override
            public void onSuccess(Integer total, Bundle args) {
                Timber.i("total unread messages: %s", total.toString());
                chatCount = total;
                tvChatCount.setText(total.toString());
                hideProgress();
            }

            @Override
            public void onError(QBResponseException e) {
                Timber.e(e);
            }
        });

    }

    @Override
    public void onLogout() {

    }
    /**
     * The login runs only when something subscribes. XMPP, IO and Smack exceptions are printed and
     * qbUser is still emitted, so a subscriber cannot tell success from failure by the value
     * alone.
     */
    protected Observable<QBUser> loginToChatService() {
        return Observable.fromCallable(() -> {
            try {
                chatHelper.getChatService().login(qbUser);
            } catch (XMPPException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SmackException e) {
                e.printStackTrace();
            }

            return qbUser;
        });
    }

    /**
     * The registered screen's onLogout is called by most navigate methods and by
     * logOutWithoutExpiration.
     */
    public void setNavigationOutListener(NavigationOutListener navigationOutListener) {
        this.navigationOutListener = navigationOutListener;
    }

    public NavigationOutListener getNavigationOutListener() {
        return navigationOutListener;
    }

    //endregion

    public void showBreakTimeDialogue(SwitchCompat switchCompat,DialogueBreakTime.OnBreakTimeSubmit onBreakTimeSubmit) {
        // The switch goes to the dialogue with the submit callback; the dialogue cannot be
        // cancelled, so the user must choose.
        runOnUiThread(() -> {
            dialogueBreakTime.setSwitchCompat(switchCompat);
            dialogueBreakTime.setOnBreakTimeSubmit(onBreakTimeSubmit);
            dialogueBreakTime.setCancelable(false);
            dialogueBreakTime.show();
            LmsApplication.getInstance().scaleDialogue(dialogueBreakTime, act);

        });
    }

    /**
     * Any non-empty break list sets the shared truck status to "ON_A_BREAK", and an empty one to
     * "MOVING". For example, one open break record gives "ON_A_BREAK".
     */
    public void adjustSwitchOnBreak(List<SentOnBreak> onBreakList) {
        if(onBreakList.size()  != 0) {
            LmsApplication.truckStatus = "ON_A_BREAK";
        }
        else {
            LmsApplication.truckStatus = "MOVING";
        }
    }

    /**
     * Passes whether the truck is already on a break, so the dialogue can set its close button to
     * match after it is shown.
     */
    public void showBreakTimeDialogueFromNavigation(SwitchCompat switchCompat,DialogueBreakTimeFromNavigation.OnBreakTimeSubmit onBreakTimeSubmit,Boolean atOnBreak) {
        runOnUiThread(() -> {
            dialogueBreakTimeFromNavigation.setSwitchCompat(switchCompat);
            dialogueBreakTimeFromNavigation.setOnBreakTimeSubmit(onBreakTimeSubmit,atOnBreak);
            dialogueBreakTimeFromNavigation.setCancelable(false);
            dialogueBreakTimeFromNavigation.show();
            dialogueBreakTimeFromNavigation.setBreakTimeAtOnBreak(atOnBreak);
            dialogueBreakTimeFromNavigation.showHideClose();
            LmsApplication.getInstance().scaleDialogue(dialogueBreakTimeFromNavigation, act);

        });
    }

    /**
     * Finds every document in the active collection whose loadID equals this load's id and writes
     * navigationStatus false to it. A null load does nothing. A failed query or update is logged,
     * and an exception for one document does not stop the others.
     */
    public void updateNavigationStatus(SendSearchLoad load) {
        if (load != null) {
            System.out.println("ret navigationStatus loads 1 : " + load.getId());
            FirebaseFirestore.getInstance().collection(FireStore.ACTIVE_TABLE)
                    .whereEqualTo("loadID", load.getId())
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(Task<QuerySnapshot> task) {
                            if (!task.isSuccessful()) {
                                Timber.e(task.getException());
                                return;
                            }
                            for (DocumentSnapshot document : task.getResult()) {
                                try {
                                    Boolean navigationStatus = document.getBoolean("navigationStatus");
                                    System.out.println("ret navigationStatus loads 2 : " + navigationStatus);
                                    if (navigationStatus != null) {
                                        document.getReference().update("navigationStatus", false)
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(Task<Void> updateTask) {
                                                        if (!updateTask.isSuccessful()) {
                                                            Timber.e(updateTask.getException());
                                                        }
                                                    }
                                                });
                                    } else {
                                        document.getReference().update("navigationStatus", false)
                                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                    @Override
                                                    public void onComplete(Task<Void> updateTask) {
                                                        if (!updateTask.isSuccessful()) {
                                                            Timber.e(updateTask.getException());
                                                        }
                                                    }
                                                });
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    });
        }
    }

    //firebase

    ScheduledExecutorService scheduler;
    /**
     * Registration kept so onDestroy can stop Firestore calling back into this activity.
     */
    ListenerRegistration tokenListenerRegistration;
    /**
     * Counts refreshes for the log line only.
     */
    int counter = 0;

    /**
     * Runs presenter.updateToken(null) on one background thread at 5, 15, 25 minutes and so on
     * after start, so the presenter is called off the UI thread. A run that throws stops later
     * runs, as scheduleAtFixedRate does.
     */
    protected void startTokenRefresher() {
        Timber.d("ret startTokenRefresher 1 : ");
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        presenter.updateToken(null);
                        counter++;
                        Timber.d("ret startTokenRefresher 2 : "+counter);

                    }
                }, 5, 10, TimeUnit.MINUTES);
    };

    /**
     * The scheduler, Firestore listener and chat helper are stopped before super.onDestroy, so
     * none of them calls back into a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        if (tokenListenerRegistration != null) {
            tokenListenerRegistration.remove();
        }
        if (chatHelper != null) {
            chatHelper.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Click on the expire area asks the presenter to expire the token and shows a toast when it
     * confirms.
     */
    @OnClick(R.id.ll_expire)
    protected void expireNow() {
        Runnable onExpired = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(HomeActivity.this, "Success Expiration", Toast.LENGTH_SHORT).show();
            }
        };
        presenter.expireToken(onExpired);
    }

    //region showVideos
    Intent youtubeIntent;
    /**
     * Tutorial link found in showVideoStep2Dialogue; empty until a matching role is found.
     */
    String videoLink ="";
    /**
     * When the stored login has showTut set, the ask-again preference is set to "1" and step one
     * is shown. Ok opens step two, and skip dismisses. Any exception, such as a missing login
     * model or a null showTut, logs the user out.
     */
    public void showVideoStep1Dialogue() {
        Timber.d("ret video : showVideoStep1Dialogue : "+presenter.getLocalPrefernces().getAskAgainSED());
        try {
            if(getUserLogin().getShowTut()) {
                presenter.getLocalPrefernces().setAskAgainSED("1");
                runnableOk = new Runnable() {
                    @Override
                    public void run() {
                        showVideoNow = true;
                        showVideoStep2Dialogue();
                    }
                };

                runnableSkip = new Runnable() {
                    @Override
                    public void run() {
                        showVideoNow = false;
                        dialogueVideoStep1.dismiss();
                    }
                };
                if (presenter.getLocalPrefernces().getAskAgainSED().equals("1")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (dialogueVideoStep1.getCreated()) {

                                dialogueVideoStep1.setParameters(runnableOk, runnableSkip, true, act);
                                dialogueVideoStep1.show();

                            } else {
                                dialogueVideoStep1.setParameters(runnableOk, runnableSkip, true, act);

                                dialogueVideoStep1.show();
                                LmsApplication.getInstance().scaleDialogue(dialogueVideoStep1, act);

                            }
                        }
                    });
                } else {
                    presenter.getLocalPrefernces().setAskAgainSED("0");
                }
            } }
        catch (Exception e) {
            logOutWithoutExpiration();
        }
    }

    /**
     * Request body reused by askAgain; rebuilt on each call.
     */
    GetShowTurotial getShowTurotial ;

    /**
     * Sends the show-tutorial choice to the server with the bearer header and the user id. On
     * success it writes the same value into the stored login and sets the ask-again preference to
     * "1" or "0". Errors and failures show the error dialogue, and an exception while building the
     * call logs the user out.
     */
    public void askAgain(Boolean showTut) {
        Timber.d("ret video : "+showTut);
        try {
            getShowTurotial = new GetShowTurotial();
            getShowTurotial.setShowTut(showTut);

            if (showTut) {
                showProgress();
                RetrofitSignletone retrofitSignletone = RetrofitSignletone.getInstance();
                AuthenticationApiService interfacesEndpoints = retrofitSignletone.getClient().create(AuthenticationApiService.class);
                Call<SuccessModel> call = interfacesEndpoints.showTutorial(getHeadersBearer(), getUserLogin().getId().toString(), getShowTurotial);
                call.enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        hideProgress();
                        if (response.isSuccessful()) {

                            userLogin = getUserLogin();
                            userLogin.setShowTut(true);
                            presenter.getLocalPrefernces().setLoginModel(new Gson().toJson(userLogin));
                            presenter.getLocalPrefernces().setAskAgainSED("1");
                            Toast.makeText(HomeActivity.this, getResources().getString(R.string.done), Toast.LENGTH_SHORT).show();
                        } else {
                            ShowErrorDialogue(getResources().getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();
                        ShowErrorDialogue(getResources().getString(R.string.error));
                    }
                });
            } else {
                showProgress();
                RetrofitSignletone retrofitSignletone = RetrofitSignletone.getInstance();
                AuthenticationApiService interfacesEndpoints = retrofitSignletone.getClient().create(AuthenticationApiService.class);
                Call<SuccessModel> call = interfacesEndpoints.showTutorial(getHeadersBearer(), getUserLogin().getId().toString(), getShowTurotial);
                call.enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            userLogin = getUserLogin();
                            userLogin.setShowTut(false);
                            presenter.getLocalPrefernces().setLoginModel(new Gson().toJson(userLogin));
                            presenter.getLocalPrefernces().setAskAgainSED("0");
                            Toast.makeText(HomeActivity.this, getResources().getString(R.string.done), Toast.LENGTH_SHORT).show();

                        } else {
                            ShowErrorDialogue(getResources().getString(R.string.error));
                        }
                    }


                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();

                        ShowErrorDialogue(getResources().getString(R.string.error));
                    }
                });
            }
        } catch (Exception e) {
            logOutWithoutExpiration();
        }
    }
    /**
     * Takes the tutorial link of the role with id 6 (the last one if several match) and passes the
     * part after the last slash as the video id. For example, "a/b/XYZ" gives "XYZ". With no
     * matching role, the link stays empty and so does the id.
     */
    public void showVideoStep2Dialogue() {
        Timber.d("ret video : showVideoStep2Dialogue : ");

        if (getLookups() != null) {
            for (int i = 0; i < getLookups().getRoles().size(); i++) {
                if (getUserLogin() != null && getLookups().getRoles().get(i).getId().intValue() == 6) {
                        videoLink = getLookups().getRoles().get(i).getTutLink();
                }
            }

            youtubeIntent = new Intent(this, YoutubeDialogActivity.class);
            youtubeIntent.putExtra("video_id", videoLink.substring( videoLink.lastIndexOf("/")+1));
            startActivity(youtubeIntent);
        }
    }
    //endregion

    //region LogoutFireStore

    protected void startTokenListener() {
        // Builds the another-login warning once, ahead of time, so the listener can show or
        // dismiss it at any moment; its only button logs out.
        builderLogin = new AlertDialog.Builder(this);
        builderLogin.setMessage(getResources().getString(R.string.another_user_logged_in))
                .setTitle(getResources().getString(R.string.app_name));

        builderLogin.setMessage(getResources().getString(R.string.another_user_logged_in))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.action_login), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        logOutWithoutExpiration();
                    }
                });
        alertLogin = builderLogin.create();
        alertLogin.setTitle(getResources().getString(R.string.app_name));

        // Later steps need the stored login's id, so this must run after a login model has been
        // saved.
        userLogin = getUserLogin();
        try {
            homeInstance = FirebaseFirestore.getInstance();
        }catch (Exception e) {

        }
        Timber.d("Ret userId : "+getUserLogin().getId());

        // Listens to the current-users documents whose id equals the user id as a Long; each
        // snapshot goes to onDocumentChangesEvent, and a listen error goes to onListenFailed.
        tokenListenerRegistration = homeInstance.collection(FireStore.USERS_CURRENT_TABLE)
                .whereEqualTo("id", Long.valueOf(getUserLogin().getId()))
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshot,
                                        @Nullable FirebaseFirestoreException e) {
                        if (e != null) {
                            Log.w(TAG, "Listen failed.", e);
                            onListenFailed();
                            return;
                        }
                        if (snapshot != null && snapshot.getDocuments() != null) {
                            Log.d(TAG, "Current data: " + snapshot.getDocumentChanges());
                            try {
                                onDocumentChangesEvent(snapshot.getDocumentChanges());
                            } catch (NoSuchPaddingException noSuchPaddingException) {
                                noSuchPaddingException.printStackTrace();
                            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                                noSuchAlgorithmException.printStackTrace();
                            }
                            onDocumentEvent(snapshot.getDocuments());
                        } else {
                            Log.d(TAG, "Current data: null");
                            onNull();
                        }


                    }
                });
    }
    @Override
    public void onListenFailed(){

    }
    /**
     * For each changed document whose id equals the user's, decrypts its "fillflix" field with
     * AESHelper and checks whether the result contains the stored token. If it does, the warning
     * is closed; if not, the warning is shown. A decryption failure is printed, and the check
     * still runs.
     */
    @Override
    public void onDocumentChangesEvent(List<DocumentChange> documentChanges) throws NoSuchPaddingException, NoSuchAlgorithmException {
        for (DocumentChange change : documentChanges) {
            if (change.getDocument().getLong("id").longValue() == getUserLogin().getId().intValue() && change.getDocument().getLong("id") != null) {

                String decString = "";
                try {
                    decString = AESHelper.decryptEasy(change.getDocument().get("fillflix").toString(), "AES_KEY_PLACEHOLDER");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.d("ret token now from local");
                Timber.d("ret token now from firebase");

                boolean isFound =  decString.contains(presenter.getLocalPrefernces().getAuthorizationToken());
                Timber.d("ret token now isFound1 : "+isFound);

                if (isFound == true) {
                    // Dismiss only if showing, so repeated matching snapshots do nothing.
                    if (alertLogin.isShowing()) {
                        alertLogin.dismiss();
                    }
                } else {
                    try {
                        // Any exception from show is swallowed, so a snapshot that arrives at a
                        // bad moment does not crash the listener.
                        alertLogin.show();
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    @Override
    public void onDocumentEvent(List<DocumentSnapshot> documents) {
    }

    @Override
    public void onNull() {

    }

    @Override
    public void onEvent(Map<String, Object> object) {

    }

    @Override
    public void onDocumentRead(Map<String, Object> object) {

    }



}
