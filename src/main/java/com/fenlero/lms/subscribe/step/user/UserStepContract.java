/*
 * Declares the two sides of the user sign-up step. The presenter loads languages and checks a
 * User. The view shows progress and the language list, and has one error call for each field that
 * is missing or has a bad pattern.
 */
package com.fenlero.lms.subscribe.step.user;

import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.lookup.Language;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface UserStepContract extends Contract {

  interface UserStepView extends Contract.View {

    void showProgress();

    void hideProgress();

    void setLanguages(List<Language> languages);

    void errorNameRequired();

    void errorSurnameRequired();

    void errorLanguageRequired();

    void errorEmailRequired();

    void errorEmailPatternNotValid();

    void errorMobileRequired();

    void errorMobilePatternNotValid();

    /**
     * Phone and fax have only a pattern error and no required error, while email and mobile have
     * both.
     */
    void errorPhonePatternNotValid();

    void errorFaxPatternNotValid();

    void errorInitializationFailure(String message);
  }

  interface UserStepPresenter extends Contract.Presenter {

    void fetchLookups();

    boolean setupUser(User user);
  }
}
