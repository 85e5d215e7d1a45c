package com.fenlero.lms.mvp.vp.loadDetails;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
import com.fenlero.lms.views.adapters.DropoffsInfoAdapter;
import com.fenlero.lms.views.adapters.PickupsInfoAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter>
        implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener,
        BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack
{
    @BindView(R.id.cv_company)
    @Nullable
    CardView cvCompany;
    @BindView(R.id.status)
    @Nullable
    TextView tvMainStatus;
    @BindView(R.id.rv_pickups2)
    @Nullable
    RecyclerView rvPickupsInfo;
    @BindView(R.id.rv_dropoffs2)
    @Nullable
    RecyclerView rvDropoffsInfo;
    @BindView(R.id.tv_bid_now)
    protected TextView tvBidNow;
    @BindView(R.id.tv_width)
    @Nullable
    TextView tvWidth;
    @BindView(R.id.tv_height)
    @Nullable
    TextView tvHeight;
    @BindView(R.id.progress_view)
    protected View progressView;
    @BindView(R.id.tv_added)
    @Nullable
    TextView tvAdd;
    @BindView(R.id.tv_date)
    @Nullable
    TextView tvDate;
    @BindView(R.id.tv_quantity)
    @Nullable
    TextView tvQuantity;
    @BindView(R.id.tv_length)
    @Nullable
    TextView tvLength;
    @BindView(R.id.tv_features)
    @Nullable
    TextView tvFeatures;
    Unbinder unbinder;
    @BindView(R.id.rating)
    @Nullable
    TextView tvRating;
    @BindView(R.id.rating2)
    @Nullable
    TextView tvRating2;
    DropoffsInfoAdapter dropoffsInfoAdapter;
    PickupsInfoAdapter pickupsInfoAdapter;
    View fragmentView;
    @BindView(R.id.ll_price)
    @Nullable
    LinearLayout llPrice;
    @BindView(R.id.ll_price_bid)
    @Nullable
    LinearLayout llPriceBid;
    @BindView(R.id.ll_added)
    @Nullable
    LinearLayout llAdded;
    @BindView(R.id.tv_start)
    @Nullable
    TextView tvStart;
    @BindView(R.id.tv_trip_should_started)
    @Nullable
    TextView tvTripShouldStarted;
    @BindView(R.id.tv_status)
    @Nullable
    TextView tvStatus;
    String featuresString = "";
    List<PickupItem> pickupItems = new ArrayList<>();

    /**
     * The fragment must be hosted by HomeActivity, whose lookups are handed to both adapters at
     * setup. Each adapter gets the fragment both as a constructor argument and as its item click
     * listener.
     */
    public void setupViewsComponents() {
        pickupsInfoAdapter = new PickupsInfoAdapter(getActivity(), this);
        pickupsInfoAdapter.setOnItemClickListener(this);
        pickupsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvPickupsInfo.setAdapter(pickupsInfoAdapter);
        rvPickupsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffsInfoAdapter = new DropoffsInfoAdapter(getActivity(), this);
        dropoffsInfoAdapter.setOnItemClickListener(this);
        dropoffsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvDropoffsInfo.setAdapter(dropoffsInfoAdapter);
        rvDropoffsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    @Override
    public void onResume()
    {
        super.onResume();
        // The action bar belongs to the host activity, so its title and buttons are set again on
        // every resume.
        implementActionBarComponent();

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onStop()
    {
        super.onStop();
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which clears the bound view fields. UI callbacks
        // arriving after this would find those fields null.
        unbinder.unbind();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     *  the following methods are for showing progress view.
     * */
    private void showProgress(final boolean show)
    {
        // Posted to the UI thread so the presenter may call hideProgress from any thread.
        // getActivity() is null once the fragment is detached, so a call after detach fails here.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (Build.VERSION.SDK_INT >= 13)
                {
                    showProgressApi13(show);
                } else
                {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });

    }


    @Override
    public void hideProgress()
    {
        showProgress(false);
    }

    @Override
    public void implementActionBarComponent()
    {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_freight), null, false, true);
    }

    protected void configureScope()
    {
        // Builds the feature component on top of an application-level LmsComponent and injects
        // this fragment. The presenter field is filled only by inject, so setView must come after
        // it.
        DaggerLoadDetailsPendingComponent.builder().lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()))).loadDetailsPendingModule(new LoadDetailsPendingModule(this)).build().inject(this);
        presenter.setView(this);
    }

    public void onClickForgetPassword(View view)
    {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view)
    {
        navigateToSubscribe();
    }


    @Override
    public void navigateToHome()
    {
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void successAddFreight()
    {
        // Navigation is done through the host activity on the UI thread, since the presenter may
        // report success from another thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();

            }
        });

    }

    /**
     * This overload shows the given message as a Toast. The no-argument overload shows a fixed
     * string as a Snackbar.
     */
    public void errorAddFreightFailure(final String message)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void errorAddFreightFailure()
    {
        // The Snackbar is anchored on the add_load_form view inside fragmentView, which must be
        // set and contain that id.
        getActivity().runOnUiThread(()->
                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), getActivity().getResources().getString(R.string.add_freight_failure_error), Snackbar.LENGTH_SHORT).show()
        );
    }

    @Override
    public void fillLookups(Lookups lookups)
    {
        // Shows a confirmation Snackbar on the add_load_form view inside fragmentView.
        getActivity().runOnUiThread(()->
                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show()
        );

    }

    public void handleDynamicComponents()
    {

        // getComeFromStatusOfLoad() must be non-null, since equals is called on it. An origin
        // matching no literal goes straight to the else block.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted"))
        {
            tvBidNow.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            llPriceBid.setVisibility(View.GONE);
            cvCompany.setVisibility(View.GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.lms_red));
            tvMainStatus.setTextColor(getResources().getColor(R.color.lms_red));
            tvStatus.setText(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name());
            tvMainStatus.setText(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name());
            tvBidNow.setVisibility(View.INVISIBLE);
        }
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            tvBidNow.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            llPriceBid.setVisibility(View.VISIBLE);
            llAdded.setVisibility(View.VISIBLE);
            tvAdd.setText(getActivity().getResources().getString(R.string.by));
            // The owner's company name is shown only when both owner and subscription are present.
            // Otherwise tvDate keeps its previous text.
            if ((((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner() != null) && (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription() != null))
            {
                tvDate.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());
            }

            tvTripShouldStarted.setText(((HomeActivity) getActivity()).getResources().getString(R.string.bid_end));
            cvCompany.setVisibility(View.GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.lms_green));
            tvMainStatus.setTextColor(getResources().getColor(R.color.grey_buttons));
            tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.available));
            tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.available));
            tvBidNow.setVisibility(View.VISIBLE);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Requires at least one pickup point with a from-time. An empty pickup list throws
            // here, and ParseException is the only exception caught below.
            Date d1 = ((PickupPoint) ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0)).getFromTime().getDateTime();
            // The current time is formatted and parsed again so that its milliseconds are dropped.
            // The countdown below then works in whole seconds, like the pickup time.
            String startDate = format.format(new Date());


            try
            {
                Date d2 = format.parse(startDate);
                // Example: diff = 90,061,000 ms gives 1 day, 1 hour, 1 minute. The day divisor
                // 86,400,000 still fits in an int.
                long diff = d1.getTime() - d2.getTime();
                int seconds = (int) (diff / 1000) % 60;
                int minutes = (int) (diff / (1000 * 60) % 60);
                int hours = (int) (diff / (1000 * 60 * 60) % 24);
                int days = (int) (diff / (1000 * 60 * 60 * 24));

                // When the pickup time has passed, diff is negative and Java division truncates
                // toward zero, so every part comes out negative. Only hours and minutes are shown
                // through Math.abs; days keeps its sign, so -90,061,000 ms reads "-1 days, 1
                // hours, 1 minutes".
                tvStart.setText(String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                        + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


            } catch (ParseException e)
            {
                e.printStackTrace();
            }

        }
            // "MyPosted" also matches the first block, so for that origin this block runs second
            // and overrides the status text and colour set there. "Available" and every other
            // origin fall through to the else block below.
            if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")||((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")||((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active"))
            {
                tvBidNow.setVisibility(View.INVISIBLE);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = ((PickupPoint) ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0)).getFromTime().getDateTime();
                String startDate = format.format(new Date());

                try
                {
                    Date d2 = format.parse(startDate);
                    long diff = d1.getTime() - d2.getTime();
                    int seconds = (int) (diff / 1000) % 60;
                    int minutes = (int) (diff / (1000 * 60) % 60);
                    int hours = (int) (diff / (1000 * 60 * 60) % 24);
                    int days = (int) (diff / (1000 * 60 * 60 * 24));

                    tvStart.setText(String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                            + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null)
                {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED"))
                    {
                        tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                        tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                        tvStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                        tvMainStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));

                    }
                    else
                        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED"))
                    {
                        cvCompany.setVisibility(View.VISIBLE);
                    }
                        else
                            if(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED"))
                            {
                                tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.rejected));
                                tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.rejected));
                                tvStatus.setTextColor(getResources().getColor(R.color.lms_red));
                                tvMainStatus.setTextColor(getResources().getColor(R.color.lms_red));
                            }
                }
                else
                {
                    tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                    tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                    tvStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                    tvMainStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                }
            }
            else
            {
                // other load origins count down to the bidded load's first pickup
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = ((PickupPoint) ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0)).getFromTime().getDateTime();
                String startDate = format.format(new Date());

                try
                {
                    Date d2 = format.parse(startDate);
                    long diff = d1.getTime() - d2.getTime();
                    int seconds = (int) (diff / 1000) % 60;
                    int minutes = (int) (diff / (1000 * 60) % 60);
                    int hours = (int) (diff / (1000 * 60 * 60) % 24);
                    int days = (int) (diff / (1000 * 60 * 60 * 24));

                    tvStart.setText(String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                            + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }

    }

    @Override
    public void renderUiComponents()
    {
        // The pickup and drop-off adapters are created in setupViewsComponents, which must run
        // first or these calls fail on null adapters.
        renderPickupInfo();
        renderDropOffInfo();
        renderPickupItems();
        renderFeatures();
        renderOther();
        // Company drivers are rendered only for PENDING, ASSIGNED, RECEIVED and REJECTED. A null
        // status skips them.
        if ((((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) && (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")||(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED"))
        ||(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED"))
        || (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) ))
        {

            renderCompanyDrivers();
        }
        // The rating is written only when owner, subscription, company name and rating are all
        // present. Otherwise the view keeps its layout text.
        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getRating()!=null){
            tvRating.setText(" "+((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getRating().toString());
        }
        if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getCompanyName()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getRating()!=null){
            tvRating2.setText(" "+((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getRating().toString());
        }
    }

    @Override
    public void renderPickupInfo()
    {
        // Loads reached from "Available" show the bidded load's points. Every other origin shows
        // the current load's points.
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints());

        }
        else
        {
            pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());

        }

    }

    @Override
    public void renderDropOffInfo()
    {
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints());

        }
        else
        {
            dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());

        }
    }

    @Override
    public void renderPickupItems()
    {
        // Only the first pickup item is shown. pickupItems starts empty, so it must hold at least
        // one item before renderUiComponents runs, or get(0) throws.
        tvLength.setText(pickupItems.get(0).getLength()+" "+getActivity().getResources().getString(R.string.cm));
        tvWidth.setText(pickupItems.get(0).getWidth()+" "+getActivity().getResources().getString(R.string.cm));
        tvHeight.setText(pickupItems.get(0).getHeight()+" "+getActivity().getResources().getString(R.string.cm));
        tvQuantity.setText(String.valueOf(pickupItems.get(0).getPieces()));
    }

    @Override
    public void renderFeatures()
    {
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            for(int i=0;i<((HomeActivity) getActivity()).getBiddedLoad().getLoadFeatures().size();i++)
            {
                for(int j=0;j<((HomeActivity) getActivity()).getLookups().getLoadFeatures().size();j++)
                {
                    // Ids are compared as int values. Comparing two Integer objects with == would
                    // test identity and could miss equal ids outside the small-value cache.
                    if(((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId().intValue()==((HomeActivity) getActivity()).getBiddedLoad().getLoadFeatures().get(i).getId().intValue())
                    {

                        // featuresString joins the matched lookup values with a bare comma, in the
                        // load's feature order. For example, ids [2, 5] matching lookups "A" and
                        // "B" give "A,B". A feature id listed twice in the lookups is appended
                        // twice.
                        if(featuresString.equals(""))
                        {
                            featuresString+=((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                        else
                        {
                            featuresString+=","+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                    }
                }
            }
            tvFeatures.setText(featuresString);
            // featuresString is a field, so it must be reset after each render. Otherwise the next
            // call would append to the previous text.
            featuresString="";
        }
        else
        {
            for(int i = 0; i<((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size(); i++)
            {
                Timber.d("ret loadfeatures 1: "+((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId());
                for(int j=0;j<((HomeActivity) getActivity()).getLookups().getLoadFeatures().size();j++)
                {
                    Timber.d("ret loadfeatures 2: "+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId());
                    if(((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId().intValue()==((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue())
                    {
                        Timber.d("ret loadfeatures: "+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue());
                        if(featuresString.equals(""))
                        {
                            featuresString+=((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                        else
                        {
                            featuresString+=","+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                    }
                }
            }
            tvFeatures.setText(featuresString);
            featuresString="";
        }

    }
}
