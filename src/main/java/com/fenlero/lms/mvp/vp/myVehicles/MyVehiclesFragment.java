/*
 * Lists the subscriber's vehicles. onCreate builds the Dagger graph, injects the presenter and
 * adapter, and links the presenter back to this fragment. onCreateView inflates and binds the
 * views, and on a fresh start onViewCreated attaches the adapter and asks the presenter for
 * vehicles by the stored subscription id. The presenter answers through renderAvailableVehicles,
 * hideProgress, successSearch or errorSearchFailure; the last three post their work to the UI
 * thread. The host must be a HomeActivity, since onResume and the click handlers cast to it to set
 * the action bar and navigate.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.VehicleAdapterListener;
import com.fenlero.lms.mvp.vp.editVehicle.EditVehicleFragment;
import com.fenlero.lms.views.adapters.AvailableVehicleAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MyVehiclesFragment extends BaseFragment<MyVehiclesPresenter> implements MyVehiclesContract.MyVehiclesView, VehicleAdapterListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Kept so the snackbars can look up the list view as their anchor.
     */
    View fragmentView;

    @BindView(R.id.my_vehicles_progress)
    protected View progressView;

    @BindView(R.id.rv_vehicles)
    protected RecyclerView rvVehicles;


    @Inject
    AvailableVehicleAdapter availableVehicleAdapter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so the presenter and adapter already
        // exist when onViewCreated uses them.
        configureScope();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views left in the container before inflating. Passing false to inflate leaves
        // attaching the view to the fragment machinery.
        if (container != null) container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.fragment_my_vehicles, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup and the first load run only when there is no saved state, so a recreated fragment
        // does not send the search again.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadAvailableVehicles();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Runs on every resume, so the title and the add button are set again whenever this
        // fragment returns to the foreground.
        implementActionBarComponent();
    }

    @Override
    public void implementActionBarComponent() {
        // A new TextView serves as the action-bar add button on each call. Tapping it hides the
        // right side and navigates to the add-vehicle screen.
        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddVehicle();
            }
        });


        ((HomeActivity) getActivity())
                .setActionBarTitle(getString(R.string.title_activity_my_vehicles),
                        textView, false, true);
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

    private void showProgress(final boolean show) {
        // Posted to the UI thread so that callers on any thread can toggle progress. From API 13
        // (HONEYCOMB_MR2) the alpha is animated; below that only the visibility changes.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once and again in onAnimationEnd, so the view ends in the requested
        // state after the fade.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        // The only path that changes progress visibility, since showProgress() has an empty body.
        showProgress(false);
    }


    @Override
    public void setUpRecycler() {
        // Uses the injected adapter, so it must run after configureScope has injected it.
        rvVehicles.setAdapter(availableVehicleAdapter);
        rvVehicles.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void errorSearchFailure() {
        // Anchors a short snackbar on the list view found through fragmentView and posts it to the
        // UI thread.
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_vehicles), R.string.my_vehicles_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_vehicles), R.string.my_vehicles_success, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void loadAvailableVehicles() {
        // Builds the request from the subscription id kept in the presenter's LocalPreference and
        // hands it to the presenter, which answers through this view.
        presenter.getAvailableVehicles(new GetSearchVehiclesBySubscriberId.Builder().sSubscriberId(Integer.valueOf(presenter.getPreference().getPrefXSubscribtionId())).create());
    }

    @Override
    public void renderAvailableVehicles(List<Vehicle> availableVehicle) {
        // Registers this fragment as the click listener each time a list arrives, then gives the
        // adapter the new collection.
        availableVehicleAdapter.setOnItemClickListener(this);
        availableVehicleAdapter.setTabCollection(availableVehicle);
    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void updateVehicle() {

    }

    @Override
    public void archiveVehicle() {

    }

    @Override
    public void deleteVehicle() {

    }

    @Override
    public void loadArchivedVehicles() {

    }

    @Override
    public void warnInternetConnection() {

    }

    protected void configureScope() {
        // Creates an LmsComponent from the host application through DaggerService, builds this
        // screen's component with this fragment as the module argument, and injects the fields. It
        // needs getActivity() to be non-null, so it must run while the fragment is attached.
        DaggerMyVehiclesComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) (getActivity().getApplication()))))
                .myVehiclesModule(new MyVehiclesModule(this))
                .build()
                .inject(this);

        // The injected presenter has no view until this call, and its callbacks need one to update
        // the screen.
        presenter.setView(this);
    }

    @Override
    public void onUpdateClicked(Vehicle vehicle) {
        Bundle vehicleI = new Bundle();
        // EditVehicleFragment receives the selected vehicle's id in its arguments under the key
        // vehicleId.
        vehicleI.putInt("vehicleId", vehicle.getId());

        EditVehicleFragment vehicleFragment = new EditVehicleFragment();
        vehicleFragment.setArguments(vehicleI);

        ((HomeActivity) getActivity()).navigateToUpdateVehicle(vehicleFragment);
    }

    @Override
    public void onArchiveClicked(Vehicle vehicle) {

    }

    @Override
    public void onDeleteClicked(Vehicle vehicle) {

    }
}
