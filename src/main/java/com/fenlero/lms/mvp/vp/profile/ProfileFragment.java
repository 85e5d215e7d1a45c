/*
 * Shows the user's profile inside HomeActivity and lets the user download the company documents
 * listed in it. onCreate builds a Dagger component that injects the presenter, and the presenter
 * is then given this view. Once the layout is inflated and bound with ButterKnife, initialize
 * hands HomeActivity's lookups to the presenter and asks it for the profile. renderProfile fills
 * the fields on the UI thread from the profile model, the presenter's user and the lookup lists,
 * and shows a download row for each document type it recognises. Tapping a row fetches that file
 * with Retrofit, saves it under lms/documents on external storage and offers a chooser to open it.
 */
package com.fenlero.lms.mvp.vp.profile;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.LicenseType;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Every method casts getActivity() to HomeActivity, so the fragment only works hosted by that
 * activity; presenter comes from BaseFragment and is filled by configureScope.
 */
public class ProfileFragment extends BaseFragment<ProfilePresenter> implements ProfileContract.ProfileView {

    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;
    /**
     * Filled with the user's first and last name, separated by a space.
     */
    @BindView(R.id.toolbar_title)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanName;
    @BindView(R.id.tv_international_company)
    TextView tvInternationalCompany;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.iv_logo)
    PorterShapeImageView iv_logo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_tax)
    TextView tvCompanyTax;
    @BindView(R.id.tv_company_vat)
    TextView tvCompanVat;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    /**
     * Filled in renderProfile with the name of the user's language from the lookups.
     */
    @BindView(R.id.tv_chat)
    TextView tvChat;
    /**
     * Filled with the subscription's current truck count, or 0 when that count is null.
     */
    @BindView(R.id.tv_trip_count)
    TextView tvTripCount;
    @BindView(R.id.tv_license_type)
    TextView tvLicenseType;
    @BindView(R.id.iv_verified_documents)
    ImageView iv_verified_documents;
    @BindView(R.id.tv_commercial_register)
    TextView tvCommercialRegister;
    @BindView(R.id.tv_contract_name)
    TextView tvContractName;
    @BindView(R.id.tv_sipa)
    TextView tvSipa;
    @BindView(R.id.tv_euro)
    TextView tvEuro;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.tv_company_presentation)
    TextView tvCompanyPresentation;
    @BindView(R.id.tv_milog)
    TextView tvMilog;
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Document type names split from the profile's documentsTypes; null until a profile carrying
     * document types has been rendered.
     */
    List<String> docsList = null;
    @BindView(R.id.profile_progress)
    protected View progressView;
    /**
     * Country lookup entry matched in renderCountry; it is not reset between calls.
     */
    Country selectedCountry;
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView; the bound view fields are
     * only valid between those two calls.
     */
    Unbinder unbinder;
    /**
     * Root of the inflated layout; the progress helpers find R.id.container through it.
     */
    View fragmentView;
    @BindView(R.id.ll_download_commercial)
    LinearLayout llDownloadCommercial;
    /**
     * Headers for the latest download: HomeActivity's bearer headers plus Accept-Language.
     */
    Map<String, String> headers;
    @BindView(R.id.ll_download_contract)
    LinearLayout llDownloadContract;
    @BindView(R.id.ll_download_sipa)
    LinearLayout llDownloadSipa;
    @BindView(R.id.ll_download_euro)
    LinearLayout llDownloadEuro;
    @BindView(R.id.ll_download_insurance)
    LinearLayout llDownloadInsurance;
    @BindView(R.id.ll_download_company_presentation)
    LinearLayout llDownloadCompantPresentation;
    @BindView(R.id.ll_download_milog)
    LinearLayout llDownloadMilog;
    @BindView(R.id.ll_download_other)
    LinearLayout llDownloadOther;
    /**
     * Parsed error body of the latest failed download, set to null before each parse so an older
     * error is not shown again.
     */
    ErrorMainModel mainModel;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls initialize, which uses the
        // presenter.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Removes whatever the container already holds, so this layout replaces earlier content
        // instead of stacking on it.
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_profile, container, false);

        // Binds the @BindView fields and the @OnClick handlers to views in this layout.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile is loaded each time the view is created, including when the fragment is
        // restored from saved state.
        initialize();
        setUpRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Runs on every resume, after hideRight and hideLeft, so the title and the add-new action
        // are set again when the user returns to this screen.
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
        // ButterKnife's unbind clears the bound view fields, so code that runs later, such as a
        // download callback, sees null views.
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

    /**
     * Does nothing when the fragment is detached; otherwise it posts the change to the UI thread,
     * so callers on any thread can use it. On API 13 and later it cross-fades content and spinner;
     * below that it only swaps their visibility.
     */
    private void showProgress(final boolean show) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    Timber.d("ret now stauts is : " + show);
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    fragmentView.findViewById(R.id.container).setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // Platform duration for short animations, in milliseconds.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is applied before the fade starts, so showing progress hides the content at
        // once and hiding it makes the content visible before it fades in from alpha 0.
        fragmentView.findViewById(R.id.container).setVisibility(show ? View.GONE : View.VISIBLE);
        fragmentView.findViewById(R.id.container).animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Applies the target visibility again once the fade has finished.
                fragmentView.findViewById(R.id.container).setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        // The spinner's visibility also changes at once, so its alpha fade can only be seen while
        // it is being shown.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The check covers a fade that ends after onDestroyView has cleared the bound
                // fields.
                if (progressView != null)
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    public void initialize() {
        // The lookups must reach the presenter before the profile request, because renderProfile
        // and renderCountry resolve language, country and licence ids through
        // presenter.getLookups().
        presenter.setLookups(((HomeActivity) getActivity()).getLookups());
        loadProfileData();
    }

    @Override
    public void loadProfileData() {
        presenter.getProfile();
    }

    @Override
    public void renderProfile(SendProfileModel sendProfileModel) {

        // Exceptions thrown before the Runnable is posted, such as a null model or a detached
        // fragment, are swallowed and the screen stays unchanged. The Runnable runs later, so its
        // exceptions are outside this try.
        try {
            // Document rows are set up on the calling thread, before the posted UI task runs.
            if (sendProfileModel.getDocumentsTypes() != null) {
                handleDoumentsSection(sendProfileModel.getDocumentsTypes());
            }

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 30 second timeout, decoded at 300x150, with both disk and memory caches
                    // skipped, so every render fetches the logo again.
                    RequestOptions myOptions = new RequestOptions().timeout(30000)
                            .override(300, 150).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    Glide.with((HomeActivity) getActivity()).asBitmap().apply(myOptions).load(ImageBuilder.getUserImage(presenter.getUser().getSubscription().getId(), presenter.getUser().getId())).into(iv_logo);

                    tvName.setText(presenter.getUser().getFirstName() + " " + presenter.getUser().getLastName());
                    // A rating whose toString is 4.5 shows as 4.5/5; a null rating leaves the
                    // previous text.
                    if (presenter.getUser().getSubscription().getRating() != null) {
                        tvRate.setText(presenter.getUser().getSubscription().getRating().toString() + "/5");
                    }
                    renderCountry(sendProfileModel.getContact().getCountry());
                    //Language Field
                    for (int i = 0; i < presenter.getLookups().getLanguages().size(); i++) {
                        // Ids are compared by intValue rather than as boxed objects. If several
                        // entries match, the last one wins; if none does, tvChat keeps its text.
                        if (presenter.getLookups().getLanguages().get(i).getId().intValue() == presenter.getUser().getLanguage().getId().intValue()) {
                            tvChat.setText(presenter.getLookups().getLanguages().get(i).getValue());
                        }
                    }
                    //Phone Field
                    tvPhone.setText(sendProfileModel.getContact().getPhone());
                    // Parts are joined with bare commas: address Road 5, zip 1000 and city Town
                    // give Road 5,1000,Town, and a null part appears as the word null.
                    tvCompanyAddress.setText(sendProfileModel.getContact().getAddress() + "," + sendProfileModel.getContact().getZipCode() + "," + sendProfileModel.getContact().getCity());
                    //Email Field
                    tvEmail.setText(String.valueOf(presenter.getUser().getUsername()));
                    tvTripCount.setText(presenter.getUser().getSubscription().getCurrentTruckCount() == null ? "0" : String.valueOf(presenter.getUser().getSubscription().getCurrentTruckCount()));
                    // Cleared first, so it stays blank unless the licence loop below finds a
                    // match.
                    tvLicenseType.setText("");
                    // The verified badge is read from the login model stored in preferences, not
                    // from the presenter's user. Parse errors or null values reach the catch,
                    // which logs them and leaves the badge unchanged.
                    UserLogin user = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                    try {
                        if (user.getSubscription().isVerified()) {
                            iv_verified_documents.setVisibility(View.VISIBLE);
                        } else {
                            iv_verified_documents.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        Timber.e(ex);
                    }

                    tvCompanName.setText(sendProfileModel.getCompanyName());
                    // A VAT number shows the international-company label; without one both are
                    // cleared or hidden.
                    if (sendProfileModel.getVatNumber() != null) {
                        tvCompanVat.setText(String.valueOf(sendProfileModel.getVatNumber()));
                        tvInternationalCompany.setVisibility(View.VISIBLE);
                    } else {
                        tvCompanVat.setText("");
                        tvInternationalCompany.setVisibility(View.GONE);
                    }
                    tvCompanyTax.setText(sendProfileModel.getTaxNumber());

                    Type licenseTypeToken = new TypeToken<LicenseType>() {
                    }.getType();
                    // Round-trips the user's licence type through Gson JSON to get a LicenseType,
                    // whatever type getLicenseType returns. A null licence type becomes the JSON
                    // null and parses back to null, which skips the lookup.
                    LicenseType licenseType = new Gson().fromJson(new Gson().toJson(presenter.getUser().getLicenseType()), licenseTypeToken);
                    if (licenseType != null) {
                        for (LicenseType lookupLicenseType : presenter.getLookups().getLicenseTypes()) {
                            if (lookupLicenseType.getId().equals(licenseType.getId())) {
                                // Shows the value of the lookup entry with the same id; Empty
                                // appears only when the licence type's string form is empty.
                                tvLicenseType.setText(!presenter.getUser().getLicenseType().toString().equals("") && presenter.getUser().getLicenseType() != null ? lookupLicenseType.getValue() : "Empty");
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void setUpRecycler() {
    }

    /**
     * Builds a new add-new TextView on each call; tapping it calls hideRight and opens the
     * add-freight screen.
     */
    @Override
    public void implementActionBarComponent() {
        TextView t = new TextView(getActivity());
        t.setText(getActivity().getString(R.string.add_new));
        t.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), t, false, true);

    }

    @Override
    public void setupVehiclesPager() {
    }

    protected void configureScope() {
        // Builds the profile component on top of an app-level LmsComponent that DaggerService
        // creates from the application; ProfileModule receives this fragment.
        ProfileComponent profileComponent = DaggerProfileComponent
                .builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.
                        class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .profileModule(new ProfileModule(this))
                .build();
        profileComponent.inject(this);
        // Comes after inject because the presenter is only available once inject has run.
        presenter.setView(this);
    }

    @OnClick(R.id.tv_edit)
    void NavigateToProfileEdit() {
        // When the stored login model marks the user as an external partner, an error dialog built
        // from two string resources appears instead of the edit screen.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).navigateToProfileEdit();
        }
    }

    public void renderCountry(Country country) {
        // Without country lookups nothing is resolved and tvCountry keeps its text.
        if (presenter.getLookups().getCountries() == null) {
            return;
        }

        for (int j = 0; j < presenter.getLookups().getCountries().size(); j++) {
            // Ids are matched by int value. The text is set here and then set again through
            // runOnUiThread below.
            if (presenter.getLookups().getCountries().get(j).getId().intValue() == country.getId().intValue()) {
                selectedCountry = presenter.getLookups().getCountries().get(j);
                tvCountry.setText(selectedCountry.getValue());
                Timber.d("Ret country name : " + j + " name " + selectedCountry.getValue());
            }
        }

        // selectedCountry is kept between calls, so when nothing matches, this applies whichever
        // country an earlier call selected.
        if (selectedCountry != null) {
            getActivity().runOnUiThread(() -> tvCountry.setText(selectedCountry.getValue()));
        }
    }

    @OnClick(R.id.iv_back)
    protected void goBack() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }


    protected void handleDoumentsSection(Object documentsTypes) {
        // Splits the toString of documentsTypes on commas without trimming, so names must match
        // exactly: SIPA,CONTRACT gives [SIPA, CONTRACT], while SIPA, CONTRACT gives " CONTRACT",
        // which matches no row.
        docsList = Arrays.asList(documentsTypes.toString().split(","));
        ((HomeActivity) getActivity()).setUploadedDocuments(docsList);
        // split drops trailing empty strings, so an empty text still yields one element; the size
        // is 0 only when the text is nothing but commas, for example ",,".
        if (docsList.size() == 0) {
            llDownloadCommercial.setVisibility(View.GONE);
            llDownloadContract.setVisibility(View.GONE);
            llDownloadSipa.setVisibility(View.GONE);
            llDownloadEuro.setVisibility(View.GONE);
            llDownloadInsurance.setVisibility(View.GONE);
            llDownloadCompantPresentation.setVisibility(View.GONE);
            llDownloadMilog.setVisibility(View.GONE);
            llDownloadOther.setVisibility(View.GONE);

        } else {
            // This loop only ever makes rows visible, so a row whose type is missing keeps its
            // earlier visibility. Matching is case-sensitive; only the Euro licence and Milog
            // names accept two capitalisations.
            for (int i = 0; i < docsList.size(); i++) {
                if (docsList.get(i).equals("Euro transport license") || docsList.get(i).equals("euro transport license")) {
                    llDownloadEuro.setVisibility(View.VISIBLE);
                    tvEuro.setText(getActivity().getResources().getString(R.string.euro_transparent));
                } else if (docsList.get(i).equals("insurance confirmation")) {
                    llDownloadInsurance.setVisibility(View.VISIBLE);
                    tvInsurance.setText(getActivity().getResources().getString(R.string.insurance_information));
                } else if (docsList.get(i).equals("company presentation")) {
                    llDownloadCompantPresentation.setVisibility(View.VISIBLE);
                    tvCompanyPresentation.setText(getActivity().getResources().getString(R.string.company_presentation));
                } else if (docsList.get(i).equals("milog document") || docsList.get(i).equals("Milog document")) {
                    llDownloadMilog.setVisibility(View.VISIBLE);
                    tvMilog.setText(getActivity().getResources().getString(R.string.upload4));
                } else if (docsList.get(i).equals("other documents")) {
                    llDownloadOther.setVisibility(View.VISIBLE);
                    tvOther.setText(getActivity().getResources().getString(R.string.other_documents));
                } else if (docsList.get(i).equals("SIPA")) {
                    llDownloadSipa.setVisibility(View.VISIBLE);
                    tvSipa.setText(getActivity().getResources().getString(R.string.sipa));
                } else if (docsList.get(i).equals("CONTRACT")) {
                    llDownloadContract.setVisibility(View.VISIBLE);
                    tvContractName.setText(getActivity().getResources().getString(R.string.contract));
                } else if (docsList.get(i).equals("CommercialRegister")) {
                    llDownloadCommercial.setVisibility(View.VISIBLE);
                    tvCommercialRegister.setText(getActivity().getResources().getString(R.string.commercial_register2));
                }
            }
        }

    }

    @OnClick(R.id.ll_download_contract)
    protected void downloadContract() {
        downloadDocument("CONTRACT");
    }

    @OnClick(R.id.ll_download_sipa)
    protected void downloadSipa() {
        downloadDocument("SIPA");
    }

    @OnClick(R.id.ll_download_commercial)
    protected void downloadCommercial() {
        downloadDocument("CommercialRegister");
    }

    @OnClick(R.id.ll_download_euro)
    protected void downloadEuro() {
        // The request always uses the capitalised Euro name, although the row appears for either
        // spelling.
        downloadDocument("Euro transport license");
    }

    @OnClick(R.id.ll_download_insurance)
    protected void downloadInsurance() {
        downloadDocument("insurance confirmation");
    }

    @OnClick(R.id.ll_download_company_presentation)
    protected void downloadCompanyPresentation() {
        downloadDocument("company presentation");
    }

    @OnClick(R.id.ll_download_milog)
    protected void downloadMilog() {
        // The request always uses the lower-case Milog name, although the row appears for either
        // spelling.
        downloadDocument("milog document");
    }

    @OnClick(R.id.ll_download_other)
    protected void downloadOther() {
        downloadDocument("other documents");
    }

    /**
     * docName is sent to the server as the document type and is also the saved file's base name.
     */
    protected void downloadDocument(String docName) {
        // Headers come from HomeActivity's getHeadersBearer, and Accept-Language is set from the
        // stored current language on every request.
        headers = ((HomeActivity) getActivity()).getHeadersBearer();
        headers.put("Accept-Language", presenter.getPreference().getCurrentLanguage());
        showProgress(true);
        // Runs asynchronously through Retrofit with the subscription id and docName as string
        // arguments; the result arrives in the Callback below.
        RetrofitSignletone.getInstance().getClient().create(AccountApiService.class).downloadDocument(headers,
                String.valueOf(presenter.getUser().getSubscription().getId()), String.valueOf(docName))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The spinner is hidden before the body is written to disk.
                        showProgress(false);
                        if (response.isSuccessful()) {
                            // The success dialog appears only when the file was written and
                            // writeResponseBodyToDisk returned true.
                            if (writeResponseBodyToDisk(response.body(), docName, response.headers())) {
                                ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getString(R.string.download_to_lms_folder), null);
                            }
                        } else {
                            mainModel = null;
                            try {
                                // A body that fails to parse leaves mainModel null, and then no
                                // dialog is shown; otherwise only the first error's message is
                                // shown.
                                mainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (mainModel != null && mainModel.getErrors() != null && !mainModel.getErrors().isEmpty()) {
                                ((HomeActivity) getActivity()).ShowErrorDialogue(mainModel.getErrors().get(0).getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // A network failure is only logged and the spinner hidden; the user gets
                        // no message.
                        Log.e("Ret Download", "error");
                        showProgress(false);
                    }
                });
    }

    /**
     * Returns true once the whole body is written and opening it has been tried, and false when
     * external storage is not writable or an IOException occurs. A close that throws in the
     * finally block replaces even a true return with false through the outer catch.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String docName, Headers headers) {
        try {
            // Files go to lms/documents under the shared external storage root.
            File externalFilesDir = Environment.getExternalStorageDirectory();
            if (!externalFilesDir.canWrite()) return false;
            File lmsMainDir = new File(externalFilesDir.getAbsolutePath() + "/lms/documents");
            // If the folder cannot be created, FileOutputStream below throws an IOException and
            // the method returns false.
            lmsMainDir.mkdirs();
            File documentAsFile;
            // Only a Content-Type of exactly image/jpeg gives a .jpeg file; any other value, even
            // image/jpeg with parameters, is saved as .pdf. A second download of the same docName
            // overwrites the file.
            if (headers.get("Content-Type").equals("image/jpeg")) {
                documentAsFile = new File(lmsMainDir, docName + ".jpeg");
            } else {
                documentAsFile = new File(lmsMainDir, docName + ".pdf");
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Copies in chunks of up to 4096 bytes until read returns -1; a 10,000-byte body
                // read in full chunks is written as 4096, 4096 and 1808 bytes.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(documentAsFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    // Each chunk posts another hide of the spinner to the UI thread.
                    hideProgress();
                }

                outputStream.flush();
                Toast.makeText(getActivity(), ((HomeActivity) getActivity()).getResources().getString(R.string.download_to_lms_folder), Toast.LENGTH_SHORT).show();

                // Offer to open the saved document in another app
                Intent openDoc = new Intent(Intent.ACTION_VIEW);
                if (headers.get("Content-Type").equals("image/jpeg")) {
                    // getUriForFile needs a FileProvider registered under this authority whose
                    // paths cover lms/documents, otherwise it throws IllegalArgumentException,
                    // which these catch blocks do not handle.
                    openDoc.setDataAndType(FileProvider.getUriForFile(((HomeActivity) getActivity()), "com.fenlero.lms.provider", documentAsFile), "image/jpeg");
                } else {
                    openDoc.setDataAndType(FileProvider.getUriForFile(((HomeActivity) getActivity()), "com.fenlero.lms.provider", documentAsFile), "application/pdf");
                }
                // Keeps the viewer activity out of the back stack once the user leaves it.
                openDoc.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                Intent i = Intent.createChooser(openDoc, "Open File");
                // The read grant goes on the chooser intent, not on openDoc.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    // If no app can open the file, the exception is ignored and the method still
                    // returns true.
                    startActivity(i);

                } catch (ActivityNotFoundException e) {

                }

                return true;

            } catch (IOException e) {
                // A failed copy returns false; the finally block still closes whichever streams
                // were opened.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

}
