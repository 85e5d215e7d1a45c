/*
 * Runs the payment-plan and documents step of the sign-up stepper. onViewCreated pre-fills the
 * company, package, truck and pay-type fields from the activity's intent extras. Download actions
 * fetch a document through AccountApiService, using the subscription id parsed from the stored
 * login JSON, and save it as a PDF in the app's external files directory. Picked files are matched
 * by request code, resolved to a path and uploaded as multipart PDFs. Every network action swaps
 * the form for the progress view until its callback runs.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlero.lms.R;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AccountApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.repository.Files.UploadFilesRepository;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.subscribe.step.otherDocuments.OtherDocumentsStepFragment;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.gson.Gson;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-up step 2: the payment plan and the SIPA, bank-account and commercial-register documents.
 * Templates are downloaded, filled documents uploaded; next moves on to the other documents.
 */
public class BankDocumentsStepFragment extends BaseFragment<BankDocumentsStepPresenter> implements Step {

    /**
     * These three distinct request codes let onActivityResult tell which picker returned. For
     * example, a result with code 42 is uploaded under the name "BankAccount".
     */
    private static final int SELECT_SIPA = 41;
    private static final int SELECT_BANK_ACCOUNT = 42;
    private static final int SELECT_COMMERCIAL_REGISTER = 43;

