/*
 * Handles the profile edit screen by checking the user and subscription form models, reporting the
 * first failing field to the fragment, and submitting the accepted models through the use case.
 * ValidateFormUser and ValidateFormSubscription store the models that pass. updateUser sends the
 * user model under the id read from the cached login JSON. On success it sets the default time
 * zone, writes the edited fields back into that JSON, and then calls updateSubscription with the
 * stored subscription model. Every request is kept in one CompositeDisposable so destroy can drop
 * pending callbacks, and getCitiesByZipCode looks up cities for a zip code through CountryRequest.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.User.ProfileEditUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.TimeZone;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter for the profile edit screen. It validates the user and subscription forms, sends them
 * through the use case, and copies saved user fields back into the cached login JSON. All
 * lifecycle hooks below are empty except destroy, which releases pending requests.
 */
public class ProfileEditPresenter extends Presenter<ProfileEditFragment> implements ProfileEditContract.ProfileEditPresenter, Contract.Lifecycle {
    /**
     * Letters and whitespace only, at least one character; String.matches needs the whole value to
     * match, so "Anna Maria" passes and "O'Neil" fails.
     */
    String nameExpression = "^[a-zA-Z\\s]+";
    /**
     * Needs at least one digit, at least one slash and 11 or more characters in all; for example
     * "12345/67890" (11 characters) matches.
     */
    String taxNumberExpression = "^(?=.*[0-9])(?=.*[/]).{11,}$";
    String vatNumberExpression="^[a-zA-Z0-9\\s]+";
    /**
     * Needs a digit, a lowercase and an uppercase letter and at least 8 characters; "Passw0rd"
     * passes, while "password1" fails for lack of an uppercase letter.
     */
    String passwordExpression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,}$";
    private final LocalPreference preference;
    private Lookups lookups;
    private final   ProfileEditUseCase profileEditUseCase;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * modelUser and modelSubscription are set only when a form passes validation; userModel and
     * subscriptionModel hold what was last sent, and onSearchUserSuccess reads userModel and
     * forwards modelSubscription.
     */
    GetProfileEditUserModel modelUser;
    GetProfileEditSubscriptionModel modelSubscription;
    GetProfileEditSubscriptionModel subscriptionModel;
    GetProfileEditUserModel userModel;
    /**
     * Not set by the constructor; the generated factory fills it by field injection after
     * construction, so it is null inside the constructor.
     */
    @Inject
    Retrofit retrofit;
    ProfileEditFragment view;
    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    @Override
    public void destroy() {
        // clear() disposes every pending request so no success or failure callback reaches a
        // destroyed view, and it leaves the container usable for later requests.
        disposables.clear();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


    @Inject
    public ProfileEditPresenter(LocalPreference preference, ProfileEditUseCase profileEditUseCase, Lookups lookups) {
        this.preference = preference;
        this. lookups = lookups;
        this.profileEditUseCase = profileEditUseCase;
    }


    /**
     * Must be called before any validation or update method, since several of them use view
     * without a null check.
     */
    public void setView(ProfileEditFragment view) {
        this.view = view;
    }



    /**
     * Only the length is checked, 1 to 100 characters; any characters are accepted.
     */
    @Override
    public boolean verifyCompanyNamePattern(String value) {
        if (value.length() > 100 || value.length() < 1 ) {
            return false;
        }
        return true;
    }

    /**
     * After the 1 to 100 length check the value must also match nameExpression, so the address may
     * hold only letters and spaces.
     */
    @Override
    public boolean verifyCompanyAddressPattern(String value) {

        if (value.length() > 100 || value.length() < 1 ) {
            return false;
        }

        if (!value.matches(nameExpression)) {
            return false;
        }
        return true;
    }
    @Override
    public boolean verifyJobTitlePattern(String value) {
        return true;
    }

    /**
     * Only the length is checked, 1 to 11 characters, whatever they are.
     */
    @Override
    public boolean verifyTaxNumPattern(String value) {
        if (value.length() > 11 || value.length() < 1 ) {
            return false;
        }
        return true;
    }

    /**
     * Only an upper bound of 15 applies; an empty string passes, so a non-company subscription
     * with a blank VAT number still validates.
     */
    @Override
    public boolean verifyVatNumPattern(String value) {
        if (value.length() > 15) {
            return false;
        }
        return true;
    }

    @Override
    public boolean verifyEmailPattern(String value) {
        // find() with a pattern anchored by ^ and $ amounts to a whole-string match.
        return VALID_EMAIL_ADDRESS_REGEX
                .matcher(value).find();
    }

    /**
     * Failures report through the view with an empty message, so the field is flagged without
     * text.
     */
    @Override
    public boolean verifyFirstNamePattern(String value) {
        if (value.length() > 100 || value.length() < 1 ) {
            view.errorValidateFirstName("");
            return false;
        }

        if (!value.matches(nameExpression)) {
            view.errorValidateFirstName("");
            return false;
        }
        return true;
    }

    @Override
    public boolean verifyLastNamePattern(String value) {
        return false;
    }

    /**
     * Any 11 characters pass; "07123456789" is accepted and "+447123456789" (13 characters) is
     * rejected.
     */
    private boolean verifyPhonePattern(String value) {
        if (value.length() != 11) {
            return false;
        }
        return true;
    }

    @Override
    public boolean verifyPasswordPattern(String value) {
        // The regex below also enforces the 8-character minimum; this check only rejects short
        // values earlier.
        if (value.length() < 8) {
            return false;
        }

        if (!value.matches(passwordExpression)) {
            return false;
        }
        return true;
    }
    @Override
    public Boolean ValidateForm(GetProfileEditModel modelClient) {
        return true;
    }


    /**
     * Overwrites the model's id with the one from the cached login, so the caller does not need to
     * set it, and shows progress before the request starts.
     */
    @Override
    public void updateUser(GetProfileEditUserModel modelUser) {
        userModel =modelUser;
        userModel.setId(getUser().getId());
        this.userModel.setId(getUser().getId());
        if (view != null) {
            view.showProgress();
        }
        // Results are delivered on the main thread, so both callbacks can touch the view directly;
        // the Disposable is kept so destroy can cancel the request.
        disposables.add(profileEditUseCase.executeUser(String.valueOf( getUser().getId()), userModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(sendProfileData -> {
                    // Runs before onSearchUserSuccess and changes the JVM-wide default zone; for
                    // example "Europe/Berlin" becomes the default, and an ID that TimeZone does
                    // not recognise yields GMT.
                    TimeZone timeZone =  TimeZone.getTimeZone(modelUser.getTimeZone());
                    TimeZone.setDefault(timeZone);
                })
                .subscribe(successResponse -> onSearchUserSuccess(successResponse), error -> onSearchUserFailure(error)));
    }

    /**
     * Reached from onSearchUserSuccess with modelSubscription, so ValidateFormSubscription must
     * have stored a model first; the id comes from the cached login's subscription.
     */
    @Override
    public void updateSubscription(GetProfileEditSubscriptionModel modelSubscription) {
        subscriptionModel =modelSubscription;
        subscriptionModel.setId(getUser().getSubscription().getId());
        this.subscriptionModel.setId(getUser().getSubscription().getId());
        if (view != null) {
            view.showProgress();
        }
        disposables.add(profileEditUseCase.executeSubscription(String.valueOf( getUser().getSubscription().getId()), subscriptionModel)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successResponse -> onSearchSubscriptionSuccess(successResponse), error -> onSearchSubscriptionFailure(error)));
    }




    @Override
    public void getProfileData() {



    }

    @Override
    public Boolean ValidateFormUser(GetProfileEditUserModel modelUser) {
        // Clears earlier messages so that only the error found in this pass is shown.
        view.resetErrors();

        // Checks run in order and stop at the first failure: required fields first, then the phone
        // and email patterns; a blank first name with a bad email reports only the first name.
        if (TextUtils.isEmpty(modelUser.getFirstName())) {
            view.errorValidateFirstName(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        if (TextUtils.isEmpty(modelUser.getLastName())) {
            view.errorValidateSecondName(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }

        if(TextUtils.isEmpty(modelUser.getUsername())){
            view.errorValidateEmail(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }

        // getContact() must return a non-null contact here and in the pattern check below.
        if(TextUtils.isEmpty(modelUser.getContact().getPhone())){
            view.errorValidatePhoneNumber(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        if(!verifyPhonePattern(modelUser.getContact().getPhone())){
            view.errorValidatePhoneNumber(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }

        if(!verifyEmailPattern(modelUser.getUsername())){
            view.errorValidateEmail(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }
        // Stored only on success, so it always holds the last accepted user form.
        this.modelUser =modelUser;
        return true;
    }

    @Override
    public Boolean ValidateFormSubscription(GetProfileEditSubscriptionModel modelSubscription , Boolean isCompany) {
        // Required fields are checked first, then zip length, then the company name, tax and VAT
        // rules; the first failure sets one field error and returns.
        if (TextUtils.isEmpty(modelSubscription.getCompanyName())) {
            view.errorValidateCompanyName(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        if(TextUtils.isEmpty(modelSubscription.getContact().getAddress())){
            view.errorValidateCompanyContactAddress(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        if(TextUtils.isEmpty(modelSubscription.getContact().getPhone())){
            view.errorValidateCompanyContactPhone(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        if(TextUtils.isEmpty(modelSubscription.getContact().getZipCode())){
            view.errorValidateCompanyContactZipCode(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }

        if(TextUtils.isEmpty(modelSubscription.getTaxNumber())){
            view.errorValidateCompanyTax(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        // VAT is required only for companies; for others an empty value passes both this and
        // verifyVatNumPattern.
        if (isCompany && TextUtils.isEmpty(modelSubscription.getVatNumber())) {
            view.errorValidateCompanyVat(view.getActivity().getResources().getString(R.string.error_field_required));
            return false;
        }
        // Zip codes must be 5 to 10 characters; "1234" is reported as an invalid pattern and
        // "12345" passes.
        if (modelSubscription.getContact().getZipCode().length()<5  || modelSubscription.getContact().getZipCode().length()>10) {
            view.errorValidateCompanyContactZipCode(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }
        if (!verifyCompanyNamePattern(modelSubscription.getCompanyName())) {
            view.errorValidateCompanyName(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }

        if (!verifyTaxNumPattern(modelSubscription.getTaxNumber())) {
            view.errorValidateCompanyTax(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }
        if (!verifyVatNumPattern(modelSubscription.getVatNumber())) {
            view.errorValidateCompanyVat(view.getActivity().getResources().getString(R.string.error_invalid_pattern));
            return false;
        }
        // Kept for the subscription update that onSearchUserSuccess starts after a successful user
        // update.
        this.modelSubscription = modelSubscription;
        return true;
    }


    public Lookups getLookups() {
        return lookups;
    }
    public void setLookups(Lookups mLookups) {
        lookups = mLookups;
    }
    /**
     * Hides progress first so the spinner stops even when the result is null; only a non-null
     * result replaces the lookups and reloads the profile view.
     */
    private void onLookupSuccess(Lookups mLookups) {
        view.hideProgress();
        if (mLookups == null)
            return;
        lookups= mLookups;
        view.loadProfileData();
    }
    /**
     * Parses the cached login JSON on every call, so each caller gets a new object and changes
     * stay local until written back through the preference.
     */
    public UserLogin getUser() {
        return mapUser(preference.getLoginModel());
    }
    public UserLogin mapUser(String login) {
        Gson gson = new Gson();
        return gson.fromJson(login, UserLogin.class);
    }

    /**
     * Read from a separate preference entry than the login model.
     */
    public SendProfileModel getSubscription() {
        return mapSubscription(preference.getSubscriptionModel());
    }

    public SendProfileModel mapSubscription(String login) {
        Gson gson = new Gson();
        return gson.fromJson(login, SendProfileModel.class);
    }

    /**
     * PNG is lossless, so quality 100 has no effect. Base64.DEFAULT inserts line breaks into the
     * output.
     */
    public String ConvertToBase64(Bitmap temBitmap){
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        temBitmap.compress(Bitmap.CompressFormat.PNG, 100, bao);
        byte[] ba = bao.toByteArray();
        return Base64.encodeToString(ba, Base64.DEFAULT);
    }
    private void onFetchLookupsFailure(Throwable throwable) {

    }

    /**
     * Copies only the editable fields (contact, names, picture, time zone, country, language,
     * license type) onto a fresh copy of the cached login and saves it as JSON; other cached
     * fields stay as they were.
     */
    public void onSearchUserSuccess(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successSearch(sendSuccessAddModel.getMessage());

        UserLogin loginModel = getUser();
        loginModel.setContact(userModel.getContact());
        loginModel.setFirstName(userModel.getFirstName());
        loginModel.setLastName(userModel.getLastName());
        loginModel.setPicture(userModel.getPicture());
        loginModel.setTimeZone(userModel.getTimeZone());
        loginModel.setCountry(userModel.getCountry());
        loginModel.setLanguage(userModel.getLanguage());
        loginModel.setLicenseType(userModel.getLicenseType());
        preference.setLoginModel(new Gson().toJson(loginModel));

        // The subscription request starts only after the user update succeeds, so a user failure
        // means no subscription request is sent.
        updateSubscription(modelSubscription);
    }

    /**
     * Shows the throwable's own message first, then a more specific one for known types; for the
     * two signup error types this is the first entry of getErrors(), so that list must not be
     * empty.
     */
    public void onSearchUserFailure(Throwable error) throws IOException {
        view.hideProgress();
        view.errorSearchFailure(error.getMessage());

        if (error instanceof ErrorExceptionsSignupMain) {
            String errorMessage = ((ErrorExceptionsSignupMain) error).getErrors().get(0).getMessage();
            view.errorSearchFailure(errorMessage);
        } else if (error instanceof ErrorExceptionInternalServerSingUpMain) {
            String errorMessage = ((ErrorExceptionInternalServerSingUpMain) error).getErrors().get(0).getMessage();
            view.errorSearchFailure(errorMessage);
        } else if (error instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure(((ErrorExceptionTokenModel) error).getMessage());
        } else if (error instanceof IOException) {
        } else if (error instanceof IllegalStateException) {
            view.errorSearchFailure(error.getMessage());
        } else if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure(error.getMessage());

        }
    }

    /**
     * Ends the chain of user and subscription updates.
     */
    public void onSearchSubscriptionSuccess(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successSubscriptionSearch(sendSuccessAddModel.getMessage());

    }

    /**
     * Token errors and IllegalStateException send the user to login, which requires the view's
     * activity to be a HomeActivity. An IOException shows its raw message.
     */
    public void onSearchSubscriptionFailure(Throwable error) throws IOException {
        view.hideProgress();

        if (error instanceof ErrorExceptionsSignupMain) {
            String errorMessage = ((ErrorExceptionsSignupMain) error).getErrors().get(0).getMessage();
            view.errorSearchSubscriptionFailure(errorMessage);
        } else if (error instanceof ErrorExceptionInternalServerSingUpMain) {
            String errorMessage = ((ErrorExceptionInternalServerSingUpMain) error).getErrors().get(0).getMessage();
            view.errorSearchSubscriptionFailure(errorMessage);
        } else if (error instanceof ErrorExceptionTokenModel) {
            if (view !=null){
                ((HomeActivity) view.getActivity()).navigateToLogin();
            }
        } else if (error instanceof IOException) {
            view.errorSearchSubscriptionFailure(error.getMessage());
        } else if (error instanceof IllegalStateException) {
            if (view !=null){
                ((HomeActivity) view.getActivity()).navigateToLogin();
            }
        } else if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchSubscriptionFailure(error.getMessage());
        }
    }



    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack , String  ZipCode) {
        // Writes the zip code to the device log at info level.
        Log.i("Ret getCitiesByZipCode", ZipCode);

        // Needs the view's activity to be a HomeActivity whose lookups have at least one HmLc
        // entry; the value of the first entry is passed along with the zip code.
        CountryRequest request = new CountryRequest(view.getActivity(), countryZipCodeCallBack, ZipCode, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        request.makeRequest();
    }
    LocalPreference getPreference() {
        return preference;
    }
}
