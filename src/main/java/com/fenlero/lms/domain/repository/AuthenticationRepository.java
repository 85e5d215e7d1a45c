/*
 * Declares authentication calls that each return an RxJava Single, so a subscriber receives
 * exactly one result or one error.
 */
package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.account.Credentials;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserPreferenceModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetResetPassword;
import com.fenlero.lms.domain.model.getFromServerEvents.getSignup.GetSignupExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;

import io.reactivex.Single;

/**
 * Login, password recovery, external sign-up and user preferences. Implemented by AuthenticationDataRepository.
 */
public interface AuthenticationRepository {

    /**
     * Exchanges the given credentials for a UserLogin.
     */
    Single<UserLogin> authenticate(Credentials credentials);

    Single<SuccessModel> forgotPassword(User user);

    /**
     * Unlike forgotPassword, this yields a plain String rather than a SuccessModel.
     */
    Single<String> resetPassword(GetResetPassword model);

    Single<SuccessModel> signupExternal(GetSignupExternal getSignupExternal);

    /**
     * Takes the user id and token as explicit arguments, and answers with SendSuccessAddModel
     * instead of SuccessModel.
     */
    Single<SendSuccessAddModel> updateUserPreferences(int userId, String token, GetProfileEditUserPreferenceModel getProfileEditUserPreferenceModel);
}
