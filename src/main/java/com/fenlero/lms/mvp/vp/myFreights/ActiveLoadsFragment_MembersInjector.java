/*
 * Fills the dependency fields of an ActiveLoadsFragment from eight providers. The presenter is set
 * through BaseFragment_MembersInjector, and the adapters and dialogues are assigned by the static
 * inject helpers below. A caller builds the injector once with create or the constructor, then
 * calls injectMembers on each fragment instance. That call has to happen before the fragment reads
 * those fields, which are otherwise left unset.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.views.adapters.AvailableFreightAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveLoadsFragment_MembersInjector implements MembersInjector<ActiveLoadsFragment> {
    /**
     * Each field holds a provider rather than its value, so every injectMembers call asks the
     * provider again. Whether that yields a fresh or a shared object depends on how the binding
     * behind it is scoped.
     */
    private final Provider<AvailableFreightAdapter> availableFreightAdapterProvider;

    private final Provider<DialogueCountry2> dialogueCountryProvider;

    private final Provider<DialogueCity> dialogueCityProvider;

    private final Provider<DialogueType> dialogueTypeProvider;

    private final Provider<DialogueFeature> dialogueFeatureProvider;

    private final Provider<DialogueTruck> dialogueTruckProvider;

    private final Provider<FeatureAdapter> featureAdapterProvider;

    /**
     * Declared last but passed first to the constructor and to create, so callers must follow the
     * argument order there, not the field order.
     */
    private final Provider<ActiveLoadsPresenter> presenterProvider;

    /**
     * Only stores the providers and calls none of them, so nothing is built until injectMembers
     * runs. All eight parameter types differ, so swapping two arguments fails to compile.
     */
    public ActiveLoadsFragment_MembersInjector(Provider<ActiveLoadsPresenter> presenterProvider, Provider<AvailableFreightAdapter> availableFreightAdapterProvider, Provider<DialogueCountry2> dialogueCountryProvider, Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider) {
            this.presenterProvider = presenterProvider;
            this.availableFreightAdapterProvider = availableFreightAdapterProvider;
            this.dialogueCountryProvider = dialogueCountryProvider;
            this.dialogueCityProvider = dialogueCityProvider;
            this.dialogueTypeProvider = dialogueTypeProvider;
            this.dialogueFeatureProvider = dialogueFeatureProvider;
            this.dialogueTruckProvider = dialogueTruckProvider;
            this.featureAdapterProvider = featureAdapterProvider;
    }

    /**
     * Static factory that returns the injector as the MembersInjector interface. It forwards to
     * the constructor with the same argument order.
     */
    public static MembersInjector<ActiveLoadsFragment> create(Provider<ActiveLoadsPresenter> presenterProvider, Provider<AvailableFreightAdapter> availableFreightAdapterProvider, Provider<DialogueCountry2> dialogueCountryProvider, Provider<DialogueCity> dialogueCityProvider, Provider<DialogueType> dialogueTypeProvider, Provider<DialogueFeature> dialogueFeatureProvider, Provider<DialogueTruck> dialogueTruckProvider, Provider<FeatureAdapter> featureAdapterProvider) {
            return new ActiveLoadsFragment_MembersInjector(presenterProvider, availableFreightAdapterProvider, dialogueCountryProvider, dialogueCityProvider, dialogueTypeProvider, dialogueFeatureProvider, dialogueTruckProvider, featureAdapterProvider);
    }

    /**
     * Sets the presenter first, then the seven view helpers in a fixed order. Each provider's get
     * is called exactly once per call, and the helpers in this class assign the results without
     * any checks.
     */
    @Override
    public void injectMembers(ActiveLoadsFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAvailableFreightAdapter(instance, availableFreightAdapterProvider.get());
        injectDialogueCountry(instance, dialogueCountryProvider.get());
        injectDialogueCity(instance, dialogueCityProvider.get());
        injectDialogueType(instance, dialogueTypeProvider.get());
        injectDialogueFeature(instance, dialogueFeatureProvider.get());
        injectDialogueTruck(instance, dialogueTruckProvider.get());
        injectFeatureAdapter(instance, featureAdapterProvider.get());
    }

    /**
     * Writes the field directly, so availableFreightAdapter on ActiveLoadsFragment must stay
     * visible to this package, and making it private would break this assignment. Because the
     * helper is public and static, it can also set this one field without any providers.
     */
    public static void injectAvailableFreightAdapter(ActiveLoadsFragment instance, AvailableFreightAdapter availableFreightAdapter) {
        instance.availableFreightAdapter = availableFreightAdapter;
    }

    /**
     * The field is named dialogueCountry but receives a DialogueCountry2. The provider and
     * parameter names follow the field name, not the type.
     */
    public static void injectDialogueCountry(ActiveLoadsFragment instance, DialogueCountry2 dialogueCountry) {
        instance.dialogueCountry = dialogueCountry;
    }

    public static void injectDialogueCity(ActiveLoadsFragment instance, DialogueCity dialogueCity) {
        instance.dialogueCity = dialogueCity;
    }

    public static void injectDialogueType(ActiveLoadsFragment instance, DialogueType dialogueType) {
        instance.dialogueType = dialogueType;
    }

    public static void injectDialogueFeature(ActiveLoadsFragment instance, DialogueFeature dialogueFeature) {
        instance.dialogueFeature = dialogueFeature;
    }

    public static void injectDialogueTruck(ActiveLoadsFragment instance, DialogueTruck dialogueTruck) {
        instance.dialogueTruck = dialogueTruck;
    }

    /**
     * Last helper called by injectMembers. Like the others, it writes only its own field with a
     * plain assignment.
     */
    public static void injectFeatureAdapter(ActiveLoadsFragment instance, FeatureAdapter featureAdapter) {
        instance.featureAdapter = featureAdapter;
    }
}
