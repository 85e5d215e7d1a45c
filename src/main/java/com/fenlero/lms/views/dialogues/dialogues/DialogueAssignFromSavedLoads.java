/*
 * Shows a carrier's name, type and logo above a list of the user's saved loads fetched from the
 * server, and passes the load the user taps to a listener supplied by the caller. setParameters
 * must run before the first show(), because onCreate renders straight from the fields it sets.
 * renderDate then builds a new adapter and starts the network request in loadMyLoads. The request
 * headers and the error dialog both come from the host fragment's activity, which is cast to
 * HomeActivity. Closing only hides the dialog, so its window and bound views survive and onResume
 * can refresh the same views later.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

import timber.log.Timber;

/**
 * Implements FreightAdapterListener so the saved-loads adapter can report taps back to the dialog.
 */
public class DialogueAssignFromSavedLoads extends Dialog implements FreightAdapterListener {
    private Context context;
    private Activity activity;
    String message;
    Fragment  fragment ;
    @BindView(R.id.my_freights_progress)
    ProgressBar progressBar;
    /**
     * Set once onCreate has finished. It is never reset here, and dismiss and cancel only hide the
     * window, so it tells callers whether the views are bound and onResume may be used.
     */
    boolean  created = false;
    boolean  gps= false;
    boolean  trasmitt= false;
    boolean  pallet= false;
    List<SendSearchLoad>sendSearchLoads;
    SendSearchCarrier sendSearchCarrier;
    /**
     * Receives the chosen load. It must be set through setParameters before any list item is
     * tapped, because onClicked calls it without a null check.
     */
    FreightAdapterListener freightAdapterListener ;
    /**
     * Replaced in loadMyLoads by the bearer headers of the hosting HomeActivity and sent with the
     * load request.
     */
    Map<String,String> map = new HashMap<>();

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
    /**
     * Raw bytes of the Base64 logo from the most recent renderDate.
     */
    byte[] decodedString;
    @BindView(R.id.rv_saved_loads)
    RecyclerView rvSavedLoads;
    @BindView(R.id.bt_assign)
    Button btOk;
    /**
     * Rebuilt on every renderDate and given data only when the load request succeeds.
     */
    PendingLoadsSavedAdapter pendingLoadsSavedAdapter;
    SendSearchLoad load;

