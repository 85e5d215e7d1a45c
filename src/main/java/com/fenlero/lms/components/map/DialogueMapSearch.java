/*
 * Lets the user choose a point on a dialog map, starting at a given location, by tapping the map
 * or by picking from address suggestions for typed text. The marker position is kept in start, and
 * pickNow returns it together with the trimmed address field. Reverse geocoding runs through the
 * platform Geocoder on a worker thread; it stores the list in addressesAuto and posts a callback
 * to the activity's UI thread. Typed text asks HereMapsAddresses for suggestions, which then fill
 * a spinner. setParameters must be called before the dialog is shown, because onCreate reads
 * location and act.
 */
package com.fenlero.lms.components.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.heremaps.View;
import com.fenlero.lms.helpers.HereMapsAddresses;
import com.fenlero.lms.views.adapters.AddressesPickupAutoSuggestAdapter;
import com.fenlero.lms.views.custome.CustomMapView;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.OnMapRenderListener;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogueMapSearch extends Dialog {

    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    /**
     * Coordinate of the last suggestion taken from the spinner.
     */
    GeoCoordinate geoCoordinate;
    /**
     * Point that pickNow returns; drawMarkers keeps it equal to the marker's position.
     */
    GeoCoordinate start;
    /**
     * Latest reverse-geocode result, written by LocationToAddress's worker thread and read by its
     * callbacks. It holds at most one address, because only one result is requested.
     */
    List<Address> addressesAuto;
    List<View> addresses;
    AddressesPickupAutoSuggestAdapter addressesPickup;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lat)
    TextView tvLat;
    @BindView(R.id.tv_lng)
    TextView tvLng;
    @BindView(R.id.tv_alt)
    TextView tvAlt;
    @BindView(R.id.ed_address1_drop)
    EditText edAddress1Drop;
    @BindView(R.id.sp_addresses)
    AppCompatSpinner sp_addresses;
    @BindView(R.id.rl_addresses)
    RelativeLayout rl_addresses;
    List<GeoCoordinate> geoCoordinateList;
    Runnable okRunnable;
    Runnable noRunnable;
    Runnable runnableFailure;
    Runnable runnableSuccess;
    Geocoder geocoder;
    /**
     * True only while code itself writes the address field, so afterTextChanged skips the
     * suggestion request for that change.
     */
    boolean addressFromMap;
    private Context context;
    private MapDialogueListener onDismiss;
    private Runnable runnable;
    private Activity activity;
    @BindView(R.id.mapview)
    CustomMapView mapView;
    CustomMapView m_mapFragment;
    Map map;
    Activity act;
    GeoCoordinate location;
    MapMarker markerStart;
    GeoBoundingBox geoBoundingBox;
    Image icon;

    @Inject
    public DialogueMapSearch(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(
            MapDialogueListener onDismiss,
            Activity act, GeoCoordinate location
    ) {
        this.onDismiss = onDismiss;
        this.act = act;
        this.location = location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map_search);
        ButterKnife.bind(this);
        initMapFragment();
        // Filling the field from a reverse geocode, of the first location or of a tapped point,
        // does not start an auto-suggest request, whose first suggestion would move the marker.
        initAddressListener();
    }


    private CustomMapView getMapFragment() {
        return (CustomMapView) findViewById(R.id.mapview);
    }

    private void initMapFragment() {
        /* Locate the mapFragment UI element */
        m_mapFragment = getMapFragment();

        map = new Map();
        mapView.setMap(map);
        // This first value comes from the new Map's default center. drawMarkers(location) below
        // overwrites it, so a pick made before any tap or selection returns location.
        start = new GeoCoordinate(map.getCenter().getLatitude(), map.getCenter().getLongitude(), 0.0);
        map.setCenter(new GeoCoordinate(location.getLatitude(), location.getLongitude(), 0.0), Map.Animation.NONE);
        // Runs on the UI thread after the first reverse geocode and writes the first address line
        // into the field. A null or empty result leaves the field unchanged.
        okRunnable = new Runnable() {
            @Override
            public void run() {
                if (addressesAuto != null && !addressesAuto.isEmpty()) {
                    addressFromMap = true;
                    edAddress1Drop.setText(addressesAuto.get(0).getAddressLine(0));
                    addressFromMap = false;
                }
            }
        };
        // Geocoding failures are ignored, and the field keeps its text.
        noRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        LocationToAddress(location, okRunnable, noRunnable);
        drawMarkers(location);
        // drawMarkers has just set zoom 14; this call replaces it with the map's maximum, so the
        // dialog opens fully zoomed in on location.
        map.setZoomLevel(map.getMaxZoomLevel());

        mapView.addOnMapRenderListener(new OnMapRenderListener() {
            @Override
            public void onPreDraw() {

            }

            @Override
            public void onPostDraw(
                    boolean b,
                    long l
            ) {

            }

            @Override
            public void onSizeChanged(
                    int i,
                    int i1
            ) {

            }

            @Override
            public void onGraphicsDetached() {

            }

            @Override
            public void onRenderBufferCreated() {

            }
        });

        // Gestures go to MyOnGestureListener together with callBack, whose updateMap and
        // mapClicked do this dialog's work.
        mapView.getMapGesture().addOnGestureListener(new MyOnGestureListener(callBack), 1, true);
        m_mapFragment.onResume();
    }

    protected void initAddressListener() {

        edAddress1Drop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(
                    CharSequence s,
                    int start,
                    int count,
                    int after
            ) {

            }

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start,
                    int before,
                    int count
            ) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both callbacks are rebuilt on every edit and stored in fields. The success
                // callback reads the shared static list HereMapsAddresses.valuesAutoSuggest, not a
                // value passed to it.
                runnableSuccess = new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret values :  " + new Gson().toJson(HereMapsAddresses.valuesAutoSuggest));
                        // A non-empty list shows the spinner row with a fresh adapter, and an
                        // empty one hides the row.
                        if (HereMapsAddresses.valuesAutoSuggest.size() > 0) {
                            rl_addresses.setVisibility(android.view.View.VISIBLE);
                            addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, HereMapsAddresses.valuesAutoSuggest);
                            sp_addresses.setAdapter(addressesPickup);
                            addressesPickup.notifyDataSetChanged();
                            // A Spinner reports its initial selection once it is laid out, so
                            // setting a new adapter applies suggestion 0 without a tap.
                            sp_addresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(
                                        AdapterView<?> adapterView,
                                        android.view.View view,
                                        int i,
                                        long l
                                ) {
                                    // Both callbacks are empty, so this reverse geocode only
                                    // refreshes addressesAuto, and the field keeps the text the
                                    // user typed.
                                    Runnable successRunnable = new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    };

                                    Runnable failureRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    };

                                    if (HereMapsAddresses.valuesAutoSuggest != null &&
                                            HereMapsAddresses.valuesAutoSuggest.size() != 0) {
                                        // Index i is read from the static list, which must still
                                        // match the adapter. position holds latitude at index 0
                                        // and longitude at index 1. A suggestion with no position
                                        // is skipped and leaves the marker where it is.
                                        if (HereMapsAddresses.valuesAutoSuggest.get(i).getPosition() != null) {
                                            geoCoordinate = new GeoCoordinate(
                                                    HereMapsAddresses.valuesAutoSuggest.get(i).getPosition().get(0),
                                                    HereMapsAddresses.valuesAutoSuggest.get(i).getPosition().get(1));
                                            LocationToAddress(
                                                    geoCoordinate,
                                                    successRunnable,
                                                    failureRunnable);
                                            drawMarkers( geoCoordinate);
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            rl_addresses.setVisibility(android.view.View.GONE);
                        }
                    }
                };

                // On a failed request the row is hidden and the spinner gets an adapter built with
                // a null list.
                runnableFailure = new Runnable() {
                    @Override
                    public void run() {
                        rl_addresses.setVisibility(android.view.View.GONE);
                        addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, null);
                        sp_addresses.setAdapter(addressesPickup);
                        addressesPickup.notifyDataSetChanged();
                    }
                };
                // Blank or whitespace-only input, and the address of a tapped point, send no
                // request, so the previous suggestions stay in place.
                if (!addressFromMap && !edAddress1Drop.getText().toString().trim().equals("")) {
                    // The position hint sent with every query is this fixed string, not the marker
                    // or the map center.
                    String at = "52.5304417,13.4111201";
                    HereMapsAddresses.autoSuggest(at, edAddress1Drop.getText().toString(), runnableSuccess, runnableFailure);
                }

            }
        });
    }

    /**
     * Moves the single marker to start and frames it. The previous marker is removed before the
     * new one is added, so only one marker is on the map. The map zooms to the one-point bounding
     * box, then sets zoom 14. setCenter with -1 for zoom, orientation and tilt keeps those
     * unchanged, so the map ends centered on start at level 14.
     */
    protected void drawMarkers( GeoCoordinate start) {
        this.start = start;
        icon = new Image();
        // The bitmap is decoded from act's resources on every call, so act must already be set
        // through setParameters.
        icon.setBitmap(BitmapFactory.decodeResource(act.getResources(), R.drawable.truck_pink));
        if (icon != null) {
            map.removeMapObject(markerStart);

            markerStart =
                    new MapMarker(start, icon);

            map.addMapObject(markerStart);
        } else {
            markerStart =
                    new MapMarker(start, icon);

            map.addMapObject(markerStart);
        }

        geoCoordinateList = new ArrayList<>();
        geoCoordinateList.add(start);
        geoBoundingBox = GeoBoundingBox.getBoundingBoxContainingGeoCoordinates(geoCoordinateList);

        map.zoomTo(geoBoundingBox, Map.Animation.LINEAR, -1);
        map.setZoomLevel(14);
        map.setCenter(start, Map.Animation.LINEAR, -1,-1,-1);

    }

    MapUpdateCallBack callBack = new MapUpdateCallBack() {
        @Override
        public void updateMap() {
            getLocation();
        }

        @Override
        public void showLoader() {

        }

        @Override
        public void addressChanged(String address) {

        }

        @Override
        public void mapInitialized(GeoCoordinate geoCoordinate) {

        }

        @Override
        public void updateMapByCenter(GeoPosition locationByGps) {

        }

        @Override
        public void mapClicked(PointF pointF) {
            // pixelToGeo turns the tapped screen point into the coordinate that becomes both the
            // new marker and the value pickNow returns.
            GeoCoordinate start = map.pixelToGeo(pointF);
            DialogueMapSearch.this.start = start;
            drawMarkers(start);
            // Replaces the okRunnable and noRunnable fields. The new okRunnable posts itself to
            // the UI thread and fills the field with addressFromMap raised, just as the first one
            // does.
            okRunnable = new Runnable() {
                @Override
                public void run() {
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (addressesAuto != null && !addressesAuto.isEmpty()) {
                                addressFromMap = true;
                                edAddress1Drop.setText(addressesAuto.get(0).getAddressLine(0));
                                addressFromMap = false;
                            }
                        }
                    });

                }
            };
            noRunnable = new Runnable() {
                @Override
                public void run() {
                }
            };
            LocationToAddress(start, okRunnable , noRunnable);
        }
    };

    /**
     * Re-sets the center to a copy of itself without moving the view, then shows its three
     * components in the labels.
     */
    public void getLocation() {
        map.setCenter(new GeoCoordinate(map.getCenter().getLatitude(),
                map.getCenter().getLongitude(),
                map.getCenter().getAltitude()), Map.Animation.NONE);

        tvLat.setText(String.valueOf(map.getCenter().getLatitude()));
        tvLng.setText(String.valueOf(map.getCenter().getLongitude()));
        tvAlt.setText(String.valueOf(map.getCenter().getAltitude()));

    }

    @OnClick(R.id.tv_pickup)
    public void pickNow() {
        // start is whichever point was set last: the opening location, a selected suggestion or a
        // tap. The field text is trimmed, and the dialog is hidden rather than dismissed, so the
        // same instance can be shown again.
        onDismiss.mapClicked(start,
                edAddress1Drop.getText().toString().trim());
        hide();
    }

    /**
     * Reverse geocodes on a new thread, asking for at most one result, then runs okRunnable, or
     * falseRunnable on IOException, on the UI thread. Returns the previous addressesAuto at once.
     */
    public List<Address> LocationToAddress(
            GeoCoordinate location,
            Runnable okRunnable,
            Runnable falseRunnable
    ) {
        // A new Geocoder is made on each call with the device's default locale, so address lines
        // come back in that language.
        geocoder = new Geocoder(context, Locale.getDefault());
        new Thread(() -> {
            try {
                // Only IOException leads to falseRunnable; a successful lookup runs okRunnable
                // even when it returns an empty list.
                addressesAuto = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                act.runOnUiThread(okRunnable);
            } catch (IOException e) {
                e.printStackTrace();
                act.runOnUiThread(falseRunnable);
            }
        }).start();

        return addressesAuto;
    }


    /**
     * The close icon dismisses the dialog without calling the listener, so no point is handed
     * back.
     */
    @OnClick(R.id.iv_close)
    protected void closeDialogue() {
        dismiss();
    }

    /**
     * Same handling as DialogueMap's listener: an error shows a toast; otherwise county, city,
     * district and street go into the address label, separated by spaces.
     */
    class ReverseGeocodeListener implements ResultListener<com.here.android.mpa.search.Address> {
        @Override
        public void onCompleted(
                com.here.android.mpa.search.Address data,
                ErrorCode error
        ) {
            if (error != ErrorCode.NONE) {
                Toast.makeText(context, "No address availables", Toast.LENGTH_SHORT).show();
            } else {
                tvAddress.setText(data.getCounty() + " " + data.getCity() + " " + data.getDistrict() + " " + data.getStreet());
            }
        }

    }
}
