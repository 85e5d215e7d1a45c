/*
 * Binds OtherDocumentsStepFragment's annotated fields to views in the inflated layout. It also
 * wires two click handlers: the upload row calls uploadContract() and the next button calls
 * doSignUp(). The constructor runs when the fragment calls ButterKnife.bind, and unbind reverses
 * every assignment. Each lookup is required, so a layout missing any of these ids throws at bind
 * time instead of leaving a field null.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class OtherDocumentsStepFragment_ViewBinding implements Unbinder {
  private OtherDocumentsStepFragment target;

  /**
   * Holds the upload row so unbind can remove its click listener after the fragment field is
   * cleared.
   */
  private View view7f0a0446;

  /**
   * Holds the next button so unbind can remove its click listener.
   */
  private View view7f0a00aa;

  public OtherDocumentsStepFragment_ViewBinding(final OtherDocumentsStepFragment target,
      View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
    target.llForm = Utils.findRequiredViewAsType(source, R.id.ll_form, "field 'llForm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_contract, "field 'llUploadContract' and method 'uploadContract'");
    target.llUploadContract = Utils.castView(view, R.id.ll_upload_contract, "field 'llUploadContract'", LinearLayout.class);
    view7f0a0446 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open two
    // choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadContract();
      }
    });
    target.chTerms = Utils.findRequiredViewAsType(source, R.id.ch_terms, "field 'chTerms'", AppCompatCheckBox.class);
    target.chUpload = Utils.findRequiredViewAsType(source, R.id.ch_upload, "field 'chUpload'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'doSignUp'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    OtherDocumentsStepFragment target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.llForm = null;
    target.llUploadContract = null;
    target.chTerms = null;
    target.chUpload = null;
    target.btNext = null;

    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