    View progressView;
    Button btNext;
    LinearLayout ll_form;
    RelativeLayout rlMonthly;
    LinearLayout llAnnually;
    TextView tvAnnually;
    TextView tvMonthly;
    RadioGroup rdPayments;
    RadioButton radioMonthly;
    RadioButton radioAnnually;
    LinearLayout llDownloadSipa;
    LinearLayout llDownloadSipaBankAccount;
    LinearLayout llScanSipa;
    LinearLayout llScanBankAccount;
    LinearLayout llCommercial;
    AppCompatCheckBox chTerms;
    AppCompatCheckBox chUpload;
    TextView tv_company_name;
    TextView tvPackageType;
    TextView tvTrucksNumRange;
    TextView tvTrucksCount;
    TextView tvPayType;
    TextView tvPayHint;
    ImageView ivDownloadSipa;
    ImageView ivDownloadBank;
    RecyclerView rvDocuments;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step_bank_documents, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Extras of the external sign-up (GUEST users) describe the chosen package.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            // The default of "" means a missing key clears the text rather than leaving the
            // layout's text in place.
            tv_company_name.setText(extras.getString("company_name", ""));
            tvPackageType.setText(extras.getString("package_type", ""));
            tvTrucksNumRange.setText(extras.getString("trucks_num_range", ""));
            tvTrucksCount.setText(extras.getString("trucks_num", ""));
            // equalsIgnoreCase is called on the literal, so a missing pay_type compares as false
            // and monthly is selected. "annually" or "ANNUALLY" selects the annual plan.
            if ("Annually".equalsIgnoreCase(extras.getString("pay_type"))) radioAnnually.setChecked(true);
            else radioMonthly.setChecked(true);
        }
    }

    // region Step

    @Override
    public VerificationError verifyStep() {
        // Returning null reports no VerificationError, so the stepper always lets the user leave
        // this step.
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(VerificationError error) {
    }

    // endregion

    public void goToNext() {
        ((SubscribeActivity) getActivity()).goToNextStep();
    }

    /**
     * Changes only the pay-type label; the radio buttons are left as they are.
     */
    public void setPlaneMonthly() {
        tvPayType.setText(R.string.monthly);
    }

    public void setPlaneAnnually() {
        tvPayType.setText(R.string.annually);
    }

    /**
     * The same name is sent as the document identifier and used as the saved file name, here
     * producing SIPA.pdf.
     */
    public void downloadSipa() {
        downloadDocument("SIPA");
    }

    public void downloadBankAccount() {
        downloadDocument("BankAccount");
    }

    public void selectSIPA() {
        selectDocument(SELECT_SIPA);
    }

    public void selectBankAccount() {
        selectDocument(SELECT_BANK_ACCOUNT);
    }

    public void selectCommercialRegister() {
        selectDocument(SELECT_COMMERCIAL_REGISTER);
    }

    private void selectDocument(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.sipa)), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result with no data or URI, returns without any message.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // The request code is mapped to an upload name, for example 43 to "CommercialRegister".
        // Any other code gives null and the method stops at the next check.
        String name = requestCode == SELECT_SIPA ? "SIPA" : requestCode == SELECT_BANK_ACCOUNT ? "BankAccount"
                : requestCode == SELECT_COMMERCIAL_REGISTER ? "CommercialRegister" : null;
        if (name == null) return;
        try {
            // If the helper resolves no path, nothing is uploaded and no error is shown. Only
            // URISyntaxException leads to the error dialog.
            String path = OtherDocumentsStepFragment.getFilePath(getActivity(), data.getData());
            if (path != null) uploadDocument(path, name);
        } catch (URISyntaxException e) {
            ((SubscribeActivity) getActivity()).showErrorDialogue(getString(R.string.step2_fail));
        }
    }

    private void uploadDocument(String path, String name) {
        // The activity is kept in a local variable so the asynchronous callbacks can reach it
        // later.
        SubscribeActivity activity = (SubscribeActivity) getActivity();
        showProgress(true);
        // The part is always labelled application/pdf and named with a .pdf suffix, whatever type
        // the user actually picked.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), new File(path));
        MultipartBody.Part body = MultipartBody.Part.createFormData("document", name + ".pdf", requestFile);
        // All three documents go through uploadSipa; only the part's file name distinguishes them.
        // The token is sent as a Bearer authorization header.
        RetrofitSignletone.getInstance().getClient().create(UploadFilesRepository.class)
                .uploadSipa("Bearer " + activity.getLocalPreferences().getAuthorizationToken(), "application/json", body)
                .enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        showProgress(false);
                        // A single checkbox stands for every upload, so any one successful upload
                        // ticks it.
                        if (response.isSuccessful()) chUpload.setChecked(true);
                        else activity.showErrorDialogue(getString(R.string.step2_fail));
                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        showProgress(false);
                        activity.showErrorDialogue(getString(R.string.step2_fail));
                    }
                });
    }

    /**
     * Fetches the template of the subscription's document and stores it in the app's files.
     */
    private void downloadDocument(String docName) {
        SubscribeActivity activity = (SubscribeActivity) getActivity();
        // The subscription id for the download request is read from the stored login model, which
        // is JSON parsed with Gson into UserLogin.
        UserLogin userLogin = new Gson().fromJson(activity.getLocalPreferences().getLoginModel(), UserLogin.class);
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + activity.getLocalPreferences().getAuthorizationToken());
        headers.put("Accept-Language", activity.getLocalPreferences().getCurrentLanguage());
        showProgress(true);
        RetrofitSignletone.getInstance().getClient().create(AccountApiService.class)
                .downloadDocument(headers, String.valueOf(userLogin.getSubscription().getId()), docName)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        showProgress(false);
                        if (response.isSuccessful() && response.body() != null) {
                            // Each download overwrites any earlier file of the same name. The
                            // try-with-resources block closes the stream whether the write
                            // succeeds or fails.
                            try (FileOutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(null), docName + ".pdf"))) {
                                // bytes() loads the whole response body into memory before writing
                                // it.
                                out.write(response.body().bytes());
                                activity.showSuccessDialogue(getString(R.string.download_to_lms_folder), null);
                            } catch (IOException e) {
                                activity.showErrorDialogue(getString(R.string.step2_fail));
                            }
                        } else activity.showErrorDialogue(getString(R.string.step2_fail));
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showProgress(false);
                        activity.showErrorDialogue(getString(R.string.step2_fail));
                    }
                });
    }

    private void showProgress(boolean show) {
        // The progress view and the form are always toggled in opposite directions, so exactly one
        // of them is visible.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        ll_form.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
