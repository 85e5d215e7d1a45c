/*
 * Builds the object graph for the home screen and installs it into a HomeActivity. Networking and
 * preference objects come from a parent LmsComponent. The freight and lookup API services,
 * repositories, use case and HomePresenter are created from HomeModule provider factories in a
 * fixed chain. Each dialogue and adapter is constructed directly with the context HomeModule
 * provides. Callers must give the Builder both a HomeModule and an LmsComponent before build(),
 * then call inject(HomeActivity), which sets the presenter and then every dialogue field. This
 * component stores no built objects, so each inject call asks the module and parent for a fresh
 * set.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.fenlero.lms.views.adapters.LocalizationAdapter;
import com.fenlero.lms.views.adapters.TemplatesLoadsAddLoadAdapter;
import com.fenlero.lms.views.adapters.TemplatesRoutesAddLoadAdapter;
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
import com.fenlero.lms.views.dialogues.DialogueLanguage_Factory;
import com.fenlero.lms.views.dialogues.DialogueLanguage_MembersInjector;
import com.fenlero.lms.views.dialogues.DialogueLoadsTemplate;
import com.fenlero.lms.views.dialogues.DialogueLoadsTemplate_Factory;
import com.fenlero.lms.views.dialogues.DialogueLoadsTemplate_MembersInjector;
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
import com.fenlero.lms.views.dialogues.DialogueRoutesTemplate_Factory;
import com.fenlero.lms.views.dialogues.DialogueRoutesTemplate_MembersInjector;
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

import dagger.internal.Preconditions;

/**
 * Implements HomeComponent by turning its two inputs into objects on demand. Its only state is the
 * module and the parent component; every private factory method below rebuilds its result on each
 * call.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private final DaggerHomeComponent homeComponent = this;

  /**
   * Source of the Android context handed to every dialogue and adapter, and the receiver of every
   * HomeModule provider factory call. It is set once in the constructor and never replaced.
   */
  private final HomeModule homeModule;

  /**
   * Parent component that supplies the Retrofit instance and the local preference object. Neither
   * value is held here; each is requested again whenever a service, repository or presenter is
   * built.
   */
  private final LmsComponent lmsComponent;

  /**
   * Reached only from Builder.build(), which has already checked that both arguments were set, so
   * neither field can be null afterwards.
   */
  private DaggerHomeComponent(HomeModule homeModuleParam, LmsComponent lmsComponentParam) {
    this.homeModule = homeModuleParam;
    this.lmsComponent = lmsComponentParam;

  }

  /**
   * Entry point for callers: they get an empty Builder, supply both inputs, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the parent for Retrofit and has HomeModule turn it into the freight API service.
   * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a missing
   * Retrofit fails here rather than later inside the module.
   */
  private FreightsApiService freightsApiService() {
    return HomeModule_ProvideFreightApiServiceFactory.provideFreightApiService(homeModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * Builds a fresh freight API service first, then passes it with the parent's local preference
   * object to the module's repository provider. A single call therefore makes one provideRetrofit
   * request and one provideLocalPreference request.
   */
  private FreightRepository freightRepository() {
    return HomeModule_ProvideFreightRepositoryFactory.provideFreightRepository(homeModule, freightsApiService(), Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()));
  }

  /**
   * Same pattern as freightsApiService(): Retrofit is fetched from the parent again, null-checked,
   * and passed to the module's lookup service provider.
   */
  private LookupApiService lookupApiService() {
    return HomeModule_ProvideLookupApiServiceFactory.provideLookupApiService(homeModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideRetrofit()));
  }

  /**
   * The lookup repository needs only the lookup API service, not local preference, so it builds
   * that service and hands it to the module.
   */
  private LookupRepository lookupRepository() {
    return HomeModule_ProvideLookupRepositoryFactory.provideLookupRepository(homeModule, lookupApiService());
  }

  /**
   * Combines the two repository chains into the use case. Tracing one call: freightRepository()
   * and lookupRepository() each build their own API service, so Retrofit is requested from the
   * parent twice and local preference once.
   */
  private AddFreightByUserUseCase addFreightByUserUseCase() {
    return HomeModule_ProvideFreightUseCaseFactory.provideFreightUseCase(homeModule, freightRepository(), lookupRepository());
  }

  /**
   * Top of the presenter chain. Local preference is requested here and again inside
   * freightRepository(), so building one presenter makes two provideLocalPreference calls and two
   * provideRetrofit calls on the parent.
   */
  private HomePresenter homePresenter() {
    return HomeModule_ProvideHomePresenterFactory.provideHomePresenter(homeModule, Preconditions.checkNotNullFromComponent(lmsComponent.provideLocalPreference()), addFreightByUserUseCase());
  }

  /**
   * Pattern shared by the plain dialogue methods below: the module supplies a context and the
   * dialogue is created with new. Two calls always yield two distinct dialogue objects.
   */
  private DialogueError dialogueError() {
    return new DialogueError(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueErrorAddress dialogueErrorAddress() {
    return new DialogueErrorAddress(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueErrorRoute dialogueErrorRoute() {
    return new DialogueErrorRoute(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueSuccess dialogueSuccess() {
    return new DialogueSuccess(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueSuccessRoute dialogueSuccessRoute() {
    return new DialogueSuccessRoute(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCapacity dialogueCapacity() {
    return new DialogueCapacity(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueEndBidding dialogueEndBidding() {
    return new DialogueEndBidding(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueReActivateBidding dialogueReActivateBidding() {
    return new DialogueReActivateBidding(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueReActivateBiddingFromDetails dialogueReActivateBiddingFromDetails() {
    return new DialogueReActivateBiddingFromDetails(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueParking dialogueParking() {
    return new DialogueParking(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Lives in the nested dialogues package but is built exactly like the others: only the context
   * goes in, with no field injection afterwards.
   */
  private DialogueAddParking dialogueAddParking() {
    return new DialogueAddParking(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelShipment dialogueCancelShipment() {
    return new DialogueCancelShipment(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelShipmentFromHistory dialogueCancelShipmentFromHistory() {
    return new DialogueCancelShipmentFromHistory(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAddEmail dialogueAddEmail() {
    return new DialogueAddEmail(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAddEmailFromLoadDetails dialogueAddEmailFromLoadDetails() {
    return new DialogueAddEmailFromLoadDetails(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelShipmentFromMyLoads dialogueCancelShipmentFromMyLoads() {
    return new DialogueCancelShipmentFromMyLoads(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelShipmentFromLoadDetails dialogueCancelShipmentFromLoadDetails() {
    return new DialogueCancelShipmentFromLoadDetails(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelShipmentFromTracking dialogueCancelShipmentFromTracking() {
    return new DialogueCancelShipmentFromTracking(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueRequestChangeLoads dialogueRequestChangeLoads() {
    return new DialogueRequestChangeLoads(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueRequestChangeFromDetailsLoads dialogueRequestChangeFromDetailsLoads() {
    return new DialogueRequestChangeFromDetailsLoads(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueCancelBid dialogueCancelBid() {
    return new DialogueCancelBid(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueStartTrip dialogueStartTrip() {
    return new DialogueStartTrip(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueStartTrip2 dialogueStartTrip2() {
    return new DialogueStartTrip2(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueConfirmAcceptOffer dialogueConfirmAcceptOffer() {
    return new DialogueConfirmAcceptOffer(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * The method keeps the type's spelling, so a search for the corrected spelling will not find it.
   */
  private DialogueConsfirmAssignSavedLoad dialogueConsfirmAssignSavedLoad() {
    return new DialogueConsfirmAssignSavedLoad(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAssignFromSavedLoads dialogueAssignFromSavedLoads() {
    return new DialogueAssignFromSavedLoads(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Its only caller in this class is injectDialogueLanguage, which sets it into the language
   * dialogue after construction.
   */
  private LocalizationAdapter localizationAdapter() {
    return new LocalizationAdapter(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Builds the dialogue in two steps: the factory creates it with the module's context, then
   * injectDialogueLanguage fills its adapter field. The dialogue and its adapter get the context
   * from separate provideContext calls.
   */
  private DialogueLanguage dialogueLanguage() {
    return injectDialogueLanguage(DialogueLanguage_Factory.newInstance(HomeModule_ProvideContextFactory.provideContext(homeModule)));
  }

  private DialoguePlaceBid dialoguePlaceBid() {
    return new DialoguePlaceBid(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueDelete dialogueDelete() {
    return new DialogueDelete(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Despite the Pending suffix in the type, injectHomeActivity sets this dialogue through the
   * setter named injectDialoguePostFromLoadDetails.
   */
  private DialoguePostFromLoadDetailsPending dialoguePostFromLoadDetailsPending(
      ) {
    return new DialoguePostFromLoadDetailsPending(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialoguePostFromLoadsPending dialoguePostFromLoadsPending() {
    return new DialoguePostFromLoadsPending(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialoguePostFromLoadsMyPost dialoguePostFromLoadsMyPost() {
    return new DialoguePostFromLoadsMyPost(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialoguePostFromAddLoad dialoguePostFromAddLoad() {
    return new DialoguePostFromAddLoad(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAddLoad dialogueAddLoad() {
    return new DialogueAddLoad(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Created only to be placed into the routes-template dialogue by injectDialogueRoutesTemplate;
   * HomeActivity does not receive it directly.
   */
  private TemplatesRoutesAddLoadAdapter templatesRoutesAddLoadAdapter() {
    return new TemplatesRoutesAddLoadAdapter(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Same two-step build as dialogueLanguage(): factory construction with the context, then the
   * routes adapter is injected into the new instance.
   */
  private DialogueRoutesTemplate dialogueRoutesTemplate() {
    return injectDialogueRoutesTemplate(DialogueRoutesTemplate_Factory.newInstance(HomeModule_ProvideContextFactory.provideContext(homeModule)));
  }

  /**
   * Counterpart of the routes adapter for the loads template; its only consumer here is
   * injectDialogueLoadsTemplate.
   */
  private TemplatesLoadsAddLoadAdapter templatesLoadsAddLoadAdapter() {
    return new TemplatesLoadsAddLoadAdapter(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Factory construction followed by field injection of a freshly built loads adapter, so each
   * loads-template dialogue owns its own adapter.
   */
  private DialogueLoadsTemplate dialogueLoadsTemplate() {
    return injectDialogueLoadsTemplate(DialogueLoadsTemplate_Factory.newInstance(HomeModule_ProvideContextFactory.provideContext(homeModule)));
  }

  private DialogueAddTruck dialogueAddTruck() {
    return new DialogueAddTruck(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAssignPayAttention dialogueAssignPayAttention() {
    return new DialogueAssignPayAttention(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAssignInsideOutside dialogueAssignInsideOutside() {
    return new DialogueAssignInsideOutside(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAssignInsideOutsideFromAddLoad dialogueAssignInsideOutsideFromAddLoad(
      ) {
    return new DialogueAssignInsideOutsideFromAddLoad(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueAssignInsideOutsideFromLoadDetails dialogueAssignInsideOutsideFromLoadDetails(
      ) {
    return new DialogueAssignInsideOutsideFromLoadDetails(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * DialogueDelivery and the rating dialogues below come from the nested dialogues package but
   * take the same single context argument.
   */
  private DialogueDelivery dialogueDelivery() {
    return new DialogueDelivery(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueRating dialogueRating() {
    return new DialogueRating(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueRatingFromReviewsFragment dialogueRatingFromReviewsFragment() {
    return new DialogueRatingFromReviewsFragment(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueRatingFromPostedFragment dialogueRatingFromPostedFragment() {
    return new DialogueRatingFromPostedFragment(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueResendToExternalPartner dialogueResendToExternalPartner() {
    return new DialogueResendToExternalPartner(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueBreakTime dialogueBreakTime() {
    return new DialogueBreakTime(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Separate type from DialogueBreakTime, built the same way; the activity receives both as
   * independent instances.
   */
  private DialogueBreakTimeFromNavigation dialogueBreakTimeFromNavigation(
      ) {
    return new DialogueBreakTimeFromNavigation(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueParkingStatistics dialogueParkingStatistics() {
    return new DialogueParkingStatistics(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueVideoStep1 dialogueVideoStep1() {
    return new DialogueVideoStep1(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  private DialogueVideoStep2 dialogueVideoStep2() {
    return new DialogueVideoStep2(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Last dialogue in the activity's injection list; like the rest, it needs nothing beyond the
   * module's context.
   */
  private DialogueGalleryCamera dialogueGalleryCamera() {
    return new DialogueGalleryCamera(HomeModule_ProvideContextFactory.provideContext(homeModule));
  }

  /**
   * Public entry required by HomeComponent. It forwards to injectHomeActivity and discards the
   * returned instance. The activity must be created before this call, and its fields are only set
   * once the call returns.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * Sets the language adapter on an already constructed dialogue and returns the same instance, so
   * dialogueLanguage() can wrap construction and injection in one expression.
   */
  private DialogueLanguage injectDialogueLanguage(DialogueLanguage instance) {
    DialogueLanguage_MembersInjector.injectLanguageAdapter(instance, localizationAdapter());
    return instance;
  }

  /**
   * Field injection step for the routes-template dialogue. The adapter is built here, right before
   * it is assigned.
   */
  private DialogueRoutesTemplate injectDialogueRoutesTemplate(DialogueRoutesTemplate instance) {
    DialogueRoutesTemplate_MembersInjector.injectTemplatesRoutesAddLoadAdapter(instance, templatesRoutesAddLoadAdapter());
    return instance;
  }

  /**
   * Field injection step for the loads-template dialogue, mirroring injectDialogueRoutesTemplate
   * with the loads adapter.
   */
  private DialogueLoadsTemplate injectDialogueLoadsTemplate(DialogueLoadsTemplate instance) {
    DialogueLoadsTemplate_MembersInjector.injectTemplatesLoadsAddLoadAdapter(instance, templatesLoadsAddLoadAdapter());
    return instance;
  }

  /**
   * Sets the presenter first, through the base activity's injector, then each dialogue field. Each
   * right-hand call builds a new object, so injecting the same activity twice replaces every field
   * with fresh instances and rebuilds the whole presenter chain.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The presenter field belongs to the activity's base class, so it is set through that class's
    // members injector rather than HomeActivity's.
    BaseActivity_MembersInjector.injectPresenter(instance, homePresenter());
    HomeActivity_MembersInjector.injectDialogueError(instance, dialogueError());
    HomeActivity_MembersInjector.injectDialogueErrorAddress(instance, dialogueErrorAddress());
    HomeActivity_MembersInjector.injectDialogueErrorRoute(instance, dialogueErrorRoute());
    HomeActivity_MembersInjector.injectDialogueSuccess(instance, dialogueSuccess());
    HomeActivity_MembersInjector.injectDialogueSuccessRoute(instance, dialogueSuccessRoute());
    HomeActivity_MembersInjector.injectDialogueCapacity(instance, dialogueCapacity());
    HomeActivity_MembersInjector.injectDialogueEndBidding(instance, dialogueEndBidding());
    // The setter name says Reactive while the value is the ReActivate dialogue. The pairing is by
    // position in this call, not by matching names.
    HomeActivity_MembersInjector.injectDialogueReactiveBidding(instance, dialogueReActivateBidding());
    // Same naming difference as the line above, for the variant opened from details.
    HomeActivity_MembersInjector.injectDialogueReactiveBiddingFromDetails(instance, dialogueReActivateBiddingFromDetails());
    HomeActivity_MembersInjector.injectDialogueParking(instance, dialogueParking());
    HomeActivity_MembersInjector.injectDialogueAddParking(instance, dialogueAddParking());
    HomeActivity_MembersInjector.injectDialogueCancelShipment(instance, dialogueCancelShipment());
    HomeActivity_MembersInjector.injectDialogueCancelShipmentFromHistory(instance, dialogueCancelShipmentFromHistory());
    HomeActivity_MembersInjector.injectDialogueAddEmail(instance, dialogueAddEmail());
    HomeActivity_MembersInjector.injectDialogueAddEmailFromLoadDetails(instance, dialogueAddEmailFromLoadDetails());
    HomeActivity_MembersInjector.injectDialogueCancelShipmentFromMyLoads(instance, dialogueCancelShipmentFromMyLoads());
    HomeActivity_MembersInjector.injectDialogueCancelShipmentFromLoadDetails(instance, dialogueCancelShipmentFromLoadDetails());
    HomeActivity_MembersInjector.injectDialogueCancelShipmentFromTracking(instance, dialogueCancelShipmentFromTracking());
    HomeActivity_MembersInjector.injectDialogueRequestChangeLoads(instance, dialogueRequestChangeLoads());
    HomeActivity_MembersInjector.injectDialogueRequestChangeFromDetailsLoads(instance, dialogueRequestChangeFromDetailsLoads());
    HomeActivity_MembersInjector.injectDialogueCancelBid(instance, dialogueCancelBid());
    HomeActivity_MembersInjector.injectDialogueStartTrip(instance, dialogueStartTrip());
    HomeActivity_MembersInjector.injectDialogueStartTrip2(instance, dialogueStartTrip2());
    HomeActivity_MembersInjector.injectDialogueConfirmAcceptOffer(instance, dialogueConfirmAcceptOffer());
    HomeActivity_MembersInjector.injectDialogueConsfirmAssignSavedLoad(instance, dialogueConsfirmAssignSavedLoad());
    HomeActivity_MembersInjector.injectDialogueAssignFromSavedLoads(instance, dialogueAssignFromSavedLoads());
    // Receives the two-step-built language dialogue, which already holds its localization adapter
    // at this point.
    HomeActivity_MembersInjector.injectDialogueLanguage(instance, dialogueLanguage());
    HomeActivity_MembersInjector.injectDialoguePlaceBid(instance, dialoguePlaceBid());
    HomeActivity_MembersInjector.injectDialogueDelete(instance, dialogueDelete());
    // Here the PostFromLoadDetailsPending dialogue is stored through the setter without the
    // Pending suffix.
    HomeActivity_MembersInjector.injectDialoguePostFromLoadDetails(instance, dialoguePostFromLoadDetailsPending());
    HomeActivity_MembersInjector.injectDialoguePostFromLoadsPending(instance, dialoguePostFromLoadsPending());
    HomeActivity_MembersInjector.injectDialoguePostFromLoadsMyPost(instance, dialoguePostFromLoadsMyPost());
    HomeActivity_MembersInjector.injectDialoguePostFromAddLoad(instance, dialoguePostFromAddLoad());
    HomeActivity_MembersInjector.injectDialogueAddLoad(instance, dialogueAddLoad());
    // Both template dialogues arrive here with their adapters already injected by their own
    // members injectors.
    HomeActivity_MembersInjector.injectDialogueRoutesTemplate(instance, dialogueRoutesTemplate());
    HomeActivity_MembersInjector.injectDialogueLoadsTemplate(instance, dialogueLoadsTemplate());
    HomeActivity_MembersInjector.injectDialogueAddTruck(instance, dialogueAddTruck());
    HomeActivity_MembersInjector.injectDialogueAssignPayAttention(instance, dialogueAssignPayAttention());
    HomeActivity_MembersInjector.injectDialogueAssignInsideOutside(instance, dialogueAssignInsideOutside());
    HomeActivity_MembersInjector.injectDialogueAssignInsideOutsideFromAddLoad(instance, dialogueAssignInsideOutsideFromAddLoad());
    HomeActivity_MembersInjector.injectDialogueAssignInsideOutsideFromLoadDetails(instance, dialogueAssignInsideOutsideFromLoadDetails());
    HomeActivity_MembersInjector.injectDialogueDelivery(instance, dialogueDelivery());
    HomeActivity_MembersInjector.injectDialogueRating(instance, dialogueRating());
    HomeActivity_MembersInjector.injectDialogueRatingFromReviewsFragment(instance, dialogueRatingFromReviewsFragment());
    HomeActivity_MembersInjector.injectDialogueRatingFromPostedFragment(instance, dialogueRatingFromPostedFragment());
    HomeActivity_MembersInjector.injectDialogueResendToExternalPartner(instance, dialogueResendToExternalPartner());
    HomeActivity_MembersInjector.injectDialogueBreakTime(instance, dialogueBreakTime());
    HomeActivity_MembersInjector.injectDialogueBreakTimeFromNavigation(instance, dialogueBreakTimeFromNavigation());
    HomeActivity_MembersInjector.injectDialogueParkingStatistics(instance, dialogueParkingStatistics());
    HomeActivity_MembersInjector.injectDialogueVideoStep1(instance, dialogueVideoStep1());
    HomeActivity_MembersInjector.injectDialogueVideoStep2(instance, dialogueVideoStep2());
    // Final field assignment; after this the method returns the same activity it was given.
    HomeActivity_MembersInjector.injectDialogueGalleryCamera(instance, dialogueGalleryCamera());
    return instance;
  }

  /**
   * Collects the two required inputs before a component can exist. It is reachable only through
   * builder(), and build() checks that both were given.
   */
  public static final class Builder {
    /**
     * Stays null until homeModule(...) is called; build() rejects it if still unset.
     */
    private HomeModule homeModule;

    private LmsComponent lmsComponent;

    private Builder() {
    }

    /**
     * Rejects a null module at once with NullPointerException through Preconditions.checkNotNull.
     * Calling it again replaces the earlier value, and it returns this for chaining.
     */
    public Builder homeModule(HomeModule homeModuleParam) {
      this.homeModule = Preconditions.checkNotNull(homeModuleParam);
      return this;
    }

    /**
     * Same contract as homeModule(...): a null parent throws immediately, a repeated call
     * overwrites, and the builder itself is returned.
     */
    public Builder lmsComponent(LmsComponent lmsComponentParam) {
      this.lmsComponent = Preconditions.checkNotNull(lmsComponentParam);
      return this;
    }

    /**
     * Checks both requirements before constructing anything, so a component never exists with a
     * missing module or parent. The returned object is typed as the HomeComponent interface.
     */
    public HomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException when homeModule(...) was never
      // called. The HomeModule class object is passed only so the message can name the missing
      // input.
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      // Same check for the parent component. Because the module is checked first, a builder
      // missing both inputs reports the module.
      Preconditions.checkBuilderRequirement(lmsComponent, LmsComponent.class);
      return new DaggerHomeComponent(homeModule, lmsComponent);
    }
  }
}
