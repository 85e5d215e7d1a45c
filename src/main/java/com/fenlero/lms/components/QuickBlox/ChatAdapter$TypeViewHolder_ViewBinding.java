/*
 * Looks up each view of a chat row by id and stores it in the matching field of
 * ChatAdapter.TypeViewHolder, then clears those fields on unbind. The constructor does all the
 * lookups at once against the row's root view. unbind drops the holder reference before nulling
 * the fields, so the binding can be cleared only once. The set of ids and field types here has to
 * match both the row layout and the @BindView fields declared in TypeViewHolder.
 */
package com.fenlero.lms.components.QuickBlox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class ChatAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private ChatAdapter.TypeViewHolder target;

  public ChatAdapter$TypeViewHolder_ViewBinding(ChatAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted field text is used only in that error message.
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
    target.llContainer2 = Utils.findRequiredViewAsType(source, R.id.ll_container2, "field 'llContainer2'", LinearLayout.class);
    target.llMessageOnly = Utils.findRequiredViewAsType(source, R.id.ll_message_only, "field 'llMessageOnly'", LinearLayout.class);
    target.llMessageAttachment = Utils.findRequiredViewAsType(source, R.id.ll_message_attachment, "field 'llMessageAttachment'", LinearLayout.class);
    target.iv_translate = Utils.findRequiredViewAsType(source, R.id.iv_translate, "field 'iv_translate'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    // The row layout must declare this id as a RoundedImageView, or binding fails here.
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'ivAttachment'", RoundedImageView.class);
    target.llVoiceAttachment = Utils.findRequiredViewAsType(source, R.id.ll_voice_attachment, "field 'llVoiceAttachment'", LinearLayout.class);
    target.llPauseResume = Utils.findRequiredViewAsType(source, R.id.ll_pause_resume, "field 'llPauseResume'", LinearLayout.class);
    target.ivPauseResume = Utils.findRequiredViewAsType(source, R.id.iv_pause_resume, "field 'ivPauseResume'", ImageView.class);
    // Typed as AppCompatSeekBar because the adapter drives its max and progress in milliseconds of
    // voice playback.
    target.progressVoice = Utils.findRequiredViewAsType(source, R.id.progress_voice, "field 'progressVoice'", AppCompatSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before clearing the views means a second unbind
    // sees null and throws instead of silently running again.
    ChatAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference leaves the holder holding no views after unbinding.
    target.llMainContainer = null;
    target.llContainer = null;
    target.llContainer2 = null;
    target.llMessageOnly = null;
    target.llMessageAttachment = null;
    target.iv_translate = null;
    target.tv_date = null;
    target.tvMessage = null;
    target.tvMessage2 = null;
    target.ivAttachment = null;
    target.llVoiceAttachment = null;
    target.llPauseResume = null;
    target.ivPauseResume = null;
    target.progressVoice = null;
  }
}
