/*
 * Screen that lists a user's saved route templates and load templates in two RecyclerViews, each
 * with a count label, and lets the user remove them. onCreate calls configureScope(), which
 * injects the presenter and both adapters and points the presenter back at this view. That has to
 * happen before onViewCreated, because setUpRecycler() and loadTemplates() use them there.
 * Requests carry a userId header taken from the presenter's logged-in user, and the presenter
 * answers through renderTemplatesRoutes(), renderTemplatesLoads(), removedSuccess() and
 * removedError(). Every cast of getActivity() assumes the host is a HomeActivity.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.views.adapters.TemplatesLoadsAdapter;
import com.fenlero.lms.views.adapters.TemplatesRoutesAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TemplatesSettingsFragment extends BaseFragment<TemplatesSettingsPresenter>
        implements TemplatesSettingsContract.TemplatesSettingsView, TemplateAdapterListener {
    View fragmentView;
    /**
     * Set in onCreateView and released in onDestroyView. It must be non-null when the view is
     * destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.templates_progress)
    protected View progressView;
    @BindView(R.id.rv_loads)
    protected RecyclerView rvLoads;
    @BindView(R.id.rv_routes)
    protected RecyclerView rvRoutes;
    @BindView(R.id.tv_loads_counts)
    protected TextView tvLoadsCounts;
    @BindView(R.id.tv_routes_counts)
    protected TextView tvRouteCounts;
    /**
     * Injected once in onCreate, so the adapters outlive any single view. Each new view is
     * attached to the same adapter instances.
     */
    @Inject
    TemplatesLoadsAdapter templatesLoadsAdapter;
    @Inject
    TemplatesRoutesAdapter templatesRoutesAdapter;
    /**
     * Replaced on every request, so these fields hold only the most recent request's header map
     * and request object.
     */
    Map<String, String> headers;
    GetTemplate getTemplate;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view exists, since onViewCreated relies on the injected presenter
        // and adapters.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already shows before inflating. attachToRoot is false
        // because the fragment manager attaches the returned view itself.
        if (container != null) container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.fragment_templates, container, false);
        // Fills the @BindView fields and wires tv_cancel to cancel(). This must happen before
        // onViewCreated touches rvLoads, rvRoutes or the count labels.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adapters and layout managers are wired on every view creation. Templates are requested
        // again in both cases.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadTemplates();
        } else {
            setUpRecycler();
            loadTemplates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // The action bar is rebuilt on every resume, so the title and the "add new" button come
        // back after returning from another screen.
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
        // Clears the bound view fields and the cancel listener. A second unbind without a new bind
        // throws an IllegalStateException.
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
        // Posts the change to the UI thread, so presenter callbacks can toggle progress from any
        // thread. The fragment must still be attached, because getActivity() is dereferenced here.
        getActivity().runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API level 13. From that level on, the spinner fades instead of
            // switching visibility instantly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Fades the progress view's alpha to 1 or 0 over the platform's short animation time.
     * Visibility is set before the fade, so a fade-in is visible, and again when the animation
     * ends, so the final state matches show.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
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
    public void setupVehiclesPager() {

    }

    /**
     * Gives both adapters this fragment as click listener, plus the logged-in user and the host
     * activity's lookups, before attaching them. A fresh LinearLayoutManager is needed for every
     * new view because a layout manager belongs to one RecyclerView.
     */
    @Override
    public void setUpRecycler() {
        templatesLoadsAdapter.setOnItemClickListener(this);
        templatesLoadsAdapter.setUserLogin(presenter.getUserLogin());
        templatesLoadsAdapter.setLookups(((HomeActivity) getActivity()).getLookups());

        rvLoads.setAdapter(templatesLoadsAdapter);
        rvLoads.setLayoutManager(new LinearLayoutManager(getContext()));

        templatesRoutesAdapter.setOnItemClickListener(this);
        templatesRoutesAdapter.setUserLogin(presenter.getUserLogin());
        templatesRoutesAdapter.setLookups(((HomeActivity) getActivity()).getLookups());

        rvRoutes.setAdapter(templatesRoutesAdapter);
        rvRoutes.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void loadTemplates() {
        // Builds a single request whose only header is userId. For example, a user id of 42
        // becomes the string "42". The same request object is sent for routes first and then for
        // loads.
        getTemplate = new GetTemplate();
        headers = new HashMap<>();
        headers.put("userId", String.valueOf(presenter.getUserLogin().getId()));
        getTemplate.setHeaderMap(headers);
        presenter.getAvailableTemplatesRoutes(getTemplate);
        presenter.getAvailableTemplatesLoads(getTemplate);
    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void renderTemplatesRoutes(List<SendTemplatesRoutes> templatesRoutes) {
        // For example, 3 routes show as "(3)". A null list leaves the label unchanged but is still
        // handed to the adapter.
        if (templatesRoutes != null)
            tvRouteCounts.setText("(" + String.valueOf(templatesRoutes.size()) + ")");
        templatesRoutesAdapter.setTabCollection(templatesRoutes);
    }

    @Override
    public void renderTemplatesLoads(List<SendTemplatesLoads> templatesLoads) {
        // Same rule as for routes: the count label changes only for a non-null list, and the
        // adapter always receives what arrived.
        if (templatesLoads != null)
            tvLoadsCounts.setText("(" + String.valueOf(templatesLoads.size()) + ")");
        templatesLoadsAdapter.setTabCollection(templatesLoads);
    }

    @Override
    public void successSearch() {

    }

    /**
     * Ignores the server message and shows the fixed templates_update string. When the dialog's
     * runnable runs, it navigates back to this screen, which reloads both lists.
     */
    @Override
    public void removedSuccess(String message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToTemplatesSettings();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.templates_update), runnable);
    }

    /**
     * Unlike success, the error dialog shows the message the presenter passes in.
     */
    @Override
    public void removedError(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }

    @Override
    public void warnInternetConnection() {

    }

    /**
     * Builds a new "add new" text button on each call. Tapping it hides the right-side control and
     * opens the add-freight screen, and the title uses the my-freights string.
     */
    @Override
    public void implementActionBarComponent() {
        TextView add = new TextView(getActivity());
        add.setText(getActivity().getString(R.string.add_new));
        add.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), add, false, true);
    }

    /**
     * Creates an LmsComponent around the application's LmsModule and a TemplatesSettingsModule
     * bound to this fragment, then injects. This needs an attached activity, because it reads
     * getActivity().getApplication().
     */
    protected void configureScope() {
        DaggerTemplatesSettingsComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class,
                        new LmsModule(((LmsApplication) getActivity().getApplication()))))
                .templatesSettingsModule(new TemplatesSettingsModule(this))
                .build()
                .inject(this);
        // Done after inject, since the presenter only exists once injection has filled it in.
        // Presenter callbacks reach this fragment through this link.
        presenter.setView(this);
    }

    @Override
    public void onTemplateSelected(UseTemplate useTemplate) {

    }

    @Override
    public void onTemplateSelected(SendTemplatesRoutes templatesRoutes) {

    }

    @Override
    public void onTemplateSelected(SendTemplatesLoads templatesLoads) {

    }

    /**
     * Sends a remove request carrying the same single userId header as loading, plus the route
     * template's id as a string. The result comes back through removedSuccess or removedError.
     */
    @Override
    public void onTemplateRemoved(SendTemplatesRoutes templatesRoutes) {
        getTemplate = new GetTemplate();
        headers = new HashMap<>();
        headers.put("userId", String.valueOf(presenter.getUserLogin().getId()));
        getTemplate.setHeaderMap(headers);
        presenter.removeTemplatesRoute(getTemplate, String.valueOf(templatesRoutes.getId()));
    }

    /**
     * The loads version of removal: it uses the same header and the load template's id, but goes
     * through removeTemplatesLoads.
     */
    @Override
    public void onTemplateRemoved(SendTemplatesLoads templatesLoads) {
        getTemplate = new GetTemplate();
        headers = new HashMap<>();
        headers.put("userId", String.valueOf(presenter.getUserLogin().getId()));
        getTemplate.setHeaderMap(headers);
        presenter.removeTemplatesLoads(getTemplate, String.valueOf(templatesLoads.getId()));
    }

    /**
     * Wired through the view binding's click listener and returns the user to the "more" screen.
     */
    @OnClick(R.id.tv_cancel)
    protected void cancel() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }
}
