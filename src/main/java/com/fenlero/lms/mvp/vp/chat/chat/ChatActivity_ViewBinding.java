/*
 * Connects ChatActivity's view fields and click handlers to the views of its layout, and undoes
 * that connection in unbind. The constructor looks up each view by id under a root view, stores
 * the typed views in the activity, and wires five clickable views to activity methods through
 * debouncing listeners. Those five views are also kept in fields here so unbind can detach their
 * listeners. A missing or wrongly typed view makes construction fail at once, and unbind can
 * succeed only once per binding.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private ChatActivity target;

  /**
   * view7f0a031f and the four view fields below hold the clickable views only so unbind can clear
   * their listeners. Three of the five (ll_attachment, iv_back, ll_call) are never stored on the
   * activity.
   */
  private View view7f0a031f;

  private View view7f0a02a7;

  private View view7f0a02fc;

  private View view7f0a025a;

  private View view7f0a030e;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted description names the field in that message.
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.chatProgress = Utils.findRequiredViewAsType(source, R.id.chat_progress, "field 'chatProgress'", ProgressBar.class);
    target.ll_chat_loading = Utils.findRequiredViewAsType(source, R.id.ll_chat_loading, "field 'll_chat_loading'", LinearLayout.class);
    // This view is both a field and a click target. It is fetched once untyped, cast for the
    // field, and the same object then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_chat_network, "field 'll_chat_network' and method 'retryNetworkConnection'");
    target.ll_chat_network = Utils.castView(view, R.id.ll_chat_network, "field 'll_chat_network'", LinearLayout.class);
    view7f0a031f = view;
    // The debouncing listener ignores extra taps that come before the first tap is handled, so a
    // double tap does not call retryNetworkConnection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryNetworkConnection();
      }
    });
    target.attachmentProgress = Utils.findRequiredViewAsType(source, R.id.attachment_progress, "field 'attachmentProgress'", ProgressBar.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.llTyping = Utils.findRequiredViewAsType(source, R.id.ll_typing, "field 'llTyping'", LinearLayout.class);
    target.tvTypingName = Utils.findRequiredViewAsType(source, R.id.tv_typing_name, "field 'tvTypingName'", TextView.class);
    target.rvChatBox = Utils.findRequiredViewAsType(source, R.id.rv_chat_box, "field 'rvChatBox'", RecyclerView.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'sendMessage'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    // Only a click handler is wanted here, so the view is looked up without a type and never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ll_attachment, "method 'uploadAttachments'");
    view7f0a02fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadAttachments();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'call'");
    view7f0a030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so the old view tree is
    // not kept alive through them.
    target.tvPersonName = null;
    target.chatProgress = null;
    target.ll_chat_loading = null;
    target.ll_chat_network = null;
    target.attachmentProgress = null;
    target.tvJob = null;
    target.tvLoadId = null;
    target.llTyping = null;
    target.tvTypingName = null;
    target.rvChatBox = null;
    target.edMessage = null;
    target.ivSend = null;

    // Each anonymous listener captures target, so removing it also removes the path from the view
    // back to the activity.
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
    view7f0a02fc.setOnClickListener(null);
    view7f0a02fc = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a030e.setOnClickListener(null);
    view7f0a030e = null;
  }
}
