/*
 * Connects a DialogueAddLoad to its inflated layout. The constructor finds the close icon and the
 * four choice views by id, stores the icon in the dialog's ivClose field, and attaches click
 * listeners that call the matching dialog methods. The found views are kept so unbind can detach
 * every listener and clear the field. unbind works once; a second call throws.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddLoad_ViewBinding implements Unbinder {
  private DialogueAddLoad target;

  private View ivCloseView;

  private View assignToMySelfView;

  private View assignToPartnerView;

  private View postForBiddingView;

  private View saveDecideView;

  public DialogueAddLoad_ViewBinding(DialogueAddLoad target) {
    // With only a target, the search root is the dialog window's decor view, so the layout must
    // already be set or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddLoad_ViewBinding(final DialogueAddLoad target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a second click that arrives right after the first, so one tap
    // triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The choice views have no field in the dialog, so only a reference for unbind is kept.
    view = Utils.findRequiredView(source, R.id.tv_assign_to_myself, "method 'assignToMySelf'");
    assignToMySelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignToMySelf();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assign_to_partner, "method 'assignToPartner'");
    assignToPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignToPartner();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_for_bidding, "method 'postForBidding'");
    postForBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postForBidding();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_decide, "method 'saveAndDecideLater'");
    saveDecideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAndDecideLater();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAddLoad target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    // The listeners capture target, so removing them stops the views from keeping the dialog
    // reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    assignToMySelfView.setOnClickListener(null);
    assignToMySelfView = null;
    assignToPartnerView.setOnClickListener(null);
    assignToPartnerView = null;
    postForBiddingView.setOnClickListener(null);
    postForBiddingView = null;
    saveDecideView.setOnClickListener(null);
    saveDecideView = null;
  }
}
