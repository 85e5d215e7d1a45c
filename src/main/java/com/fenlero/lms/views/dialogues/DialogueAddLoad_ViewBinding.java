/*
 * Connects a DialogueAddLoad's layout to the dialog. The constructor finds five views by id,
 * stores the close icon in the dialog's ivClose field, and gives each view a debouncing click
 * listener that calls cancel, assignToMySelf, assignToPartner, postForBidding or
 * saveAndDecideLater on the dialog. The View fields keep each view so unbind can detach its
 * listener later. unbind may run only once; a second call throws.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddLoad_ViewBinding implements Unbinder {
  private DialogueAddLoad target;

  private View ivCloseView;

  private View assignToMyselfView;

  private View assignToPartnerView;

  private View postForBiddingView;

  private View saveDecideView;

  public DialogueAddLoad_ViewBinding(DialogueAddLoad target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddLoad_ViewBinding(final DialogueAddLoad target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not call cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // These four text views get only a click listener; the dialog keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_assign_to_myself, "method 'assignToMySelf'");
    assignToMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignToMySelf(
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assign_to_partner, "method 'assignToPartner'");
    assignToPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignToPartner(
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_for_bidding, "method 'postForBidding'");
    postForBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postForBidding(
        );
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_decide, "method 'saveAndDecideLater'");
    saveDecideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAndDecideLater(
        );
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAddLoad target = this.target;
    // target is cleared first, so a repeated unbind fails fast instead of nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    // Detaching each listener stops the views from keeping references to the dialog through the
    // anonymous listeners.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    assignToMyselfView.setOnClickListener(null);
    assignToMyselfView = null;
    assignToPartnerView.setOnClickListener(null);
    assignToPartnerView = null;
    postForBiddingView.setOnClickListener(null);
    postForBiddingView = null;
    saveDecideView.setOnClickListener(null);
    saveDecideView = null;
  }
}
