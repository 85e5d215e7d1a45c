/*
 * Fills YoutubeDialogActivity's four view fields from the given root and routes the close icon's
 * clicks to target.back(), and unbind undoes both. The close view is kept in a field so that
 * unbind can remove its listener. Every lookup is required, so a layout missing any of these ids
 * fails at bind time.
 */
package com.fenlero.lms.youtube;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class YoutubeDialogActivity_ViewBinding implements Unbinder {
  private YoutubeDialogActivity target;

  private View ivCloseView;

  public YoutubeDialogActivity_ViewBinding(YoutubeDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoutubeDialogActivity_ViewBinding(final YoutubeDialogActivity target, View source) {
    this.target = target;

    View view;
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.videoView1 = Utils.findRequiredViewAsType(source, R.id.videoView1, "field 'videoView1'", VideoView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'back'");
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    YoutubeDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.videoView1 = null;
    target.iv_play = null;
    target.youTubePlayerView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
