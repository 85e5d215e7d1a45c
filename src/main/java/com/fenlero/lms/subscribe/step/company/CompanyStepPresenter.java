/*
 * Runs the company sign-up step. It loads lookup lists (countries, languages, license types) from
 * FetchLookupsUseCase and pushes them into the fragment. It also checks the entered account
 * details and reports the first problem it finds through a view error method. fetchLookups() keeps
 * one Disposable, which a new request replaces and destroy() releases. setupCompanyUser() tests
 * presence before format, so an empty field is reported before any format error. Sign-up and
 * lookup failures are handed to the hosting SubscribeActivity, so the view must belong to that
 * activity.
 */
package com.fenlero.lms.subscribe.step.company;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.common.base.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class CompanyStepPresenter extends Presenter<CompanyStepFragment> implements CompanyStepContract.CompanyStepPresenter, Contract.Lifecycle {

    private final FetchLookupsUseCase lookupsUseCase;
    /**
     * Current lookup subscription; it is disposed before a new fetch starts, so only the latest
     * result reaches the view.
     */
    private Disposable lookupsDisposable;
    private Lookups lookups;
    private Account account;
    /**
     * One or more ASCII letters or whitespace; used with matches(), so the whole value must fit:
     * "Anne Marie" passes, "O'Neil" fails.
     */
    String nameExpression = "^[a-zA-Z\\s]+";
    /**
     * At least 12 characters, each of digit, lowercase and uppercase checked by a lookahead:
     * "Password1234" passes, "password1234" fails for lacking an uppercase letter.
     */
    String passwordExpression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{12,}$";
    String vatNumberExpression = "^[a-zA-Z0-9\\s]+";
    String taxNumberExpression = "^(?=.*[0-9])(?=.*[/]).{11,}$";


    @Inject
    public CompanyStepPresenter(FetchLookupsUseCase lookupsUseCase, Account account) {
        this.lookupsUseCase = lookupsUseCase;

        this.account = account;
    }

    @Override
    public void initialize(Bundle state) {
    }

    /**
     * Unlike the Bundle overload, which does nothing, this one starts loading lookups.
     */
    public void initialize() {
        fetchLookups();
    }

    @Override
    public void saveInstance(Bundle state) {

    }

    @Override
    public void start() {

    }

    @Override
    public void fetchLookups() {
        getView().showProgress();
        getView().showProgress();
        // Disposing the earlier subscription keeps a slower earlier response from overwriting a
        // newer one.
        if (lookupsDisposable != null) {
            lookupsDisposable.dispose();
        }
        // Results are moved to the main thread because both callbacks touch views; which thread
        // the work runs on is left to the use case.
        lookupsDisposable = lookupsUseCase.executeLookups()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lookups -> onFetchLookupsSuccess(lookups),
                        e -> onFetchLookupsFailure(e));
    }

    @Override
    public boolean setupCompanyUser(Boolean isInternational, Account account) {
        // Guava throws NullPointerException with this message when the contact is missing, before
        // any view error is shown.
        Preconditions.checkNotNull(account.getContact(), "Company info must be provided");
        getView().resetFieldsErrors();

        // Checks run in order and stop at the first failure; if first and last names are both
        // empty, only the first-name error appears.
        if (TextUtils.isEmpty(account.getFirstName())) {
            getView().errorFirstNameRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getLastName())) {
            getView().errorLastNameRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getJobTitle())) {
            getView().errorJobTitle();
            return false;
        } else if (TextUtils.isEmpty(account.getContact().getMobile())) {
            getView().errorPhoneRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getUsername())) {
            getView().errorEmailRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getPassword())) {
            getView().errorPasswordRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getSubscription().getCompanyName())) {
            getView().errorCompanyNameRequired();
            return false;
        } else if (TextUtils.isEmpty(account.getSubscription().getContact().getAddress())) {
            getView().errorCompanyAddressRequired();
            return false;
        }
        else if (TextUtils.isEmpty(account.getContact().getZipCode())) {
            getView().errorZipCodeAddressRequired();
            return false;
        }
        else if (TextUtils.isEmpty(account.getSubscription().getTaxNumber())) {
            getView().errorTaxNumberRequired();
            return false;
        } else if (isInternational && TextUtils.isEmpty(account.getSubscription().getVatNumber())) {
            getView().errorVatNumberRequired();
            return false;
        } else if (!verifyFirstNamePattern(account.getFirstName())) {
            getView().errorFirstNamePatternNotValid();
            return false;
        } else if (!verifyLastNamePattern(account.getLastName())) {
            getView().errorSecondNamePatternNotValid();
            return false;
        } else if (!verifyPhonePattern(account.getContact().getMobile())) {
            getView().errorPhonePatternNotValid();
            return false;
        } else if (!verifyEmailPattern(account.getUsername())) {
            getView().errorEmailPatternNotValid();
            return false;

        } else if (!verifyPasswordPattern(account.getPassword())) {
            getView().errorPasswordPatternNotValid();
            return false;
        } else if (account.getContact().getZipCode().length()<5 ||account.getContact().getZipCode().length()>10 ) {
            getView().errorZipCodeAddressInvalid();
            return false;
        } else if (!verifyCompanyNamePattern(account.getSubscription().getCompanyName())) {
            getView().errorCompanyNamePatternNotValid();
            return false;
        } else if (!verifyCompanyAddressPattern(account.getSubscription().getContact().getAddress())) {
            getView().errorCompanyAddresPatternNotValid();
            return false;
        } else if (!verifyTaxNumPattern(account.getSubscription().getTaxNumber())) {
            getView().errorTaxNumberNotValid("");
            return false;
        } else if (isInternational && !verifyVatNumPattern(account.getSubscription().getVatNumber())) {
            getView().errorVatNumberPatternNotValid();
            return false;
        }
        return true;
    }

    /**
     * The cast requires the fragment's activity to be a SubscribeActivity; any other host throws
     * ClassCastException.
     */
    public void doSignup() {
        ((SubscribeActivity) getView().getActivity()).doSignup();
    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // Stops a pending lookup request so its callbacks do not run after destroy.
        if (lookupsDisposable != null) {
            lookupsDisposable.dispose();
        }
    }

    public Account getAccount() {
        return account;
    }

    /**
     * Case-insensitive: a local part of letters, digits and ._%+-, then @, a domain of letters,
     * digits, dots and hyphens, then a dot and a 2 to 6 letter ending.
     */
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile(
            "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$",
            Pattern.CASE_INSENSITIVE);

    @Override
    public boolean verifyEmailPattern(String value) {
        Matcher matcher;
        matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(value);

        return matcher.find();
    }

    /**
     * The lookups are stored even with no view attached. The country list feeds both setCountries
     * and setCountryCodes.
     */
    private void onFetchLookupsSuccess(Lookups lookups) {
        this.lookups = lookups;
        if (getView() != null) {
            getView().setCountries(lookups.getCountries());
            getView().setLanguages(lookups.getLanguages());
            getView().setCountryCodes(lookups.getCountries());
            getView().setLicenseTypes(lookups.getLicenseTypes());
            getView().hideProgress();
        }
    }

    private void onFetchLookupsFailure(Throwable e) {
        // Without this check, a failure that arrives after the view is detached would fail on
        // getView().
        if (getView() != null) {
            ((SubscribeActivity) getView().getActivity()).showLookupsNotAvailable();
        }

    }

    private void onFetchLookupsFailure() {
        ((SubscribeActivity) getView().getActivity()).showLookupsNotAvailable();

    }

    private boolean verifyHotLinePattern(String value) {
        return true;
    }

    private boolean verifyFaxPattern(String value) {
        return true;

    }

    /**
     * Checks length only, 11 to 15 characters inclusive: "12345678901" passes, while a 10-digit
     * number fails.
     */
    private boolean verifyPhonePattern(String value) {
        return value.length() <= 15 && value.length() >= 11;
    }

    private boolean verifyMobilePattern(String value) {
        return value.length() == 11;

    }

    @Override
    public boolean verifyFirstNamePattern(String value) {
        // matches() must cover the whole value; on a mismatch this method shows the first-name
        // error itself before returning false.
        if (!value.matches(nameExpression)) {
            getView().errorFirstNamePatternNotValid();
            return false;
        }
        return true;
    }

    @Override
    public boolean verifyLastNamePattern(String value) {
        return true;
    }

    @Override
    public boolean verifyJobTitlePattern(String value) {
        return true;
    }

    @Override
    public boolean verifyPasswordPattern(String value) {
            // A value under 12 characters returns false without running the regex.
            if (value.length()<12) {
                return false;
            } else if (!value.matches(passwordExpression)) {
                return false;
            }
            return true;
    }

    @Override
    public boolean verifyCompanyNamePattern(String value) {
        // Checks length only: 1 to 100 characters.
        return value.length() <= 100 && value.length()>=1;
    }

    @Override
    public boolean verifyCompanyAddressPattern(String value) {
        // Same 1 to 100 length bound as the company name; content is not checked.
        return value.length() <= 100 && value.length() >= 1;
    }

    private boolean verifyCityRegistrationCourtPattern(String value) {
        return true;
    }

    @Override
    public boolean verifyTaxNumPattern(String value) {
        // Length 1 to 11 inclusive; setupCompanyUser rejects empty values earlier, so only the
        // upper bound can fail from there.
        return value.length()<=11  && value.length()>= 1;
    }

    @Override
    public boolean verifyVatNumPattern(String value) {
        // Upper bound only, at most 15 characters; setupCompanyUser rejects an empty VAT number
        // before this when the company is international.
        return value.length() <= 15 ;
    }

    private boolean verifyCommercialRegistrationNumberPattern(String value) {
        return true;
    }

    private boolean verifyPostcodePattern(String value) {
        return true;
    }

    private boolean verifyWebsitePattern(String value) {
        return true;

    }

    /**
     * Compresses the bitmap to PNG, where the quality value is ignored because the format is
     * lossless, and returns the bytes as Base64.DEFAULT text, which includes line breaks.
     */
    public String ConvertToBase64(Bitmap bitmap) {
        //convert bitmap to base64
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }


    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String countryCode) {
        Log.i("Ret getCitiesByZipCode", countryCode);
    }


}
