/*
 * Company step of the sign-up stepper. Form values are copied into the presenter's shared Account,
 * and setupCompanyUser on the presenter decides whether the user may continue. Lookup setters fill
 * the spinners; setCountries also keeps the country list so spinner positions map back to Country
 * objects. A zip-code lookup searches cities and a logo picker stores the image as Base64. The
 * presenter reports field problems through the error methods at the end, which mark the field and
 * move focus to it.
 */
package com.fenlero.lms.subscribe.step.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.LicenseType;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.dialogues.DialogueError;
import com.fenlero.lms.views.dialogues.DialogueSuccess;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * Sign-up step 1: the company user and the company. The fields go into the Account shared by the
 * steps, CompanyStepPresenter checks them, and the sign-up button sends the subscription.
 */
public class CompanyStepFragment extends BaseFragment<CompanyStepPresenter> implements Step {

    /**
     * Request code checked in onActivityResult to recognise the logo picker's result.
     */
    private static final int SELECT_LOGO = 31;

    LinearLayout liForm;
    ScrollView companyForm;
    RelativeLayout llCamera;
    View progressView;
    ImageView ivCamera;
    ImageView ivOriginal;
    Button btNext;
    EditText edFirstName;
    EditText edLastName;
    AppCompatSpinner edPhoneCode;
    EditText edPhone;
    EditText edEmail;
    EditText edJobTitle;
    EditText edPassword;
    AppCompatSpinner spLanguage;
    AppCompatSpinner spLicense;
    EditText edCompanyName;
    EditText edCompanyAddress;
    AppCompatCheckBox chInternationalCompany;
    EditText edVatNum;
    EditText edTaxNum;
    AppCompatSpinner spCountry;
    EditText edZipCode;
    AppCompatSpinner sp_city;

    @Inject
    DialogueError dialogueError;

    @Inject
    DialogueSuccess dialogueSuccess;

