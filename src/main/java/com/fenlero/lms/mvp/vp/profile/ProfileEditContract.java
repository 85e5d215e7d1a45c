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
        boolean verifyCompanyNamePattern(String z);

        boolean verifyCompanyAddressPattern(String z);

        boolean verifyJobTitlePattern(String z);

        boolean verifyTaxNumPattern(String z);

        boolean verifyVatNumPattern(String z);

        boolean verifyEmailPattern(String s);

        boolean verifyFirstNamePattern(String s);

        boolean verifyLastNamePattern(String z);

        boolean verifyPasswordPattern(String s);

        Boolean ValidateForm(GetProfileEditModel modelClient);

        void updateUser(GetProfileEditUserModel modelSubscription);

        void updateSubscription(GetProfileEditSubscriptionModel modelSubscription);

        void getProfileData();

        Boolean ValidateFormUser(GetProfileEditUserModel modelUser);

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

        void successSearch(String message);

        void successSubscriptionSearch(String message);

        void errorSearchFailure(String message);

        void errorSearchSubscriptionFailure(String message);
    }
}
