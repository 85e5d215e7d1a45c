/*
 * Lists the signed-in subscriber's manual offers and lets the user edit one or add a new one.
 * onCreate runs configureScope, which injects the presenter and adapter and links the presenter
 * back to this fragment before any view exists. onCreateView inflates and binds the views.
 * onViewCreated then attaches the adapter and asks the presenter to load offers. Presenter
 * callbacks post their UI work with runOnUiThread. renderAvailableOffers fills the injected
 * adapter and registers this fragment for row clicks, and onUpdateClicked opens
 * EditManualOfferFragment for the chosen offer.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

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
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.ManualOffersAdapterListener;
import com.fenlero.lms.mvp.vp.editManualOffer.EditManualOfferFragment;
import com.fenlero.lms.views.adapters.AvailableManualOffersAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class MyManualOffersFragment extends BaseFragment<MyManualOffersPresenter> implements MyManualOffersContract.MyManualOffersView, ManualOffersAdapterListener {
    Unbinder unbinder;

    @Inject
    AvailableManualOffersAdapter availableManualOfferAdapter;

    @BindView(R.id.my_manual_offers_progress)
    protected View progressView;

    @BindView(R.id.rv_manual_offers)
    protected RecyclerView rvOffers;

    View fragmentView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Any child views already in the container are cleared before this layout is inflated; the
        // inflate call passes false so that the fragment manager does the attaching itself.
        if(container != null){
            container.removeAllViews();
        }

        fragmentView = inflater.inflate(R.layout.fragment_my_manual_offers, container, false);

        // The binding looks views up in fragmentView, so it must follow the inflation; a missing
        // id makes ButterKnife throw. The returned Unbinder is kept so that onDestroyView can
        // release it.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These run only when there is no saved state. setUpRecycler comes first so that the
        // adapter is already attached when the presenter renders results.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadAvailableOffers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // The action bar is rebuilt on every resume after both side items of HomeActivity are
        // hidden; the casts need the host to be a HomeActivity and throw ClassCastException
        // otherwise.
        implementActionBarComponent();
    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets progressView and rvOffers to null; a second unbind throws
        // IllegalStateException.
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

    // shows or hides the progress view, animated where the API level allows it
    private void showProgress(final boolean show) {
        // The change is posted to the UI thread, so callers on any thread can use it;
        // getActivity() must still return the host at that moment.
        getActivity().runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API level 13; on older platforms the view is switched at once with
            // no animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);

            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade so that a view fading in is already visible; the end
        // listener sets it again, and on hide the view ends GONE at alpha 0.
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
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        // This delegates to the animated path with false, which fades progressView out and then
        // removes it from layout.
        showProgress(false);
    }

    @Override
    public void setUpRecycler() {
        rvOffers.setAdapter(availableManualOfferAdapter);
        rvOffers.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void errorSearchFailure() {
        // The Snackbar is anchored to the recycler found inside fragmentView, so this needs
        // onCreateView to have run.
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_manual_offers), R.string.my_offers_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.rv_manual_offers), R.string.my_offers_success, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * The request is built with the subscriber id read from the presenter's preference store and
     * passed through Integer.valueOf, then handed to the presenter.
     */
    @Override
    public void loadAvailableOffers() {
        // The subscriber id is the signed-in user's subscription, as the preferences hold it.
        presenter.getAvailableOffers(new GetSearchManualOfferBySubscriberId.Builder().sSubscriberId(Integer.valueOf(presenter.getPreference().getPrefXSubscribtionId())).create());
    }

    @Override
    public void renderAvailableOffers(List<ManualOffer> manualOfferList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

        // The listener is set before the data so that clicks on the new rows reach
        // onUpdateClicked; both calls run on the calling thread, not inside the runOnUiThread
        // block above.
        availableManualOfferAdapter.setOnItemClickListener(this);
        availableManualOfferAdapter.setTabCollection(manualOfferList);
    }

    @Override
    public void updateOffers(ManualOffer manualOffer) {
    }

    @Override
    public void implementActionBarComponent() {
        final TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        // Tapping the "add new" label hides the right-side item and asks HomeActivity to open the
        // add-offer screen.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddManualOffer();
            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_offers), textView, false, true);
    }

    protected void configureScope() {

        // A fresh LmsComponent is built around the application object, and it supplies Retrofit
        // and LocalPreference to the screen component.
        final LmsComponent appComponent = DaggerService.createComponent(LmsComponent.class,
                new LmsModule((LmsApplication) getActivity().getApplication()));

        DaggerMyManualOffersComponent.builder()
                .lmsComponent(appComponent)
                .myManualOffersModule(new MyManualOffersModule(this))
                .build()
                .inject(this);

        // This must follow inject(this), because presenter stays null until the injection sets it.
        presenter.setView(this);
    }

    @Override
    public void onUpdateClicked(ManualOffer manualOffer) {
        Bundle bundle = new Bundle();
        // The offer id goes into the edit fragment's arguments under the key "offerId", and
        // HomeActivity performs the navigation.
        bundle.putInt("offerId", manualOffer.getId());
        EditManualOfferFragment updateManualOfferFragment = new EditManualOfferFragment();
        updateManualOfferFragment.setArguments(bundle);
        ((HomeActivity) getActivity()).navigateToUpdateManualOffer(updateManualOfferFragment);
    }
}
