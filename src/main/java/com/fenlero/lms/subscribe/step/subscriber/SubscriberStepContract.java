/*
 * Declares the two sides of the subscriber sign-up step. The view shows progress, fills its
 * pickers with packages, plans and languages, and reports a failed start. The presenter loads
 * those lookups and writes the user's choices into the account.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.lookup.Package;
import com.fenlero.lms.domain.model.lookup.Plan;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SubscriberStepContract extends Contract {

  interface SubscriberStepView extends Contract.View {

    void showProgress();

    void hideProgress();

    void setPackages(List<Package> packages);

    void setPlans(List<Plan> plans);

    void setLanguages(List<Language> languages);

    void errorInitializationFailure(String message);
  }

  interface SubscriberStepPresenter extends Contract.Presenter {

    void fetchLookups();

    /**
     * Takes the account type together with the chosen package, plan and language in one call.
     */
    void setupAccount(Account.Type type, Package pack, Plan plan, Language lang);

    void configureAccountSubscription(Account.Type type);
  }
}
