/*
 * Wires a BidsFragment to its layout: the constructor finds each required view in the source view
 * and assigns it to the fragment's fields. It also attaches listeners that forward clicks, editor
 * actions, focus changes and text changes to the fragment's methods. Every view that gets a
 * listener is also kept in a field of this class so that unbind() can detach the listener later.
 * The binding is used once: construct it with a fragment and its root view, then call unbind()
 * exactly once, because a second call throws.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BidsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and callbacks; unbind() sets it to null, which is how a repeated
   * unbind is detected.
   */
  private BidsFragment target;

  /**
   * Each view7f0a… field keeps a view that had a listener attached, so unbind() can detach it even
   * after the fragment's own fields are cleared.
   */
  private View view7f0a0264;

  private View view7f0a01cc;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added; unlike the other listeners, it cannot be cleared by setting null.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  private View view7f0a02f3;

  private View view7f0a02fe;

  private View view7f0a0281;

  private View view7f0a0407;

  private View view7f0a0294;

  private View view7f0a02ff;

  private View view7f0a03c9;

  /**
   * Every lookup is required: if an id is missing from source, or a cast type does not match,
   * Utils throws, and the quoted description names the field or method in that error.
   */
  public BidsFragment_ViewBinding(final BidsFragment target, View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.rvBids = Utils.findRequiredViewAsType(source, R.id.rv_bids, "field 'rvBids'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The view is looked up once as a plain View, then cast for the typed fragment field, while
    // the untyped reference is reused for the listener and the unbind field.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a0264 = view;
    // ButterKnife's debouncing listener ignores a click that comes in while an earlier click is
    // still being handled, so quick repeated taps do not call clear() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's return value is passed straight back; true tells the TextView that the
        // action, such as the keyboard's search key, was consumed.
        return target.doSearch(textView, actionId, event);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.searchFocused(focused, hasFocus);
      }
    });
    // Only onTextChanged is forwarded, and it passes the whole current text rather than the
    // changed range; the before and after callbacks are empty.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ccTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSearchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleFilter();
      }
    });
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    target.spStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'spStatus'", Spinner.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNotificationsCount = Utils.findRequiredViewAsType(source, R.id.tv_notifications_count, "field 'tvNotificationsCount'", TextView.class);
    target.ll_notifications_circle = Utils.findRequiredViewAsType(source, R.id.ll_notifications_circle, "field 'll_notifications_circle'", LinearLayout.class);
    // These last views get only a click handler and no fragment field, so the matching view7f0a…
    // field is the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notifications, "method 'navigateToNotifications'");
    view7f0a0294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateToNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.backFromMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notifications, "method 'navigateToNotifcationsCenter'");
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.navigateToNotifcationsCenter();
      }
    });
  }

  /**
   * Clears the fragment's fields first and then detaches every listener. The anonymous listeners
   * capture the fragment, so leaving them attached would keep the views holding the fragment.
   */
  @Override
  public void unbind() {
    BidsFragment target = this.target;
    // Taking target into a local and nulling the field before any other work makes a second unbind
    // fail fast instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.rvBids = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
    target.toolbar = null;
    target.llNoData = null;
    target.llApply = null;
    target.llBack = null;
    target.ivFilter = null;
    target.llFilterSection = null;
    target.spStatus = null;
    target.llMapSection = null;
    target.tvId = null;
    target.tvNotificationsCount = null;
    target.ll_notifications_circle = null;

    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    ((TextView) view7f0a01cc).setOnEditorActionListener(null);
    view7f0a01cc.setOnFocusChangeListener(null);
    ((TextView) view7f0a01cc).removeTextChangedListener(view7f0a01ccTextWatcher);
    // The watcher is removed using the instance stored at bind time; only after that are both
    // references dropped.
    view7f0a01ccTextWatcher = null;
    view7f0a01cc = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a0294.setOnClickListener(null);
    view7f0a0294 = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
  }
}
