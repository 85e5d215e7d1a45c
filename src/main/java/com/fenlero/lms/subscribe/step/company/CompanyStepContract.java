/*
 * Declares the presenter side of the company sign-up step. It loads lookups, validates the Account
 * through setupCompanyUser, whose international flag affects the check, and offers one boolean
 * pattern check for each form field.
 */
package com.fenlero.lms.subscribe.step.company;

import com.fenlero.lms.domain.model.account.Account;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface CompanyStepContract extends Contract {

  interface CompanyStepPresenter extends Contract.Presenter {

    void fetchLookups();

    /**
     * The fragment calls this from verifyStep and doSignUp, passing the international checkbox
     * state and the freshly filled Account.
     */
    boolean setupCompanyUser(Boolean isInternational, Account account);

    boolean verifyEmailPattern(String value);

    boolean verifyFirstNamePattern(String value);

    boolean verifyLastNamePattern(String value);

    boolean verifyJobTitlePattern(String value);

    boolean verifyPasswordPattern(String value);

    boolean verifyCompanyNamePattern(String value);

    boolean verifyCompanyAddressPattern(String value);

    boolean verifyTaxNumPattern(String value);

    boolean verifyVatNumPattern(String value);
  }
}
