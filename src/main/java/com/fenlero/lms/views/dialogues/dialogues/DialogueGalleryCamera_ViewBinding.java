/*
 * Connects a DialogueGalleryCamera's close icon, camera row and gallery row to its handler
 * methods. It installs listeners only and assigns no fields on the dialog. The three views are
 * kept here so unbind can remove their listeners, and unbind may run only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueGalleryCamera_ViewBinding implements Unbinder {
  private DialogueGalleryCamera target;

  private View view7f0a0268;

  private View view7f0a0310;

  private View view7f0a0377;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public DialogueGalleryCamera_ViewBinding(DialogueGalleryCamera target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueGalleryCamera_ViewBinding(final DialogueGalleryCamera target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks this view. The description string names the method that needs
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_close_navigation, "method 'closeGalleryCamer'");
    view7f0a0268 = view;
    // A debouncing listener drops repeated clicks that arrive before the main thread has handled
    // the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGalleryCamer();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'onCamerClicked'");
    view7f0a0310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCamerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'onGelleryClicked'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGelleryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueGalleryCamera target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above.
    this.target = null;

    // Removing the listeners drops the views' references to the dialog.
    view7f0a0268.setOnClickListener(null);
    view7f0a0268 = null;
    view7f0a0310.setOnClickListener(null);
    view7f0a0310 = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
  }
}
