/*
 * Shows the "More" menu screen and turns taps on its rows into calls on the host HomeActivity,
 * which does the navigation, dialogs and logout. onCreate builds a Dagger component so the
 * presenter and adapter exist before any view work. onCreateView binds the layout with
 * ButterKnife, and onViewCreated fills the chat count and the tutorial checkbox, but only when
 * there is no saved state. Several rows first parse the stored login model and show a permission
 * error to external partners instead of navigating. The parking row sends a request through a
 * shared Retrofit client and shows the first result's statistics or an error.
 */
package com.fenlero.lms.mvp.vp.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAward.GetAward;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentAward.SentAward;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.MoreAdapterListener;
import com.fenlero.lms.listeners.MoreFragmentListener;
import com.fenlero.lms.mvp.models.MoreItem;
import com.fenlero.lms.mvp.vp.chat.history.HistoryActivity;
import com.fenlero.lms.views.adapters.MoreAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends BaseFragment<MorePresenter>
        implements MoreContract.MoreView , MoreAdapterListener {

    @BindView(R.id.ll_trip)                 LinearLayout llHistory;
    @BindView(R.id.ll_chat)                 LinearLayout llChat ;
    @BindView(R.id.ch_ask)                  CheckBox ch_ask ;
    @BindView(R.id.ll_subscription)         LinearLayout ll_subscription ;
    @BindView(R.id.ll_trucks)               LinearLayout ll_trucks ;
    @BindView(R.id.ll_rating_reviews)       LinearLayout ll_rating_reviews ;
    @BindView(R.id.ll_partners)             LinearLayout ll_partners ;
    @BindView(R.id.ll_templates)            LinearLayout ll_templates ;
    @BindView(R.id.ll_language)             LinearLayout ll_language ;
    @BindView(R.id.ll_account)              LinearLayout ll_account ;
    @BindView(R.id.ll_settings)             LinearLayout ll_settings ;
    @BindView(R.id.ll_notifications)        LinearLayout ll_notifications ;
    @BindView(R.id.ll_billing)              LinearLayout ll_billing ;
    @BindView(R.id.ll_profile)              LinearLayout ll_profile ;
    @BindView(R.id.ll_edit_truck)           LinearLayout ll_edit_truck ;
    @BindView(R.id.tv_chat_count)           TextView tv_chat_count ;

    @BindView(R.id.progress_more)           ProgressBar progress_more ;

    /**
     * Set in onCreateView and released in onDestroyView. After unbind the bound views are cleared,
     * which is why the parking callbacks check progress_more for null.
     */
    Unbinder unbinder;

    // MoreFragmentListener
    private MoreFragmentListener listener;


    /**
     * Filled by configureScope during onCreate. Its click listener is set only when
     * renderMoreItems runs.
     */
    @Inject MoreAdapter moreAdapter;
    /**
     * Holds the most recent parse of the stored login JSON. It is refilled by updateTutorialAsk
     * and showParkingInfo.
     */
    UserLogin userLogin ;
    /**
     * Request body for the parking call, rebuilt on each tap with the current user's id.
     */
    GetAward getAward;



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated and the click handlers read
        // presenter.getPreference().
        configureScope();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The listener stays null when the host does not implement MoreFragmentListener, and
        // onMoreItemClicked then drops the click.
        if (getActivity() instanceof MoreFragmentListener) {
            listener = (MoreFragmentListener) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears whatever the container already holds before this layout is inflated into it.
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With saved state none of the three setup steps runs, so the chat count and checkbox are
        // not reloaded from HomeActivity and preferences.
        if (savedInstanceState != null) return;

            setUpRecycler();

            initUi();

            updateTutorialAsk();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again on returning from another screen.
        implementActionBarComponent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow view destruction so later access to the bound fields sees null instead of
        // stale views.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void initUi() {
        // Casts the host to HomeActivity, so any other host throws ClassCastException, and
        // getChatCount() must not return null.
        tv_chat_count.setText(((HomeActivity)MoreFragment.this.getActivity()).getChatCount().toString());

        // The result is discarded here; each guarded click handler runs the same check again.
        IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel());
    }

    protected void updateTutorialAsk() {
         // Only exceptions thrown inside the try lead to logout, for example a null userLogin when
         // the stored model is null. The Gson parse itself sits outside the try.
         userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),UserLogin.class);
         try {
             // setChecked fires the @OnCheckedChanged handler when the state changes, so this also
             // calls HomeActivity.askAgain with the same value.
             if (userLogin.getShowTut())
                 ch_ask.setChecked(true);
             else
                 ch_ask.setChecked(false);
         } catch (Exception e) {
             ((HomeActivity)getActivity()).logOutWithoutExpiration();
         }

    }

    /**
     * No-op; the adapter receives its items only through renderMoreItems.
     */
    @Override
    public void setUpRecycler() {}

    @Override
    public void renderMoreItems(List<MoreItem> collection) {
        // The collection is set first, then this fragment becomes the adapter's click target,
        // which forwards clicks through onMoreItemClicked.
        moreAdapter.setTabCollection(collection);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void warnInternetConnection() {
    }

    @Override
    public void implementActionBarComponent() {
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_more),null,false,false);
    }

    protected void configureScope() {
        // Each fragment instance creates its own LmsComponent from the application. The MoreModule
        // built from this fragment supplies the adapter's context, and getActivity() must be
        // non-null here.
        DaggerMoreComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .moreModule(new MoreModule(this))
                .build()
                .inject(this);

        // setView can only run after inject returns, because presenter is null until then.
        presenter.setView(this);
    }


    @Override
    public void onMoreItemClicked(MoreItem moreItem) {
        if (listener != null) listener.onMoreItemClicked(moreItem);
    }

    @OnClick(R.id.ll_chat) void NavigateToChat() {
        Intent intent = new Intent(((HomeActivity) getActivity()) , HistoryActivity.class );
        startActivity(intent);
    }

    @OnClick(R.id.ll_rating_reviews) void NavigateToRatings() {
        ((HomeActivity)getActivity()).navigateToRatingsReceived();
    }

    @OnClick(R.id.ll_profile) void NavigateToProfile () {

        // The login model is read again from preferences on each tap, so the partner check always
        // uses the current stored value. The error text is the external-partner string, then " ,",
        // then the permission-denied string.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
                ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                        getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
                ((HomeActivity) getActivity()).navigateToProfile();
        }
    }

    @OnClick(R.id.ll_trip) void NavigateToTripsHistory () {
        ((HomeActivity)getActivity()).navigateToTripsHistory();
    }

    @OnClick(R.id.ll_truck) void NavigateToTrucksMarket () {

        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                    getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToTrucksMarket();
        }
    }

    @OnClick(R.id.ll_edit_truck) void NavigateToEditTruck () {
        ((HomeActivity)getActivity()).setTruckComeFromLogin(false);
        ((HomeActivity)getActivity()).navigateToTruckEdit();
    }

    @OnClick(R.id.ll_account) void NavigateToAccountSettings() {

        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                    getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToAccountSettings();
        }
    }

    @OnClick(R.id.ll_partners) void NavigateToCarrierShippers() {
            ((HomeActivity) getActivity()).setComeFromTruckMarket(false);
            ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(false);
            ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
            ((HomeActivity) getActivity()).navigateToCarriersAll();
    }

    @OnClick(R.id.ll_notifications) void NavigateToNotificationsSettings() {

        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                    getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToNotificationsSettings();
        }
    }

    @OnClick(R.id.ll_templates) void NavigateToTemplates() {

        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                    getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToTemplatesSettings();
        }
    }

    @OnClick(R.id.ll_billing) void NavigateToBillingSettings() {

        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," +
                    getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToBillingSettings();
        }
    }

    @OnClick(R.id.ll_blacklist_partner) void NavigateToBlackListPartner() {}

    /**
     * The row bound to ll_settings logs the user out rather than opening settings.
     */
    @OnClick(R.id.ll_settings) void LogOut() {
         ((HomeActivity)getActivity()).logOutWithoutExpiration();
    }

    @OnClick(R.id.ll_language) void changeLanguage() {
        ((HomeActivity)getActivity()).ShowLanguageDialogue();
    }

    @OnClick(R.id.ll_subscription) void NavigateToSubscriptionSettings() {
        ((HomeActivity)getActivity()).navigateToSubscriptionSettings();
    }

    @OnCheckedChanged(R.id.ch_ask) void onAskChanged(CompoundButton checkBox , boolean checked) {
        // Passes the checkbox state through unchanged. It also fires when updateTutorialAsk sets
        // the box in code.
        if (checked)
            ((HomeActivity)getActivity()).askAgain(true);
        else
            ((HomeActivity)getActivity()).askAgain(false);
    }

    @OnClick(R.id.tv_watch_now) protected void watchNow () {
        ((HomeActivity)getActivity()).showVideoStep2Dialogue();
    }

    /**
     * Sets asking back on in HomeActivity without touching the checkbox.
     */
    @OnClick(R.id.tv_show_again) protected void showPopup () {
        ((HomeActivity)getActivity()).askAgain(true);
    }

    @OnClick(R.id.ll_parking) protected void showParkingInfo () {

        // The spinner is shown before the request and hidden in both callbacks once the fragment
        // is still attached.
        progress_more.setVisibility(View.VISIBLE);
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(),UserLogin.class);

        getAward = new GetAward();
        // The request carries the logged-in user's id, converted to a string, as the driver id.
        getAward.setDriverId(userLogin.getId().toString());


        // Uses the shared RetrofitSignletone client, not the presenter's injected Retrofit, with
        // bearer headers from HomeActivity. enqueue runs the call in the background, and Retrofit
        // on Android delivers the callbacks on the main thread.
        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(AccountApiService.class)
                .parkingStatistics(((HomeActivity) getActivity()).getHeadersBearer(),getAward)
                .enqueue(new Callback<List<SentAward>>() {
                    @Override
                    public void onResponse(Call<List<SentAward>> call, Response<List<SentAward>> response) {
                        // The reply may arrive after the fragment detached or its views were
                        // unbound, so both are checked before any UI is touched.
                        if (getActivity() == null || progress_more == null) return;
                        progress_more.setVisibility(View.GONE);
                        if (response.isSuccessful()){
                            // Only element 0 is shown; an empty list just hides the spinner. For a
                            // body of two entries, entry 0's adding-new-parks and
                            // updating-parks-status values are passed as strings.
                            if (response.body().size() > 0) {
                                ((HomeActivity) getActivity()).showParkingStatistics(
                                        response.body().get(0).getAddingNewParks().toString(),
                                        response.body().get(0).getUpdatingParksStatus().toString()
                                );
                            }

                        } else {
                            // Reading errorBody().string() consumes the error stream and can throw
                            // IOException, which is only printed, so no dialog appears in that
                            // case.
                            try {
                                ((HomeActivity) getActivity()).ShowErrorDialogue(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SentAward>> call, Throwable t) {
                        // Same detached check as onResponse. The throwable's message is shown as
                        // it is, possibly null.
                        if (getActivity() == null || progress_more == null) return;
                        progress_more.setVisibility(View.GONE);
                        ((HomeActivity) getActivity()).ShowErrorDialogue(t.getMessage());
                    }
                });


    }

}
