/*
 * Drives the account settings screen: availability, GPS and navigation controls filled from the
 * login JSON kept in preferences, a list of saved searches and a collapsible change-password
 * panel. configureScope runs in onCreate, before any view work, to inject this fragment's fields
 * and link the presenter to this view; ButterKnife binds the layout in onCreateView and
 * onViewCreated fills it on first creation. Password changes and saved-search loading and deletion
 * go through the presenter, while the save action sends the GPS flag in its own Retrofit call and,
 * on success, writes it back into the stored login model.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.application.SharedNavigation;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetAccountSettings;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetChangePasswordSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentAccountSettings;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.SavedSearchAdapterListener;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.adapters.SavedSearchesSettingsAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements SavedSearchAdapterListener so the saved-search adapter can report deletes and clicks
 * back here; renderSearches registers this fragment as its item listener.
 */
public class AccountSettingsFragment extends BaseFragment<AccountSettingsPresenter> implements AccountSettingsContract.AccountSettingsView, SavedSearchAdapterListener {
    Unbinder unbinder;

    /**
     * Root of the inflated layout; errorSearchFailure looks its Snackbar anchor up in it.
     */
    View fragmentView;
    @BindView(R.id.ch_navigation)
    CheckBox chNavigation;

    @BindView(R.id.rb_unavailable)
    RadioButton rbUnavailable;

    @BindView(R.id.rb_avialable)
    RadioButton rbAvialable;

    @Inject
    SavedSearchesSettingsAdapter savedSearchesAdapter;

    @BindView(R.id.ll_navigation)
    LinearLayout ll_navigation;

    @BindView(R.id.rv_saved_searches)
    RecyclerView rvSavedSearches;

    @BindView(R.id.ch_gps)
    CheckBox chGps;

    @BindView(R.id.ed_old_password)
    EditText edOldPassword;

    @BindView(R.id.ed_password_new)
    EditText edPasswordNew;

    @BindView(R.id.ed_password_new_confirm)
    EditText edPasswordNewConfirm;

    @BindView(R.id.tv_save_password)
    TextView tvSavePassword;

    @BindView(R.id.ll_password)
    LinearLayout llPassword;

    @BindView(R.id.tv_change_password)
    TextView tvChangePassword;

    @BindView(R.id.my_freights_progress)
    protected View progressView;


    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;

    /**
     * Parsed login model shared by loadAccountSettings, changePassword and update; update reads
     * its subscription id and, on success, writes the new GPS flag into it before storing it
     * again.
     */
    UserLogin userLogin;

    /**
     * Kept in a field so the response callback in update() can copy the GPS flag that was actually
     * sent.
     */
    GetAccountSettings getAccountSettings;

    GetChangePasswordSettings getChangePasswordSettings;

    /**
     * Each of these three flags is true while its field shows plain text; its toggle reads it to
     * choose the branch and then flips it.
     */
    boolean oldPasswordVisible = false;

    boolean newPasswordVisible = false;

