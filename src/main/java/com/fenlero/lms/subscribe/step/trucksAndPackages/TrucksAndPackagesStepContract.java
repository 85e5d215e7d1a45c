package com.fenlero.lms.subscribe.step.trucksAndPackages;

import com.fenlero.lms.domain.model.account.SubscriptionPackage;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface TrucksAndPackagesStepContract extends Contract {

  interface TrucksAndPackagesStepView extends Contract.View {

    void errorInitializationFailure(String errorMessage);

    void showProgress();

    void hideProgress();
  }

  interface TrucksAndPackagesStepPresenter extends Contract.Presenter {

    void fetchLookups();

    void setupPackagesAndTrucks(SubscriptionPackage packageSub);
  }
}
