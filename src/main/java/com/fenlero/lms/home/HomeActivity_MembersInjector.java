/*
 * Fills an existing HomeActivity with a presenter and 52 dialogue objects taken from Dagger
 * providers. The object is built once, through create or the constructor, and can then be applied
 * to any number of activity instances. injectMembers calls get on each provider exactly once per
 * call, in a fixed order: the presenter first, then the dialogues in constructor-parameter order.
 * It passes each value to one static setter that writes a single field. The setters keep no state
 * of their own, so each can also be called alone on an activity. Nothing here checks for null, and
 * a failure at any get leaves the fields before it written and the ones after it untouched.
 */
package com.fenlero.lms.home;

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
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a HomeActivity in place. The presenter goes through the base
 * activity's injector, and 52 dialogue fields are written directly. This class holds 53 providers,
 * one per field, and asks none of them for a value until injectMembers runs, so building this
 * object creates no presenter and no dialogue. Every field write below reaches into HomeActivity
 * directly, so those fields must stay visible from package com.fenlero.lms.home. Making one
 * private, or moving HomeActivity to another package, stops this class from compiling.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the presenter. It is the first provider asked in injectMembers, and its value goes to
   * BaseActivity_MembersInjector.injectPresenter instead of to a setter in this class, so how the
   * presenter is stored is decided there.
   */
  private final Provider<HomePresenter> presenterProvider;

  /**
   * Each dialogue provider is kept unchanged for the life of the injector. Injecting two
   * activities calls get on it twice. Whether both activities then share one dialogue or get
   * separate ones depends on the provider passed in, not on this class.
   */
  private final Provider<DialogueError> dialogueErrorProvider;

  private final Provider<DialogueErrorAddress> dialogueErrorAddressProvider;

  private final Provider<DialogueErrorRoute> dialogueErrorRouteProvider;

  private final Provider<DialogueSuccess> dialogueSuccessProvider;

  private final Provider<DialogueSuccessRoute> dialogueSuccessRouteProvider;

  private final Provider<DialogueCapacity> dialogueCapacityProvider;

  private final Provider<DialogueEndBidding> dialogueEndBiddingProvider;

  /**
   * The field and parameter names read dialogueReactiveBidding while the type is
   * DialogueReActivateBidding. The HomeActivity field it fills is also named
   * dialogueReactiveBidding, so a search by type name alone will not find the field.
   */
  private final Provider<DialogueReActivateBidding> dialogueReactiveBiddingProvider;

  /**
   * Same naming split as the field above: the type is DialogueReActivateBiddingFromDetails, and
   * the provider and activity field use dialogueReactiveBiddingFromDetails.
   */
  private final Provider<DialogueReActivateBiddingFromDetails> dialogueReactiveBiddingFromDetailsProvider;

  private final Provider<DialogueParking> dialogueParkingProvider;

  /**
   * DialogueAddParking is imported from the nested package
   * com.fenlero.lms.views.dialogues.dialogues, as are DialogueDelivery, DialogueRating,
   * DialogueRatingFromReviewsFragment, DialogueRatingFromPostedFragment and DialogueGalleryCamera.
   * Moving any of them means updating the imports here.
   */
  private final Provider<DialogueAddParking> dialogueAddParkingProvider;

  private final Provider<DialogueCancelShipment> dialogueCancelShipmentProvider;

  private final Provider<DialogueCancelShipmentFromHistory> dialogueCancelShipmentFromHistoryProvider;

  private final Provider<DialogueAddEmail> dialogueAddEmailProvider;

  private final Provider<DialogueAddEmailFromLoadDetails> dialogueAddEmailFromLoadDetailsProvider;

  private final Provider<DialogueCancelShipmentFromMyLoads> dialogueCancelShipmentFromMyLoadsProvider;

  private final Provider<DialogueCancelShipmentFromLoadDetails> dialogueCancelShipmentFromLoadDetailsProvider;

  private final Provider<DialogueCancelShipmentFromTracking> dialogueCancelShipmentFromTrackingProvider;

  private final Provider<DialogueRequestChangeLoads> dialogueRequestChangeLoadsProvider;

  private final Provider<DialogueRequestChangeFromDetailsLoads> dialogueRequestChangeFromDetailsLoadsProvider;

  private final Provider<DialogueCancelBid> dialogueCancelBidProvider;

  private final Provider<DialogueStartTrip> dialogueStartTripProvider;

  private final Provider<DialogueStartTrip2> dialogueStartTrip2Provider;

  private final Provider<DialogueConfirmAcceptOffer> dialogueConfirmAcceptOfferProvider;

  /**
   * The type name DialogueConsfirmAssignSavedLoad is used as it stands in the field, the setter
   * and the HomeActivity field. Keep all three in step if the type is ever renamed.
   */
  private final Provider<DialogueConsfirmAssignSavedLoad> dialogueConsfirmAssignSavedLoadProvider;

  private final Provider<DialogueAssignFromSavedLoads> dialogueAssignFromSavedLoadsProvider;

  private final Provider<DialogueLanguage> dialogueLanguageProvider;

  private final Provider<DialoguePlaceBid> dialoguePlaceBidProvider;

  private final Provider<DialogueDelete> dialogueDeleteProvider;

  /**
   * This provider holds DialoguePostFromLoadDetailsPending, but its name and the HomeActivity
   * field it fills drop the Pending suffix (dialoguePostFromLoadDetails). Look for it under that
   * shorter name.
   */
  private final Provider<DialoguePostFromLoadDetailsPending> dialoguePostFromLoadDetailsProvider;

  private final Provider<DialoguePostFromLoadsPending> dialoguePostFromLoadsPendingProvider;

  private final Provider<DialoguePostFromLoadsMyPost> dialoguePostFromLoadsMyPostProvider;

  private final Provider<DialoguePostFromAddLoad> dialoguePostFromAddLoadProvider;

  private final Provider<DialogueAddLoad> dialogueAddLoadProvider;

  private final Provider<DialogueRoutesTemplate> dialogueRoutesTemplateProvider;

  private final Provider<DialogueLoadsTemplate> dialogueLoadsTemplateProvider;

  private final Provider<DialogueAddTruck> dialogueAddTruckProvider;

  private final Provider<DialogueAssignPayAttention> dialogueAssignPayAttentionProvider;

  private final Provider<DialogueAssignInsideOutside> dialogueAssignInsideOutsideProvider;

  private final Provider<DialogueAssignInsideOutsideFromAddLoad> dialogueAssignInsideOutsideFromAddLoadProvider;

  private final Provider<DialogueAssignInsideOutsideFromLoadDetails> dialogueAssignInsideOutsideFromLoadDetailsProvider;

  /**
   * Comes from the nested dialogues package, like DialogueAddParking.
   */
  private final Provider<DialogueDelivery> dialogueDeliveryProvider;

  /**
   * This provider and the next two supply the three rating dialogues, all from the nested
   * dialogues package. Each has its own provider and its own HomeActivity field, so the activity
   * holds three separate rating references.
   */
  private final Provider<DialogueRating> dialogueRatingProvider;

  private final Provider<DialogueRatingFromReviewsFragment> dialogueRatingFromReviewsFragmentProvider;

  private final Provider<DialogueRatingFromPostedFragment> dialogueRatingFromPostedFragmentProvider;

  private final Provider<DialogueResendToExternalPartner> dialogueResendToExternalPartnerProvider;

  private final Provider<DialogueBreakTime> dialogueBreakTimeProvider;

  private final Provider<DialogueBreakTimeFromNavigation> dialogueBreakTimeFromNavigationProvider;

  private final Provider<DialogueParkingStatistics> dialogueParkingStatisticsProvider;

  private final Provider<DialogueVideoStep1> dialogueVideoStep1Provider;

  private final Provider<DialogueVideoStep2> dialogueVideoStep2Provider;

  /**
   * Last provider in the constructor and the last one asked in injectMembers. When its get runs,
   * the presenter and the other 51 dialogues have already been written.
   */
  private final Provider<DialogueGalleryCamera> dialogueGalleryCameraProvider;

  /**
   * Only copies references. No parameter is checked for null, so a null provider is accepted here
   * and shows up later as a NullPointerException at its get inside injectMembers. Each parameter
   * has a distinct Provider type argument, so passing two in the wrong order fails to compile
   * instead of crossing fields.
   */
  public HomeActivity_MembersInjector(
      Provider<HomePresenter> presenterProvider, 
      Provider<DialogueError> dialogueErrorProvider, 
      Provider<DialogueErrorAddress> dialogueErrorAddressProvider, 
      Provider<DialogueErrorRoute> dialogueErrorRouteProvider, 
      Provider<DialogueSuccess> dialogueSuccessProvider, 
      Provider<DialogueSuccessRoute> dialogueSuccessRouteProvider, 
      Provider<DialogueCapacity> dialogueCapacityProvider, 
      Provider<DialogueEndBidding> dialogueEndBiddingProvider, 
      Provider<DialogueReActivateBidding> dialogueReactiveBiddingProvider, 
      Provider<DialogueReActivateBiddingFromDetails> dialogueReactiveBiddingFromDetailsProvider, 
      Provider<DialogueParking> dialogueParkingProvider, 
      Provider<DialogueAddParking> dialogueAddParkingProvider, 
      Provider<DialogueCancelShipment> dialogueCancelShipmentProvider, 
      Provider<DialogueCancelShipmentFromHistory> dialogueCancelShipmentFromHistoryProvider, 
      Provider<DialogueAddEmail> dialogueAddEmailProvider, 
      Provider<DialogueAddEmailFromLoadDetails> dialogueAddEmailFromLoadDetailsProvider, 
      Provider<DialogueCancelShipmentFromMyLoads> dialogueCancelShipmentFromMyLoadsProvider, 
      Provider<DialogueCancelShipmentFromLoadDetails> dialogueCancelShipmentFromLoadDetailsProvider, 
      Provider<DialogueCancelShipmentFromTracking> dialogueCancelShipmentFromTrackingProvider, 
      Provider<DialogueRequestChangeLoads> dialogueRequestChangeLoadsProvider, 
      Provider<DialogueRequestChangeFromDetailsLoads> dialogueRequestChangeFromDetailsLoadsProvider, 
      Provider<DialogueCancelBid> dialogueCancelBidProvider, 
      Provider<DialogueStartTrip> dialogueStartTripProvider, 
      Provider<DialogueStartTrip2> dialogueStartTrip2Provider, 
      Provider<DialogueConfirmAcceptOffer> dialogueConfirmAcceptOfferProvider, 
      Provider<DialogueConsfirmAssignSavedLoad> dialogueConsfirmAssignSavedLoadProvider, 
      Provider<DialogueAssignFromSavedLoads> dialogueAssignFromSavedLoadsProvider, 
      Provider<DialogueLanguage> dialogueLanguageProvider, 
      Provider<DialoguePlaceBid> dialoguePlaceBidProvider, 
      Provider<DialogueDelete> dialogueDeleteProvider, 
      Provider<DialoguePostFromLoadDetailsPending> dialoguePostFromLoadDetailsProvider, 
      Provider<DialoguePostFromLoadsPending> dialoguePostFromLoadsPendingProvider, 
      Provider<DialoguePostFromLoadsMyPost> dialoguePostFromLoadsMyPostProvider, 
      Provider<DialoguePostFromAddLoad> dialoguePostFromAddLoadProvider, 
      Provider<DialogueAddLoad> dialogueAddLoadProvider, 
      Provider<DialogueRoutesTemplate> dialogueRoutesTemplateProvider, 
      Provider<DialogueLoadsTemplate> dialogueLoadsTemplateProvider, 
      Provider<DialogueAddTruck> dialogueAddTruckProvider, 
      Provider<DialogueAssignPayAttention> dialogueAssignPayAttentionProvider, 
      Provider<DialogueAssignInsideOutside> dialogueAssignInsideOutsideProvider, 
      Provider<DialogueAssignInsideOutsideFromAddLoad> dialogueAssignInsideOutsideFromAddLoadProvider, 
      Provider<DialogueAssignInsideOutsideFromLoadDetails> dialogueAssignInsideOutsideFromLoadDetailsProvider, 
      Provider<DialogueDelivery> dialogueDeliveryProvider, 
      Provider<DialogueRating> dialogueRatingProvider, 
      Provider<DialogueRatingFromReviewsFragment> dialogueRatingFromReviewsFragmentProvider, 
      Provider<DialogueRatingFromPostedFragment> dialogueRatingFromPostedFragmentProvider, 
      Provider<DialogueResendToExternalPartner> dialogueResendToExternalPartnerProvider, 
      Provider<DialogueBreakTime> dialogueBreakTimeProvider, 
      Provider<DialogueBreakTimeFromNavigation> dialogueBreakTimeFromNavigationProvider, 
      Provider<DialogueParkingStatistics> dialogueParkingStatisticsProvider, 
      Provider<DialogueVideoStep1> dialogueVideoStep1Provider, 
      Provider<DialogueVideoStep2> dialogueVideoStep2Provider, 
      Provider<DialogueGalleryCamera> dialogueGalleryCameraProvider) {  
    // The fields are final, so the provider set is fixed at construction. The same injector can be
    // applied to many activities without being rebuilt.
    this.presenterProvider = presenterProvider;
    this.dialogueErrorProvider = dialogueErrorProvider;
    this.dialogueErrorAddressProvider = dialogueErrorAddressProvider;
    this.dialogueErrorRouteProvider = dialogueErrorRouteProvider;
    this.dialogueSuccessProvider = dialogueSuccessProvider;
    this.dialogueSuccessRouteProvider = dialogueSuccessRouteProvider;
    this.dialogueCapacityProvider = dialogueCapacityProvider;
    this.dialogueEndBiddingProvider = dialogueEndBiddingProvider;
    this.dialogueReactiveBiddingProvider = dialogueReactiveBiddingProvider;
    this.dialogueReactiveBiddingFromDetailsProvider = dialogueReactiveBiddingFromDetailsProvider;
    this.dialogueParkingProvider = dialogueParkingProvider;
    this.dialogueAddParkingProvider = dialogueAddParkingProvider;
    this.dialogueCancelShipmentProvider = dialogueCancelShipmentProvider;
    this.dialogueCancelShipmentFromHistoryProvider = dialogueCancelShipmentFromHistoryProvider;
    this.dialogueAddEmailProvider = dialogueAddEmailProvider;
    this.dialogueAddEmailFromLoadDetailsProvider = dialogueAddEmailFromLoadDetailsProvider;
    this.dialogueCancelShipmentFromMyLoadsProvider = dialogueCancelShipmentFromMyLoadsProvider;
    this.dialogueCancelShipmentFromLoadDetailsProvider = dialogueCancelShipmentFromLoadDetailsProvider;
    this.dialogueCancelShipmentFromTrackingProvider = dialogueCancelShipmentFromTrackingProvider;
    this.dialogueRequestChangeLoadsProvider = dialogueRequestChangeLoadsProvider;
    this.dialogueRequestChangeFromDetailsLoadsProvider = dialogueRequestChangeFromDetailsLoadsProvider;
    this.dialogueCancelBidProvider = dialogueCancelBidProvider;
    this.dialogueStartTripProvider = dialogueStartTripProvider;
    this.dialogueStartTrip2Provider = dialogueStartTrip2Provider;
    this.dialogueConfirmAcceptOfferProvider = dialogueConfirmAcceptOfferProvider;
    this.dialogueConsfirmAssignSavedLoadProvider = dialogueConsfirmAssignSavedLoadProvider;
    this.dialogueAssignFromSavedLoadsProvider = dialogueAssignFromSavedLoadsProvider;
    this.dialogueLanguageProvider = dialogueLanguageProvider;
    this.dialoguePlaceBidProvider = dialoguePlaceBidProvider;
    this.dialogueDeleteProvider = dialogueDeleteProvider;
    this.dialoguePostFromLoadDetailsProvider = dialoguePostFromLoadDetailsProvider;
    this.dialoguePostFromLoadsPendingProvider = dialoguePostFromLoadsPendingProvider;
    this.dialoguePostFromLoadsMyPostProvider = dialoguePostFromLoadsMyPostProvider;
    this.dialoguePostFromAddLoadProvider = dialoguePostFromAddLoadProvider;
    this.dialogueAddLoadProvider = dialogueAddLoadProvider;
    this.dialogueRoutesTemplateProvider = dialogueRoutesTemplateProvider;
    this.dialogueLoadsTemplateProvider = dialogueLoadsTemplateProvider;
    this.dialogueAddTruckProvider = dialogueAddTruckProvider;
    this.dialogueAssignPayAttentionProvider = dialogueAssignPayAttentionProvider;
    this.dialogueAssignInsideOutsideProvider = dialogueAssignInsideOutsideProvider;
    this.dialogueAssignInsideOutsideFromAddLoadProvider = dialogueAssignInsideOutsideFromAddLoadProvider;
    this.dialogueAssignInsideOutsideFromLoadDetailsProvider = dialogueAssignInsideOutsideFromLoadDetailsProvider;
    this.dialogueDeliveryProvider = dialogueDeliveryProvider;
    this.dialogueRatingProvider = dialogueRatingProvider;
    this.dialogueRatingFromReviewsFragmentProvider = dialogueRatingFromReviewsFragmentProvider;
    this.dialogueRatingFromPostedFragmentProvider = dialogueRatingFromPostedFragmentProvider;
    this.dialogueResendToExternalPartnerProvider = dialogueResendToExternalPartnerProvider;
    this.dialogueBreakTimeProvider = dialogueBreakTimeProvider;
    this.dialogueBreakTimeFromNavigationProvider = dialogueBreakTimeFromNavigationProvider;
    this.dialogueParkingStatisticsProvider = dialogueParkingStatisticsProvider;
    this.dialogueVideoStep1Provider = dialogueVideoStep1Provider;
    this.dialogueVideoStep2Provider = dialogueVideoStep2Provider;
    // Assignment order has no effect on behaviour. Only the order of the get calls in
    // injectMembers decides which fields are filled first.
    this.dialogueGalleryCameraProvider = dialogueGalleryCameraProvider;
  }

  /**
   * Takes exactly the constructor's 53 parameters in the same order and returns the result typed
   * as MembersInjector<HomeActivity>. Callers that use this factory depend only on the interface,
   * not on this concrete class.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<HomePresenter> presenterProvider, 
      Provider<DialogueError> dialogueErrorProvider, 
      Provider<DialogueErrorAddress> dialogueErrorAddressProvider, 
      Provider<DialogueErrorRoute> dialogueErrorRouteProvider, 
      Provider<DialogueSuccess> dialogueSuccessProvider, 
      Provider<DialogueSuccessRoute> dialogueSuccessRouteProvider, 
      Provider<DialogueCapacity> dialogueCapacityProvider, 
      Provider<DialogueEndBidding> dialogueEndBiddingProvider, 
      Provider<DialogueReActivateBidding> dialogueReactiveBiddingProvider, 
      Provider<DialogueReActivateBiddingFromDetails> dialogueReactiveBiddingFromDetailsProvider, 
      Provider<DialogueParking> dialogueParkingProvider, 
      Provider<DialogueAddParking> dialogueAddParkingProvider, 
      Provider<DialogueCancelShipment> dialogueCancelShipmentProvider, 
      Provider<DialogueCancelShipmentFromHistory> dialogueCancelShipmentFromHistoryProvider, 
      Provider<DialogueAddEmail> dialogueAddEmailProvider, 
      Provider<DialogueAddEmailFromLoadDetails> dialogueAddEmailFromLoadDetailsProvider, 
      Provider<DialogueCancelShipmentFromMyLoads> dialogueCancelShipmentFromMyLoadsProvider, 
      Provider<DialogueCancelShipmentFromLoadDetails> dialogueCancelShipmentFromLoadDetailsProvider, 
      Provider<DialogueCancelShipmentFromTracking> dialogueCancelShipmentFromTrackingProvider, 
      Provider<DialogueRequestChangeLoads> dialogueRequestChangeLoadsProvider, 
      Provider<DialogueRequestChangeFromDetailsLoads> dialogueRequestChangeFromDetailsLoadsProvider, 
      Provider<DialogueCancelBid> dialogueCancelBidProvider, 
      Provider<DialogueStartTrip> dialogueStartTripProvider, 
      Provider<DialogueStartTrip2> dialogueStartTrip2Provider, 
      Provider<DialogueConfirmAcceptOffer> dialogueConfirmAcceptOfferProvider, 
      Provider<DialogueConsfirmAssignSavedLoad> dialogueConsfirmAssignSavedLoadProvider, 
      Provider<DialogueAssignFromSavedLoads> dialogueAssignFromSavedLoadsProvider, 
      Provider<DialogueLanguage> dialogueLanguageProvider, 
      Provider<DialoguePlaceBid> dialoguePlaceBidProvider, 
      Provider<DialogueDelete> dialogueDeleteProvider, 
      Provider<DialoguePostFromLoadDetailsPending> dialoguePostFromLoadDetailsProvider, 
      Provider<DialoguePostFromLoadsPending> dialoguePostFromLoadsPendingProvider, 
      Provider<DialoguePostFromLoadsMyPost> dialoguePostFromLoadsMyPostProvider, 
      Provider<DialoguePostFromAddLoad> dialoguePostFromAddLoadProvider, 
      Provider<DialogueAddLoad> dialogueAddLoadProvider, 
      Provider<DialogueRoutesTemplate> dialogueRoutesTemplateProvider, 
      Provider<DialogueLoadsTemplate> dialogueLoadsTemplateProvider, 
      Provider<DialogueAddTruck> dialogueAddTruckProvider, 
      Provider<DialogueAssignPayAttention> dialogueAssignPayAttentionProvider, 
      Provider<DialogueAssignInsideOutside> dialogueAssignInsideOutsideProvider, 
      Provider<DialogueAssignInsideOutsideFromAddLoad> dialogueAssignInsideOutsideFromAddLoadProvider, 
      Provider<DialogueAssignInsideOutsideFromLoadDetails> dialogueAssignInsideOutsideFromLoadDetailsProvider, 
      Provider<DialogueDelivery> dialogueDeliveryProvider, 
      Provider<DialogueRating> dialogueRatingProvider, 
      Provider<DialogueRatingFromReviewsFragment> dialogueRatingFromReviewsFragmentProvider, 
      Provider<DialogueRatingFromPostedFragment> dialogueRatingFromPostedFragmentProvider, 
      Provider<DialogueResendToExternalPartner> dialogueResendToExternalPartnerProvider, 
      Provider<DialogueBreakTime> dialogueBreakTimeProvider, 
      Provider<DialogueBreakTimeFromNavigation> dialogueBreakTimeFromNavigationProvider, 
      Provider<DialogueParkingStatistics> dialogueParkingStatisticsProvider, 
      Provider<DialogueVideoStep1> dialogueVideoStep1Provider, 
      Provider<DialogueVideoStep2> dialogueVideoStep2Provider, 
      Provider<DialogueGalleryCamera> dialogueGalleryCameraProvider) {
    // Arguments are forwarded positionally. Adding a dialogue means touching six places in step:
    // this list, the create signature, the constructor signature, a field, a get call in
    // injectMembers, and a new static setter.
    return new HomeActivity_MembersInjector(presenterProvider, dialogueErrorProvider, dialogueErrorAddressProvider, dialogueErrorRouteProvider, dialogueSuccessProvider, dialogueSuccessRouteProvider, dialogueCapacityProvider, dialogueEndBiddingProvider, dialogueReactiveBiddingProvider, dialogueReactiveBiddingFromDetailsProvider, dialogueParkingProvider, dialogueAddParkingProvider, dialogueCancelShipmentProvider, dialogueCancelShipmentFromHistoryProvider, dialogueAddEmailProvider, dialogueAddEmailFromLoadDetailsProvider, dialogueCancelShipmentFromMyLoadsProvider, dialogueCancelShipmentFromLoadDetailsProvider, dialogueCancelShipmentFromTrackingProvider, dialogueRequestChangeLoadsProvider, dialogueRequestChangeFromDetailsLoadsProvider, dialogueCancelBidProvider, dialogueStartTripProvider, dialogueStartTrip2Provider, dialogueConfirmAcceptOfferProvider, dialogueConsfirmAssignSavedLoadProvider, dialogueAssignFromSavedLoadsProvider, dialogueLanguageProvider, dialoguePlaceBidProvider, dialogueDeleteProvider, dialoguePostFromLoadDetailsProvider, dialoguePostFromLoadsPendingProvider, dialoguePostFromLoadsMyPostProvider, dialoguePostFromAddLoadProvider, dialogueAddLoadProvider, dialogueRoutesTemplateProvider, dialogueLoadsTemplateProvider, dialogueAddTruckProvider, dialogueAssignPayAttentionProvider, dialogueAssignInsideOutsideProvider, dialogueAssignInsideOutsideFromAddLoadProvider, dialogueAssignInsideOutsideFromLoadDetailsProvider, dialogueDeliveryProvider, dialogueRatingProvider, dialogueRatingFromReviewsFragmentProvider, dialogueRatingFromPostedFragmentProvider, dialogueResendToExternalPartnerProvider, dialogueBreakTimeProvider, dialogueBreakTimeFromNavigationProvider, dialogueParkingStatisticsProvider, dialogueVideoStep1Provider, dialogueVideoStep2Provider, dialogueGalleryCameraProvider);
  }

  /**
   * Every field assignment happens inside this call, and each provider's get is called once.
   * Calling it again on the same activity asks every provider again and overwrites all 53
   * references with whatever they return the second time.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The presenter is resolved and handed over before any dialogue. If its provider throws, no
    // dialogue field on the activity is touched.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Dialogues follow in the order of the constructor parameters, starting with the error
    // dialogue. Each line calls get and passes the value straight into the matching static setter,
    // with no caching between lines.
    injectDialogueError(instance, dialogueErrorProvider.get());
    injectDialogueErrorAddress(instance, dialogueErrorAddressProvider.get());
    injectDialogueErrorRoute(instance, dialogueErrorRouteProvider.get());
    injectDialogueSuccess(instance, dialogueSuccessProvider.get());
    injectDialogueSuccessRoute(instance, dialogueSuccessRouteProvider.get());
    // Worked case: if dialogueCapacityProvider.get() throws, the exception leaves this method. The
    // presenter and the five dialogues before it (error, error address, error route, success,
    // success route) are already set, while dialogueCapacity and the 46 dialogues after it keep
    // their previous values.
    injectDialogueCapacity(instance, dialogueCapacityProvider.get());
    injectDialogueEndBidding(instance, dialogueEndBiddingProvider.get());
    // Calls the setter under its Reactive name with a DialogueReActivateBidding value; the type
    // and member names differ, as noted at the field.
    injectDialogueReactiveBidding(instance, dialogueReactiveBiddingProvider.get());
    injectDialogueReactiveBiddingFromDetails(instance, dialogueReactiveBiddingFromDetailsProvider.get());
    injectDialogueParking(instance, dialogueParkingProvider.get());
    injectDialogueAddParking(instance, dialogueAddParkingProvider.get());
    injectDialogueCancelShipment(instance, dialogueCancelShipmentProvider.get());
    injectDialogueCancelShipmentFromHistory(instance, dialogueCancelShipmentFromHistoryProvider.get());
    injectDialogueAddEmail(instance, dialogueAddEmailProvider.get());
    injectDialogueAddEmailFromLoadDetails(instance, dialogueAddEmailFromLoadDetailsProvider.get());
    injectDialogueCancelShipmentFromMyLoads(instance, dialogueCancelShipmentFromMyLoadsProvider.get());
    injectDialogueCancelShipmentFromLoadDetails(instance, dialogueCancelShipmentFromLoadDetailsProvider.get());
    injectDialogueCancelShipmentFromTracking(instance, dialogueCancelShipmentFromTrackingProvider.get());
    injectDialogueRequestChangeLoads(instance, dialogueRequestChangeLoadsProvider.get());
    injectDialogueRequestChangeFromDetailsLoads(instance, dialogueRequestChangeFromDetailsLoadsProvider.get());
    injectDialogueCancelBid(instance, dialogueCancelBidProvider.get());
    injectDialogueStartTrip(instance, dialogueStartTripProvider.get());
    injectDialogueStartTrip2(instance, dialogueStartTrip2Provider.get());
    injectDialogueConfirmAcceptOffer(instance, dialogueConfirmAcceptOfferProvider.get());
    injectDialogueConsfirmAssignSavedLoad(instance, dialogueConsfirmAssignSavedLoadProvider.get());
    injectDialogueAssignFromSavedLoads(instance, dialogueAssignFromSavedLoadsProvider.get());
    injectDialogueLanguage(instance, dialogueLanguageProvider.get());
    injectDialoguePlaceBid(instance, dialoguePlaceBidProvider.get());
    injectDialogueDelete(instance, dialogueDeleteProvider.get());
    // The value here is a DialoguePostFromLoadDetailsPending, written through a setter whose name
    // drops the Pending suffix.
    injectDialoguePostFromLoadDetails(instance, dialoguePostFromLoadDetailsProvider.get());
    injectDialoguePostFromLoadsPending(instance, dialoguePostFromLoadsPendingProvider.get());
    injectDialoguePostFromLoadsMyPost(instance, dialoguePostFromLoadsMyPostProvider.get());
    injectDialoguePostFromAddLoad(instance, dialoguePostFromAddLoadProvider.get());
    injectDialogueAddLoad(instance, dialogueAddLoadProvider.get());
    injectDialogueRoutesTemplate(instance, dialogueRoutesTemplateProvider.get());
    injectDialogueLoadsTemplate(instance, dialogueLoadsTemplateProvider.get());
    injectDialogueAddTruck(instance, dialogueAddTruckProvider.get());
    injectDialogueAssignPayAttention(instance, dialogueAssignPayAttentionProvider.get());
    injectDialogueAssignInsideOutside(instance, dialogueAssignInsideOutsideProvider.get());
    injectDialogueAssignInsideOutsideFromAddLoad(instance, dialogueAssignInsideOutsideFromAddLoadProvider.get());
    injectDialogueAssignInsideOutsideFromLoadDetails(instance, dialogueAssignInsideOutsideFromLoadDetailsProvider.get());
    injectDialogueDelivery(instance, dialogueDeliveryProvider.get());
    injectDialogueRating(instance, dialogueRatingProvider.get());
    injectDialogueRatingFromReviewsFragment(instance, dialogueRatingFromReviewsFragmentProvider.get());
    injectDialogueRatingFromPostedFragment(instance, dialogueRatingFromPostedFragmentProvider.get());
    injectDialogueResendToExternalPartner(instance, dialogueResendToExternalPartnerProvider.get());
    injectDialogueBreakTime(instance, dialogueBreakTimeProvider.get());
    injectDialogueBreakTimeFromNavigation(instance, dialogueBreakTimeFromNavigationProvider.get());
    injectDialogueParkingStatistics(instance, dialogueParkingStatisticsProvider.get());
    injectDialogueVideoStep1(instance, dialogueVideoStep1Provider.get());
    injectDialogueVideoStep2(instance, dialogueVideoStep2Provider.get());
    // Final step. Only once this returns is every injectable field on the activity filled from
    // this injector's providers.
    injectDialogueGalleryCamera(instance, dialogueGalleryCameraProvider.get());
  }

  /**
   * Writes one field and nothing else. Being public and static, it can set the error dialogue on
   * an activity without an injector instance. A null activity throws NullPointerException at the
   * write, and a null dialogue is stored as given.
   */
  public static void injectDialogueError(HomeActivity instance, DialogueError dialogueError) {
    instance.dialogueError = dialogueError;
  }

  /**
   * Same single-field write as the other setters, for the address-error dialogue. It is the second
   * dialogue set in injectMembers, right after the general error dialogue.
   */
  public static void injectDialogueErrorAddress(HomeActivity instance,
      DialogueErrorAddress dialogueErrorAddress) {
    instance.dialogueErrorAddress = dialogueErrorAddress;
  }

  /**
   * Sets the route-error dialogue. It is the last of the three error dialogues written before the
   * success dialogues in injectMembers.
   */
  public static void injectDialogueErrorRoute(HomeActivity instance,
      DialogueErrorRoute dialogueErrorRoute) {
    instance.dialogueErrorRoute = dialogueErrorRoute;
  }

  /**
   * Sets the success dialogue. Any value, null included, replaces whatever reference the activity
   * held before.
   */
  public static void injectDialogueSuccess(HomeActivity instance,
      DialogueSuccess dialogueSuccess) {
    instance.dialogueSuccess = dialogueSuccess;
  }

  /**
   * Sets the route-success dialogue, the fifth dialogue written and the last one before the
   * capacity dialogue in injectMembers.
   */
  public static void injectDialogueSuccessRoute(HomeActivity instance,
      DialogueSuccessRoute dialogueSuccessRoute) {
    instance.dialogueSuccessRoute = dialogueSuccessRoute;
  }

  /**
   * Sets the capacity dialogue. In injectMembers it is written only if all five earlier dialogue
   * providers returned without throwing.
   */
  public static void injectDialogueCapacity(HomeActivity instance,
      DialogueCapacity dialogueCapacity) {
    instance.dialogueCapacity = dialogueCapacity;
  }

  /**
   * Sets the end-bidding dialogue. Like every setter here, it returns nothing, so callers cannot
   * tell from the call whether a previous value was replaced.
   */
  public static void injectDialogueEndBidding(HomeActivity instance,
      DialogueEndBidding dialogueEndBidding) {
    instance.dialogueEndBidding = dialogueEndBidding;
  }

  /**
   * Parameter type DialogueReActivateBidding, field dialogueReactiveBidding. Renaming either side
   * means updating this assignment too.
   */
  public static void injectDialogueReactiveBidding(HomeActivity instance,
      DialogueReActivateBidding dialogueReactiveBidding) {
    instance.dialogueReactiveBidding = dialogueReactiveBidding;
  }

  /**
   * Writes dialogueReactiveBiddingFromDetails from a DialogueReActivateBiddingFromDetails value;
   * the same naming split as the setter above applies.
   */
  public static void injectDialogueReactiveBiddingFromDetails(HomeActivity instance,
      DialogueReActivateBiddingFromDetails dialogueReactiveBiddingFromDetails) {
    instance.dialogueReactiveBiddingFromDetails = dialogueReactiveBiddingFromDetails;
  }

  /**
   * Sets the parking dialogue. It is separate from the add-parking and parking-statistics fields,
   * and each is written by its own setter.
   */
  public static void injectDialogueParking(HomeActivity instance,
      DialogueParking dialogueParking) {
    instance.dialogueParking = dialogueParking;
  }

  /**
   * Takes a DialogueAddParking from the nested dialogues package. Only that import, not this body,
   * changes if the class moves.
   */
  public static void injectDialogueAddParking(HomeActivity instance,
      DialogueAddParking dialogueAddParking) {
    instance.dialogueAddParking = dialogueAddParking;
  }

  /**
   * Sets the general cancel-shipment dialogue. Four more cancel-shipment variants each get their
   * own field and setter further down.
   */
  public static void injectDialogueCancelShipment(HomeActivity instance,
      DialogueCancelShipment dialogueCancelShipment) {
    instance.dialogueCancelShipment = dialogueCancelShipment;
  }

  /**
   * Sets the history variant of the cancel-shipment dialogue. It is written independently of the
   * general one, so the two fields can hold different objects.
   */
  public static void injectDialogueCancelShipmentFromHistory(HomeActivity instance,
      DialogueCancelShipmentFromHistory dialogueCancelShipmentFromHistory) {
    instance.dialogueCancelShipmentFromHistory = dialogueCancelShipmentFromHistory;
  }

  /**
   * Sets the add-email dialogue, one of two email dialogue fields on the activity.
   */
  public static void injectDialogueAddEmail(HomeActivity instance,
      DialogueAddEmail dialogueAddEmail) {
    instance.dialogueAddEmail = dialogueAddEmail;
  }

  /**
   * Sets the load-details variant of the add-email dialogue, written right after the plain
   * add-email dialogue in injectMembers.
   */
  public static void injectDialogueAddEmailFromLoadDetails(HomeActivity instance,
      DialogueAddEmailFromLoadDetails dialogueAddEmailFromLoadDetails) {
    instance.dialogueAddEmailFromLoadDetails = dialogueAddEmailFromLoadDetails;
  }

  /**
   * Sets the my-loads cancel-shipment variant. In injectMembers it comes after the email
   * dialogues, not next to the other cancel-shipment setters, because calls follow parameter
   * order.
   */
  public static void injectDialogueCancelShipmentFromMyLoads(HomeActivity instance,
      DialogueCancelShipmentFromMyLoads dialogueCancelShipmentFromMyLoads) {
    instance.dialogueCancelShipmentFromMyLoads = dialogueCancelShipmentFromMyLoads;
  }

  /**
   * Sets the load-details cancel-shipment variant, another field independent of the other
   * cancel-shipment ones.
   */
  public static void injectDialogueCancelShipmentFromLoadDetails(HomeActivity instance,
      DialogueCancelShipmentFromLoadDetails dialogueCancelShipmentFromLoadDetails) {
    instance.dialogueCancelShipmentFromLoadDetails = dialogueCancelShipmentFromLoadDetails;
  }

  /**
   * Sets the tracking cancel-shipment variant, the last of the five cancel-shipment fields to be
   * written.
   */
  public static void injectDialogueCancelShipmentFromTracking(HomeActivity instance,
      DialogueCancelShipmentFromTracking dialogueCancelShipmentFromTracking) {
    instance.dialogueCancelShipmentFromTracking = dialogueCancelShipmentFromTracking;
  }

  /**
   * Sets the request-change dialogue for loads. The details variant is written by the next setter.
   */
  public static void injectDialogueRequestChangeLoads(HomeActivity instance,
      DialogueRequestChangeLoads dialogueRequestChangeLoads) {
    instance.dialogueRequestChangeLoads = dialogueRequestChangeLoads;
  }

  /**
   * Sets the details variant of the request-change dialogue. Note the word order in its type name,
   * DialogueRequestChangeFromDetailsLoads, when searching.
   */
  public static void injectDialogueRequestChangeFromDetailsLoads(HomeActivity instance,
      DialogueRequestChangeFromDetailsLoads dialogueRequestChangeFromDetailsLoads) {
    instance.dialogueRequestChangeFromDetailsLoads = dialogueRequestChangeFromDetailsLoads;
  }

  /**
   * Sets the cancel-bid dialogue, separate from the end-bidding and re-activate dialogues set
   * earlier.
   */
  public static void injectDialogueCancelBid(HomeActivity instance,
      DialogueCancelBid dialogueCancelBid) {
    instance.dialogueCancelBid = dialogueCancelBid;
  }

  /**
   * Sets the first start-trip dialogue. DialogueStartTrip and DialogueStartTrip2 are distinct
   * types with separate fields.
   */
  public static void injectDialogueStartTrip(HomeActivity instance,
      DialogueStartTrip dialogueStartTrip) {
    instance.dialogueStartTrip = dialogueStartTrip;
  }

  /**
   * Sets the DialogueStartTrip2 field, written immediately after the DialogueStartTrip one.
   */
  public static void injectDialogueStartTrip2(HomeActivity instance,
      DialogueStartTrip2 dialogueStartTrip2) {
    instance.dialogueStartTrip2 = dialogueStartTrip2;
  }

  /**
   * Sets the confirm-accept-offer dialogue. A null value is stored without any check.
   */
  public static void injectDialogueConfirmAcceptOffer(HomeActivity instance,
      DialogueConfirmAcceptOffer dialogueConfirmAcceptOffer) {
    instance.dialogueConfirmAcceptOffer = dialogueConfirmAcceptOffer;
  }

  /**
   * Writes dialogueConsfirmAssignSavedLoad, using the type and field names as they stand.
   */
  public static void injectDialogueConsfirmAssignSavedLoad(HomeActivity instance,
      DialogueConsfirmAssignSavedLoad dialogueConsfirmAssignSavedLoad) {
    instance.dialogueConsfirmAssignSavedLoad = dialogueConsfirmAssignSavedLoad;
  }

  /**
   * Sets the assign-from-saved-loads dialogue, written right after the confirm dialogue above in
   * injectMembers.
   */
  public static void injectDialogueAssignFromSavedLoads(HomeActivity instance,
      DialogueAssignFromSavedLoads dialogueAssignFromSavedLoads) {
    instance.dialogueAssignFromSavedLoads = dialogueAssignFromSavedLoads;
  }

  /**
   * Sets the language dialogue. Like the others, it writes only the field and does not call
   * anything on the dialogue.
   */
  public static void injectDialogueLanguage(HomeActivity instance,
      DialogueLanguage dialogueLanguage) {
    instance.dialogueLanguage = dialogueLanguage;
  }

  /**
   * Sets the place-bid dialogue.
   */
  public static void injectDialoguePlaceBid(HomeActivity instance,
      DialoguePlaceBid dialoguePlaceBid) {
    instance.dialoguePlaceBid = dialoguePlaceBid;
  }

  /**
   * Sets the delete dialogue. Any earlier reference on the activity is replaced, not merged.
   */
  public static void injectDialogueDelete(HomeActivity instance,
      DialogueDelete dialogueDelete) {
    instance.dialogueDelete = dialogueDelete;
  }

  /**
   * The parameter is a DialoguePostFromLoadDetailsPending, but the setter and field names end at
   * LoadDetails. Match on the type when tracing where this dialogue comes from.
   */
  public static void injectDialoguePostFromLoadDetails(HomeActivity instance,
      DialoguePostFromLoadDetailsPending dialoguePostFromLoadDetails) {
    instance.dialoguePostFromLoadDetails = dialoguePostFromLoadDetails;
  }

  /**
   * Sets the pending-loads post dialogue, one of four post dialogue fields written back to back in
   * injectMembers.
   */
  public static void injectDialoguePostFromLoadsPending(HomeActivity instance,
      DialoguePostFromLoadsPending dialoguePostFromLoadsPending) {
    instance.dialoguePostFromLoadsPending = dialoguePostFromLoadsPending;
  }

  /**
   * Sets the my-post variant of the post dialogue.
   */
  public static void injectDialoguePostFromLoadsMyPost(HomeActivity instance,
      DialoguePostFromLoadsMyPost dialoguePostFromLoadsMyPost) {
    instance.dialoguePostFromLoadsMyPost = dialoguePostFromLoadsMyPost;
  }

  /**
   * Sets the add-load variant of the post dialogue, the last of the four post fields.
   */
  public static void injectDialoguePostFromAddLoad(HomeActivity instance,
      DialoguePostFromAddLoad dialoguePostFromAddLoad) {
    instance.dialoguePostFromAddLoad = dialoguePostFromAddLoad;
  }

  /**
   * Sets the add-load dialogue. It is a different type from the add-load post dialogue set just
   * before it.
   */
  public static void injectDialogueAddLoad(HomeActivity instance,
      DialogueAddLoad dialogueAddLoad) {
    instance.dialogueAddLoad = dialogueAddLoad;
  }

  /**
   * Sets the routes-template dialogue.
   */
  public static void injectDialogueRoutesTemplate(HomeActivity instance,
      DialogueRoutesTemplate dialogueRoutesTemplate) {
    instance.dialogueRoutesTemplate = dialogueRoutesTemplate;
  }

  /**
   * Sets the loads-template dialogue, written right after the routes-template one.
   */
  public static void injectDialogueLoadsTemplate(HomeActivity instance,
      DialogueLoadsTemplate dialogueLoadsTemplate) {
    instance.dialogueLoadsTemplate = dialogueLoadsTemplate;
  }

  /**
   * Sets the add-truck dialogue.
   */
  public static void injectDialogueAddTruck(HomeActivity instance,
      DialogueAddTruck dialogueAddTruck) {
    instance.dialogueAddTruck = dialogueAddTruck;
  }

  /**
   * Sets the pay-attention assign dialogue, written before the three inside/outside assign
   * variants.
   */
  public static void injectDialogueAssignPayAttention(HomeActivity instance,
      DialogueAssignPayAttention dialogueAssignPayAttention) {
    instance.dialogueAssignPayAttention = dialogueAssignPayAttention;
  }

  /**
   * Sets the base inside/outside assign dialogue. Its add-load and load-details variants are
   * separate types and fields.
   */
  public static void injectDialogueAssignInsideOutside(HomeActivity instance,
      DialogueAssignInsideOutside dialogueAssignInsideOutside) {
    instance.dialogueAssignInsideOutside = dialogueAssignInsideOutside;
  }

  /**
   * Sets the add-load variant of the inside/outside assign dialogue.
   */
  public static void injectDialogueAssignInsideOutsideFromAddLoad(HomeActivity instance,
      DialogueAssignInsideOutsideFromAddLoad dialogueAssignInsideOutsideFromAddLoad) {
    instance.dialogueAssignInsideOutsideFromAddLoad = dialogueAssignInsideOutsideFromAddLoad;
  }

  /**
   * Sets the load-details variant of the inside/outside assign dialogue.
   */
  public static void injectDialogueAssignInsideOutsideFromLoadDetails(HomeActivity instance,
      DialogueAssignInsideOutsideFromLoadDetails dialogueAssignInsideOutsideFromLoadDetails) {
    instance.dialogueAssignInsideOutsideFromLoadDetails = dialogueAssignInsideOutsideFromLoadDetails;
  }

  /**
   * Takes a DialogueDelivery from the nested dialogues package and writes it as given.
   */
  public static void injectDialogueDelivery(HomeActivity instance,
      DialogueDelivery dialogueDelivery) {
    instance.dialogueDelivery = dialogueDelivery;
  }

  /**
   * Sets the base rating dialogue. The reviews and posted variants that follow write different
   * fields, so filling one leaves the others unchanged.
   */
  public static void injectDialogueRating(HomeActivity instance,
      DialogueRating dialogueRating) {
    instance.dialogueRating = dialogueRating;
  }

  /**
   * Sets the reviews-fragment rating variant.
   */
  public static void injectDialogueRatingFromReviewsFragment(HomeActivity instance,
      DialogueRatingFromReviewsFragment dialogueRatingFromReviewsFragment) {
    instance.dialogueRatingFromReviewsFragment = dialogueRatingFromReviewsFragment;
  }

  /**
   * Sets the posted-fragment rating variant, the last of the three rating fields.
   */
  public static void injectDialogueRatingFromPostedFragment(HomeActivity instance,
      DialogueRatingFromPostedFragment dialogueRatingFromPostedFragment) {
    instance.dialogueRatingFromPostedFragment = dialogueRatingFromPostedFragment;
  }

  /**
   * Sets the resend-to-external-partner dialogue.
   */
  public static void injectDialogueResendToExternalPartner(HomeActivity instance,
      DialogueResendToExternalPartner dialogueResendToExternalPartner) {
    instance.dialogueResendToExternalPartner = dialogueResendToExternalPartner;
  }

  /**
   * Sets the break-time dialogue. The navigation variant has its own type and field.
   */
  public static void injectDialogueBreakTime(HomeActivity instance,
      DialogueBreakTime dialogueBreakTime) {
    instance.dialogueBreakTime = dialogueBreakTime;
  }

  /**
   * Sets the navigation variant of the break-time dialogue, written right after the base one.
   */
  public static void injectDialogueBreakTimeFromNavigation(HomeActivity instance,
      DialogueBreakTimeFromNavigation dialogueBreakTimeFromNavigation) {
    instance.dialogueBreakTimeFromNavigation = dialogueBreakTimeFromNavigation;
  }

  /**
   * Sets the parking-statistics dialogue, independent of the parking and add-parking fields.
   */
  public static void injectDialogueParkingStatistics(HomeActivity instance,
      DialogueParkingStatistics dialogueParkingStatistics) {
    instance.dialogueParkingStatistics = dialogueParkingStatistics;
  }

  /**
   * Sets the first video-step dialogue. DialogueVideoStep1 and DialogueVideoStep2 are separate
   * types with separate fields.
   */
  public static void injectDialogueVideoStep1(HomeActivity instance,
      DialogueVideoStep1 dialogueVideoStep1) {
    instance.dialogueVideoStep1 = dialogueVideoStep1;
  }

  /**
   * Sets the second video-step dialogue, written right after the first in injectMembers.
   */
  public static void injectDialogueVideoStep2(HomeActivity instance,
      DialogueVideoStep2 dialogueVideoStep2) {
    instance.dialogueVideoStep2 = dialogueVideoStep2;
  }

  /**
   * Sets the gallery-camera dialogue from the nested dialogues package. It is the last setter
   * called by injectMembers, so it runs only if every earlier provider succeeded.
   */
  public static void injectDialogueGalleryCamera(HomeActivity instance,
      DialogueGalleryCamera dialogueGalleryCamera) {
    instance.dialogueGalleryCamera = dialogueGalleryCamera;
  }
}
