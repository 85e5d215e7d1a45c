/*
 * Looks up the views of the bank-documents step inside a supplied root view and stores them in the
 * fragment's fields. It also wires eight of them to click handlers: the next button, the monthly
 * and annual radio buttons, two download rows and three scan rows. Each clicked view is also kept
 * in a private field, because unbind needs that reference to remove the listener after the
 * fragment's fields are cleared. Construction and unbind form a one-time pair: unbind clears the
 * target and throws if called again.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BankDocumentsStepFragment_ViewBinding implements Unbinder {
  private BankDocumentsStepFragment target;

  /**
   * Holds the bt_next view so unbind can remove its click listener; the other view fields below do
   * the same for the radio buttons and the download and scan rows.
   */
  private View view7f0a00aa;

  private View view7f0a0516;

  private View view7f0a0515;

  private View view7f0a0354;

  private View view7f0a034c;

  private View view7f0a0413;

  private View view7f0a040e;

  private View view7f0a040f;

  /**
   * Every lookup is required: if an id is missing from source or the view has the wrong class, the
   * constructor throws partway, and the fragment's fields are left partly set.
   */
  public BankDocumentsStepFragment_ViewBinding(final BankDocumentsStepFragment target,
      View source) {
    this.target = target;

    View view;
    // progressView is kept as a plain View, so no cast is done and any view class is accepted for
    // bank_progress.
    target.progressView = Utils.findRequiredView(source, R.id.bank_progress, "field 'progressView'");
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'goToNext'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNext();
      }
    });
    // Views bound with findRequiredViewAsType get no click handler, so they need no private
    // holder; unbind only nulls them on the fragment.
    target.ll_form = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'll_form'", LinearLayout.class);
    target.rlMonthly = Utils.findRequiredViewAsType(source, R.id.rl_monthly, "field 'rlMonthly'", RelativeLayout.class);
    target.llAnnually = Utils.findRequiredViewAsType(source, R.id.ll_annually, "field 'llAnnually'", LinearLayout.class);
    target.tvAnnually = Utils.findRequiredViewAsType(source, R.id.tv_annually, "field 'tvAnnually'", TextView.class);
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tv_monthly, "field 'tvMonthly'", TextView.class);
    // The radio group itself gets no listener; selection changes reach the fragment only through
    // the click handlers on its two buttons below.
    target.rdPayments = Utils.findRequiredViewAsType(source, R.id.rg_Payment, "field 'rdPayments'", RadioGroup.class);
    // This is a click listener, not a checked-change listener, so setPlaneMonthly runs on each tap
    // that passes the debounce, even when the button is already checked; setPlaneAnnually below
    // behaves the same.
    view = Utils.findRequiredView(source, R.id.radio_monthly, "field 'radioMonthly' and method 'setPlaneMonthly'");
    target.radioMonthly = Utils.castView(view, R.id.radio_monthly, "field 'radioMonthly'", RadioButton.class);
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlaneMonthly();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_annually, "field 'radioAnnually' and method 'setPlaneAnnually'");
    target.radioAnnually = Utils.castView(view, R.id.radio_annually, "field 'radioAnnually'", RadioButton.class);
    view7f0a0515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPlaneAnnually();
      }
    });
    // The download and scan rows are LinearLayouts used as buttons, so the whole row is the tap
    // target, not just its icon or text.
    view = Utils.findRequiredView(source, R.id.ll_download_sipa, "field 'llDownloadSipa' and method 'downloadSipa'");
    target.llDownloadSipa = Utils.castView(view, R.id.ll_download_sipa, "field 'llDownloadSipa'", LinearLayout.class);
    view7f0a0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadSipa();
      }
    });
    // The field name llDownloadSipaBankAccount pairs with id ll_download_bank_account, and a tap
    // calls downloadBankAccount.
    view = Utils.findRequiredView(source, R.id.ll_download_bank_account, "field 'llDownloadSipaBankAccount' and method 'downloadBankAccount'");
    target.llDownloadSipaBankAccount = Utils.castView(view, R.id.ll_download_bank_account, "field 'llDownloadSipaBankAccount'", LinearLayout.class);
    view7f0a034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadBankAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_sipa, "field 'llScanSipa' and method 'selectSIPA'");
    target.llScanSipa = Utils.castView(view, R.id.ll_scan_sipa, "field 'llScanSipa'", LinearLayout.class);
    view7f0a0413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSIPA();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_bank_account, "field 'llScanBankAccount' and method 'selectBankAccount'");
    target.llScanBankAccount = Utils.castView(view, R.id.ll_scan_bank_account, "field 'llScanBankAccount'", LinearLayout.class);
    view7f0a040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBankAccount();
      }
    });
    // The commercial-register row is bound to llCommercial from id ll_scan_commercial, and its
    // listener holder is the field assigned right after.
    view = Utils.findRequiredView(source, R.id.ll_scan_commercial, "field 'llCommercial' and method 'selectCommercialRegister'");
    target.llCommercial = Utils.castView(view, R.id.ll_scan_commercial, "field 'llCommercial'", LinearLayout.class);
    view7f0a040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCommercialRegister();
      }
    });
    // Both checkboxes are only bound here; nothing in this class reads or sets their checked
    // state.
    target.chTerms = Utils.findRequiredViewAsType(source, R.id.ch_terms, "field 'chTerms'", AppCompatCheckBox.class);
    target.chUpload = Utils.findRequiredViewAsType(source, R.id.ch_upload, "field 'chUpload'", AppCompatCheckBox.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvTrucksNumRange = Utils.findRequiredViewAsType(source, R.id.tv_trucks_num_range, "field 'tvTrucksNumRange'", TextView.class);
    target.tvTrucksCount = Utils.findRequiredViewAsType(source, R.id.tv_trucks_count, "field 'tvTrucksCount'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayHint = Utils.findRequiredViewAsType(source, R.id.tv_pay_hint, "field 'tvPayHint'", TextView.class);
    target.ivDownloadSipa = Utils.findRequiredViewAsType(source, R.id.iv_download_sipa, "field 'ivDownloadSipa'", ImageView.class);
    target.ivDownloadBank = Utils.findRequiredViewAsType(source, R.id.iv_download_bank, "field 'ivDownloadBank'", ImageView.class);
    // rvDocuments is bound without an adapter or layout manager; the fragment has to set those
    // itself before the list shows anything.
    target.rvDocuments = Utils.findRequiredViewAsType(source, R.id.rv_documents, "field 'rvDocuments'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankDocumentsStepFragment target = this.target;
    // Reading target into a local and nulling the field first means a second unbind throws instead
    // of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a view field added to the constructor
    // must also be cleared here, or the fragment keeps a reference to the old view tree.
    target.progressView = null;
    target.btNext = null;
    target.ll_form = null;
    target.rlMonthly = null;
    target.llAnnually = null;
    target.tvAnnually = null;
    target.tvMonthly = null;
    target.rdPayments = null;
    target.radioMonthly = null;
    target.radioAnnually = null;
    target.llDownloadSipa = null;
    target.llDownloadSipaBankAccount = null;
    target.llScanSipa = null;
    target.llScanBankAccount = null;
    target.llCommercial = null;
    target.chTerms = null;
    target.chUpload = null;
    target.tv_company_name = null;
    target.tvPackageType = null;
    target.tvTrucksNumRange = null;
    target.tvTrucksCount = null;
    target.tvPayType = null;
    target.tvPayHint = null;
    target.ivDownloadSipa = null;
    target.ivDownloadBank = null;
    target.rvDocuments = null;

    // Listeners are removed before the holder fields are nulled, because once nulled no reference
    // would remain to reach those views.
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a0515.setOnClickListener(null);
    view7f0a0515 = null;
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a034c.setOnClickListener(null);
    view7f0a034c = null;
    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
    view7f0a040e.setOnClickListener(null);
    view7f0a040e = null;
    view7f0a040f.setOnClickListener(null);
    view7f0a040f = null;
  }
}
