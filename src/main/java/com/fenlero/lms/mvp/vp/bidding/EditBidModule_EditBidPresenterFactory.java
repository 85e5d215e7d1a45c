/*
 * Provides the edit-bid presenter, typed as the EditBidContract.EditBidPresenter interface, by
 * passing a LocalPreference and a BidUseCase to EditBidModule.editBidPresenter. Each get() reads
 * both providers again and asks the module for a presenter, so this factory caches nothing.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBidModule_EditBidPresenterFactory implements Factory<EditBidContract.EditBidPresenter> {
  private final EditBidModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<BidUseCase> bidUseCaseProvider;

  public EditBidModule_EditBidPresenterFactory(EditBidModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
  }

  @Override
  public EditBidContract.EditBidPresenter get() {
    // The preference provider is read before the use-case provider, so any side effects of those
    // providers happen in that order.
    return editBidPresenter(module, preferenceProvider.get(), bidUseCaseProvider.get());
  }

  public static EditBidModule_EditBidPresenterFactory create(EditBidModule module,
      Provider<LocalPreference> preferenceProvider, Provider<BidUseCase> bidUseCaseProvider) {
    return new EditBidModule_EditBidPresenterFactory(module, preferenceProvider, bidUseCaseProvider);
  }

  /**
   * Static entry point for components that already hold both dependencies; a null result from the
   * module method throws NullPointerException instead of being returned.
   */
  public static EditBidContract.EditBidPresenter editBidPresenter(EditBidModule instance,
      LocalPreference preference, BidUseCase buc) {
    return Preconditions.checkNotNullFromProvides(instance.editBidPresenter(preference, buc));
  }
}
