/*
 * Declares the calls between the profile edit screen and its presenter. The presenter offers
 * boolean checks for single field values, whole-form checks for the user and subscription models,
 * the two update requests and a profile data fetch. The view offers progress, an error reset, one
 * error slot per validated field, and separate success and failure callbacks for the user request
 * and the subscription request. ProfileEditFragment runs ValidateFormUser, then
 * ValidateFormSubscription, and calls updateUser only if both return true.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the ProfileEdit screen.
 */
public interface ProfileEditContract extends Contract {
    interface ProfileEditPresenter extends Contract.Presenter {
        boolean verifyCompanyNamePattern(String value);

        boolean verifyCompanyAddressPattern(String value);

        boolean verifyJobTitlePattern(String value);

        boolean verifyTaxNumPattern(String value);

        boolean verifyVatNumPattern(String value);

        boolean verifyEmailPattern(String value);

        boolean verifyFirstNamePattern(String value);

        boolean verifyLastNamePattern(String value);

        boolean verifyPasswordPattern(String value);

        Boolean ValidateForm(GetProfileEditModel modelClient);

        void updateUser(GetProfileEditUserModel modelUser);

        void updateSubscription(GetProfileEditSubscriptionModel modelSubscription);

        void getProfileData();

        Boolean ValidateFormUser(GetProfileEditUserModel modelUser);

        /**
         * ProfileEditFragment passes the international company checkbox state as isCompany.
         */
        Boolean ValidateFormSubscription(GetProfileEditSubscriptionModel modelSubscription , Boolean isCompany);
    }

    interface ProfileEditView extends Contract.View {
        void showProgress();

        void hideProgress();

        void loadProfileData();

        void resetErrors();

        void errorValidateFirstName(String message);

        void errorValidateSecondName(String message);

        void errorValidateEmail(String message);

        void errorValidatePhoneNumber(String message);

        void errorValidateCompanyName(String message);

        void errorValidateCompanyContactAddress(String message);

        void errorValidateCompanyContactPhone(String message);

        void errorValidateCompanyContactZipCode(String message);

        void errorValidateCompanyTax(String message);

        void errorValidateCompanyVat(String message);

        /**
         * Result of the user update; successSubscriptionSearch and errorSearchSubscriptionFailure
         * cover the subscription update, so each request reports on its own.
         */
        void successSearch(String message);

        void successSubscriptionSearch(String message);

        void errorSearchFailure(String message);

        void errorSearchSubscriptionFailure(String message);
    }
}
