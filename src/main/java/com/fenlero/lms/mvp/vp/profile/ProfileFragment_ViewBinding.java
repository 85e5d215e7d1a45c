/*
 * Binds the views of an inflated profile layout into a ProfileFragment's fields and wires ten of
 * them to the fragment's click methods. The constructor looks up every view under the given root,
 * casts it where a concrete type is needed, and keeps each clickable view in a private field so
 * its listener can be detached later. unbind() reverses this once: it nulls the fragment's view
 * fields, then removes and drops each stored listener view. A second call throws, so construct
 * once per inflated root and unbind at most once.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ProfileFragment target;

  /**
   * Each of the ten View fields from here down holds one view that has a click listener, so
   * unbind() can clear that listener; this one is the back button bound to goBack.
   */
  private View view7f0a025a;

  /**
   * The edit view whose clicks call NavigateToProfileEdit.
   */
  private View view7f0a071d;

  /**
   * This field and the next seven hold the download rows, one per download method on the fragment.
   */
  private View view7f0a034f;

  private View view7f0a034d;

  private View view7f0a0354;

  private View view7f0a0350;

  private View view7f0a0351;

  private View view7f0a034e;

  private View view7f0a0352;

  private View view7f0a0353;

  /**
   * Fills every binding in a fixed order. Utils.findRequiredView throws if an id is absent under
   * source, and castView throws if the view has the wrong type. In either case construction stops
   * partway: earlier fields stay set and no binder is returned to unbind them.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same instance can be cast into the
    // fragment field and also kept in the matching private field.
    View view;
    // progressView stays a plain View, so no cast and no type check is done for it.
    target.progressView = Utils.findRequiredView(source, R.id.profile_progress, "field 'progressView'");
    // The description names both the field and the method, so a missing view's error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a025a = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", PorterShapeImageView.class);
    target.iv_verified_documents = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents, "field 'iv_verified_documents'", ImageView.class);
    // tvName is filled from the toolbar_title id, not from an id matching its own name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'NavigateToProfileEdit'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0a071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToProfileEdit();
      }
    });
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvTripCount = Utils.findRequiredViewAsType(source, R.id.tv_trip_count, "field 'tvTripCount'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvLicenseType = Utils.findRequiredViewAsType(source, R.id.tv_license_type, "field 'tvLicenseType'", TextView.class);
    target.tvCompanName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanName'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.tvCompanVat = Utils.findRequiredViewAsType(source, R.id.tv_company_vat, "field 'tvCompanVat'", TextView.class);
    target.tvCompanyTax = Utils.findRequiredViewAsType(source, R.id.tv_company_tax, "field 'tvCompanyTax'", TextView.class);
    target.tvInternationalCompany = Utils.findRequiredViewAsType(source, R.id.tv_international_company, "field 'tvInternationalCompany'", TextView.class);
    // Each of the eight download rows follows the same steps: find the view, cast it to
    // LinearLayout, store it for unbind, and attach a listener that calls the matching download
    // method.
    view = Utils.findRequiredView(source, R.id.ll_download_contract, "field 'llDownloadContract' and method 'downloadContract'");
    target.llDownloadContract = Utils.castView(view, R.id.ll_download_contract, "field 'llDownloadContract'", LinearLayout.class);
    view7f0a034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadContract();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_commercial, "field 'llDownloadCommercial' and method 'downloadCommercial'");
    target.llDownloadCommercial = Utils.castView(view, R.id.ll_download_commercial, "field 'llDownloadCommercial'", LinearLayout.class);
    view7f0a034d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadCommercial();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_sipa, "field 'llDownloadSipa' and method 'downloadSipa'");
    target.llDownloadSipa = Utils.castView(view, R.id.ll_download_sipa, "field 'llDownloadSipa'", LinearLayout.class);
    view7f0a0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadSipa();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_euro, "field 'llDownloadEuro' and method 'downloadEuro'");
    target.llDownloadEuro = Utils.castView(view, R.id.ll_download_euro, "field 'llDownloadEuro'", LinearLayout.class);
    view7f0a0350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadEuro();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_insurance, "field 'llDownloadInsurance' and method 'downloadInsurance'");
    target.llDownloadInsurance = Utils.castView(view, R.id.ll_download_insurance, "field 'llDownloadInsurance'", LinearLayout.class);
    view7f0a0351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadInsurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_company_presentation, "field 'llDownloadCompantPresentation' and method 'downloadCompanyPresentation'");
    target.llDownloadCompantPresentation = Utils.castView(view, R.id.ll_download_company_presentation, "field 'llDownloadCompantPresentation'", LinearLayout.class);
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadCompanyPresentation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_milog, "field 'llDownloadMilog' and method 'downloadMilog'");
    target.llDownloadMilog = Utils.castView(view, R.id.ll_download_milog, "field 'llDownloadMilog'", LinearLayout.class);
    view7f0a0352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadMilog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_other, "field 'llDownloadOther' and method 'downloadOther'");
    target.llDownloadOther = Utils.castView(view, R.id.ll_download_other, "field 'llDownloadOther'", LinearLayout.class);
    view7f0a0353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadOther();
      }
    });
    // These text views get no listeners, so unbind() only needs to null their fields.
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvSipa = Utils.findRequiredViewAsType(source, R.id.tv_sipa, "field 'tvSipa'", TextView.class);
    target.tvCommercialRegister = Utils.findRequiredViewAsType(source, R.id.tv_commercial_register, "field 'tvCommercialRegister'", TextView.class);
    target.tvEuro = Utils.findRequiredViewAsType(source, R.id.tv_euro, "field 'tvEuro'", TextView.class);
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvCompanyPresentation = Utils.findRequiredViewAsType(source, R.id.tv_company_presentation, "field 'tvCompanyPresentation'", TextView.class);
    target.tvMilog = Utils.findRequiredViewAsType(source, R.id.tv_milog, "field 'tvMilog'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call fails
    // here instead of touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even if the fragment outlives its
    // layout.
    target.progressView = null;
    target.ivBack = null;
    target.iv_logo = null;
    target.iv_verified_documents = null;
    target.tvName = null;
    target.tvEdit = null;
    target.tvCountry = null;
    target.tvTripCount = null;
    target.tvChat = null;
    target.tvRate = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvLicenseType = null;
    target.tvCompanName = null;
    target.tvCompanyAddress = null;
    target.tvCompanVat = null;
    target.tvCompanyTax = null;
    target.tvInternationalCompany = null;
    target.llDownloadContract = null;
    target.llDownloadCommercial = null;
    target.llDownloadSipa = null;
    target.llDownloadEuro = null;
    target.llDownloadInsurance = null;
    target.llDownloadCompantPresentation = null;
    target.llDownloadMilog = null;
    target.llDownloadOther = null;
    target.tvContractName = null;
    target.tvSipa = null;
    target.tvCommercialRegister = null;
    target.tvEuro = null;
    target.tvInsurance = null;
    target.tvCompanyPresentation = null;
    target.tvMilog = null;
    target.tvOther = null;

    // Each anonymous listener holds the final target parameter, so a view left with its listener
    // would keep the fragment reachable. The listener is cleared before the reference is dropped,
    // and these fields are never null here because the constructor set all ten.
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a071d.setOnClickListener(null);
    view7f0a071d = null;
    view7f0a034f.setOnClickListener(null);
    view7f0a034f = null;
    view7f0a034d.setOnClickListener(null);
    view7f0a034d = null;
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a0350.setOnClickListener(null);
    view7f0a0350 = null;
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
    view7f0a0352.setOnClickListener(null);
    view7f0a0352 = null;
    view7f0a0353.setOnClickListener(null);
    view7f0a0353 = null;
  }
}
