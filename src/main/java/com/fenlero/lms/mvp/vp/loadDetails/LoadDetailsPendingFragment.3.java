package com.fenlero.lms.mvp.vp.loadDetails;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener , FreightAdapterListener , MapUpdateCallBack{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Nullable
    @BindView(R.id.tv_date)
    TextView tvDate;

    //weight layout

    @Nullable
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @Nullable
    @BindView(R.id.ll_pallet)
    LinearLayout llPallet;

    @Nullable
    @BindView(R.id.ll_gps)
    LinearLayout llGps;

    @Nullable
    @BindView(R.id.ll_transshipment)
    LinearLayout llTransshipment;


    String equipmentsStrings="";
    String brand="";
    String model="";
    int currentTruckIndex;


    //truck Layout
    @Nullable
    @BindView(R.id.iv_truck)
    ImageView iv_truck;
    @Nullable
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @Nullable
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @Nullable
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    //loadDetails Layout
    @Nullable
    @BindView(R.id.tv_loading_meter)
    TextView tvLoadingMeter;
    @Nullable
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @Nullable
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;

    @Nullable
    @BindView(R.id.tv_hint_load)
    TextView tvHintLoad;
    @Nullable
    @BindView(R.id.tv_required_vehicle_equipment)
    TextView tvRequiredVehicleEquipment;

    //active Road
    @Nullable
    @BindView(R.id.tv_start)
    TextView tvStart;

    //company details
    @Nullable
    @BindView(R.id.comp_name)
    TextView compName;
    @Nullable
    @BindView(R.id.comp_type)
    TextView compType;
    @Nullable
    @BindView(R.id.iv_comp_logo)
    CircularImageView ivCompLogo;
    @Nullable
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @Nullable
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;

    //driver detail
    @Nullable
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @Nullable
    @BindView(R.id.tv_driver_email)
    TextView tvDriverEmail;
    @Nullable
    @BindView(R.id.tv_truck_type_driver)
    TextView tvTruckTypeDriver;
    @Nullable
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @Nullable
    @BindView(R.id.tv_brand_model)
    TextView tvBrandModel;

    //bid details Layout
    @Nullable
    @BindView(R.id.tv_bid_price)
    TextView tvBidPrice;
    @Nullable
    @BindView(R.id.tv_bidders_count)
    TextView tvBiddersCount;


    //posting options

    @Nullable
    @BindView(R.id.ll_post_options)
    LinearLayout llPostOptions;

    @Nullable
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @Nullable
    @BindView(R.id.iv_transshipment)
    ImageView ivTransshipment;
    @Nullable
    @BindView(R.id.iv_pallet)
    ImageView ivPallet;

    @Nullable
    @BindView(R.id.tv_price)
    TextView tvPrice;


    /**
     * The status the activity was opened from decides which load object fills the shared views.
     * Only "Available" uses the bidded load.
     */
    @Override
    public void renderOther() {
        // In the "Available" branch most fields come from the bidded load, but the package type
        // and the equipments are still read from the current load, so both objects must be set on
        // the activity.
        if (((HomeActivity)getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            // The title is the bidded load id with a "#" prefix, for example 42 gives "#42".
            toolbarTitle.setText("#"+((HomeActivity)getActivity()).getBiddedLoad().getId());
            // The date is cleared first and filled from the created time further down.
            tvDate.setText("");
            // The weight is followed by the localized tons unit, for example 12 gives "12 tons".
            tvWeight.setText(((HomeActivity)getActivity()).getBiddedLoad().getWeight()+" "+getActivity().getResources().getString(R.string.tons));
            // The own price is shown in both the price and bid views with a euro sign, for example
            // 1500 gives "1500€".
            tvPrice.setText(((HomeActivity)getActivity()).getBiddedLoad().getOwnPrice()+"€");
            tvBidPrice.setText(((HomeActivity)getActivity()).getBiddedLoad().getOwnPrice()+"€");
            // The bidder count is followed by the localized word, for example "3 bidders". It
            // appears only in the "Available" branch.
            tvBiddersCount.setText(((HomeActivity)getActivity()).getBiddedLoad().getBiddersCount()+" "+((HomeActivity)getActivity()).getResources().getString(R.string.bidders));
            // A null loading meter shows an empty text instead of "null" followed by the unit.
            if (((HomeActivity)getActivity()).getBiddedLoad().getLoadingMeters()==null)
            {
                tvLoadingMeter.setText("");
            }
            else {
                tvLoadingMeter.setText(((HomeActivity)getActivity()).getBiddedLoad().getLoadingMeters()+" "+getActivity().getResources().getString(R.string.cm));
            }

            // The loop has no break, so if several lookup entries share the id the last one wins.
            // If none match, the text stays as it was.
            for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                if (((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()==((HomeActivity)getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue())
                {
                    tvPackageType.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
                }
            }

            // The express flag chooses between the express and standard load labels.
            tvLoadType.setText(((HomeActivity)getActivity()).getBiddedLoad().getExpress()?((HomeActivity)getActivity()).getResources().getString(R.string.express_load):((HomeActivity)getActivity()).getResources().getString(R.string.standard_load));
            tvHintLoad.setText(((HomeActivity)getActivity()).getBiddedLoad().getNotes());
            tvDate.setText(((HomeActivity)getActivity()).getBiddedLoad().getCreatedTime().toString());

            // When GPS is not required, the mark icon is still swapped before the row is hidden.
            // The icon and the row are always shown or hidden together.
            if (((HomeActivity)getActivity()).getBiddedLoad().getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivGps.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivGps.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
            }


            // This uses the same show-or-hide pattern as GPS, driven by the transshipment flag.
            if (((HomeActivity)getActivity()).getBiddedLoad().getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivTransshipment.setVisibility(View.VISIBLE);
                llTransshipment.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivTransshipment.setVisibility(View.GONE);
                llTransshipment.setVisibility(View.GONE);
            }

            // This uses the same show-or-hide pattern as GPS, driven by the pallet exchange flag.
            if (((HomeActivity)getActivity()).getBiddedLoad().getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivPallet.setVisibility(View.VISIBLE);
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivPallet.setVisibility(View.GONE);
                llPallet.setVisibility(View.GONE);
            }



            renderTruckTypes();

            // Equipment names are joined with ", " in lookup order, not load order. Example:
            // lookups A(1), B(2), C(3) and load ids 3 and 1 give "A, C". Names are appended to the
            // equipmentsStrings field, so the first separator depends on what that field already
            // holds.
            if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments()!=null)
            {
                for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getEquipments().size(); i++) {

                    for (int j=0 ; j<((HomeActivity)getActivity()).getCurrentLoad().getEquipments().size() ; j++) {
                        if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments().get(j).getId().intValue()== ((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getId().intValue())
                        {
                            if (equipmentsStrings.isEmpty())
                            {
                                equipmentsStrings+=((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();
                            }
                            else {
                                equipmentsStrings+=", "+((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();

                            }
                        }

                    }
                }
            }

            tvRequiredVehicleEquipment.setText(equipmentsStrings);

        }
        else {
            toolbarTitle.setText("#"+((HomeActivity)getActivity()).getCurrentLoad().getId());
            tvDate.setText("");
            tvWeight.setText(((HomeActivity)getActivity()).getCurrentLoad().getWeight()+" "+getActivity().getResources().getString(R.string.tons));
            tvPrice.setText(((HomeActivity)getActivity()).getCurrentLoad().getOwnPrice()+"€");
            tvBidPrice.setText(((HomeActivity)getActivity()).getCurrentLoad().getOwnPrice()+"€");
            if (((HomeActivity)getActivity()).getCurrentLoad().getLoadingMeters()==null)
            {
                tvLoadingMeter.setText("");
            }
            else {
                tvLoadingMeter.setText(((HomeActivity)getActivity()).getCurrentLoad().getLoadingMeters()+" "+getActivity().getResources().getString(R.string.cm));
            }
            for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                if (((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()==((HomeActivity)getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue())
                {
                    tvPackageType.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
                }
            }
            tvLoadType.setText(((HomeActivity)getActivity()).getCurrentLoad().getExpress()?((HomeActivity)getActivity()).getResources().getString(R.string.express_load):((HomeActivity)getActivity()).getResources().getString(R.string.standard_load));
            renderTruckTypes();
            // Equipment names are joined exactly as in the "Available" branch, in lookup order and
            // separated by ", ".
            if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments()!=null)
            {
                for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getEquipments().size(); i++) {

                    for (int j=0 ; j<((HomeActivity)getActivity()).getCurrentLoad().getEquipments().size() ; j++) {
                        if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments().get(j).getId().intValue()== ((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getId().intValue())
                        {
                            if (equipmentsStrings.isEmpty())
                            {
                                equipmentsStrings+=((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();
                            }
                            else {
                                equipmentsStrings+=", "+((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();

                            }
                        }

                    }
                }
            }
            tvRequiredVehicleEquipment.setText(equipmentsStrings);

            tvHintLoad.setText(((HomeActivity)getActivity()).getCurrentLoad().getNotes());
            tvDate.setText(((HomeActivity)getActivity()).getCurrentLoad().getCreatedTime().toString());

            // This uses the same rule as the "Available" branch, but reads the flag from the
            // current load.
            if (((HomeActivity)getActivity()).getCurrentLoad().getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivGps.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivGps.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
            }


            if (((HomeActivity)getActivity()).getCurrentLoad().getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivTransshipment.setVisibility(View.VISIBLE);
                llTransshipment.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivTransshipment.setVisibility(View.GONE);
                llTransshipment.setVisibility(View.GONE);
            }

            if (((HomeActivity)getActivity()).getCurrentLoad().getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivPallet.setVisibility(View.VISIBLE);
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivPallet.setVisibility(View.GONE);
                llPallet.setVisibility(View.GONE);
            }

            // Post options are hidden only for UNASSIGNED loads. For any other status their
            // visibility is left as it was.
            if (((HomeActivity)getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED"))
            {
                llPostOptions.setVisibility(View.GONE);
            }
            // The start time comes from the first pickup point, so the load needs at least one
            // pickup point.
            tvStart.setText(((HomeActivity)getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
        }

        // This block runs after either branch. Since "Active" is not "Available", it only follows
        // the current-load branch. It also needs a driver with a subscription and a truck.
        if (((HomeActivity)getActivity()).getComeFromStatusOfLoad().equals("Active"))
        {
            compName.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
            // A null VAT number is shown as a local company. Any non-null value, even an empty
            // one, is shown as international.
            compType.setText((((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber()==null)?((HomeActivity)getActivity()).getResources().getString(R.string.local_company):((HomeActivity)getActivity()).getResources().getString(R.string.international_company));
            tvPersonName.setText(((HomeActivity)getActivity()).getCurrentLoad().getLoadOwner().getFirstName()+" "+((HomeActivity)getActivity()).getCurrentLoad().getLoadOwner().getLastName());
            // The company email is written only when present. Otherwise the view keeps its
            // previous text.
            if ((((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getEmail()!=null))
                tvCompanyEmail.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getEmail().toString());
            Glide
                    .with((HomeActivity)getActivity())
                    .load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId()))
                    .into(ivCompLogo);
            tvDriverName.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getFirstName()+" "+((HomeActivity)getActivity()).getCurrentLoad().getDriver().getLastName());
            tvDriverEmail.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getUsername().toString());

            // The null check on the driver's truck type sits inside the loop, so a missing type
            // leaves tvTruckTypeDriver unchanged. The last matching lookup entry wins.
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType()!=null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId().intValue()== ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId())
                    {
                        tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    }
                }
            }
            tvPlateNumber.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());

            // Model ids are searched only inside a brand that matched. Matches are appended to the
            // brand and model fields with "," and shown as "brand & model", for example "Volvo &
            // FH". With no truck model set, the model lookup cannot run.
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); j++) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand()!=null) {
                    if (((HomeActivity)getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue()==((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getId().intValue())
                    {
                        if (brand.isEmpty())
                            brand+=((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getValue();
                        else
                        brand+=","+((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getValue();
                        for (int k=0 ; k<((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().size() ; k++)
                        {
                            if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getId().intValue()==((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                if (model.isEmpty()) {
                                    model+=((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getValue();
                                }else
                                model+=","+((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getValue();

                            }
                        }
                    }
                }
            }
            tvBrandModel.setText(brand+" & "+model);
        }
    }

    @Override
    public void initOnBreak() {
        // Fetching the break data is left entirely to the presenter.
        presenter.loadOnBreaks();
    }


    /**
     * Builds the list of truck types to show from the current load's truck type ids, keeping the
     * load's order, because the outer loop runs over the load and the inner loop over the lookup
     * table. A load id with no lookup entry is dropped. At least one id must match, since the
     * first entry is read right after the loop.
     */
    private void renderTruckTypes() {
        Timber.tag("renderTruckTypes").d("renderTruckTypes");
        List<TruckType>truckTypeList  = new ArrayList<>();

        for (int i=0 ; i<((HomeActivity)getActivity()).getCurrentLoad().getTruckTypes().size() ; i++)
        {
            for (int j=0 ;j<((HomeActivity)getActivity()).getLookups().getVehiclesTypes().size() ; j++){

                if (((HomeActivity)getActivity()).getLookups().getVehiclesTypes().get(j).getId()==((HomeActivity)getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()){
                    truckTypeList.add(((HomeActivity)getActivity()).getLookups().getVehiclesTypes().get(j));
                }
            }
        }

        String truckTypeName = "";
        for (int i=0 ;i<truckTypeList.size() ; i++){

            if (i==truckTypeList.size()-1)
                truckTypeName+=truckTypeList.get(i).getValue();
            else
                truckTypeName+=truckTypeList.get(i).getValue()+"-";
        }
        // The first matching type is shown first. The arrows then move currentTruckIndex through
        // the same list.
        tvTruckType.setText(truckTypeList.get(0).getValue());
        // Glide is given the application context here, so these loads are tied to the application
        // rather than to the activity used for the company logo.
        Glide
                .with(getActivity().getApplicationContext())
                .load(ImageBuilder.getTruckImage(truckTypeList.get(0).getId()))
                .into(iv_truck);
        // Arrows step through the load's truck types
        llLeft.setOnClickListener(view -> {
            // The left arrow does nothing at index 0 and the right arrow does nothing at the last
            // index, so the index always stays inside truckTypeList.
            if (currentTruckIndex!=0){
                currentTruckIndex --;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide
                        .with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(iv_truck);
            }
        });
        llRight.setOnClickListener(view -> {
            if (currentTruckIndex<truckTypeList.size()-1){
                currentTruckIndex++;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide
                        .with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(iv_truck);
            }
        });
    }

}
