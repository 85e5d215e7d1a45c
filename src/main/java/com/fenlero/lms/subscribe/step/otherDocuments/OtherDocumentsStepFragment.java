/*
 * A stepper step where the user picks a contract file, uploads it and ticks two check boxes before
 * moving on. Tapping the upload row opens a system chooser. onActivityResult resolves the returned
 * Uri to a file path with getFilePath and, when it finds one, uploadContract posts the file as
 * multipart with the bearer token kept by the host activity. The upload response sets
 * CONTRACT_UPLOADED, which doSignUp checks before the boxes. The host must be a SubscribeActivity,
 * because getActivity is cast to it throughout.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.repository.Files.UploadFilesRepository;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.io.File;
import java.net.URISyntaxException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class OtherDocumentsStepFragment extends BaseFragment<OtherDocumentsStepPresenter> implements OtherDocumentsStepContract.LegalDocumentsStepView, Step {

    @Inject
    public OtherDocumentsStepFragment() {
    }

    @BindView(R.id.progress)
    ProgressBar progressView;
    @BindView(R.id.ll_form)
    LinearLayout llForm;
    @BindView(R.id.ll_upload_contract)
    LinearLayout llUploadContract;
    @BindView(R.id.ch_terms)
    AppCompatCheckBox chTerms;
    @BindView(R.id.ch_upload)
    AppCompatCheckBox chUpload;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Request code for the chooser; onActivityResult ignores results that carry any other code.
     */
    int SELECT_DOWNLOAD_CONTRACT = 10;

    /**
     * Written only by the upload response: true on a success status, false otherwise. doSignUp
     * refuses to continue while it is false.
     */
    boolean CONTRACT_UPLOADED = false;

    /**
     * Sets the presenter field inherited from BaseFragment without going through injection.
     */
    public void setPresenter(OtherDocumentsStepPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager adds the returned view to the
        // container.
        final View view = inflater.inflate(R.layout.fragment_signup_legal_documents, container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    /**
     * Returns a filesystem path for a picked Uri, or null. Document Uris are first mapped by
     * provider authority. External storage ids become a path under the external storage directory,
     * download ids become a public downloads content Uri, and media ids become a MediaStore table
     * with an _id selection. Content Uris are then queried for the _data column, and file Uris
     * return their own path.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs (KITKAT and later) are resolved to a content or file path first
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // An id such as "primary:Download/c.pdf" gives split[1] "Download/c.pdf" and a
                // result of the external directory plus "/Download/c.pdf". The part before the
                // colon is not used, so the path is always under the primary external storage
                // directory.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // A document id that does not parse as a long gives null. Otherwise it is appended
                // to the public downloads content Uri and queried without a selection.
                try {
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // An id such as "image:42" selects the images table with _id=? and "42". A type
                // other than image, video or audio keeps the document Uri itself but still applies
                // the _id selection.
                final String type = split[0];

                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {
                    "_data"
            };
            Cursor cursor = null;
            // A null cursor, a missing _data column or any other exception is swallowed, and the
            // method falls through to return null. An empty result also returns null.
            try {
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Runs its work on the UI thread so the Retrofit callbacks can call it. Callers must make sure
     * getActivity is not null, and the callbacks check this first.
     */
    private void showProgress(final boolean show) {

        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        final int shortAnimTime =
                getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override

            public void onAnimationEnd(final Animator animation) {

                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void initialize() {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void errorInitializationFailure(final String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Accepts any MIME type. The picked item comes back to this fragment's onActivityResult under
     * SELECT_DOWNLOAD_CONTRACT.
     */
    @OnClick(R.id.ll_upload_contract)
    void uploadContract() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_contract)), SELECT_DOWNLOAD_CONTRACT);
    }


    /**
     * Only RESULT_OK with a non-null Intent leads to an upload. A null path shows a snackbar, a
     * cancel shows another, and other result codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_DOWNLOAD_CONTRACT) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {

                    String ret = null;
                    Timber.d("Ret Path  1 = ");
                    Snackbar.make(llForm,"Contract Selected ..", Snackbar.LENGTH_SHORT).show();
                    Uri selectedFileUri = data.getData();

                    try {

                        ret =  getFilePath(getActivity(), selectedFileUri);
                        if (ret != null) {
                            uploadContract(ret);
                        } else {
                            Snackbar.make(llForm, "Contract could not be read..", Snackbar.LENGTH_SHORT).show();
                        }

                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {

                Snackbar.make(llForm, "Cancelled..", Snackbar.LENGTH_SHORT).show();

            }
        }
    }


    /**
     * Sends the file as form part "document" with the fixed file name "template_SIPA.pdf" and type
     * application/pdf, authorised by "Bearer " plus the stored token. The call is enqueued, so
     * this method returns at once and the progress bar stays shown until a callback hides it.
     */
    public void uploadContract (String path) {
        Snackbar.make(llForm, "Please wait uploading", Snackbar.LENGTH_LONG).show();
        showProgress(true);
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"),file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("document", "template_SIPA.pdf", requestFile);
        Call<SuccessModel> call = RetrofitSignletone.getInstance().getClient().create(UploadFilesRepository.class).uploadSipa("Bearer " + ((SubscribeActivity)getActivity()).getLocalPreferences().getAuthorizationToken(),
                "application/json",body);
        call.enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                // If the fragment is detached, the outcome is still recorded in the flag, but no
                // progress or dialog work is done because those need an activity.
                if (getActivity() == null) {
                    CONTRACT_UPLOADED = response.isSuccessful();
                    return;
                }
                showProgress(false);

                // isSuccessful covers codes 200 to 299, so 201 counts as uploaded while 401 or 500
                // clears the flag. Both outcomes use showSuccessDialogue, each with its own
                // message.
                if(response.isSuccessful()) {
                    CONTRACT_UPLOADED = true;
                    ((SubscribeActivity)getActivity()).showSuccessDialogue(getActivity().getString(R.string.contract_upload),null);

                }else {
                    ((SubscribeActivity)getActivity()).showSuccessDialogue(getActivity().getString(R.string.contract_upload_failed),null);
                    CONTRACT_UPLOADED = false;
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                // Transport failures leave CONTRACT_UPLOADED as it was, so an earlier successful
                // upload still counts.
                if (getActivity() == null) {
                    return;
                }
                showProgress(false);
                ((SubscribeActivity)getActivity()).showSuccessDialogue(getActivity().getString(R.string.contract_upload_failed),null);

            }
        });
    }

    @OnClick(R.id.bt_next)
    void doSignUp() {
        // Checks run in order and only the first failure is shown. For example, with the contract
        // uploaded but both boxes unchecked, only the terms message appears. goToLogin runs only
        // when all three checks pass.
        if (CONTRACT_UPLOADED == false)
            ((SubscribeActivity)getActivity()).showErrorDialogue(getActivity().getString(R.string.must_upload_contract));
        else  if (!chTerms.isChecked())
            ((SubscribeActivity)getActivity()).showErrorDialogue(getActivity().getString(R.string.must_terms));
        else  if (!chUpload.isChecked())
            ((SubscribeActivity)getActivity()).showErrorDialogue(getActivity().getString(R.string.must_upload));
        else
            ((SubscribeActivity)getActivity()).goToLogin();


    }

    /**
     * Null tells the stepper the step is valid, so its own navigation is never blocked here; the
     * real checks are in doSignUp.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }


}
