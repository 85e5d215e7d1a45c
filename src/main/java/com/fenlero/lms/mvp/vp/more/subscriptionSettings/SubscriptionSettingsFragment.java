/*
 * Shows the signed-in user's current subscription and its list of previous payments, and downloads
 * a payment's invoice as a PDF. onCreate runs configureScope, which injects the presenter and
 * adapter and gives the presenter this view. onViewCreated then reads the stored login JSON
 * through the presenter's preferences and fills the text views and the recycler. A click on an
 * invoice comes back through onInvoiceClicked, which requests the document over Retrofit, writes
 * it to a timestamped file on external storage and offers it to a PDF viewer. Each render
 * refreshes userLogin, and downloadInvoice later reads it.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.model.account.SubscriptionPlan;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.PreviousPaymentsAdapterListener;
import com.fenlero.lms.views.adapters.PreviousPaymentsSettingsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SubscriptionSettingsFragment extends BaseFragment<SubscriptionSettingsPresenter>
        implements SubscriptionSettingsContract.SubscriptionSettingsView, PreviousPaymentsAdapterListener {

    /**
     * Kept so the Snackbars can find the recycler after onCreateView; it is replaced on each
     * inflation.
     */
    View fragmentView;

    @Inject
    PreviousPaymentsSettingsAdapter previousPaymentsSettingsAdapter;


    // inject views

    @BindView(R.id.tv_start_date)
    protected TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    protected TextView tvEndDate;
    @BindView(R.id.tv_truck_count)
    protected TextView tvTruckCount;
    @BindView(R.id.tv_fees_truck)
    protected TextView tvFeesTruck;
    @BindView(R.id.tv_total_fees)
    protected TextView tvTotalFees;
    @BindView(R.id.tv_package_type)
    protected TextView tvPackageType;
    @BindView(R.id.plans_progress)
    protected View progressView;
    @BindView(R.id.tv_trucks_num_range)
    protected TextView tvTrucksNumRange;
    @BindView(R.id.rv_plans)
    protected RecyclerView rvPlans;

    /**
     * Parsed from preferences on every render. downloadInvoice reads its subscription id, so a
     * render must have run before an invoice can be requested.
     */
    UserLogin userLogin;
    Integer planId;

    String currentDateandTime;
    /**
     * Formats the invoice file name's timestamp to the second. Two downloads in the same second
     * get the same name, and the later write replaces the earlier file.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    /**
     * Holds the ButterKnife binding so onDestroyView can clear the view fields.
     */
    Unbinder unbinder;

    public SubscriptionSettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView and onViewCreated, because rendering
        // uses both the presenter and the adapter.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container != null) {
            // Clears whatever views the container already holds before inflating. attachToRoot is
            // false, so the fragment manager adds the returned view itself.
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_profile_subscription_settings, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both branches run the same three steps, so the screen is always rebuilt from the stored
        // login data rather than from saved state. The recycler is set up first, so the adapter is
        // already attached when the payments are loaded.
        if (savedInstanceState == null) {
            setUpRecycler();
            renderSubscription();
            renderPreviousPayments();
        } else {
            setUpRecycler();
            renderSubscription();
            renderPreviousPayments();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();

        // Runs on every resume, so coming back to this screen reinstalls its title and action view
        // in the shared HomeActivity action bar.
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
        // Nulls the ButterKnife view fields; any code that touches them after this point finds
        // null.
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
        // Posted to the UI thread so the method can be called from any thread, including the
        // download callbacks.
        getActivity().runOnUiThread(() -> {
            // On API 13 and up the view also fades; below that it only toggles visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void showProgressApi13(final boolean show) {
        // The fade lasts the platform's short animation time. Visibility is set both before the
        // alpha animation starts and again when it ends.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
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
    public void setUpRecycler() {
        // This is the injected adapter instance that renderPreviousPayments later fills.
        rvPlans.setAdapter(previousPaymentsSettingsAdapter);
        rvPlans.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(this.getContext()));

    }

    @Override
    public void errorSearchFailure() {
        getActivity().runOnUiThread(() ->
                Snackbar.make(fragmentView.findViewById(R.id.rv_plans), R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show());


    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() ->
                Snackbar.make(fragmentView.findViewById(R.id.rv_plans), R.string.my_freight_success, Snackbar.LENGTH_SHORT).show());


    }

    protected void renderSubscription() {

        // Expects the stored login to hold a subscription with at least one plan; an empty plan
        // list throws IndexOutOfBoundsException at get(0).
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

        // Fees come from the first plan and dates from the last. With three plans, the fee fields
        // show plan 0 and the start and end dates show plan 2; with one plan, all four read the
        // same entry.
        tvFeesTruck.setText(userLogin.getSubscription().getSubscriptionPlan().get(0).getTotalFees() + ((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro));
        tvTotalFees.setText(String.valueOf(userLogin.getSubscription().getSubscriptionPlan().get(0).getTotalFees() + ((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro)) + "/" + ((HomeActivity) getActivity()).getResources().getString(R.string.year));
        tvStartDate.setText(String.valueOf(userLogin.getSubscription().getSubscriptionPlan().get(userLogin.getSubscription().getSubscriptionPlan().size() - 1).getStartTime()));
        tvEndDate.setText(String.valueOf(userLogin.getSubscription().getSubscriptionPlan().get(userLogin.getSubscription().getSubscriptionPlan().size() - 1).getEndTime()));

        // Scans the lookup packages for the one whose id equals the subscription's package id,
        // comparing as ints, and shows its name and truck threshold. If several match, the last
        // one's values stay; if none match, both views keep their previous text.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getPackages().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getPackages().get(i).getId().intValue() ==
                    userLogin.getSubscription().getSubscriptionPackage().getId().intValue()) {
                tvPackageType.setText(((HomeActivity) getActivity()).getLookups().getPackages().get(i).getValue());
                tvTrucksNumRange.setText(String.valueOf(((HomeActivity) getActivity()).getLookups().getPackages().get(i).getThresholdTruckCount()));

            }
        }

        // Shows the current truck count followed by the localized word for trucks.
        tvTruckCount.setText(userLogin.getSubscription().getCurrentTruckCount() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.trucks));
    }


    @Override
    public void renderPreviousPayments() {
        {

            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret renderPreviousPayments 1");

            // A null or empty plan list leaves the adapter untouched. Otherwise the adapter gets
            // this fragment as its click listener and the full plan list.
            if (userLogin.getSubscription().getSubscriptionPlan() == null ||
                    userLogin.getSubscription().getSubscriptionPlan().size() == 0) {
                Timber.d("ret renderPreviousPayments : null");
                Timber.d("ret renderPreviousPayments : " + userLogin.getSubscription().getSubscriptionPlan().size());

            } else {
                Timber.d("ret renderPreviousPayments : " + userLogin.getSubscription().getSubscriptionPlan().size());

                // The adapter update runs on the UI thread because it changes what the recycler
                // shows.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        previousPaymentsSettingsAdapter.setOnItemClickListener(SubscriptionSettingsFragment.this);
                        previousPaymentsSettingsAdapter.setTabCollection(userLogin.getSubscription().getSubscriptionPlan());
                    }
                });

            }

        }

    }



    @Override
    public void loadProfileData() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void implementActionBarComponent() {

        // The action view is a plain TextView built in code. Clicking it hides the right item and
        // navigates to the add-freight screen in HomeActivity.
        TextView mTextView = new TextView(getActivity());
        mTextView.setText(getActivity().getString(R.string.add_new));
        mTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));

        mTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();

            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), mTextView, false, true);

    }

    @Override
    public void warnInternetConnection() {

    }

    protected void configureScope() {
        // A new LmsComponent is created from the application through DaggerService on each call,
        // and the module is given this fragment. inject fills the presenter and the adapter.
        // presenter.setView can only run after that, because presenter is null before injection.
        DaggerSubscriptionSettingsComponent.builder().lmsComponent
                        (DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .subscriptionSettingsModule(new SubscriptionSettingsModule(this)).build().inject(this);


        presenter.setView(this);
    }


    @Override
    public void onInvoiceClicked(SubscriptionPlan plan) {
        // The plan id is sent to the server as the invoice id.
        downloadInvoice(plan.getId());
    }

    @Override
    public void viewDetails(Freight freight) {

    }

    @Override
    public void viewOrder(Freight freight) {

    }

    @Override
    public void updateFreight(Freight freight) {

    }

    @Override
    public void viewBids(Freight freight) {

    }


    protected void downloadInvoice(Integer invoiceId) {

        // Progress is hidden again in both the response and the failure callbacks.
        showProgress(true);

        // Uses the shared Retrofit client from RetrofitSignletone rather than the injected one,
        // with the bearer header from HomeActivity and both ids as strings. userLogin must already
        // be set by a render, or this line throws.
        Call<ResponseBody> responseBodyCall = RetrofitSignletone.getInstance().getClient()
                .create(AccountApiService.class)
                .inovicesDocuments(((HomeActivity) getActivity()).getHeadersBearer(), String.valueOf(userLogin.getSubscription().getId()), String.valueOf(invoiceId));

        responseBodyCall.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                showProgress(false);
                // A successful response is written to disk and followed by a success dialog. A
                // non-success status only shows the error dialog and writes nothing.
                if (response.isSuccessful()) {

                    writeResponseBodyToDisk(response.body());
                    ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getString(R.string.download_to_lms_folder), null);
                } else {
                    ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getString(R.string.download_failed));

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only logs and hides progress; no dialog is shown.
                Log.e("Ret Download", "error");
                showProgress(false);
            }

        });
    }


    private boolean writeResponseBodyToDisk(ResponseBody body) {

        // The timestamp is taken once, so the file name is fixed before any byte is copied.
        currentDateandTime = sdf.format(new Date());
        try {
            File sdCard = Environment.getExternalStorageDirectory();
            // If the external storage root is not writable, nothing is written and the method
            // returns false.
            if (sdCard.canWrite()) {

                File file = new File(sdCard.getAbsolutePath() + "/lms/invoices");
                // mkdirs creates lms/invoices along with any missing parents, and does nothing
                // when they already exist.
                file.mkdirs();
                File outputFile = new File(file, "inv" + "-" + currentDateandTime + ".pdf");


                InputStream inputStream = null;
                OutputStream outputStream = null;

                try {
                    // Copies in chunks of up to 4096 bytes until read returns -1. A 10000-byte
                    // body needs at least three reads, for example 4096, 4096 and 1808, before the
                    // end marker.
                    byte[] fileReader = new byte[4096];

                    inputStream = body.byteStream();
                    outputStream = new FileOutputStream(outputFile);

                    while (true) {
                        int read = inputStream.read(fileReader);

                        if (read == -1) {
                            break;
                        }

                        outputStream.write(fileReader, 0, read);

                        hideProgress();
                    }

                    outputStream.flush();

                    Toast.makeText(getActivity(), ((HomeActivity) getActivity()).getResources().getString(R.string.download_to_lms_folder), Toast.LENGTH_SHORT).show();


                    // offer to open the saved invoice in a PDF viewer
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    // The authority string must match a FileProvider declared for the app whose
                    // paths cover the invoices folder, or getUriForFile throws
                    // IllegalArgumentException.
                    target.setDataAndType(
                            FileProvider.getUriForFile(
                                    ((HomeActivity) getActivity()),
                                    "com.fenlero.lms.provider",
                                    outputFile),
                            "application/pdf");
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    Intent intent = Intent.createChooser(target, "Open File");
                    // Grants the chosen viewer read access to the content URI, which it could not
                    // open otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // If no app can show a PDF, nothing opens and the method still returns
                        // true.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                } catch (IOException e) {
                    return false;
                } finally {
                    // Both streams are closed whatever happened during the copy. An IOException
                    // from close reaches the outer catch, and the result becomes false.
                    if (inputStream != null) {
                        inputStream.close();
                    }

                    if (outputStream != null) {
                        outputStream.close();
                    }
                }

            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