    /**
     * The list starts empty, so the bounds checks in readAccount and searchCities fail until
     * setCountries supplies data.
     */
    private List<Country> countries = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_company, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The VAT field's visibility is set to match the checkbox before the presenter starts
        // initializing.
        toggleCatTax();
        presenter.initialize();
    }

    // region Step

    @Override
    public VerificationError verifyStep() {
        // verifyStep reads the whole form into the Account first. A false answer from the
        // presenter becomes a VerificationError with the "field required" text, which keeps the
        // stepper on this step.
        return presenter.setupCompanyUser(chInternationalCompany.isChecked(), readAccount())
                ? null : new VerificationError(getString(R.string.error_field_required));
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }

    // endregion

    /**
     * Writes the form into the shared Account and returns it.
     */
    private Account readAccount() {
        // The shared Account is changed in place, so later steps and the presenter see the same
        // values.
        Account account = presenter.getAccount();
        // Missing nested Contact and Subscription objects are created first, so the setters below
        // never dereference null.
        if (account.getContact() == null) account.setContact(new Contact());
        if (account.getSubscription() == null) account.setSubscription(new Subscription());
        if (account.getSubscription().getContact() == null) account.getSubscription().setContact(new Contact());
        account.setFirstName(edFirstName.getText().toString().trim());
        account.setLastName(edLastName.getText().toString().trim());
        account.setJobTitle(edJobTitle.getText().toString().trim());
        account.setUsername(edEmail.getText().toString().trim());
        // Unlike the other fields, the password is not trimmed, so leading and trailing spaces are
        // kept.
        account.setPassword(edPassword.getText().toString());
        account.getContact().setMobile(edPhone.getText().toString().trim());
        // The zip code is written both to the user's contact and to the company contact.
        account.getContact().setZipCode(edZipCode.getText().toString().trim());
        account.getSubscription().setCompanyName(edCompanyName.getText().toString().trim());
        account.getSubscription().getContact().setAddress(edCompanyAddress.getText().toString().trim());
        account.getSubscription().getContact().setZipCode(edZipCode.getText().toString().trim());
        // A spinner with no selection returns -1, and a position past the loaded list is also
        // possible. In either case the country stays unchanged.
        if (spCountry.getSelectedItemPosition() >= 0 && spCountry.getSelectedItemPosition() < countries.size()) {
            account.getContact().setCountry(countries.get(spCountry.getSelectedItemPosition()));
            account.getSubscription().getContact().setCountry(countries.get(spCountry.getSelectedItemPosition()));
        }
        account.getSubscription().setTaxNumber(edTaxNum.getText().toString().trim());
        account.getSubscription().setVatNumber(edVatNum.getText().toString().trim());
        return account;
    }

    public void doSignUp() {
        // This repeats the same validation as verifyStep and submits only when it passes.
        if (presenter.setupCompanyUser(chInternationalCompany.isChecked(), readAccount())) {
            presenter.doSignup();
        }
    }

    public void uploadLogo() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.sipa)), SELECT_LOGO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and empty results are ignored.
        if (requestCode == SELECT_LOGO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                ivOriginal.setImageBitmap(bitmap);
                // readAccount runs again here, so the whole form is re-copied into the Account
                // before the Base64 logo is set on its subscription.
                readAccount().getSubscription().setLogo(presenter.ConvertToBase64(bitmap));
            } catch (IOException e) {
                // A decoding failure is shown in the activity's error dialog.
                errorInitializationFailure(e.getMessage());
            }
        }
    }

    /**
     * The VAT number is asked only of international companies.
     */
    public void toggleCatTax() {
        edVatNum.setVisibility(chInternationalCompany.isChecked() ? View.VISIBLE : View.GONE);
    }

    public void handleZipCodePickup(View view, boolean hasFocus) {
        // The city search runs only when the zip field loses focus with some text in it.
        if (!hasFocus && edZipCode.getText().length() > 0) {
            searchCities();
        }
    }

    public void searchCities() {
        if (spCountry.getSelectedItemPosition() >= 0 && spCountry.getSelectedItemPosition() < countries.size()) {
            // The query is the selected country's name, a comma, and the raw zip text, for example
            // "Germany,10115". The zip text is not trimmed.
            presenter.getCitiesByZipCode(null, countries.get(spCountry.getSelectedItemPosition()).getName() + "," + edZipCode.getText().toString());
        }
    }

    public void toggleEdPassword() {
        // Masking isolates the variation bits. TYPE_CLASS_TEXT with the password variation (0x81)
        // becomes the visible-password variation (0x91). Any other variation becomes password.
        boolean hidden = (edPassword.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        edPassword.setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // The cursor is moved back to the end of the text after the input type changes.
        edPassword.setSelection(edPassword.getText().length());
    }

    // region lookups

    public void setCountries(List<Country> countries) {
        // Storing the list keeps spinner position i aligned with countries.get(i) for readAccount
        // and searchCities.
        this.countries = countries;
        List<String> names = new ArrayList<>();
        for (Country country : countries) names.add(country.getName());
        spCountry.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    public void setCountryCodes(List<Country> countries) {
        List<String> codes = new ArrayList<>();
        // The phone-code spinner shows each country's value. The list passed in here is not
        // stored.
        for (Country country : countries) codes.add(country.getValue());
        edPhoneCode.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, codes));
    }

    public void setLanguages(List<Language> languages) {
        List<String> names = new ArrayList<>();
        for (Language language : languages) names.add(language.getValue());
        spLanguage.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    public void setLicenseTypes(List<LicenseType> licenseTypes) {
        List<String> values = new ArrayList<>();
        for (LicenseType licenseType : licenseTypes) values.add(licenseType.getValue());
        spLicense.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, values));
    }

    // endregion

    public void showProgress() {
        // The whole scrolling form is hidden while progress shows; hideProgress reverses both
        // changes.
        progressView.setVisibility(View.VISIBLE);
        companyForm.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
        companyForm.setVisibility(View.VISIBLE);
    }

    public void errorInitializationFailure(String message) {
        ((SubscribeActivity) getActivity()).showErrorDialogue(message);
    }

    // region field errors

    public void resetFieldsErrors() {
        // Clears the error marks on all eleven text fields, the VAT field included even when it is
        // hidden.
        for (EditText field : new EditText[]{edFirstName, edLastName, edPhone, edEmail, edJobTitle, edPassword,
                edCompanyName, edCompanyAddress, edVatNum, edTaxNum, edZipCode}) {
            field.setError(null);
        }
    }

    /**
     * Every error helper also requests focus, so when several errors are reported in a row the
     * last field reported keeps the focus.
     */
    private void required(EditText field) {
        field.setError(getString(R.string.error_field_required));
        field.requestFocus();
    }

    private void invalid(EditText field) {
        field.setError(getString(R.string.error_invalid_pattern));
        field.requestFocus();
    }

    public void errorFirstNameRequired() { required(edFirstName); }

    public void errorLastNameRequired() { required(edLastName); }

    public void errorJobTitle() { required(edJobTitle); }

    public void errorPhoneRequired() { required(edPhone); }

    public void errorEmailRequired() { required(edEmail); }

    public void errorPasswordRequired() { required(edPassword); }

    public void errorCompanyNameRequired() { required(edCompanyName); }

    public void errorCompanyAddressRequired() { required(edCompanyAddress); }

    public void errorZipCodeAddressRequired() { required(edZipCode); }

    public void errorTaxNumberRequired() { required(edTaxNum); }

    public void errorVatNumberRequired() { required(edVatNum); }

    public void errorFirstNamePatternNotValid() { invalid(edFirstName); }

    public void errorSecondNamePatternNotValid() { invalid(edLastName); }

    public void errorPhonePatternNotValid() { invalid(edPhone); }

    public void errorEmailPatternNotValid() { invalid(edEmail); }

    public void errorPasswordPatternNotValid() { invalid(edPassword); }

    public void errorZipCodeAddressInvalid() { invalid(edZipCode); }

    public void errorCompanyNamePatternNotValid() { invalid(edCompanyName); }

    public void errorCompanyAddresPatternNotValid() { invalid(edCompanyAddress); }

    /**
     * The message argument is ignored; the field shows the generic invalid-pattern text.
     */
    public void errorTaxNumberNotValid(String message) { invalid(edTaxNum); }

    public void errorVatNumberPatternNotValid() { invalid(edVatNum); }

    // endregion
}
