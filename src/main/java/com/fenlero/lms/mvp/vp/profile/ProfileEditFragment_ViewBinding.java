/*
 * Connects the profile-edit layout to a ProfileEditFragment: it stores each view from the layout
 * in a field of the fragment and sends clicks, focus changes and checkbox toggles to the
 * fragment's handler methods. The constructor does all the binding in one pass over the root view,
 * and unbind() reverses it. Views that only fill a field are looked up and assigned directly.
 * Views that also get a listener are kept in private fields so unbind() can detach that listener.
 * The constructor runs once per view hierarchy; unbind() may run only once after that, and a
 * second call throws.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.github.siyamed.shapeimageview.CircularImageView;

public class ProfileEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and the events. unbind() sets it to null, and that null
   * is how a repeated unbind() is detected.
   */
  private ProfileEditFragment target;

  /**
   * Only views that get a listener are kept here. unbind() needs them to remove the listener after
   * the fragment's own field for the view has been set to null, and some of them (save, cancel,
   * the upload rows) have no fragment field at all.
   */
  private View ivProfileView;
  private View edPostCodeView;
  private View rlEditLogoView;
  private View chInternationalCompanyView;
  private View chCertifiedView;
  private View tvSaveView;
  private View tvCancelView;
  private View llUploadEuroView;
  private View llUploadInsuranceView;
  private View llUploadPresentationView;
  private View llUploadMilogView;
  private View llUploadCommercialView;
  private View llUploadOtherView;

  /**
   * source is the root of the inflated layout. Each required lookup throws IllegalStateException,
   * with the quoted description, if the id is missing. The typed lookups also throw if the view is
   * not of the given class. A layout that lacks any of these ids therefore fails here, at bind
   * time, rather than later with a NullPointerException inside the fragment.
   */
  public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a fragment field and a listener, so
    // the same View instance is cast into the field and kept for unbind().
    View view;
    // progressView is stored as a plain View, so any widget type under profile_progress is
    // accepted.
    target.progressView = Utils.findRequiredView(source, R.id.profile_progress, "field 'progressView'");
    // A lookup that serves both a field and a method is split into findRequiredView plus castView,
    // so that the untyped View can also be stored in ivProfileView.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'uploadProfileImage'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", CircularImageView.class);
    ivProfileView = view;
    // DebouncingOnClickListener instances share one enabled flag and turn it back on through a
    // post to the main thread. Two taps in the same frame therefore run only the first handler,
    // even on different views such as save and cancel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadProfileImage();
      }
    });
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.ed_first_name, "field 'edFirstName'", EditText.class);
    target.tvFirstNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_first_name_label, "field 'tvFirstNameLabel'", TextView.class);
    target.edSecondName = Utils.findRequiredViewAsType(source, R.id.ed_second_name, "field 'edSecondName'", EditText.class);
    target.tvSecondNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_second_name_label, "field 'tvSecondNameLabel'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'tvEmailLabel'", TextView.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", EditText.class);
    target.tvCompanyNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_name_label, "field 'tvCompanyNameLabel'", TextView.class);
    // The postal-code field is the only view here bound to a focus listener rather than a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ed_postal_code, "field 'edPostCode' and method 'handleZipCodePickup'");
    target.edPostCode = Utils.castView(view, R.id.ed_postal_code, "field 'edPostCode'", EditText.class);
    edPostCodeView = view;
    // Focus changes are not debounced. handleZipCodePickup receives the view and a flag that is
    // true when the view gains focus and false when it loses focus, so it runs in both directions.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.tvPostalCodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_postal_code_label, "field 'tvPostalCodeLabel'", TextView.class);
    target.edCompanyPhone = Utils.findRequiredViewAsType(source, R.id.ed_company_phone, "field 'edCompanyPhone'", EditText.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ed_company_address, "field 'edCompanyAddress'", EditText.class);
    target.tvCompanyPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_label, "field 'tvCompanyPhoneLabel'", TextView.class);
    target.tvCompanyAddressLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_address_label, "field 'tvCompanyAddressLabel'", TextView.class);
    target.edFaxNumber = Utils.findRequiredViewAsType(source, R.id.ed_fax_number, "field 'edFaxNumber'", EditText.class);
    target.tvFaxNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_fax_number_label, "field 'tvFaxNumberLabel'", TextView.class);
    target.edCompanyEmail = Utils.findRequiredViewAsType(source, R.id.ed_company_email, "field 'edCompanyEmail'", EditText.class);
    target.tvCompanyEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_company_email_label, "field 'tvCompanyEmailLabel'", TextView.class);
    target.edTax = Utils.findRequiredViewAsType(source, R.id.ed_tax_num, "field 'edTax'", EditText.class);
    target.tvTaxNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_tax_number_label, "field 'tvTaxNumberLabel'", TextView.class);
    target.rlVat = Utils.findRequiredViewAsType(source, R.id.rl_vat, "field 'rlVat'", RelativeLayout.class);
    target.rlCertificate = Utils.findRequiredViewAsType(source, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    target.edVat = Utils.findRequiredViewAsType(source, R.id.ed_vat_num, "field 'edVat'", EditText.class);
    target.tvVatNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_vat_number_label, "field 'tvVatNumberLabel'", TextView.class);
    target.edCommercial = Utils.findRequiredViewAsType(source, R.id.ed_commercial, "field 'edCommercial'", EditText.class);
    target.tvCommercialRegisterLabel = Utils.findRequiredViewAsType(source, R.id.tv_commercial_register_label, "field 'tvCommercialRegisterLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_edit_logo, "field 'rl_edit_logo' and method 'uploadCompanyImage'");
    target.rl_edit_logo = Utils.castView(view, R.id.rl_edit_logo, "field 'rl_edit_logo'", RelativeLayout.class);
    rlEditLogoView = view;
    // Tapping the logo container, not the company ImageView bound above, is what starts
    // uploadCompanyImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCompanyImage();
      }
    });
    // Each spinner is bound only to a field; their selection listeners, if any, must be attached
    // by the fragment itself.
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", Spinner.class);
    target.spLanguage = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'spLanguage'", Spinner.class);
    target.spLocaleCountry = Utils.findRequiredViewAsType(source, R.id.sp_locale_country, "field 'spLocaleCountry'", Spinner.class);
    target.spTimeZone = Utils.findRequiredViewAsType(source, R.id.sp_time_zone, "field 'spTimeZone'", Spinner.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'spCountry'", Spinner.class);
    target.spCountryCode = Utils.findRequiredViewAsType(source, R.id.sp_country_code, "field 'spCountryCode'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'spCity'", Spinner.class);
    target.spCityRegister = Utils.findRequiredViewAsType(source, R.id.sp_city_register, "field 'spCityRegister'", Spinner.class);
    // Typed as MultiSpinnerSearch rather than Spinner. If the layout used a plain Spinner under
    // sp_certificate_type, the class check would throw at bind time.
    target.spCertificateType = Utils.findRequiredViewAsType(source, R.id.sp_certificate_type, "field 'spCertificateType'", MultiSpinnerSearch.class);
    // Each error TextView gets a field only, and the fragment decides when to show it.
    // tv_vat_error keeps its snake_case field name.
    target.tvCommercialError = Utils.findRequiredViewAsType(source, R.id.tv_commercial_error, "field 'tvCommercialError'", TextView.class);
    target.tvTaxError = Utils.findRequiredViewAsType(source, R.id.tv_tax_error, "field 'tvTaxError'", TextView.class);
    target.tvAddressError = Utils.findRequiredViewAsType(source, R.id.tv_address_error, "field 'tvAddressError'", TextView.class);
    target.tvEmailError = Utils.findRequiredViewAsType(source, R.id.tv_email_error, "field 'tvEmailError'", TextView.class);
    target.tvCompanyEmailError = Utils.findRequiredViewAsType(source, R.id.tv_company_email_error, "field 'tvCompanyEmailError'", TextView.class);
    target.tvCompanyNameError = Utils.findRequiredViewAsType(source, R.id.tv_company_name_error, "field 'tvCompanyNameError'", TextView.class);
    target.tvFirstNameError = Utils.findRequiredViewAsType(source, R.id.tv_first_name_error, "field 'tvFirstNameError'", TextView.class);
    target.tvSecondNameError = Utils.findRequiredViewAsType(source, R.id.tv_second_name_error, "field 'tvSecondNameError'", TextView.class);
    target.tvCompanyFaxError = Utils.findRequiredViewAsType(source, R.id.tv_company_fax_error, "field 'tvCompanyFaxError'", TextView.class);
    target.tv_vat_error = Utils.findRequiredViewAsType(source, R.id.tv_vat_error, "field 'tv_vat_error'", TextView.class);
    target.tvLicenseError = Utils.findRequiredViewAsType(source, R.id.tv_license_error, "field 'tvLicenseError'", TextView.class);
    target.tvCompanyPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_company_phone_error, "field 'tvCompanyPhoneError'", TextView.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.tvPostalError = Utils.findRequiredViewAsType(source, R.id.tv_postal_error, "field 'tvPostalError'", TextView.class);
    // These views are bound untyped through findRequiredView, so any View subclass under these ids
    // satisfies the lookup.
    target.viewFirstName = Utils.findRequiredView(source, R.id.view_first_name, "field 'viewFirstName'");
    target.viewSecondName = Utils.findRequiredView(source, R.id.view_second_name, "field 'viewSecondName'");
    target.view_phone = Utils.findRequiredView(source, R.id.view_phone, "field 'view_phone'");
    target.viewEmail = Utils.findRequiredView(source, R.id.view_email, "field 'viewEmail'");
    target.viewCompanyName = Utils.findRequiredView(source, R.id.view_company_name, "field 'viewCompanyName'");
    target.viewPostal = Utils.findRequiredView(source, R.id.view_postal, "field 'viewPostal'");
    target.viewCompanyPhone = Utils.findRequiredView(source, R.id.view_company_phone, "field 'viewCompanyPhone'");
    target.viewCompanyAddress = Utils.findRequiredView(source, R.id.view_company_address, "field 'viewCompanyAddress'");
    target.viewTax = Utils.findRequiredView(source, R.id.view_tax, "field 'viewTax'");
    target.viewVat = Utils.findRequiredView(source, R.id.view_vat, "field 'viewVat'");
    target.viewCommercial = Utils.findRequiredView(source, R.id.view_commercial, "field 'viewCommercial'");
    target.viewCompanyEmail = Utils.findRequiredView(source, R.id.view_company_email, "field 'viewCompanyEmail'");
    target.viewFax = Utils.findRequiredView(source, R.id.view_fax, "field 'viewFax'");
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    // tvName is bound to toolbar_title, so that toolbar title must live inside the source
    // hierarchy and not in the activity's own layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvName'", TextView.class);
    // The checkbox is stored as AppCompatCheckBox but cast to CompoundButton to attach the
    // listener. That listener also fires when setChecked changes the state from code, so filling
    // the form programmatically calls changeInternational too.
    view = Utils.findRequiredView(source, R.id.ch_international_company, "field 'chInternationalCompany' and method 'changeInternational'");
    target.chInternationalCompany = Utils.castView(view, R.id.ch_international_company, "field 'chInternationalCompany'", AppCompatCheckBox.class);
    chInternationalCompanyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeInternational(p0, p1);
      }
    });
    // Same pattern as the international checkbox: changeCertified receives the button and its new
    // checked state, including changes made from code.
    view = Utils.findRequiredView(source, R.id.ch_certified, "field 'chCertified' and method 'changeCertified'");
    target.chCertified = Utils.castView(view, R.id.ch_certified, "field 'chCertified'", AppCompatCheckBox.class);
    chCertifiedView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeCertified(p0, p1);
      }
    });
    // ivInsuarnce is spelled this way both in the id and in the field, and both spellings must
    // match the layout and the fragment.
    target.ivCommercial = Utils.findRequiredViewAsType(source, R.id.iv_commercial, "field 'ivCommercial'", ImageView.class);
    target.llCommercial = Utils.findRequiredViewAsType(source, R.id.ll_commercial, "field 'llCommercial'", LinearLayout.class);
    target.ivEuro = Utils.findRequiredViewAsType(source, R.id.iv_euro, "field 'ivEuro'", ImageView.class);
    target.ivInsuarnce = Utils.findRequiredViewAsType(source, R.id.iv_insuarnce, "field 'ivInsuarnce'", ImageView.class);
    target.ivCompanyPresentation = Utils.findRequiredViewAsType(source, R.id.iv_company_presentation, "field 'ivCompanyPresentation'", ImageView.class);
    target.ivMilog = Utils.findRequiredViewAsType(source, R.id.iv_milog, "field 'ivMilog'", ImageView.class);
    target.ivOther = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'ivOther'", ImageView.class);
    target.llEuro = Utils.findRequiredViewAsType(source, R.id.ll_euro, "field 'llEuro'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.llCompanyPresentation = Utils.findRequiredViewAsType(source, R.id.ll_company_presentation, "field 'llCompanyPresentation'", LinearLayout.class);
    target.llMilog = Utils.findRequiredViewAsType(source, R.id.ll_milog, "field 'llMilog'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The save and cancel buttons have no fragment field, so the description names only the
    // method. The view is kept solely so unbind() can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'SaveDate'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // SaveDate shares the debouncing flag, so a double tap on save in one frame calls it only
        // once.
        target.SaveDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The upload rows (euro, insurance, presentation, milog, commercial, other) are bound the same
    // way: each click calls the matching upload method on the fragment, and the row is kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_upload_euro, "method 'uploadEuro'");
    llUploadEuroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadEuro();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_insurance, "method 'uploadInsurance'");
    llUploadInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_presentation, "method 'uploadPresentation'");
    llUploadPresentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPresentation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_milog, "method 'uploadMilog'");
    llUploadMilogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadMilog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_commercial, "method 'uploadCommercial'");
    llUploadCommercialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCommercial();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_other, "method 'uploadOther'");
    llUploadOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadOther();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileEditFragment target = this.target;
    // A second unbind(), or one called before any binding, fails here instead of working on a null
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so a repeated or re-entrant call hits the check
    // above.
    this.target = null;

    // Clearing these fields lets the old view hierarchy be garbage-collected while the fragment
    // instance itself stays alive.
    target.progressView = null;
    target.iv_profile = null;
    target.iv_company = null;
    target.edFirstName = null;
    target.tvFirstNameLabel = null;
    target.edSecondName = null;
    target.tvSecondNameLabel = null;
    target.edPhone = null;
    target.tvPhoneLabel = null;
    target.edEmail = null;
    target.tvEmailLabel = null;
    target.edCompanyName = null;
    target.tvCompanyNameLabel = null;
    target.edPostCode = null;
    target.tvPostalCodeLabel = null;
    target.edCompanyPhone = null;
    target.edCompanyAddress = null;
    target.tvCompanyPhoneLabel = null;
    target.tvCompanyAddressLabel = null;
    target.edFaxNumber = null;
    target.tvFaxNumberLabel = null;
    target.edCompanyEmail = null;
    target.tvCompanyEmailLabel = null;
    target.edTax = null;
    target.tvTaxNumberLabel = null;
    target.rlVat = null;
    target.rlCertificate = null;
    target.edVat = null;
    target.tvVatNumberLabel = null;
    target.edCommercial = null;
    target.tvCommercialRegisterLabel = null;
    target.rl_edit_logo = null;
    target.spLicense = null;
    target.spLanguage = null;
    target.spLocaleCountry = null;
    target.spTimeZone = null;
    target.spCountry = null;
    target.spCountryCode = null;
    target.spCity = null;
    target.spCityRegister = null;
    target.spCertificateType = null;
    target.tvCommercialError = null;
    target.tvTaxError = null;
    target.tvAddressError = null;
    target.tvEmailError = null;
    target.tvCompanyEmailError = null;
    target.tvCompanyNameError = null;
    target.tvFirstNameError = null;
    target.tvSecondNameError = null;
    target.tvCompanyFaxError = null;
    target.tv_vat_error = null;
    target.tvLicenseError = null;
    target.tvCompanyPhoneError = null;
    target.tvPhoneError = null;
    target.tvPostalError = null;
    target.viewFirstName = null;
    target.viewSecondName = null;
    target.view_phone = null;
    target.viewEmail = null;
    target.viewCompanyName = null;
    target.viewPostal = null;
    target.viewCompanyPhone = null;
    target.viewCompanyAddress = null;
    target.viewTax = null;
    target.viewVat = null;
    target.viewCommercial = null;
    target.viewCompanyEmail = null;
    target.viewFax = null;
    target.rvFeatures = null;
    target.tvName = null;
    target.chInternationalCompany = null;
    target.chCertified = null;
    target.ivCommercial = null;
    target.llCommercial = null;
    target.ivEuro = null;
    target.ivInsuarnce = null;
    target.ivCompanyPresentation = null;
    target.ivMilog = null;
    target.ivOther = null;
    target.llEuro = null;
    target.llInsurance = null;
    target.llCompanyPresentation = null;
    target.llMilog = null;
    target.llOther = null;

    // The anonymous listeners capture the final target parameter. Removing them breaks the link
    // from the views back to the fragment, and nulling the kept references drops this object's own
    // hold on the views.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    edPostCodeView.setOnFocusChangeListener(null);
    edPostCodeView = null;
    rlEditLogoView.setOnClickListener(null);
    rlEditLogoView = null;
    ((CompoundButton) chInternationalCompanyView).setOnCheckedChangeListener(null);
    chInternationalCompanyView = null;
    ((CompoundButton) chCertifiedView).setOnCheckedChangeListener(null);
    chCertifiedView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llUploadEuroView.setOnClickListener(null);
    llUploadEuroView = null;
    llUploadInsuranceView.setOnClickListener(null);
    llUploadInsuranceView = null;
    llUploadPresentationView.setOnClickListener(null);
    llUploadPresentationView = null;
    llUploadMilogView.setOnClickListener(null);
    llUploadMilogView = null;
    llUploadCommercialView.setOnClickListener(null);
    llUploadCommercialView = null;
    llUploadOtherView.setOnClickListener(null);
    llUploadOtherView = null;
  }
}
