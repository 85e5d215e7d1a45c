/*
 * Connects DialogueVideoStep2 to its layout. The constructor looks up the submit, video, play and
 * YouTube player views and stores them in the dialog's fields. It also routes clicks on the
 * submit, close and skip views to the dialog's methods of the same names. The one-argument
 * constructor searches the dialog window's decor view, so the content view must already be set.
 * unbind reverses all of this and can run only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class DialogueVideoStep2_ViewBinding implements Unbinder {
  private DialogueVideoStep2 target;

  private View view7f0a0265;

  private View view7f0a042c;

  private View view7f0a0423;

  public DialogueVideoStep2_ViewBinding(DialogueVideoStep2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueVideoStep2_ViewBinding(final DialogueVideoStep2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every view bound here must exist in
    // the dialog's layout.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f0a042c = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.videoView1 = Utils.findRequiredViewAsType(source, R.id.videoView1, "field 'videoView1'", VideoView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    // The close and skip views are only given click handlers and are not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_skip, "method 'skip'");
    view7f0a0423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueVideoStep2 target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.videoView1 = null;
    target.iv_play = null;
    target.youTubePlayerView = null;

    // Removing the listeners drops the views' references to the dialog, which the anonymous click
    // handlers held.
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a0423.setOnClickListener(null);
    view7f0a0423 = null;
  }
}
