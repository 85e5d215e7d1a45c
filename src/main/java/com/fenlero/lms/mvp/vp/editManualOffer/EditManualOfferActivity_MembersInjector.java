/*
 * Fills the injectable fields of an EditManualOfferActivity from twelve providers: one presenter
 * and eleven dialogue objects. The constructor, or the static create factory, only stores the
 * providers. injectMembers then calls get() on each provider in a fixed order. It hands the
 * presenter to BaseActivity_MembersInjector and passes each dialogue to a static setter that
 * assigns one field on the activity. The static setters can also be called on their own to set a
 * single field without going through any provider.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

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

/**
 * Implements Dagger's MembersInjector contract, so it fills fields on an activity instance that
 * already exists. It never creates the activity, which Android constructs itself.
 */
public final class EditManualOfferActivity_MembersInjector implements MembersInjector<EditManualOfferActivity> {
    /**
     * The value from this provider goes to the base activity's presenter through
     * BaseActivity_MembersInjector, not through one of the local setters below.
     */
    private final Provider<EditManualOfferPresenter> presenterProvider;

    private final Provider<DialogueBrand> dialogueBrandProvider;

    private final Provider<DialogueModel> dialogueModelProvider;

    private final Provider<DialogueCountry> dialogueCountryProvider;

    private final Provider<DialogueLicenseCountry> dialogueLicenseCountryProvider;

    private final Provider<DialogueType> dialogueTypeProvider;

    private final Provider<DialogueFeature> dialogueFeatureProvider;

    private final Provider<DialogueEstimatedTime> dialogueEstimatedTimeProvider;

    private final Provider<DialogueDrivers> dialogueDriversProvider;

    /**
     * Supplies DialogueCity instances for the activity's dialogueCities field; the field name here
     * is plural while the type is singular.
     */
    private final Provider<DialogueCity> dialogueCitiesProvider;

    private final Provider<DialogueTemplate> dialogueTemplateProvider;

    private final Provider<DialogueTruck> dialogueTruckProvider;

    /**
     * Only stores the twelve providers and calls get() on none of them, so no presenter or
     * dialogue exists until injectMembers runs. No argument is checked for null, so a null
     * provider fails only later, inside injectMembers.
     */
    public EditManualOfferActivity_MembersInjector(Provider<EditManualOfferPresenter> presenterProvider,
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
                                                   Provider<DialogueTruck> dialogueTruckProvider) {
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
     * Static factory that forwards its arguments unchanged to the constructor. Every parameter has
     * a different generic Provider type, so passing two providers in the wrong order fails to
     * compile instead of wiring the wrong dialogue.
     */
    public static MembersInjector<EditManualOfferActivity> create(Provider<EditManualOfferPresenter> presenterProvider,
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
                                                                  Provider<DialogueTruck> dialogueTruckProvider) {
        return new EditManualOfferActivity_MembersInjector
                (presenterProvider, dialogueBrandProvider,
                        dialogueModelProvider,
                        dialogueCountryProvider,
                        dialogueLicenseCountryProvider,
                        dialogueTypeProvider,
                        dialogueFeatureProvider,
                        dialogueEstimatedTimeProvider,
                        dialogueDriversProvider,
                        dialogueCitiesProvider,
                        dialogueTemplateProvider,
                        dialogueTruckProvider);
    }

    /**
     * Calls get() once per provider on every call. Whether the activity receives a fresh or a
     * shared dialogue therefore depends on each provider's own scoping. Calling this twice on the
     * same activity replaces every field with the provider's next value.
     */
    @Override
    public void injectMembers(EditManualOfferActivity instance) {
        // The presenter is set first, through the base activity's injector, because that field is
        // reached through BaseActivity_MembersInjector rather than a setter in this class.
        BaseActivity_MembersInjector.injectPresenter(instance, this.presenterProvider.get());

        // The remaining assignments run strictly in sequence. If one provider's get() throws, the
        // fields set before it keep their new values and the ones after it keep whatever they held
        // before.
        injectDialogueBrand(instance, this.dialogueBrandProvider.get());

        injectDialogueModel(instance, this.dialogueModelProvider.get());

        injectDialogueCountry(instance, this.dialogueCountryProvider.get());

        injectDialogueLicenseCountry(instance, this.dialogueLicenseCountryProvider.get());

        injectDialogueType(instance, this.dialogueTypeProvider.get());

        injectDialogueFeature(instance, this.dialogueFeatureProvider.get());

        injectDialogueEstimatedTime(instance, this.dialogueEstimatedTimeProvider.get());

        injectDialogueDrivers(instance, this.dialogueDriversProvider.get());

        injectDialogueCities(instance, this.dialogueCitiesProvider.get());

        injectDialogueTemplate(instance, this.dialogueTemplateProvider.get());

        injectDialogueTruck(instance, this.dialogueTruckProvider.get());
    }

    /**
     * Each static setter is a plain field write with no null check, so passing null leaves that
     * dialogue field null on the activity. The target fields must be reachable from this package
     * for these writes to compile.
     */
    public static void injectDialogueBrand(EditManualOfferActivity instance, DialogueBrand dialogueBrand) {
        instance.dialogueBrand = dialogueBrand;
    }

    public static void injectDialogueModel(EditManualOfferActivity instance, DialogueModel dialogueModel) {
        instance.dialogueModel = dialogueModel;
    }

    public static void injectDialogueCountry(EditManualOfferActivity instance, DialogueCountry dialogueCountry) {
        instance.dialogueCountry = dialogueCountry;
    }

    public static void injectDialogueLicenseCountry(EditManualOfferActivity instance, DialogueLicenseCountry dialogueLicenseCountry) {
        instance.dialogueLicenseCountry = dialogueLicenseCountry;
    }

    public static void injectDialogueType(EditManualOfferActivity instance, DialogueType dialogueType) {
        instance.dialogueType = dialogueType;
    }

    public static void injectDialogueFeature(EditManualOfferActivity instance, DialogueFeature dialogueFeature) {
        instance.dialogueFeature = dialogueFeature;
    }

    public static void injectDialogueEstimatedTime(EditManualOfferActivity instance, DialogueEstimatedTime dialogueEstimatedTime) {
        instance.dialogueEstimatedTime = dialogueEstimatedTime;
    }

    public static void injectDialogueDrivers(EditManualOfferActivity instance, DialogueDrivers dialogueDrivers) {
        instance.dialogueDrivers = dialogueDrivers;
    }

    /**
     * Writes the DialogueCity value into the field named dialogueCities; the setter follows the
     * field name, not the type name.
     */
    public static void injectDialogueCities(EditManualOfferActivity instance, DialogueCity dialogueCities) {
        instance.dialogueCities = dialogueCities;
    }

    public static void injectDialogueTemplate(EditManualOfferActivity instance, DialogueTemplate dialogueTemplate) {
        instance.dialogueTemplate = dialogueTemplate;
    }

    /**
     * Last of the eleven dialogue setters. Like the others it is public and static, so tests or
     * other code can set the truck dialogue directly without a provider.
     */
    public static void injectDialogueTruck(EditManualOfferActivity instance, DialogueTruck dialogueTruck) {
        instance.dialogueTruck = dialogueTruck;
    }
}
