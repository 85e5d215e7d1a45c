/*
 * Connects a CompanyStepFragment to its inflated layout. The constructor looks up each view by
 * resource id and stores typed references in the fragment's fields. It also attaches listeners
 * that forward clicks, the international-company checkbox toggle and zip code focus changes to
 * fragment methods. The six views that receive listeners are also kept in this object's own fields
 * so unbind() can detach them. unbind() may run only once; it nulls every fragment field the
 * constructor set, so the fragment stops holding those views.
 */
package com.fenlero.lms.subscribe.step.company;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class CompanyStepFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already released.
   */
  private CompanyStepFragment target;

  /**
   * Views that received a listener, kept only so unbind() can detach it; views without a listener
   * are reached solely through the fragment's fields.
   */
  private View llCameraView;

  private View btNextView;

  private View chInternationalCompanyView;

  private View edZipCodeView;

  private View ivEyeView;

  private View tvSearchCitesView;

  public CompanyStepFragment_ViewBinding(CompanyStepFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class; the quoted text names the field in that error message.
    target.liForm = Utils.findRequiredViewAsType(source, R.id.li_form, "field 'liForm'", LinearLayout.class);
    target.companyForm = Utils.findRequiredViewAsType(source, R.id.company_form, "field 'companyForm'", ScrollView.class);
    View view;
    // Looked up untyped first, so the same View can be cast into the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'uploadLogo'");
    target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", RelativeLayout.class);
    llCameraView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so rapid taps call uploadLogo() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadLogo();
      }
    });
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivOriginal = Utils.findRequiredViewAsType(source, R.id.iv_original, "field 'ivOriginal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'doSignUp'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextView = view;
    // The same debouncing keeps a fast double tap from calling doSignUp() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSignUp();
      }
    });
    target.edFirstName = Utils.findRequiredViewAsType(source, R.id.ed_first_name, "field 'edFirstName'", EditText.class);
    target.edLastName = Utils.findRequiredViewAsType(source, R.id.ed_last_name, "field 'edLastName'", EditText.class);
    target.edPhoneCode = Utils.findRequiredViewAsType(source, R.id.ed_phone_code, "field 'edPhoneCode'", AppCompatSpinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.edJobTitle = Utils.findRequiredViewAsType(source, R.id.ed_job_title, "field 'edJobTitle'", EditText.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    target.spLanguage = Utils.findRequiredViewAsType(source, R.id.sp_language, "field 'spLanguage'", AppCompatSpinner.class);
    target.spLicense = Utils.findRequiredViewAsType(source, R.id.sp_license, "field 'spLicense'", AppCompatSpinner.class);
    target.edCompanyName = Utils.findRequiredViewAsType(source, R.id.ed_company_name, "field 'edCompanyName'", EditText.class);
    target.edCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ed_company_address, "field 'edCompanyAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ch_international_company, "field 'chInternationalCompany' and method 'toggleCatTax'");
    target.chInternationalCompany = Utils.castView(view, R.id.ch_international_company, "field 'chInternationalCompany'", AppCompatCheckBox.class);
    chInternationalCompanyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Runs on every change of the checked state in either direction, including changes made by
        // code calling setChecked, and the new state in p1 is not passed on, so toggleCatTax()
        // takes its state from chInternationalCompany.
        target.toggleCatTax();
      }
    });
    target.edVatNum = Utils.findRequiredViewAsType(source, R.id.ed_vat_num, "field 'edVatNum'", EditText.class);
    target.edTaxNum = Utils.findRequiredViewAsType(source, R.id.ed_tax_num, "field 'edTaxNum'", EditText.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'spCountry'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.ed_zip_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    edZipCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Receives the view and whether it gained or lost focus, so handleZipCodePickup runs both
        // on entering and on leaving the zip code field.
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.sp_city = Utils.findRequiredViewAsType(source, R.id.sp_city, "field 'sp_city'", AppCompatSpinner.class);
    // iv_eye and tv_search_citites get listeners but no fragment field, which is why the error
    // text names only a method.
    view = Utils.findRequiredView(source, R.id.iv_eye, "method 'toggleEdPassword'");
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleEdPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_citites, "method 'searchCities'");
    tvSearchCitesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCities();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyStepFragment target = this.target;
    // A second unbind() throws here instead of failing later on the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liForm = null;
    target.companyForm = null;
    target.llCamera = null;
    target.progressView = null;
    target.ivCamera = null;
    target.ivOriginal = null;
    target.btNext = null;
    target.edFirstName = null;
    target.edLastName = null;
    target.edPhoneCode = null;
    target.edPhone = null;
    target.edEmail = null;
    target.edJobTitle = null;
    target.edPassword = null;
    target.spLanguage = null;
    target.spLicense = null;
    target.edCompanyName = null;
    target.edCompanyAddress = null;
    target.chInternationalCompany = null;
    target.edVatNum = null;
    target.edTaxNum = null;
    target.spCountry = null;
    target.edZipCode = null;
    target.sp_city = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    ((CompoundButton) chInternationalCompanyView).setOnCheckedChangeListener(null);
    chInternationalCompanyView = null;
    // Each listener is cleared with the same setter that attached it, matching the constructor.
    edZipCodeView.setOnFocusChangeListener(null);
    edZipCodeView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvSearchCitesView.setOnClickListener(null);
    tvSearchCitesView = null;
  }
}
