/*
 * Drives the profile edit form from its lifecycle. onCreate builds the Dagger graph and hands the
 * view to the presenter, and onCreateView inflates and binds the layout. onViewCreated, on first
 * creation only, copies HomeActivity's lookups into the presenter and fills the form. The fields
 * user, subscription, picture, logo and cities hold state shared by form filling, the picker
 * results, the postal code city lookup and SaveDate. Picked profile or company images are shown at
 * once and kept as Base64 strings until saved; picked documents only reveal their row's icon.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.LicenseType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Edits the logged-in user's profile and the company data of the subscription. Save validates
 * both forms through the presenter and sends the user, then the subscription.
 */
public class ProfileEditFragment extends BaseFragment<ProfileEditPresenter>
        implements ProfileEditContract.ProfileEditView {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the three picker kinds
     * apart by them, so they must stay distinct.
     */
    static final int SELECT_PROFILE_IMAGE = 301;
    static final int SELECT_COMPANY_IMAGE = 302;
    static final int SELECT_DOCUMENT = 303;

    View progressView;
    CircularImageView iv_profile;
    ImageView iv_company;
    EditText edFirstName, edSecondName, edPhone, edEmail, edCompanyName, edPostCode, edCompanyPhone,
            edCompanyAddress, edFaxNumber, edCompanyEmail, edTax, edVat, edCommercial;
    TextView tvFirstNameLabel, tvSecondNameLabel, tvPhoneLabel, tvEmailLabel, tvCompanyNameLabel,
            tvPostalCodeLabel, tvCompanyPhoneLabel, tvCompanyAddressLabel, tvFaxNumberLabel,
            tvCompanyEmailLabel, tvTaxNumberLabel, tvVatNumberLabel, tvCommercialRegisterLabel;
    RelativeLayout rlVat, rlCertificate, rl_edit_logo;
    Spinner spLicense, spLanguage, spLocaleCountry, spTimeZone, spCountry, spCountryCode, spCity, spCityRegister;
    MultiSpinnerSearch spCertificateType;
    /**
     * Error labels: showError reveals one with its message, and resetErrors hides all of them.
     */
    TextView tvCommercialError, tvTaxError, tvAddressError, tvEmailError, tvCompanyEmailError,
            tvCompanyNameError, tvFirstNameError, tvSecondNameError, tvCompanyFaxError, tv_vat_error,
            tvLicenseError, tvCompanyPhoneError, tvPhoneError, tvPostalError;
    /**
     * Underlines under the inputs: red on a field error, grey after resetErrors.
     */
    View viewFirstName, viewSecondName, view_phone, viewEmail, viewCompanyName, viewPostal,
            viewCompanyPhone, viewCompanyAddress, viewTax, viewVat, viewCommercial, viewCompanyEmail, viewFax;
    RecyclerView rvFeatures;
    TextView tvName;
    AppCompatCheckBox chInternationalCompany, chCertified;
    ImageView ivCommercial, ivEuro, ivInsuarnce, ivCompanyPresentation, ivMilog, ivOther;
    LinearLayout llCommercial, llEuro, llInsurance, llCompanyPresentation, llMilog, llOther;

    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;

    View fragmentView;
    Unbinder unbinder;
    /**
     * The stored login, read in loadProfileData. Fields without an edit control here, such as job
     * title and country, are copied from it at save.
     */
    UserLogin user;
    /**
     * The stored subscription, possibly null; when null the company fields start empty and save
     * builds a new company Contact.
     */
    SendProfileModel subscription;
    /**
     * City objects behind spCity; replaced by the postal code lookup or by a one-entry list
     * holding the stored city.
     */
    List<City> cities = new ArrayList<>();
    /**
     * picture and logo start as the stored strings and become Base64 text after a new image is
     * picked; SaveDate sends whatever they hold.
     */
    String picture;
    String logo;
    /** The document row whose picker result is awaited; its icon shows once a file is chosen. */
    ImageView pendingDocument;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the presenter is injected and attached before onViewCreated and
        // loadProfileData use it; getActivity is available here because onCreate follows
        // attachment.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null only on first creation; after a recreation the form is not
        // refilled, so view state restored by Android is not overwritten.
        if (savedInstanceState == null) {
            // The host must be a HomeActivity. Lookups are set before loadProfileData because it
            // reads them back through the presenter.
            presenter.setLookups(((HomeActivity) getActivity()).getLookups());
            loadProfileData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void configureScope() {
        // Builds the graph from two parts: an LmsComponent created through DaggerService from an
        // LmsModule over the application, and a ProfileEditModule over this fragment. It then
        // fills this fragment's injected fields.
        DaggerProfileEditComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .profileEditModule(new ProfileEditModule(this))
                .build()
                .inject(this);
        // Must follow inject, since the presenter only exists after it; the presenter reports back
        // through this view's methods.
        presenter.setView(this);
    }

    @Override
    public void showProgress() {
        if (progressView != null) progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (progressView != null) progressView.setVisibility(View.GONE);
    }

    /**
     * Fills the form from the stored login and, where one was stored by the profile screen, the
     * stored subscription; the spinners list the lookups with the current value selected.
     */
    @Override
    public void loadProfileData() {
        // Precondition: getUser returns a login; its fields are read below without a null check.
        user = presenter.getUser();
        subscription = presenter.getSubscription();
        Lookups lookups = presenter.getLookups();
        tvName.setText(user.getFirstName() + " " + user.getLastName());
        edFirstName.setText(user.getFirstName());
        edSecondName.setText(user.getLastName());
        edEmail.setText(user.getUsername());
        if (user.getContact() != null) edPhone.setText(user.getContact().getPhone());
        // String.valueOf keeps the stored picture as text; null stays null, so no placeholder
        // string is sent.
        picture = user.getPicture() == null ? null : String.valueOf(user.getPicture());

        if (subscription != null) {
            edCompanyName.setText(subscription.getCompanyName());
            edTax.setText(subscription.getTaxNumber());
            // The null checks matter: String.valueOf on a null Object yields the text "null",
            // which would otherwise appear in the field.
            edVat.setText(subscription.getVatNumber() == null ? "" : String.valueOf(subscription.getVatNumber()));
            edCommercial.setText(subscription.getCommerecialRegisterNo() == null ? "" : String.valueOf(subscription.getCommerecialRegisterNo()));
            edCompanyEmail.setText(subscription.getEmail() == null ? "" : String.valueOf(subscription.getEmail()));
            logo = subscription.getLogo();
            Contact contact = subscription.getContact();
            if (contact != null) {
                edCompanyAddress.setText(contact.getAddress());
                edCompanyPhone.setText(contact.getPhone());
                edFaxNumber.setText(contact.getFax());
                edPostCode.setText(contact.getZipCode());
                if (contact.getCity() != null) {
                    // The stored city becomes a one-entry list so spCity shows it selected and
                    // SaveDate reads it back, until a postal code lookup replaces the list.
                    City city = new City();
                    city.setValue(contact.getCity());
                    cities = new ArrayList<>(Arrays.asList(city));
                    setSpinner(spCity, Arrays.asList(contact.getCity()), contact.getCity());
                }
            }
            chInternationalCompany.setChecked(subscription.getVatNumber() != null);
        }
        // Visibility is applied here from the checkbox states so the VAT and certificate rows
        // match them after filling.
        rlVat.setVisibility(chInternationalCompany.isChecked() ? View.VISIBLE : View.GONE);
        rlCertificate.setVisibility(chCertified.isChecked() ? View.VISIBLE : View.GONE);

        // Without lookups, the license, language, country, time zone and certificate controls are
        // left without items.
        if (lookups == null) return;
        // Each list is built in lookup order, so a spinner position equals the lookup index
        // SaveDate maps it back to. Example: license types A, B, C with the user holding B's id
        // give selected "B" and position 1; saving at position 1 sends
        // lookups.getLicenseTypes().get(1).
        List<String> values = new ArrayList<>();
        String selected = null;
        if (lookups.getLicenseTypes() != null) {
            for (LicenseType l : lookups.getLicenseTypes()) {
                values.add(l.getValue());
                // The match is by id but the selection is by value, so two types with the same
                // value select the first one.
                if (user.getLicenseType() != null && l.getId().equals(user.getLicenseType().getId())) selected = l.getValue();
            }
        }
        setSpinner(spLicense, values, selected);
        // values is replaced, not cleared, before the next spinner, leaving each adapter its own
        // list.
        values = new ArrayList<>();
        selected = null;
        if (lookups.getLanguages() != null) {
            for (Language l : lookups.getLanguages()) {
                values.add(l.getValue());
                if (user.getLanguage() != null && l.getId().equals(user.getLanguage().getId())) selected = l.getValue();
            }
        }
        setSpinner(spLanguage, values, selected);
        values = new ArrayList<>();
        if (lookups.getCountries() != null) {
            for (Country c : lookups.getCountries()) values.add(c.getValue());
        }
        // No user value is matched for country, so the spinner shows its first entry.
        setSpinner(spCountry, values, null);
        // Lists every time zone ID Java knows; the stored zone is selected only if it is among
        // them.
        setSpinner(spTimeZone, Arrays.asList(TimeZone.getAvailableIDs()), user.getTimeZone());
        values = new ArrayList<>();
        if (lookups.getCertifications() != null) {
            for (Certification c : lookups.getCertifications()) values.add(c.getValue());
        }
        // The certificate selector gets the certification names, an empty list and a listener that
        // does nothing; SaveDate reads the chosen names directly.
        spCertificateType.setItems(values, new ArrayList<>(), selectedItems -> {});
    }

    private void setSpinner(Spinner spinner, List<String> values, String selected) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, values);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The selection is applied only when the value is present. indexOf finds the first match;
        // otherwise the spinner keeps its default position.
        if (selected != null && values.indexOf(selected) >= 0) spinner.setSelection(values.indexOf(selected));
    }

    /**
     * Receives the results of the postal code lookup. The work is posted to the UI thread, so the
     * spinner changes there whatever thread delivers the result.
     */
    private CountryZipCodeCallBack zipCodeCallBack = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> _cities) {
            getActivity().runOnUiThread(() -> {
                // A null result counts as no cities, which clears spCity and shows the invalid
                // pattern error under the postal code.
                cities = _cities == null ? new ArrayList<>() : _cities;
                List<String> values = new ArrayList<>();
                for (City c : cities) values.add(c.getValue());
                setSpinner(spCity, values, null);
                if (cities.isEmpty()) errorValidateCompanyContactZipCode(getString(R.string.error_invalid_pattern));
            });
        }
    };

    /** On leaving the postal code field, the cities of that code are looked up. */
    protected void handleZipCodePickup(View view, boolean hasFocus) {
        // Runs the lookup only when focus leaves and the trimmed code is non-blank; the same
        // trimmed code is sent.
        if (!hasFocus && edPostCode.getText().toString().trim().length() > 0) {
            presenter.getCitiesByZipCode(zipCodeCallBack, edPostCode.getText().toString().trim());
        }
    }

    protected void changeInternational(CompoundButton button, boolean checked) {
        rlVat.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    protected void changeCertified(CompoundButton button, boolean checked) {
        rlCertificate.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    protected void uploadProfileImage() {
        pick("image/*", SELECT_PROFILE_IMAGE);
    }

    protected void uploadCompanyImage() {
        pick("image/*", SELECT_COMPANY_IMAGE);
    }

    protected void uploadEuro() { pickDocument(ivEuro); }

    protected void uploadInsurance() { pickDocument(ivInsuarnce); }

    protected void uploadPresentation() { pickDocument(ivCompanyPresentation); }

    protected void uploadMilog() { pickDocument(ivMilog); }

    protected void uploadCommercial() { pickDocument(ivCommercial); }

    protected void uploadOther() { pickDocument(ivOther); }

    /**
     * Only the latest row is remembered, so a second pick made before a result arrives redirects
     * that result to the newer row.
     */
    private void pickDocument(ImageView row) {
        pendingDocument = row;
        pick("*/*", SELECT_DOCUMENT);
    }

    private void pick(String type, int requestCode) {
        // Uses ACTION_GET_CONTENT with a MIME type filter, wrapped in a chooser titled with the
        // app name.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content Uri change nothing; pendingDocument stays
        // set.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        if (requestCode == SELECT_DOCUMENT) {
            // For documents only the icon is shown; the chosen content is neither read nor kept.
            if (pendingDocument != null) pendingDocument.setVisibility(View.VISIBLE);
            return;
        }
        Bitmap bitmap = readBitmap(data.getData());
        // readBitmap returns null when the stream cannot be opened or decoded as an image, and the
        // pick is then ignored.
        if (bitmap == null) return;
        if (requestCode == SELECT_PROFILE_IMAGE) {
            iv_profile.setImageBitmap(bitmap);
            picture = presenter.ConvertToBase64(bitmap);
        } else if (requestCode == SELECT_COMPANY_IMAGE) {
            iv_company.setImageBitmap(bitmap);
            logo = presenter.ConvertToBase64(bitmap);
        }
    }

    private Bitmap readBitmap(Uri uri) {
        // try-with-resources closes the stream; any exception while opening, decoding or closing
        // yields null.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds both models from the form; the user is sent only when both forms are valid, and its
     * success sends the subscription.
     */
    protected void SaveDate() {
        Lookups lookups = presenter.getLookups();
        GetProfileEditUserModel userModel = new GetProfileEditUserModel();
        userModel.setFirstName(edFirstName.getText().toString().trim());
        userModel.setLastName(edSecondName.getText().toString().trim());
        userModel.setUsername(edEmail.getText().toString().trim());
        userModel.setJobTitle(user.getJobTitle());
        userModel.setPicture(picture);
        userModel.setCountry(user.getCountry());
        // Without a time zone item, which happens when there are no lookups and so no adapter, the
        // stored zone is kept.
        userModel.setTimeZone(spTimeZone.getSelectedItem() == null ? user.getTimeZone() : spTimeZone.getSelectedItem().toString());
        userModel.setLicenseType(user.getLicenseType());
        userModel.setLanguage(user.getLanguage());
        // Spinner positions map back to lookup objects by index. The bounds check rejects -1,
        // which a spinner reports when nothing is selected, and any position past the list; the
        // stored value is then kept.
        if (lookups != null && lookups.getLicenseTypes() != null && spLicense.getSelectedItemPosition() >= 0
                && spLicense.getSelectedItemPosition() < lookups.getLicenseTypes().size()) {
            userModel.setLicenseType(lookups.getLicenseTypes().get(spLicense.getSelectedItemPosition()));
        }
        if (lookups != null && lookups.getLanguages() != null && spLanguage.getSelectedItemPosition() >= 0
                && spLanguage.getSelectedItemPosition() < lookups.getLanguages().size()) {
            userModel.setLanguage(lookups.getLanguages().get(spLanguage.getSelectedItemPosition()));
        }
        // The stored Contact instance is reused and its phone overwritten; a new Contact is made
        // only when none is stored.
        Contact userContact = user.getContact() == null ? new Contact() : user.getContact();
        userContact.setPhone(edPhone.getText().toString().trim());
        userModel.setContact(userContact);

        GetProfileEditSubscriptionModel subscriptionModel = new GetProfileEditSubscriptionModel();
        subscriptionModel.setCompanyName(edCompanyName.getText().toString().trim());
        subscriptionModel.setTaxNumber(edTax.getText().toString().trim());
        subscriptionModel.setVatNumber(edVat.getText().toString().trim());
        subscriptionModel.setCommerecialRegisterNo(edCommercial.getText().toString().trim());
        subscriptionModel.setEmail(edCompanyEmail.getText().toString().trim());
        subscriptionModel.setLogo(logo);
        // The company contact is reused the same way, taken from the stored subscription when
        // present.
        Contact contact = subscription != null && subscription.getContact() != null ? subscription.getContact() : new Contact();
        contact.setAddress(edCompanyAddress.getText().toString().trim());
        contact.setPhone(edCompanyPhone.getText().toString().trim());
        contact.setFax(edFaxNumber.getText().toString().trim());
        contact.setZipCode(edPostCode.getText().toString().trim());
        // With no city selected, a reused contact keeps its previous city and a new one has none.
        if (spCity.getSelectedItem() != null) contact.setCity(spCity.getSelectedItem().toString());
        subscriptionModel.setContact(contact);
        // Certifications are set only when the certified box is checked. They are matched by name:
        // with lookups A and B and only B chosen, the list holds the B object.
        if (chCertified.isChecked() && lookups != null && lookups.getCertifications() != null) {
            List<Certification> certifications = new ArrayList<>();
            for (Certification c : lookups.getCertifications()) {
                if (spCertificateType.getSelectedItems().contains(c.getValue())) certifications.add(c);
            }
            subscriptionModel.setCertifications(certifications);
        }

        // && short-circuits, so the subscription form is validated, and its errors shown, only
        // after the user form passes.
        if (presenter.ValidateFormUser(userModel)
                && presenter.ValidateFormSubscription(subscriptionModel, chInternationalCompany.isChecked())) {
            presenter.updateUser(userModel);
        }
    }

    protected void cancel() {
        ((HomeActivity) getActivity()).navigateToProfile();
    }

    private void showError(TextView error, View line, String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
        // line may be null; only the label is shown then.
        if (line != null) line.setBackgroundColor(getResources().getColor(R.color.lms_red));
    }

    @Override
    public void resetErrors() {
        // Every label listed must be non-null, since each one is dereferenced.
        for (TextView error : Arrays.asList(tvCommercialError, tvTaxError, tvAddressError, tvEmailError,
                tvCompanyEmailError, tvCompanyNameError, tvFirstNameError, tvSecondNameError, tvCompanyFaxError,
                tv_vat_error, tvLicenseError, tvCompanyPhoneError, tvPhoneError, tvPostalError)) {
            error.setVisibility(View.GONE);
        }
        for (View line : Arrays.asList(viewFirstName, viewSecondName, view_phone, viewEmail, viewCompanyName,
                viewPostal, viewCompanyPhone, viewCompanyAddress, viewTax, viewVat, viewCommercial,
                viewCompanyEmail, viewFax)) {
            // Every underline is painted grey, undoing the red set by showError.
            line.setBackgroundColor(getResources().getColor(R.color.lms_grey_borders));
        }
    }

    @Override
    public void errorValidateFirstName(String message) { showError(tvFirstNameError, viewFirstName, message); }

    @Override
    public void errorValidateSecondName(String message) { showError(tvSecondNameError, viewSecondName, message); }

    @Override
    public void errorValidateEmail(String message) { showError(tvEmailError, viewEmail, message); }

    @Override
    public void errorValidatePhoneNumber(String message) { showError(tvPhoneError, view_phone, message); }

    @Override
    public void errorValidateCompanyName(String message) { showError(tvCompanyNameError, viewCompanyName, message); }

    @Override
    public void errorValidateCompanyContactAddress(String message) { showError(tvAddressError, viewCompanyAddress, message); }

    @Override
    public void errorValidateCompanyContactPhone(String message) { showError(tvCompanyPhoneError, viewCompanyPhone, message); }

    @Override
    public void errorValidateCompanyContactZipCode(String message) { showError(tvPostalError, viewPostal, message); }

    @Override
    public void errorValidateCompanyTax(String message) { showError(tvTaxError, viewTax, message); }

    @Override
    public void errorValidateCompanyVat(String message) { showError(tv_vat_error, viewVat, message); }

    /** The user part is saved; the subscription request follows. */
    @Override
    public void successSearch(String message) {
    }

    @Override
    public void successSubscriptionSearch(String message) {
        ((HomeActivity) getActivity()).ShowSuccessDialogue(message, () -> ((HomeActivity) getActivity()).navigateToProfile());
    }

    @Override
    public void errorSearchFailure(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }

    @Override
    public void errorSearchSubscriptionFailure(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }
}
