package com.fenlero.lms.mvp.vp.loadDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.here.android.mpa.common.GeoCoordinate;
import java.util.List;

import javax.annotation.Nullable;

public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener,
        FeatureLoadAdapterListener,
        PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack {


    @BindView(R.id.progress_view)
    protected View progressView;
    @BindView(R.id.add_load_form)
    protected ScrollView addFreightFormView;
    /**
     * -1 means no row has been selected yet, so there are no previous colours to reset.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;
    String currentType = "";
    int currentPosition;

    @Nullable
    @BindView(R.id.rv_dropoffs2)
    RecyclerView rvDropoffsInfo;
    @Nullable
    @BindView(R.id.rv_pickups2)
    RecyclerView rvPickupsInfo;

    private List<LoadFeature> features;
    GeoCoordinate pickupGeo;
    GeoCoordinate destinationGeo;


    @Override
    public void renderUiComponents(final Freight _freight) {
        // Callers may come from a background thread, so the work is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                _freight.getTemplateSelected().booleanValue();
            }
        });
    }


    private void addFreight(GetAddLoad addLoad) {
        hideSoftInput();

    }

    private void hideSoftInput() {
        View view = getActivity().getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() returns null when no view in the window has focus, so an unattached
        // placeholder view supplies a window token instead of dereferencing null.
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is applied again once the fade ends, so the view settles as VISIBLE
                // when shown and GONE when hidden.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    private void navigateToActivity(Class so) {
        Intent intent = new Intent(getActivity(), so);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The host activity is finished before the new one is started; getActivity() is still used
        // for the start calls that follow.
        getActivity().finish();
        // ActivityOptions.makeCustomAnimation and startActivity(Intent, Bundle) exist from API 16;
        // older versions fall back to overridePendingTransition, which only takes effect when
        // called right after startActivity.
        if (Build.VERSION.SDK_INT >= 16) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    public void scaleDialogue(Dialog dialogFrag) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        // The width is the full display width and the height fills the parent; the dialog's window
        // must already exist.
        dialogFrag.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }


    public void setPickup(GeoCoordinate geoCoordinate) {
        pickupGeo = geoCoordinate;

    }

    public void getDestination() {

        presenter.getDestination();
    }

    /**
     * Storing the destination immediately triggers addFreightNow(), while setPickup() only stores
     * its value, so the pickup has to be set before the destination to be seen by that call.
     */
    public void setDestination(GeoCoordinate geoCoordinate) {
        destinationGeo = geoCoordinate;
        addFreightNow();


    }


    /**
     * The dialogue always receives its own empty listener and true, whatever listener and flags
     * the caller passes.
     */
    @Override
    public void onDateClicked(Boolean isPickup, CalenderDateOnlyDialogue.ClickListener clickListener, EditText editText, Boolean isPickupDate) {

        CalenderDateOnlyDialogue.ClickListener clickListener2;
        clickListener2 = new CalenderDateOnlyDialogue.ClickListener() {

            @Override
            public void onButtonClick() {

            }
        };
        CalenderDateOnlyDialogue calenderDateOnlyDialogue = new CalenderDateOnlyDialogue(getActivity(), clickListener2, editText, true);
        calenderDateOnlyDialogue.show();

    }


    @Override
    public void onPickupClicked(int location) {
        if (currentPickupLocation != -1) {

            // getChildAt() counts only the currently attached child views, so the stored index
            // resets the right row only while it matches a visible child.
            View child = rvPickupsInfo.getChildAt(currentPickupLocation);
            TextView pickup1 = child.findViewById(R.id.tv_pickup1);
            pickup1.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView addressPickup = child.findViewById(R.id.tv_address_pickup);
            addressPickup.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView timeRangePickup = child.findViewById(R.id.tv_time_range_pickup);
            timeRangePickup.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            TextView dateRangePickup = child.findViewById(R.id.tv_date_range_pickup);
            dateRangePickup.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));

        }
        // The clicked index is remembered so that the next click can reset this row's colours.
        currentPickupLocation = location;

    }


    @Override
    public void onDropoffClicked(int location) {
        if (currentDropOffLocation != -1) {

            View child = rvDropoffsInfo.getChildAt(currentDropOffLocation);
            TextView dropoff1 = child.findViewById(R.id.tv_dropoff1);
            dropoff1.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView addressDropoff = child.findViewById(R.id.tv_address_drop_off);
            addressDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView dateRangeDropoff = child.findViewById(R.id.tv_date_range_drop_off2);
            dateRangeDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            TextView timeRangeDropoff = child.findViewById(R.id.tv_time_range_drop_off2);
            timeRangeDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));

        }
        currentDropOffLocation = location;
        // Changing the drop-off refreshes the other sections and the feature list.
        renderOther();
        renderFeatures();
    }


    @Override
    public void onCardClicked(int position, String type) {
        addFreightFormView.fullScroll(ScrollView.FOCUS_UP);
        currentType = type;
        currentPosition = position;
    }


    @Override
    public void onFeatureClicked(LoadFeature loadFeature) {
        // No duplicate check is made, so clicking the same feature twice adds it twice.
        features.add(loadFeature);

    }

    @Override
    public void onFeatureRemoved(LoadFeature loadFeature) {
        for (int i = 0; i < features.size(); i++) {
            // Features are matched by id rather than by object, so an equal-id instance from
            // elsewhere still matches.
            if (features.get(i).getId() == loadFeature.getId()) {
                features.remove(i);
            }
        }
    }


}
