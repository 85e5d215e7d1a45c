/*
 * Looks up the history activity's views by id inside a source view, stores them in the activity's
 * fields, and attaches debounced click listeners that call the activity's network retry, send and
 * back methods. The one-argument constructor uses the window's decor view as that source. unbind
 * undoes all of this: it nulls the activity fields, then detaches the listeners from the three
 * views kept here for that purpose. Calling unbind a second time throws.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners later; the back
   * view has no matching field on the activity.
   */
  private View llChatNetworkView;
  private View ivSendView;
  private View ivBackView;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    target.chatProgress = Utils.findRequiredViewAsType(source, R.id.chat_progress, "field 'chatProgress'", ProgressBar.class);
    target.ll_chat_loading = Utils.findRequiredViewAsType(source, R.id.ll_chat_loading, "field 'll_chat_loading'", LinearLayout.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both; it appears in the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_chat_network, "field 'll_chat_network' and method 'retryNetworkConnection'");
    target.ll_chat_network = Utils.castView(view, R.id.ll_chat_network, "field 'll_chat_network'", LinearLayout.class);
    llChatNetworkView = view;
    // The debouncing listener filters a rapid repeat click, so one double tap does not start two
    // retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryNetworkConnection();
      }
    });
    target.rvChatBox = Utils.findRequiredViewAsType(source, R.id.rv_chat_box, "field 'rvChatBox'", RecyclerView.class);
    target.edMessage = Utils.findRequiredViewAsType(source, R.id.ed_message, "field 'edMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'sendMessage'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // iv_back is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatProgress = null;
    target.ll_chat_loading = null;
    target.ll_chat_network = null;
    target.rvChatBox = null;
    target.edMessage = null;
    target.ivSend = null;
    target.llNoData = null;

    // Each anonymous listener captured the activity, so clearing them drops the views' references
    // to it.
    llChatNetworkView.setOnClickListener(null);
    llChatNetworkView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
