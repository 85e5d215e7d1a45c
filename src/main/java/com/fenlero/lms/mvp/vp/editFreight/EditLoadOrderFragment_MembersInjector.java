/*
 * Hands an EditLoadOrderFragment its presenter and its fourteen... no, its thirteen dialogue
 * helpers, taking each object from its own Provider. The providers are fixed at construction,
 * through the constructor or the static create factory, and they stay the same for the injector's
 * lifetime. Each injectMembers call asks every provider once and writes the results into the
 * fragment's fields. The presenter goes through BaseFragment_MembersInjector, and each dialogue
 * goes through one of the static inject methods below. Those static methods can also be called on
 * their own to set a single field.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueTemplate;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can fill any number of fragment instances, because it keeps no per-fragment state
 * and reads only its final provider fields.
 */
public final class EditLoadOrderFragment_MembersInjector implements MembersInjector<EditLoadOrderFragment> {

    private final Provider<EditLoadOrderPresenter> presenterProvider;
    private final Provider<DialogueBrand> dialogueBrandProvider;
    private final Provider<DialogueModel> dialogueModelProvider;
    private final Provider<DialogueCountry> dialogueCountryProvider;
    private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;
    private final Provider<DialogueType> dialogueTypeProvider;
    private final Provider<DialogueFeature> dialogueFeatureProvider;
    private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;
    private final Provider<DialogueDrivers> dialogueDriversProvider;
    private final Provider<DialogueCity> dialogueCitiesProvider;
    private final Provider<DialogueTemplate> dialogueTemplateProvider;
    private final Provider<DialogueTruck> dialogueTruckProvider;
    /**
     * The pickup and destination map dialogues share the type DialogueMap, so only their field and
     * parameter position tells them apart.
     */
    private final Provider<DialogueMap> dialogueMapPickupProvider;
    private final Provider<DialogueMap> dialogueMapDestProvider;

