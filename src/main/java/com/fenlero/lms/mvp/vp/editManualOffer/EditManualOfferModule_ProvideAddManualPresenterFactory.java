/*
 * Supplies EditManualOfferPresenter objects by fetching a LocalPreference and two use cases from
 * their providers and passing them to the module's provideAddManualPresenter. Each get call
 * fetches new values from all three providers and calls the module again; this class keeps no
 * presenter between calls.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOfferByOfferIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditManualOfferByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditManualOfferModule_ProvideAddManualPresenterFactory implements Factory<EditManualOfferPresenter> {
  private final EditManualOfferModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchManualOfferByOfferIdUseCase> searchManualUseCaseProvider;

  private final Provider<EditManualOfferByUserUseCase> editManualOfferProvider;

  public EditManualOfferModule_ProvideAddManualPresenterFactory(EditManualOfferModule module,
      Provider<LocalPreference> preferenceProvider, 
      Provider<SearchManualOfferByOfferIdUseCase> searchManualUseCaseProvider, 
      Provider<EditManualOfferByUserUseCase> editManualOfferProvider) {  
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchManualUseCaseProvider = searchManualUseCaseProvider;
    this.editManualOfferProvider = editManualOfferProvider;
  }

  /**
   * Dependencies are fetched in argument order at every call, so each presenter is built from
   * whatever the providers return at that moment.
   */
  @Override
  public EditManualOfferPresenter get() {
    return provideAddManualPresenter(module, preferenceProvider.get(), searchManualUseCaseProvider.get(), editManualOfferProvider.get());
  }

  public static EditManualOfferModule_ProvideAddManualPresenterFactory create(EditManualOfferModule module,
      Provider<LocalPreference> preferenceProvider, 
      Provider<SearchManualOfferByOfferIdUseCase> searchManualUseCaseProvider, 
      Provider<EditManualOfferByUserUseCase> editManualOfferProvider) {  
    return new EditManualOfferModule_ProvideAddManualPresenterFactory(module, preferenceProvider, searchManualUseCaseProvider, editManualOfferProvider);
  }

  /**
   * Static form that needs no factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a presenter returned from here is
   * never null.
   */
  public static EditManualOfferPresenter provideAddManualPresenter(EditManualOfferModule instance,
      LocalPreference preference, SearchManualOfferByOfferIdUseCase smoboiuc,
      EditManualOfferByUserUseCase emobuuc) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddManualPresenter(preference, smoboiuc, emobuuc));
  }
}
