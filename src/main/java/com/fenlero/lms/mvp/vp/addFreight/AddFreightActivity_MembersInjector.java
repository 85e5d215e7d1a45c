/*
 * Fills the dependency fields of an AddFreightActivity from twelve providers, one per dependency.
 * The constructor and the static create factory only store the providers. injectMembers pulls one
 * value from each provider and writes it into the activity: the presenter goes through
 * BaseActivity_MembersInjector, and the eleven dialogue objects go through this class's static
 * inject methods. The activity must already exist when injectMembers runs, and every field is
 * written in a fixed order, presenter first.
 */
package com.fenlero.lms.mvp.vp.addFreight;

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
import com.cynevex.support.android.device.mvp.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFreightActivity_MembersInjector implements MembersInjector<AddFreightActivity> {
    /**
     * The presenter is not set by a helper in this class; injectMembers hands it to
     * BaseActivity_MembersInjector.injectPresenter.
     */
    private final Provider<AddFreightPresenter> presenterProvider;

    private final Provider<DialogueBrand> dialogueBrandProvider;

    private final Provider<DialogueModel> dialogueModelProvider;

    private final Provider<DialogueCountry> dialogueCountryProvider;

    private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

    private final Provider<DialogueType> dialogueTypeProvider;

    private final Provider<DialogueFeature> dialogueFeatureProvider;

    private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

    private final Provider<DialogueDrivers> dialogueDriversProvider;

    /**
     * The provider yields a DialogueCity, but the value lands in the activity field dialogueCities
     * through injectDialogueCities, so the two names do not match.
     */
    private final Provider<DialogueCity> dialogueCitiesProvider;

    private final Provider<DialogueTemplate> dialogueTemplateProvider;

    private final Provider<DialogueTruck> dialogueTruckProvider;


    /**
     * Only stores the providers and calls get on none of them, so nothing is created until
     * injectMembers runs. Every parameter has its own Provider type, so passing two of them in the
     * wrong order fails to compile rather than mixing up fields.
     */
    public AddFreightActivity_MembersInjector(Provider<AddFreightPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider, Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider, Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider, Provider<DialogueTruck> dialogueTruckProvider) {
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
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor and returns the
     * result as a MembersInjector<AddFreightActivity>. Callers depend only on the interface.
     */
    public static MembersInjector<AddFreightActivity> create(Provider<AddFreightPresenter> presenterProvider, Provider<DialogueBrand> dialogueBrandProvider, Provider<DialogueModel> dialogueModelProvider, Provider<DialogueCountry> dialogueCountryProvider, Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider, Provider<DialogueDrivers> dialogueDriversProvider, Provider<DialogueCity> dialogueCitiesProvider, Provider<DialogueTemplate> dialogueTemplateProvider, Provider<DialogueTruck> dialogueTruckProvider) {
        return new AddFreightActivity_MembersInjector(presenterProvider, dialogueBrandProvider, dialogueModelProvider, dialogueCountryProvider, dialogueLicenseCountryProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueEstimatedTimeProvider, dialogueDriversProvider, dialogueCitiesProvider, dialogueTemplateProvider, dialogueTruckProvider);
    }

    @Override
    public void injectMembers(AddFreightActivity instance) {
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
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
    }

    /**
     * Each static helper writes straight into a field of the activity, so those fields must be
     * visible within this package. The helpers also let a caller set one dependency without a
     * provider. The value is stored as given, null included.
     */
    public static void injectDialogueBrand(AddFreightActivity instance, DialogueBrand dialogueBrand) {
        instance.dialogueBrand = dialogueBrand;
    }

    public static void injectDialogueModel(AddFreightActivity instance, DialogueModel dialogueModel) {
        instance.dialogueModel = dialogueModel;
    }

    public static void injectDialogueCountry(AddFreightActivity instance, DialogueCountry dialogueCountry) {
        instance.dialogueCountry = dialogueCountry;
    }

    public static void injectDialogueLicenseCountry(AddFreightActivity instance, DialogueLicenseCountry dialogueLicenseCountry) {
        instance.dialogueLicenseCountry = dialogueLicenseCountry;
    }

    public static void injectDialogueType(AddFreightActivity instance, DialogueType dialogueType) {
        instance.dialogueType = dialogueType;
    }

    public static void injectDialogueFeature(AddFreightActivity instance, DialogueFeature dialogueFeature) {
        instance.dialogueFeature = dialogueFeature;
    }

    public static void injectDialogueEstimatedTime(AddFreightActivity instance, DialogueEstimatedTime dialogueEstimatedTime) {
        instance.dialogueEstimatedTime = dialogueEstimatedTime;
    }

    public static void injectDialogueDrivers(AddFreightActivity instance, DialogueDrivers dialogueDrivers) {
        instance.dialogueDrivers = dialogueDrivers;
    }

    public static void injectDialogueCities(AddFreightActivity instance, DialogueCity dialogueCities) {
        instance.dialogueCities = dialogueCities;
    }

    public static void injectDialogueTemplate(AddFreightActivity instance, DialogueTemplate dialogueTemplate) {
        instance.dialogueTemplate = dialogueTemplate;
    }

    public static void injectDialogueTruck(AddFreightActivity instance, DialogueTruck dialogueTruck) {
        instance.dialogueTruck = dialogueTruck;
    }
}
