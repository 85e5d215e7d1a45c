package com.fenlero.lms.mvp.vp.loadDetails;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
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

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Screen with the details of a load in its pending-side states; it fills the company, driver and
 * vehicle card from the load held by HomeActivity and also takes callbacks from the adapters,
 * route and map components it implements.
 */
public class LoadDetailsPendingFragment extends
        BaseFragment<LoadDetailsPendingPresenter> implements
        LoadDetailsPendingContract.LoadDetailsPendingView,
        PickupDropOffAdapterListener,
        FeatureLoadAdapterListener,
        PickupsAdapterListener,
        DropoffsAdapterListener,
        BiddingAdapterListener,
        RouteBackListener,
        FreightAdapterListener,
        MapUpdateCallBack {

    @Nullable
    @BindView(R.id.cv_company)
    CardView cvCompany;
    @Nullable
    @BindView(R.id.iv_comp_logo)
    CircularImageView ivCompLogo;
    @Nullable
    @BindView(R.id.comp_name)
    TextView compName;
    @Nullable
    @BindView(R.id.comp_type)
    TextView compType;
    @Nullable
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @Nullable
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @Nullable
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @Nullable
    @BindView(R.id.tv_brand_model)
    TextView tvBrandModel;
    @Nullable
    @BindView(R.id.tv_received_date)
    TextView tvReceivedDate;
    @Nullable
    @BindView(R.id.tv_load_owner)
    TextView tvLoadOwner;
    @Nullable
    @BindView(R.id.tv_truck_type_driver)
    TextView tvTruckTypeDriver;
    /**
     * Brand and model names build up across calls, because renderCompanyDrivers only appends to
     * these fields and never resets them. A second call on the same load turns "A" into "A,A".
     */
    String brand = "";
    String model = "";

    /**
     * Fills the company, driver and vehicle details of the current load according to its status.
     */
    protected void renderCompanyDrivers() {
        // This method must run while the fragment is attached to a HomeActivity, since every step
        // casts getActivity() and reads its current load and lookups. Statuses are matched by enum
        // constant name, so renaming a constant silently skips its branch. The card is only made
        // visible here, never hidden, so for RECEIVED its visibility comes from the layout or
        // earlier state.
        if (!((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
            cvCompany.setVisibility(View.VISIBLE);
        }
        // PENDING, ASSIGNED, RECEIVED and REJECTED each fill the card the same way: company name
        // and type, then contact name, email and logo, then truck details. Any other status
        // changes nothing here except the card visibility above.
        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    // A null VAT number marks the driver's company as local; any non-null value,
                    // even an empty one, shows it as international.
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            // When the driver has no id, the name, email and logo come from the action user
            // instead.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());

                    // The logo address comes from the driver's subscription id, and Glide loads it
                    // asynchronously into ivCompLogo.
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);

                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }
            } else {
                // In this branch the logo is always taken from the action user's subscription,
                // even when the name and email lines above are skipped.
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

            }


            // Truck details show only when the driver has an id. Plate, type and brand/model are
            // read from the driver's truck.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    // Every vehicle type whose id matches overwrites the text, so the last match
                    // in the lookup list wins. If none match, the view keeps whatever it showed
                    // before.
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                            }

                        }
                    }
                    // Each lookup brand whose id equals the truck brand id is appended,
                    // comma-separated. Two matching entries "A" and "B" give "A,B". Ids are
                    // compared as int values, not as boxed objects.
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                // Models are searched only inside brands that matched the truck's
                                // brand; a model id found under any other brand is ignored.
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }
                        }
                    }
                    // Shown as "brand & model", e.g. "A & M". If neither lookup matched, the text
                    // is just " & ".
                    tvBrandModel.setText(brand + " & " + model);

                }
            }

        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {

            // Debug traces for the ASSIGNED path; they carry no load data.
            Timber.d("ret assigned 1 : ");


            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                    // Only the ASSIGNED branch wraps the logo loads in try/catch. An exception
                    // while building or starting the load is printed and rendering carries on,
                    // while the same failure in the other branches leaves the method.
                    try {
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    try {
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                try {
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The same truck lookup as in PENDING, with extra debug traces.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                Timber.d("ret assigned 2 : ");
                tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    Timber.d("ret assigned 3 : ");
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());

                            }
                        }
                    }
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }

                        }
                    }
                    tvBrandModel.setText(brand + " & " + model);
                }
            }
        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
            // Both the owner's user id and the owner's subscription id must differ from the
            // logged-in user's for this branch. If either matches, meaning the user owns the load
            // or shares its subscription, the else branch shows truck details instead of the
            // received date and owner.
            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue() != getUserLogin().getId().intValue()
                    && ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() != getUserLogin().getSubscription().getId().intValue()) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {

                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                        compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                        compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                                ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                    }
                }

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                    } else {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    }
                } else {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                    }
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }

                // The received date is the load's order creation time rendered with that type's
                // toString, so its format follows that type and not the device locale.
                tvReceivedDate.setText(((HomeActivity) getActivity()).getCurrentLoad().getOrderCreationDateTime().toString());
                // The owner is shown by its subscription's company name, not by a person's name.
                tvLoadOwner.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());

            } else {
                // When the viewer is the owner or shares the owner's subscription, the card shows
                // the same driver and truck details as PENDING, and tvReceivedDate and tvLoadOwner
                // are left untouched.
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {

                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                        compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                        compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                                ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                    }
                }
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                    } else {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    }
                } else {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                    }
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }


                // Truck details for the owner's own view; the rules match the PENDING branch.
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());


                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                    tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                                }
                            }
                        }
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                    if (brand.isEmpty()) {
                                        brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                    } else {
                                        brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                    }
                                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                        if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                            if (model.isEmpty()) {
                                                model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                            } else {
                                                model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                            }
                                        }

                                    }

                                }
                            }
                        }
                        tvBrandModel.setText(brand + " & " + model);
                    }
                }

            }
        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {

            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                }
            } else {
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

            }

            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        // The short-circuit && means the type id is compared only when a truck
                        // type is present, which is the same effect as the nested ifs in the other
                        // branches.
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null
                                && ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                            tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                        }
                    }
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }
                        }
                    }
                    tvBrandModel.setText(brand + " & " + model);
                }
            }
        }

        // This runs after the status branches and overwrites company name, type, contact name,
        // email and logo with the driver's data. Keep it last, or the status-specific values above
        // would win. The string compare is case-sensitive, so "active" does not match.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
            compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                    ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));

            tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
            tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());

            // Always the driver's subscription logo here, replacing any action-user logo loaded
            // above.
            Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId()))
                    .into(ivCompLogo);
        }
    }
}