    boolean confirmNewPasswordVisible = false;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView and onViewCreated use the presenter and the
        // injected adapters.
        configureScope();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears anything already in the container before inflating; the layout is inflated with
        // attachToRoot false, so the fragment machinery attaches the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_profile_account_settings, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on a fresh creation; when the fragment is restored from saved state, none of
        // these four setup calls run here.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadAccountSettings();
            loadSavedSearches();
            showSimulationAtDebug();

        }
    }

    /**
     * Empty here; protected so a subclass can add behaviour at the end of first-time setup.
     */
    protected void showSimulationAtDebug() {
    }

    /**
     * Requires a HomeActivity host, as the casts fail otherwise; on every resume the side panels
     * are hidden and the action bar is rebuilt for this screen.
     */
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        implementActionBarComponent();

    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; callbacks that can outlive the view, such as the
        // Retrofit callback in update(), check getView() before touching views.
        unbinder.unbind();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Posts to the UI thread so callers on any thread can toggle the spinner; the change happens
     * later, not during this call.
     */
    private void showProgress(final boolean show) {
        ((HomeActivity) getActivity()).runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API 13, so on API 13 or newer the animated branch runs and the else
            // branch covers only older platforms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Fades alpha to 1 or 0 over the platform's short animation time. The end listener
        // reapplies the final visibility once the fade completes, unless the screen has gone
        // meanwhile and its views are unbound.
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (progressView != null)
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

    @Override
    public void setUpRecycler() {
        // The adapter is attached before any data arrives; renderSearches fills it later.
        rvSavedSearches.setAdapter(savedSearchesAdapter);
        rvSavedSearches.setLayoutManager(new LinearLayoutManager(((HomeActivity) getActivity())));
    }

    @Override
    public void successSearch() {


    }


    @Override
    public void errorSearchFailure() {
        // Posted to the UI thread so it can be called from a background callback.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void loadAccountSettings() {
        // Re-reads the stored login JSON each time, so the controls show the last saved model;
        // availability selects exactly one of the two radio buttons.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        if (userLogin.getAvailable()) {
            rbAvialable.setChecked(true);
            rbUnavailable.setChecked(false);
        } else {
            rbAvialable.setChecked(false);
            rbUnavailable.setChecked(true);
        }
        // A missing GPS flag (null) shows as unchecked rather than failing on unboxing.
        chGps.setChecked(userLogin.getSubscription().getRequiredGps() == null ? false : userLogin.getSubscription().getRequiredGps().booleanValue());
        // Only the exact value "simulation" checks the box; any other value, such as "live",
        // leaves it unchecked. Because the checked-change listener is already bound, a change of
        // state here also runs onNavigationSelected, which writes back the same value.
        if (SharedNavigation.getSharedNavigation().getNavigation().equals("simulation"))
            chNavigation.setChecked(true);
        else
            chNavigation.setChecked(false);

    }

    @Override
    public void renderAccountSettings(SentAccountSettings loginUserResponse) {

    }

    @Override
    public void warnInternetConnection() {

    }

    protected void loadSavedSearches() {

        presenter.loadSavedSearches();
    }


    protected void renderSearches(List<GetSearchCriteria> searchCriterias) {

        // An empty list leaves the adapter as it was; otherwise the listener and lookups are set
        // before the collection is handed over.
        if (searchCriterias.size() != 0) {
            savedSearchesAdapter.setOnItemClickListener(this);
            savedSearchesAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
            savedSearchesAdapter.setTabCollection(searchCriterias);
        }
    }

    @Override
    public void implementActionBarComponent() {
        // Builds a fresh "add new" action on each call; tapping it hides the right panel and opens
        // the add-freight screen.
        TextView txtAddNew = new TextView(getActivity());
        txtAddNew.setText(getActivity().getString(R.string.add_new));
        txtAddNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        txtAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), txtAddNew, false, true);

    }

    protected void configureScope() {
        // The app-level component is built from the LmsApplication module and passed to the screen
        // component, whose module holds this fragment; inject then fills the @Inject fields.
        LmsComponent appComponent = DaggerService.createComponent(LmsComponent.class, new LmsModule(((LmsApplication) getActivity().getApplication())));
        DaggerAccountSettingsComponent.builder()
                .lmsComponent(appComponent)
                .accountSettingsModule(new AccountSettingsModule(this))
                .build()
                .inject(this);

        // Linking the view last means the presenter and adapters exist before the presenter can
        // call back into this fragment.
        presenter.setView(this);
    }

    @OnClick(R.id.tv_show_old_password)
    protected void toggleOldPassword() {
        int cursor;
        // When the field is visible this branch masks it again, otherwise the else branch shows it
        // as plain text. Either way the text is set again and the cursor placed at its length,
        // e.g. 6 for "abc123", so typing continues at the end after the input type changes.
        if (oldPasswordVisible) {
            String pass = edOldPassword.getText().toString();
            edOldPassword
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
            edOldPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            edOldPassword.setText(pass);
            cursor = pass.length();
            edOldPassword.setSelection(cursor);
        } else {
            String pass = edOldPassword.getText().toString();
            edOldPassword
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edOldPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            edOldPassword.setText(pass);
            cursor = pass.length();
            edOldPassword.setSelection(cursor);
        }
        oldPasswordVisible = !oldPasswordVisible;
    }


    @OnClick(R.id.tv_show_password_new)
    protected void toggleNewPassword() {
        int cursor;
        // Same steps as toggleOldPassword, applied to the new-password field with its own flag.
        if (newPasswordVisible) {
            String pass = edPasswordNew.getText().toString();
            edPasswordNew
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordNew.setInputType(EditorInfo.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            edPasswordNew.setText(pass);
            cursor = pass.length();
            edPasswordNew.setSelection(cursor);
        } else {
            String pass = edPasswordNew.getText().toString();
            edPasswordNew
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordNew.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            edPasswordNew.setText(pass);
            cursor = pass.length();
            edPasswordNew.setSelection(cursor);
        }
        newPasswordVisible = !newPasswordVisible;
    }

    @OnClick(R.id.tv_show_password_new_confirm)
    protected void toggleCOnfirmNewPassword() {
        int cursor;
        // Same steps again for the confirmation field, tracked by confirmNewPasswordVisible.
        if (confirmNewPasswordVisible) {
            String pass = edPasswordNewConfirm.getText().toString();
            edPasswordNewConfirm
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
            edPasswordNewConfirm.setInputType(EditorInfo.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            edPasswordNewConfirm.setText(pass);
            cursor = pass.length();
            edPasswordNewConfirm.setSelection(cursor);
        } else {
            String pass = edPasswordNewConfirm.getText().toString();
            edPasswordNewConfirm
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            edPasswordNewConfirm.setInputType(EditorInfo.TYPE_CLASS_TEXT);
            edPasswordNewConfirm.setText(pass);
            cursor = pass.length();
            edPasswordNewConfirm.setSelection(cursor);
        }
        confirmNewPasswordVisible = !confirmNewPasswordVisible;
    }

    @OnClick(R.id.tv_change_password)
    protected void changePassword() {

        // Re-read here so the username sent with the request matches the stored login model.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

        // If any of the three fields is blank after trimming, the empty statement ends the method
        // with no message and no request.
        if (edPasswordNew.getText().toString().trim().equals("") || edOldPassword.getText().toString().trim().equals("") || edPasswordNewConfirm.getText().toString().trim().equals("")) ;

        else if (edPasswordNew.getText().toString().trim().equals(edPasswordNewConfirm.getText().toString().trim())) {
            // Reached only when new and confirmation match after trimming, e.g. " Abc123 " and
            // "Abc123"; the presenter then judges the pattern, and a failing pattern shows
            // error_invalid_password_pattern while a mismatch shows password_match.
            if (presenter.validatePassword(edPasswordNew.getText().toString().trim())) {
                // Trimmed values are sent, so surrounding spaces never become part of the
                // password.
                getChangePasswordSettings = new GetChangePasswordSettings();
                getChangePasswordSettings.setNewPassword(edPasswordNew.getText().toString().trim());
                getChangePasswordSettings.setOldPassword(edOldPassword.getText().toString().trim());
                getChangePasswordSettings.setUsername(userLogin.getUsername());

                presenter.changePassword(getChangePasswordSettings);
            } else
                Toast.makeText(((HomeActivity) getActivity()), ((HomeActivity) getActivity()).getResources().getString(R.string.error_invalid_password_pattern), Toast.LENGTH_SHORT).show();

        } else
            Toast.makeText(((HomeActivity) getActivity()), ((HomeActivity) getActivity()).getResources().getString(R.string.password_match), Toast.LENGTH_SHORT).show();
    }

    protected void resetPasswordsSection() {
        edPasswordNew.setText("");
        edOldPassword.setText("");
        edPasswordNewConfirm.setText("");
    }


    /**
     * Clearing the fields after success leaves the panel ready for another change with no old
     * values on screen.
     */
    protected void showSuccessMessage() {
        Toast.makeText(((HomeActivity) getActivity()), ((HomeActivity) getActivity()).getResources().getString(R.string.success_update), Toast.LENGTH_SHORT).show();
        resetPasswordsSection();
    }

    protected void showErrorMessage() {
        Toast.makeText(((HomeActivity) getActivity()), ((HomeActivity) getActivity()).getResources().getString(R.string.failure_update), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onSearchClicked(GetSearchCriteria searchCriteria) {

    }

    @Override
    public void onDelete(GetSearchCriteria searchCriteria) {

        // Only the id is handed to the presenter; the list on screen is not changed here.
        presenter.deleteSavedSearches(searchCriteria.getId());

    }

    @OnClick(R.id.tv_panel_change_password)
    protected void togglePassword() {
        // The save button and fields are shown or hidden together; a panel that is INVISIBLE
        // matches neither branch and stays as it is.
        if (llPassword.getVisibility() == View.VISIBLE) {
            tvSavePassword.setVisibility(View.GONE);
            llPassword.setVisibility(View.GONE);
        } else if (llPassword.getVisibility() == View.GONE) {
            tvSavePassword.setVisibility(View.VISIBLE);
            llPassword.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_save)
    void NavigateToProfileEdit() {

    }

    @OnCheckedChanged(R.id.ch_navigation)
    void onNavigationSelected(CompoundButton button, boolean checked) {
        // Stores "simulation" when checked and "live" otherwise, with the host activity passed
        // along; loadAccountSettings reads the same value back to set the box.
        if (checked) {
            SharedNavigation.getSharedNavigation().setNavigation((HomeActivity) getActivity(), "simulation");
        } else {
            SharedNavigation.getSharedNavigation().setNavigation((HomeActivity) getActivity(), "live");

        }

    }

    @OnClick(R.id.tv_cancel)
    protected void cancel() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }


    /**
     * Keeps the two buttons mutually exclusive by hand: tapping rb_unavailable while rb_avialable
     * is checked leaves the tapped one checked, so rb_avialable is cleared. A click that leaves
     * the tapped button unchecked changes nothing.
     */
    @OnClick({R.id.rb_avialable, R.id.rb_unavailable})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.rb_avialable:
                if (checked) {
                    rbAvialable.setChecked(true);
                    rbUnavailable.setChecked(false);
                }
                break;
            case R.id.rb_unavailable:
                if (checked) {
                    rbAvialable.setChecked(false);
                    rbUnavailable.setChecked(true);

                }
                break;
        }
    }

    @OnClick(R.id.tv_save)
    protected void update() {

        // Only the GPS flag is set on the request, taken from the box at the moment of the call.
        getAccountSettings = new GetAccountSettings();

        if (chGps.isChecked())
            getAccountSettings.setGpsRequired(true);
        else
            getAccountSettings.setGpsRequired(false);

        showProgress();
        // Uses the client from RetrofitSignletone rather than an injected Retrofit.
        AccountApiService mAuthService = RetrofitSignletone.getInstance().getClient().create(AccountApiService.class);
        // userLogin must already be loaded, by loadAccountSettings or changePassword, or reading
        // its subscription id throws a NullPointerException.
        Call<ResponseBody> call = mAuthService.generalSettings(((HomeActivity) getActivity()).getHeadersBearer(), String.valueOf(userLogin.getSubscription().getId()), getAccountSettings);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Progress is hidden for every HTTP response, before the status is checked, while
                // the screen is still there; once it is gone (its activity left or recreated) only
                // the stored login model follows the answer.
                boolean shown = getActivity() != null && getView() != null;
                if (shown)
                    hideProgress();

                // Non-401 failing statuses, and a 401 after the screen has gone, leave the stored
                // model unchanged and show no message.
                if (response.isSuccessful()) {
                    // Runs even when the screen has gone, so the stored login model gets the saved
                    // GPS value after any successful response.
                    userLogin.getSubscription().setRequiredGps(getAccountSettings.getGpsRequired());
                    presenter.getPreference().setLoginModel(new Gson().toJson(userLogin));


                } else {
                    // On 401, while the screen is shown, the activity logs out and is handed update()
                    // to run again afterwards.
                    if (response.code() == 401 && shown) {
                        // Retry the update once the session has been renewed
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // The retry calls update() from scratch, so it reads the GPS box
                                // again and rebuilds the request.
                                update();
                            }
                        };
                        ((HomeActivity) getActivity()).logOut(runnable);

                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure after the screen is gone is dropped; otherwise progress is
                // hidden and the failure toast is shown.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                hideProgress();
                showErrorMessage();
            }
        });
    }


}
