/*
 * Connects MoreFragment's view fields and handler methods to the views under a given root. The
 * constructor looks up each view by id, stores it in the matching fragment field, and attaches a
 * listener that forwards the event to a fragment method; unbind later reverses all of it. Views
 * that carry a listener are also kept in this object's own view fields so unbind can reach them,
 * while views that only fill a fragment field are not kept here. The constructor needs the layout
 * to exist already, and unbind may be called only once, after which this object holds no
 * references.
 */
package com.fenlero.lms.mvp.vp.more;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it first and uses it as the guard against a second
   * call.
   */
  private MoreFragment target;

  /**
   * This field and the other view-prefixed fields hold every view that received a listener, so
   * unbind can detach it; they are set only in the constructor and cleared only in unbind.
   */
  private View view2131297537;

  private View view2131297622;

  private View view2131297707;

  private View view2131297743;

  private View view2131297745;

  private View view2131297805;

  private View view2131297812;

  private View view2131297820;

  private View view2131297824;

  private View view2131297826;

  private View view2131297832;

  private View view2131297836;

  private View view2131297837;

  private View view2131297540;

  private View view2131297830;

  private View view2131297960;

  private View view2131297975;

  private View view2131297957;

  private View view2131297599;

  /**
   * Views are resolved from source, not from target, so the root must already contain every listed
   * id. A missing id or a view of the wrong class makes the lookup throw, and the quoted
   * description names the field or method in that error. Binding stops at the first failure, and
   * any fields set before it stay set.
   */
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup; findRequiredView followed by castView lets the same
    // view both fill a typed field and get a listener.
    View view;
    target.progress_more = Utils.findRequiredViewAsType(source, R.id.progress_more, "field 'progress_more'", ProgressBar.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
    // The steps below repeat for each entry: find the view, cast it into the field, keep it for
    // unbind, then attach a click listener that calls one fragment method.
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'NavigateToChat'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    view2131297537 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset runs on the main
    // thread, so a quick double tap calls NavigateToChat once. The anonymous listener captures
    // target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trip, "field 'llHistory' and method 'NavigateToTripsHistory'");
    target.llHistory = Utils.castView(view, R.id.ll_trip, "field 'llHistory'", LinearLayout.class);
    view2131297707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToTripsHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trucks, "field 'll_trucks' and method 'NavigateToTrucksMarket'");
    target.ll_trucks = Utils.castView(view, R.id.ll_trucks, "field 'll_trucks'", LinearLayout.class);
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToTrucksMarket();
      }
    });
    // ll_partners gets a field but no handler, so no view is retained for it here; ll_settings
    // below is bound the same way.
    target.ll_partners = Utils.findRequiredViewAsType(source, R.id.ll_partners, "field 'll_partners'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rating_reviews, "field 'll_rating_reviews' and method 'NavigateToRatings'");
    target.ll_rating_reviews = Utils.castView(view, R.id.ll_rating_reviews, "field 'll_rating_reviews'", LinearLayout.class);
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToRatings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "field 'll_profile' and method 'NavigateToProfile'");
    target.ll_profile = Utils.castView(view, R.id.ll_profile, "field 'll_profile'", LinearLayout.class);
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_truck, "field 'll_edit_truck' and method 'NavigateToEditTruck'");
    target.ll_edit_truck = Utils.castView(view, R.id.ll_edit_truck, "field 'll_edit_truck'", LinearLayout.class);
    view2131297805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToEditTruck();
      }
    });
    target.ll_settings = Utils.findRequiredViewAsType(source, R.id.ll_settings, "field 'll_settings'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_account, "field 'll_account' and method 'NavigateToAccountSettings'");
    target.ll_account = Utils.castView(view, R.id.ll_account, "field 'll_account'", LinearLayout.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToAccountSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notifications, "field 'll_notifications' and method 'NavigateToNotificationsSettings'");
    target.ll_notifications = Utils.castView(view, R.id.ll_notifications, "field 'll_notifications'", LinearLayout.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToNotificationsSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_templates, "field 'll_templates' and method 'NavigateToTemplates'");
    target.ll_templates = Utils.castView(view, R.id.ll_templates, "field 'll_templates'", LinearLayout.class);
    view2131297837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToTemplates();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_billing, "field 'll_billing' and method 'NavigateToBillingSettings'");
    target.ll_billing = Utils.castView(view, R.id.ll_billing, "field 'll_billing'", LinearLayout.class);
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToBillingSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subscription, "field 'll_subscription' and method 'NavigateToSubscriptionSettings'");
    target.ll_subscription = Utils.castView(view, R.id.ll_subscription, "field 'll_subscription'", LinearLayout.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToSubscriptionSettings();
      }
    });
    // Same pattern as above, but this entry calls changeLanguage rather than a navigation method.
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'll_language' and method 'changeLanguage'");
    target.ll_language = Utils.castView(view, R.id.ll_language, "field 'll_language'", LinearLayout.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage();
      }
    });
    // The checkbox is handled through CompoundButton because setOnCheckedChangeListener is
    // declared there. This listener is not debounced. It fires on every change of the checked
    // state, including one made from code with setChecked, and passes the button and its new state
    // to onAskChanged.
    view = Utils.findRequiredView(source, R.id.ch_ask, "field 'ch_ask' and method 'onAskChanged'");
    target.ch_ask = Utils.castView(view, R.id.ch_ask, "field 'ch_ask'", CheckBox.class);
    view2131297622 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAskChanged(p0, p1);
      }
    });
    // From here on, views get handlers but no fragment field, so the retained view field is this
    // object's only reference to them.
    view = Utils.findRequiredView(source, R.id.ll_carriers_shippers, "method 'NavigateToCarrierShippers'");
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToCarrierShippers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_black_list_partner, "method 'NavigateToBlackListPartner'");
    view2131297830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToBlackListPartner();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'LogOut'");
    view2131297960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LogOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_watch_now, "method 'watchNow'");
    view2131297975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_popup, "method 'showPopup'");
    view2131297957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_parking, "method 'showParkingInfo'");
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showParkingInfo();
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException, because target is nulled before any
   * field is touched.
   */
  @Override
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the views can be
    // freed while the fragment object lives on.
    target.progress_more = null;
    target.tv_chat_count = null;
    target.llChat = null;
    target.llHistory = null;
    target.ll_trucks = null;
    target.ll_partners = null;
    target.ll_rating_reviews = null;
    target.ll_profile = null;
    target.ll_edit_truck = null;
    target.ll_settings = null;
    target.ll_account = null;
    target.ll_notifications = null;
    target.ll_templates = null;
    target.ll_billing = null;
    target.ll_subscription = null;
    target.ll_language = null;
    target.ch_ask = null;

    // Listeners are removed before the views are forgotten, since each listener holds target and a
    // view still attached to one would keep the fragment reachable. After this, clicks on these
    // views call nothing.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131297707.setOnClickListener(null);
    view2131297707 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    ((CompoundButton) view2131297622).setOnCheckedChangeListener(null);
    view2131297622 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131297960.setOnClickListener(null);
    view2131297960 = null;
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297957.setOnClickListener(null);
    view2131297957 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
  }
}
