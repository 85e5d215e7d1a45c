/*
 * Wraps an authentication repository behind the shared use-case contract. Login gains a time-zone
 * side effect, while forgot-password, reset-password and external sign-up requests pass straight
 * through. Each execute method stores its argument in a field before returning the repository's
 * Single, so the stored values show the last call made, whether or not it has completed.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.account.Credentials;
import com.fenlero.lms.domain.model.account.User;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserPreferenceModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetResetPassword;
import com.fenlero.lms.domain.model.getFromServerEvents.getSignup.GetSignupExternal;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.repository.AuthenticationRepository;
import com.cynevex.support.domain.UseCase;
import com.cynevex.support.util.Preconditions;

import io.reactivex.Single;

import java.io.PrintStream;
import java.util.Objects;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 *  This use case is used to authenticate a user based on the supplied credentials. On success, the
 *  user's time zone preference is applied as the default, or the device time zone is sent to the
 *  server when the user has none.
 */
public class AuthenticateUseCase implements UseCase<Credentials, UserLogin> {

    GetSignupExternal getSignupExternal;
    private final AuthenticationRepository authenticationRepository;

    @Inject
    public AuthenticateUseCase(AuthenticationRepository authenticationRepository) {

        // Rejects a null repository at construction, so a missing binding shows up when the use
        // case is injected rather than at the first login.
        Preconditions.checkArgument(authenticationRepository != null,
                "Authentication repository must not be null");

        this.authenticationRepository = authenticationRepository;
    }

    // ========================================================================
    // Member variables.
    // ========================================================================

    private Credentials credentials;
    private UserLogin user;

    private GetResetPassword resetPassword;

    private String email;
    User userForgot;

    // ========================================================================
    // Override methods.
    // ========================================================================

    @Override
    public Credentials parameter() {
        return credentials;
    }

    @Override
    public UserLogin response() {
        return user;
    }

    @Override
    public Single<UserLogin> execute(Credentials credentials) {

        Preconditions.checkArgument(credentials != null,
                "Login credentials must not be null");

        // Stored before the request is built, so parameter() returns these credentials even if
        // authentication later fails.
        this.credentials = credentials;

        // doOnSuccess runs the time-zone step on the emitted user before the caller's subscriber
        // receives it; if that step throws, the Single signals the error instead of the user.
        return authenticationRepository.authenticate(credentials)
                .doOnSuccess(user1 -> {
                    if (user1.getTimeZone() == null) {
                        // The device's default zone ID, for example America/Chicago, is sent as
                        // the preference. The inner request is subscribed here without being
                        // returned, so login completes without waiting for it, and its outcome is
                        // only printed to standard error.
                        Single<SendSuccessAddModel> updateSingle = authenticationRepository.updateUserPreferences(user1.getId(), user1.getToken(), GetProfileEditUserPreferenceModel.builder()
                                .timeZone(TimeZone.getDefault().getID())
                                .build());
                        PrintStream err = System.err;
                        Objects.requireNonNull(err);
                        updateSingle.subscribe(o1 -> err.println(o1),
                                e -> e.printStackTrace());
                    } else {
                        // TimeZone.getTimeZone falls back to GMT for an unrecognised ID, and
                        // setDefault changes the zone for the whole process, so every later date
                        // conversion uses it.
                        TimeZone.setDefault(TimeZone.getTimeZone(user1.getTimeZone()));
                    }
                });
    }

    /**
     * Returns the repository's Single unchanged; no request is made until the caller subscribes.
     */
    public Single<SuccessModel> executeForgotPassword(
            User user
    ) {
        this.userForgot = user;

        return authenticationRepository.forgotPassword(user);
    }

    /**
     * Pass-through like the method above; the Single emits the server's reply as a plain string.
     */
    public Single<String> executeResetPassword(
            GetResetPassword resetPassword
    ) {
        this.resetPassword = resetPassword;

        return authenticationRepository.resetPassword(resetPassword);
    }

    public Single<SuccessModel> executeSignupExternal(
            GetSignupExternal getSignupExternal
    ) {
        this.getSignupExternal = getSignupExternal;

        return authenticationRepository.signupExternal(getSignupExternal);
    }
}