    @Inject
    public DialogueAssignFromSavedLoads(Context context) {

        super(context);
        this.context = context;
    }
    /**
     * Stores the inputs that renderDate and loadMyLoads read. Call it before show(), because
     * onCreate uses fragment and sendSearchCarrier at once, and the fragment's activity must be a
     * HomeActivity.
     */
    public void setParameters(String message, Fragment fragment, SendSearchCarrier sendSearchCarrier,FreightAdapterListener freightAdapterListener) {
        this.message = message;
        this.fragment = fragment;
        this.sendSearchCarrier =sendSearchCarrier;
        this.freightAdapterListener =freightAdapterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_assign_saved);
        // Binding must come before renderDate, which writes to the bound views. created is set
        // last, so it becomes true only after a full render.
        ButterKnife.bind(this);
        setMessage(message);
        renderDate(sendSearchLoads, sendSearchCarrier);
        created = true;
    }

    /**
     * Renders again from the current fields and starts a new load request. Call it only after
     * getCreated() returns true, since the views are bound in onCreate.
     */
    public void onResume()
    {
        Timber.d("ret dialogue onResume");

        renderDate(sendSearchLoads, sendSearchCarrier);
    }
    @Override
    public void onClicked(SendSearchLoad sendSearchLoad) {
        freightAdapterListener.onClicked(sendSearchLoad);
        dismiss();
    }

    public void setMessage(String message) {

    }


    /**
     * Fills the carrier header, rebuilds the list and then fetches the loads. The type label is
     * the company string when getCompanyName() is non-null and the self-employed driver string
     * otherwise. For example, a subscription with no company name shows the driver label.
     */
    public void renderDate(List<SendSearchLoad> sendSearchLoads, SendSearchCarrier sendSearchCarrier) {
        tvCarrierName.setText(sendSearchCarrier.getSubscription().getCompanyName());
        tvCarrierType.setText(sendSearchCarrier.getSubscription().getCompanyName() != null ? fragment.getActivity().getResources().getString(R.string.company):fragment.getActivity().getResources().getString(R.string.self_employee_driver ));
        if(sendSearchCarrier.getSubscription().getLogo() != null) {
            // Base64.DEFAULT decoding throws IllegalArgumentException on malformed input.
            // BitmapFactory returns null for bytes it cannot decode, which leaves the logo view
            // empty.
            decodedString = Base64.decode(sendSearchCarrier.getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // Checks the logo's string form again, so an empty value or the literal text "null"
            // clears the image instead of showing the bitmap.
            ivLogo.setImageBitmap(String.valueOf(sendSearchCarrier.getSubscription().getLogo()).equals("") || String.valueOf(sendSearchCarrier.getSubscription().getLogo()).equals("null") ? null : bitmap);
        }

        pendingLoadsSavedAdapter = new PendingLoadsSavedAdapter(context);
        // The lookups come from the hosting HomeActivity, so this cast fails if the fragment sits
        // in any other activity.
        pendingLoadsSavedAdapter.setLookups(((HomeActivity)this.fragment.getActivity()).getLookups());
        pendingLoadsSavedAdapter.setOnItemClickListener(this);
        rvSavedLoads.setAdapter(pendingLoadsSavedAdapter);
        rvSavedLoads.setLayoutManager(new LinearLayoutManager(context));
        loadMyLoads();
    }

    @Override
    @OnClick(R.id.bt_assign)
    public void  dismiss()  {
        message = "";
        hide();
    }

    @Override
    @OnClick(R.id.iv_close)
    public void  cancel()  {
        message = "";
        hide();
    }
    public Boolean getCreated()   {
        return this.created ;
    }

    /**
     * Reads the bearer headers from the fragment's HomeActivity and requests the user's loads with
     * a new GetSearchCriteria. The fragment must be a CarriersPreviousFragment,
     * CarriersAllFragment or CarrierDetailsFragment. Any other non-null type reaches the final
     * cast and throws ClassCastException.
     */
    protected void loadMyLoads() {
        JsonParser parser = new JsonParser();
        parser.parse("{ \"name\": \"Jordan\", \"bla\": true }").getAsJsonObject();
        if(fragment instanceof CarriersPreviousFragment) map= ((HomeActivity)((CarriersPreviousFragment )fragment).getActivity()).getHeadersBearer();
        else if(fragment instanceof CarriersAllFragment) map = ((HomeActivity)((CarriersAllFragment)fragment).getActivity()).getHeadersBearer();
        else map = ((HomeActivity)((CarrierDetailsFragment)fragment).getActivity()).getHeadersBearer();
        if(fragment instanceof  CarriersPreviousFragment)
        showProgress();
        else showProgress();
        // Creates the service from the shared Retrofit client on every call.
        SearchFreightsApiService searchFreightsApiService = RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so they may touch views.
        searchFreightsApiService.getMyLoadsFromCarriers(map,new GetSearchCriteria()).enqueue(new Callback<List<SendSearchLoad>>() {
            @Override
            public void onResponse(Call<List<SendSearchLoad>> call, Response<List<SendSearchLoad>> response) {
                // Hides the progress bar before the result is examined, for the three supported
                // fragment types.
                if(fragment  instanceof CarriersPreviousFragment) { if(fragment!=null)hideProgress();}
                else if(fragment  instanceof CarriersAllFragment) { if(fragment!=null)hideProgress();}
                else if(fragment  instanceof CarrierDetailsFragment) { if(fragment!=null)hideProgress();}

                // Only a response with a 2xx status reaches the adapter, which receives the body
                // list.
                if(response.isSuccessful()) {
                    pendingLoadsSavedAdapter.setTabCollection(response.body());
                }
                else {


                    // On an error status, the raw error body text is shown in HomeActivity's error
                    // dialog. Reading that body can throw IOException, which is only logged.
                    try {
                        if(fragment instanceof  CarriersPreviousFragment)
                        ((HomeActivity) ((CarriersPreviousFragment )fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                        else if(fragment instanceof  CarriersAllFragment)
                            ((HomeActivity) ((CarriersAllFragment )fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                        else if(fragment instanceof  CarrierDetailsFragment)
                            ((HomeActivity) ((CarrierDetailsFragment )fragment).getActivity()).ShowErrorDialogue(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<List<SendSearchLoad>> call, Throwable t) {
                // Network or conversion failures only hide the progress bar. The list keeps what
                // it showed before, and no error is displayed.
                if(fragment  instanceof CarriersPreviousFragment) { if(fragment!=null)hideProgress();}
                else if(fragment  instanceof CarriersAllFragment) { if(fragment!=null)hideProgress();}
                else if(fragment  instanceof CarrierDetailsFragment) { if(fragment!=null)hideProgress();}
            }
        });
    }
    /**
     * Both progress methods rely on progressBar being bound, so they work only after onCreate.
     */
    protected void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * This and the remaining FreightAdapterListener callbacks do nothing here; only onClicked acts
     * on a tap.
     */
    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onDelete(SendSearchLoad sendSearchLoad, int position) {

    }

    @Override
    public void onEditLoad(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onChat(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void viewOnMap(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCall(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onStartClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onPostClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onEndBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad sendSearchLoad) {

    }

    public interface OnDismissListener {
        void onEditQuantityDismiss( int newQuantity );
    }
    public interface OnConfirmListener{
        void onEditQuantityConfirm(View units);
    }
}