    /**
     * All arguments have distinct types except the last two, so passing the pickup and destination
     * map providers in the wrong order still compiles but swaps the two map dialogues on the
     * fragment.
     */
    public EditLoadOrderFragment_MembersInjector(
            Provider<EditLoadOrderPresenter> presenterProvider,
            Provider<DialogueBrand> dialogueBrandProvider,
            Provider<DialogueModel> dialogueModelProvider,
            Provider<DialogueCountry> dialogueCountryProvider,
            Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
            Provider<DialogueType> dialogueTypeProvider,
            Provider<DialogueFeature> dialogueFeatureProvider,
            Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
            Provider<DialogueDrivers> dialogueDriversProvider,
            Provider<DialogueCity> dialogueCitiesProvider,
            Provider<DialogueTemplate> dialogueTemplateProvider,
            Provider<DialogueTruck> dialogueTruckProvider,
            Provider<DialogueMap> dialogueMapPickupProvider,
            Provider<DialogueMap> dialogueMapDestProvider) {
        this.presenterProvider = presenterProvider;
        this.dialogueBrandProvider = dialogueBrandProvider;
        this.dialogueModelProvider = dialogueModelProvider;
        this.dialogueCountryProvider = dialogueCountryProvider;
        this.dialogueLicenseCountryProvider = dialogueLicenseCountryProvider;
        this.dialogueTypeProvider = dialogueTypeProvider;
        this.dialogueFeatureProvider = dialogueFeatureProvider;
        this.dialogueEstimatedTimeProvider = dialogueEstimatedTimeProvider;
        this.dialogueDriversProvider = dialogueDriversProvider;
        this.dialogueCitiesProvider = dialogueCitiesProvider;
        this.dialogueTemplateProvider = dialogueTemplateProvider;
        this.dialogueTruckProvider = dialogueTruckProvider;
        this.dialogueMapPickupProvider = dialogueMapPickupProvider;
        this.dialogueMapDestProvider = dialogueMapDestProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns the result as
     * the MembersInjector interface type.
     */
    public static MembersInjector<EditLoadOrderFragment> create(
            Provider<EditLoadOrderPresenter> presenterProvider,
            Provider<DialogueBrand> dialogueBrandProvider,
            Provider<DialogueModel> dialogueModelProvider,
            Provider<DialogueCountry> dialogueCountryProvider,
            Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider,
            Provider<DialogueType> dialogueTypeProvider,
            Provider<DialogueFeature> dialogueFeatureProvider,
            Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider,
            Provider<DialogueDrivers> dialogueDriversProvider,
            Provider<DialogueCity> dialogueCitiesProvider,
            Provider<DialogueTemplate> dialogueTemplateProvider,
            Provider<DialogueTruck> dialogueTruckProvider,
            Provider<DialogueMap> dialogueMapPickupProvider,
            Provider<DialogueMap> dialogueMapDestProvider) {
        return new EditLoadOrderFragment_MembersInjector(
                presenterProvider,
                dialogueBrandProvider,
                dialogueModelProvider,
                dialogueCountryProvider,
                dialogueLicenseCountryProvider,
                dialogueTypeProvider,
                dialogueFeatureProvider,
                dialogueEstimatedTimeProvider,
                dialogueDriversProvider,
                dialogueCitiesProvider,
                dialogueTemplateProvider,
                dialogueTruckProvider,
                dialogueMapPickupProvider,
                dialogueMapDestProvider);
    }

    @Override
    public void injectMembers(EditLoadOrderFragment instance) {
        // The presenter field is set through the base fragment's injector, so this is the only
        // value here not assigned by a method of this class.
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        // Each dialogue is fetched from its provider and then handed straight to the matching
        // static setter. A provider that fails stops injection at that point, and the fields after
        // it stay unset.
        injectDialogueBrand(instance, dialogueBrandProvider.get());
        injectDialogueModel(instance, dialogueModelProvider.get());
        injectDialogueCountry(instance, dialogueCountryProvider.get());
        injectDialogueLicenseCountry(instance, dialogueLicenseCountryProvider.get());
        injectDialogueType(instance, dialogueTypeProvider.get());
        injectDialogueFeature(instance, dialogueFeatureProvider.get());
        injectDialogueEstimatedTime(instance, dialogueEstimatedTimeProvider.get());
        injectDialogueDrivers(instance, dialogueDriversProvider.get());
        injectDialogueCities(instance, dialogueCitiesProvider.get());
        injectDialogueTemplate(instance, dialogueTemplateProvider.get());
        injectDialogueTruck(instance, dialogueTruckProvider.get());
        // The pickup map dialogue and the destination map dialogue come from two separate
        // providers, so the fragment holds two DialogueMap references that may or may not be
        // distinct objects.
        injectDialogueMapPickup(instance, dialogueMapPickupProvider.get());
        injectDialogueMapDest(instance, dialogueMapDestProvider.get());
    }

    /**
     * Each static setter writes one field of the fragment directly. It needs access to that field
     * from this package, and it does no null check, so passing null clears the field.
     */
    public static void injectDialogueBrand(EditLoadOrderFragment instance,
            DialogueBrand dialogueBrand) {
        instance.dialogueBrand = dialogueBrand;
    }

    public static void injectDialogueModel(EditLoadOrderFragment instance,
            DialogueModel dialogueModel) {
        instance.dialogueModel = dialogueModel;
    }

    public static void injectDialogueCountry(EditLoadOrderFragment instance,
            DialogueCountry dialogueCountry) {
        instance.dialogueCountry = dialogueCountry;
    }

    public static void injectDialogueLicenseCountry(EditLoadOrderFragment instance,
            DialogueLicenseCountry dialogueLicenseCountry) {
        instance.dialogueLicenseCountry = dialogueLicenseCountry;
    }

    public static void injectDialogueType(EditLoadOrderFragment instance,
            DialogueType dialogueType) {
        instance.dialogueType = dialogueType;
    }

    public static void injectDialogueFeature(EditLoadOrderFragment instance,
            DialogueFeature dialogueFeature) {
        instance.dialogueFeature = dialogueFeature;
    }

    public static void injectDialogueEstimatedTime(EditLoadOrderFragment instance,
            DialogueEstimatedTime dialogueEstimatedTime) {
        instance.dialogueEstimatedTime = dialogueEstimatedTime;
    }

    public static void injectDialogueDrivers(EditLoadOrderFragment instance,
            DialogueDrivers dialogueDrivers) {
        instance.dialogueDrivers = dialogueDrivers;
    }

    /**
     * The setter name is plural while the type is DialogueCity; it fills the fragment field
     * dialogueCities.
     */
    public static void injectDialogueCities(EditLoadOrderFragment instance,
            DialogueCity dialogueCities) {
        instance.dialogueCities = dialogueCities;
    }

    public static void injectDialogueTemplate(EditLoadOrderFragment instance,
            DialogueTemplate dialogueTemplate) {
        instance.dialogueTemplate = dialogueTemplate;
    }

    public static void injectDialogueTruck(EditLoadOrderFragment instance,
            DialogueTruck dialogueTruck) {
        instance.dialogueTruck = dialogueTruck;
    }

    /**
     * Sets only the pickup map dialogue; the destination dialogue is set separately by
     * injectDialogueMapDest.
     */
    public static void injectDialogueMapPickup(EditLoadOrderFragment instance,
            DialogueMap dialogueMapPickup) {
        instance.dialogueMapPickup = dialogueMapPickup;
    }

    public static void injectDialogueMapDest(EditLoadOrderFragment instance,
            DialogueMap dialogueMapDest) {
        instance.dialogueMapDest = dialogueMapDest;
    }
}
