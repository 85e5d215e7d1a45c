/*
 * Shows three notification switches (email on new load, email on empty truck, acoustic alerts),
 * loads their current state through the presenter and sends edited state back. onCreate builds the
 * injection graph and registers with the presenter. onCreateView inflates and binds the layout,
 * and onViewCreated starts the first load. The presenter then calls renderNotificationSettings,
 * which also records the settings id that updateNotifications later sends back. Progress and
 * message updates are posted to the UI thread. The host activity must be a HomeActivity because
 * several callbacks cast to it.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentNotificationsSettings;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

public class NotificationsSettingsFragment extends BaseFragment<NotificationsSettingsPresenter> implements NotificationsSettingsContract.NotificationsSettingsView{

    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;
    View fragmentView;
    @BindView(R.id.my_freights_progress)
    protected View progressView;
    @BindView(R.id.sw_email_new_load)
    SwitchCompat swEmailNewLoad;
    @BindView(R.id.sw_empty_truck)
    SwitchCompat swEmptyTruck;
    @BindView(R.id.sw_accoustic_notfications)
    SwitchCompat swAccousticNotfications;
    GetNotificationsSettings getNotificationsSettings;
    /**
     * Id of the last rendered settings record. It stays null until renderNotificationSettings runs
     * and is copied unchanged into every update request.
     */
    Integer settingsId;
    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, since loadNotificationSettings there dereferences the
        // presenter that injection assigns.
        configureScope();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views already in the container before inflating. Inflation uses attachToRoot
        // false because the framework attaches the returned view itself.
        if ( container!= null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_profile_notifications_settings, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only on a first creation. When the fragment is recreated with saved state, no load
        // is made, so settingsId stays null in the new instance until something renders.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadNotificationSettings();
        }
    }

    @Override
    public void onResume() {
        // Hides the activity's left and right action bar slots before this screen installs its own
        // title and button. A host that is not a HomeActivity throws ClassCastException here.
        super.onResume();
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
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
        // Clears the bound view fields and click listeners. A second call would throw
        // IllegalStateException from the binding.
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

    @Override
    public void showProgress() {
        showProgress(true);
    }
    private void showProgress(final boolean show) {
        // View changes are made on the UI thread whichever thread called in.
        getActivity().runOnUiThread(() -> {
                // API 13 and later get a fade animation; older versions only switch visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }

        );
    }
    private void showProgressApi13(final boolean show) {
        // The system's short animation duration, in milliseconds, used for the fade.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set at once and again in onAnimationEnd. With show false the view is GONE
        // immediately, so the fade towards alpha 0 is not visible.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void errorSearchFailure() {
        // Shows a short failure message anchored to the rv_freights view looked up in this
        // fragment's layout.
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_freights),
                R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_freights),
                R.string.my_freight_success, Snackbar.LENGTH_SHORT).show());
    }
    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void loadNotificationSettings() {
        presenter.loadNotificationSettings();
    }
    @Override
    public void renderNotificationSettings(SentNotificationsSettings sentSettings) {
      // Keeps the record id so a later update targets the same settings entry.
      settingsId = sentSettings.getId();
        // Each switch mirrors one field of the received settings: email on new load, email on
        // empty truck, acoustic notification.
        swEmailNewLoad.setChecked(sentSettings.getEmailNewLoad());
        swEmptyTruck.setChecked(sentSettings.getEmailEmptyTruck());
        swAccousticNotfications.setChecked(sentSettings.getAcousticNotification());

    }

    @Override
    public void setUpRecycler() {
    }
    @Override
    public void setupVehiclesPager() {

    }
    @Override
    public void implementActionBarComponent() {
        // A new text button is created on every resume and handed to the activity along with the
        // screen title. Tapping it hides the right slot and opens the add-freight screen.
        TextView addTextView = new TextView(getActivity());
        addTextView.setText(getActivity().getString(R.string.add_new));
        addTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        addTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity)getActivity()).hideRight();
                ((HomeActivity)getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), addTextView, false, true);
    }


    protected void configureScope() {
        // Creates LmsComponent from the application, passes this fragment to the module so it can
        // supply the activity as Context, then injects the presenter and adapter. Requires the
        // fragment to be attached, since getActivity() is dereferenced.
        DaggerNotificationsSettingsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .notificationsSettingsModule(new NotificationsSettingsModule(this))
                .build()
                .inject(this);
        // The presenter needs this view reference before any load can report back to it.
        presenter.setView(this);
    }


    @OnClick(R.id.tv_update)
     void updateNotifications() {
        // Builds a new request on each tap from the switches' current states and the id last
        // rendered.
        getNotificationsSettings =  new GetNotificationsSettings();
        getNotificationsSettings.setId(settingsId);
        getNotificationsSettings.setAcousticNotification(swAccousticNotfications.isChecked());
        getNotificationsSettings.setEmailEmptyTruck(swEmptyTruck.isChecked());
        getNotificationsSettings.setEmailNewLoad(swEmailNewLoad.isChecked());
        presenter.setLoadNotificationSettings(getNotificationsSettings);

    }

    @OnClick(R.id.tv_cancel)
    protected void cancel() {
        ((HomeActivity)getActivity()).navigateToMyMore();
    }


}
