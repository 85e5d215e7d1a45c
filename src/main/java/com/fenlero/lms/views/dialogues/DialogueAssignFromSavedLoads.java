/*
 * Dialog that shows one carrier's name, type and logo above a list of the user's saved loads
 * fetched from the server, and passes the chosen load back to the caller. setParameters must be
 * called before the dialog is first shown, because onCreate reads the carrier and the host
 * fragment at once. renderDate fills the header and builds a PendingLoadsSavedAdapter with this
 * dialog as its listener, then calls loadMyLoads. loadMyLoads takes auth headers from the host
 * activity and enqueues a Retrofit request, whose callback hides the progress bar and then fills
 * the adapter or shows an error. Tapping a load forwards it to the caller's listener and hides the
 * dialog.
 */
package com.fenlero.lms.views.dialogues;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.mvp.vp.carriers.CarrierDetailsFragment;
import com.fenlero.lms.mvp.vp.carriers.CarriersAllFragment;
import com.fenlero.lms.mvp.vp.carriers.CarriersPreviousFragment;
import com.fenlero.lms.views.adapters.PendingLoadsSavedAdapter;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Acts as the adapter's click listener; of the callbacks overridden here, only onClicked has a
 * body.
 */
public class DialogueAssignFromSavedLoads extends Dialog implements FreightAdapterListener{
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.rv_saved_loads)
    RecyclerView rvSavedLoads;
    @BindView(R.id.bt_assign)
    Button btOk;

    private Context context;
    String message;
    boolean created = false;
     private Activity activity;
     /**
      * Receives the chosen load; onClicked calls it with no null check, so setParameters must
      * supply it.
      */
     FreightAdapterListener freightAdapterListener;

     PendingLoadsSavedAdapter pendingLoadsSavedAdapter;
     SendSearchCarrier sendSearchCarrier;

     List<SendSearchLoad> sendSearchLoads;

     /**
      * Host fragment; its activity must be a HomeActivity, because renderDate and loadMyLoads cast
      * to it for strings, lookups, headers and the error dialog.
      */
     Fragment fragment;

     @BindView(R.id.my_freights_progress)
     ProgressBar progressBar;

    SendSearchLoad load;


    boolean gps = false;
    boolean trasmitt = false;
    boolean pallet = false;

    /**
     * Replaced by the host activity's bearer headers in loadMyLoads before each request.
     */
    Map<String , String> map = new HashMap<>();

    @Inject
    public DialogueAssignFromSavedLoads(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only stores the inputs; nothing is drawn until onCreate runs renderDate.
     */
    public void setParameters(String message, Fragment fragment, SendSearchCarrier sendSearchCarrier, FreightAdapterListener freightAdapterListener){
        this.message = message;
        this.fragment = fragment;
        this.sendSearchCarrier = sendSearchCarrier;
        this.freightAdapterListener = freightAdapterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assign_saved);
        ButterKnife.bind(this);
        setMessage(this.message);
        // Must follow ButterKnife.bind, because renderDate writes into the bound views and starts
        // the network load.
        renderDate(sendSearchLoads, sendSearchCarrier);
        created = true;
    }

    /**
     * Dialog has no onResume callback, so this runs only when a caller invokes it; each call
     * rebuilds the adapter and sends a new request.
     */
    public void onResume() {
        Timber.d("ret dialogue onResume");
        renderDate(sendSearchLoads, sendSearchCarrier);
    }

    protected void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCall(SendSearchLoad load) {

    }

    /**
     * Forwards the tapped load, then hides the dialog through the overridden dismiss, so the same
     * instance can be shown again.
     */
    @Override
    public void onClicked(SendSearchLoad load) {
        freightAdapterListener.onClicked(load);
        dismiss();
    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }

    @Override
    public void onDelete(SendSearchLoad load, int adapterPosition) {

    }

    public void setMessage(String message){
    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onEditLoad(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad sendSearchLoad) {

    }


    /**
     * The type line shows the company string when the carrier has a company name, and the
     * self-employed string otherwise.
     */
    public void renderDate(List<SendSearchLoad> sendSearchLoads, SendSearchCarrier sendSearchCarrier) {
            tvCarrierName.setText(    sendSearchCarrier.getSubscription().getCompanyName());
            tvCarrierType.setText(  sendSearchCarrier.getSubscription().getCompanyName() != null? fragment.getActivity().getResources().getString(R.string.company): fragment.getActivity().getResources().getString(R.string.self_employee_driver));
            // The logo is Base64 text that is decoded to bytes and then to a Bitmap; if its text
            // form is empty or equals the word null, the image view is cleared instead.
            if(    sendSearchCarrier.getSubscription().getLogo() != null) {
                decodedString = Base64.decode(sendSearchCarrier.getSubscription().getLogo().toString(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                ivLogo.setImageBitmap (String.valueOf( sendSearchCarrier.getSubscription().getLogo().toString()).equals("") || String.valueOf( sendSearchCarrier.getSubscription().getLogo()).equals("null")? null: decodedByte);
            }


        // A new adapter on each call replaces the old list, so rows stay empty until the new
        // request returns.
        pendingLoadsSavedAdapter = new PendingLoadsSavedAdapter(context);
        pendingLoadsSavedAdapter.setLookups(((HomeActivity)fragment.getActivity()).getLookups());
        pendingLoadsSavedAdapter.setOnItemClickListener(this);
        rvSavedLoads.setAdapter(pendingLoadsSavedAdapter);
        rvSavedLoads.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is attached before the request, so the asynchronous callback has a list to
        // fill.
        loadMyLoads();
    }


    @Override
    public void onPostClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    /**
     * Closing hides the dialog rather than destroying it, so the bound views survive for a later
     * show.
     */
    @OnClick(R.id.iv_close)
    @Override
    public void cancel() {
        this.message = "";
        super.hide();
    }

    /**
     * Overrides Dialog.dismiss to hide instead, so onClicked and the assign button both keep the
     * window and the bound views.
     */
    @OnClick(R.id.bt_assign)
    public void dismiss() {
        this.message = "";
        super.hide();
    }





    /**
     * True once onCreate has finished; the boxed return value is never null.
     */
    public Boolean getCreated(){
        return created;
    }

    /**
     * Holds the most recently decoded logo bytes, written by renderDate.
     */
    byte[] decodedString;

    /**
     * Headers depend on the host fragment's type: CarriersPreviousFragment and CarriersAllFragment
     * are checked by name, and any other fragment is cast to CarrierDetailsFragment, which throws
     * ClassCastException for an unrelated type.
     */
    protected void loadMyLoads(){

     JsonParser jsonParser = new JsonParser();
      jsonParser.parse("{ \"name\": \"Sample\", \"bla\": true }").getAsJsonObject();

            if (fragment instanceof CarriersPreviousFragment)
                map = ((HomeActivity)((CarriersPreviousFragment) fragment).getActivity()).getHeadersBearer();
            else if (fragment instanceof CarriersAllFragment){
                map = ((HomeActivity) ((CarriersAllFragment) fragment).getActivity()).getHeadersBearer();
            }else {
                map = ((HomeActivity) ((CarrierDetailsFragment) fragment).getActivity()).getHeadersBearer();
            }

            // The progress bar is shown for every host type before the request starts.
            if (fragment instanceof CarriersPreviousFragment) {
                showProgress();
            }else{
                showProgress();
        }

        Retrofit retrofit = RetrofitSignletone.getInstance().getClientLocalDate();
        SearchFreightsApiService apiServiceGet = retrofit.create(SearchFreightsApiService.class);
        // Sends the bearer headers and a default-constructed GetSearchCriteria through the shared
        // Retrofit client.
        Call<List<SendSearchLoad>> getMyLoadsCall = apiServiceGet.getMyLoadsFromCarriers(map, new GetSearchCriteria());
        // The call runs asynchronously; on Android, Retrofit delivers these callbacks on the main
        // thread, so they can update views directly.
        getMyLoadsCall.enqueue(new Callback<List<SendSearchLoad>>() {
            @Override
            public void onResponse(Call<List<SendSearchLoad>> call, Response<List<SendSearchLoad>> response) {

                // The progress bar is hidden first, whatever the result, for each of the three
                // host fragment types.
                if (fragment instanceof CarriersPreviousFragment ){
                    if (fragment != null) {
                        hideProgress();

                    }
                }else if (fragment instanceof CarriersAllFragment){
                    if (fragment != null) {
                        hideProgress();

                    }
                }else if (fragment instanceof CarrierDetailsFragment) {
                    if ( fragment != null) {
                        hideProgress();

                    }
                }

                // A 2xx reply passes its body to the adapter; any other status shows the error
                // body text through the host activity's error dialog.
                if (response.isSuccessful()) {
                    pendingLoadsSavedAdapter.setTabCollection(response.body());

                } else {
                    // Reading the error body can throw IOException; it is only printed, and no
                    // dialog appears.
                    try {
                        if (fragment instanceof CarriersPreviousFragment) {
                            ((HomeActivity) ((CarriersPreviousFragment) fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                        }else if (fragment instanceof CarriersAllFragment){
                            ((HomeActivity) ((CarriersAllFragment) fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                        }else if (fragment instanceof CarrierDetailsFragment){
                            ((HomeActivity) ((CarrierDetailsFragment) fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                        }



                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<SendSearchLoad>> call, Throwable t) {
                // On a network failure the reason is logged and the progress bar hidden; the list
                // stays as renderDate left it.
                Timber.d( "ret carrier failure : " + t.getMessage());
                Timber.d( "ret carrier failure : " + t.getLocalizedMessage());

                if (fragment instanceof CarriersPreviousFragment ){
                    if (fragment != null) {
                        hideProgress();

                    }
                }else if (fragment instanceof CarriersAllFragment){
                    if (fragment != null) {
                        hideProgress();

                    }
                }else if (fragment instanceof CarrierDetailsFragment) {
                    if ( fragment != null) {
                        hideProgress();

                    }
                }
            }
        });
	}

    @Override
    public void onEndBid(SendSearchLoad sendLoadPosted) {

    }

    @Override
    public void onChat(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {

    }

    public interface OnDismissListener {
        void onEditQuantityDismiss(int quantity);
    }

    public interface OnConfirmListener {
        void onEditQuantityConfirm(View editText);
    }


}
