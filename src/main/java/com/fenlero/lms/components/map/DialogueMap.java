/*
 * Shows a dialog holding a HERE map view that the user can pan. When the pickup label is tapped,
 * the dialog hands back the map center and the address label's text. Gestures go to
 * MyOnGestureListener, which is given callBack. callBack's updateMap re-centers the map and writes
 * the center's latitude, longitude and altitude into three labels. setParameters must be called
 * before the pickup tap, because pickNow sends its result to the listener stored there.
 */
package com.fenlero.lms.components.map;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlero.lms.R;
import com.fenlero.lms.mvp.vp.map.MapFragmentView;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.mapping.OnMapRenderListener;
import com.here.android.mpa.search.Address;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;

import javax.inject.Inject;

public class DialogueMap extends Dialog {

    @BindView(R.id.tv_pickup)
    TextView tvPickup;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lat)
    TextView tvLat;
    @BindView(R.id.tv_lng)
    TextView tvLng;
    @BindView(R.id.tv_alt)
    TextView tvAlt;

    private Context context;
    private MapDialogueListener onDismiss;
    private Runnable runnable;
    private Activity activity;
    private MapFragmentView m_mapFragmentView;

    @BindView(R.id.mapview)
    com.here.android.mpa.mapping.MapView mapView;
    MapView m_mapFragment;

    /**
     * Dagger can build the dialog from a Context alone; the listener and activity arrive later
     * through setParameters.
     */
    @Inject
    public DialogueMap(Context context) {
        super(context);
        this.context = context;
    }

    public void setParameters(
            MapDialogueListener onDismiss,
            Activity act
    ) {
        this.onDismiss = onDismiss;
        this.act = act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map);
        // Views must be bound before initMapFragment runs, since it calls methods on the bound
        // mapView.
        ButterKnife.bind(this);
        initMapFragment();
    }


    /**
     * Looks up the same view, by the same id, that ButterKnife binds to mapView.
     */
    private MapView getMapFragment() {
        return (MapView) findViewById(R.id.mapview);
    }

    Map map;
    Activity act;
    GeoCoordinate location;

    private void initMapFragment() {
        /* Locate the mapFragment UI element */
        m_mapFragment = getMapFragment();

        MapEngine.getInstance();
        map = new Map();
        mapView.setMap(map);
        // The map opens at a fixed coordinate at the largest zoom level the map allows, not at any
        // device position.
        map.setCenter(new GeoCoordinate(29.9737741, 31.2756876, 0.0), Map.Animation.NONE);

        map.setZoomLevel(map.getMaxZoomLevel());

        // Every render callback is empty, so redraws trigger nothing in this dialog.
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

        // callBack is the only link from gestures to this dialog, and of its methods only
        // updateMap does any work.
        mapView.getMapGesture().addOnGestureListener(new MyOnGestureListener(callBack), 1, true);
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
        }
    };

    /**
     * Sets the center to a copy of its own coordinate without animation, so the view stays where
     * it is. It then shows the center's three components as plain decimal strings.
     */
    public void getLocation() {
        map.setCenter(new GeoCoordinate(map.getCenter().getLatitude(),
                map.getCenter().getLongitude(),
                map.getCenter().getAltitude()), Map.Animation.NONE);

        tvLat.setText(String.valueOf(map.getCenter().getLatitude()));
        tvLng.setText(String.valueOf(map.getCenter().getLongitude()));
        tvAlt.setText(String.valueOf(map.getCenter().getAltitude()));

    }

    /**
     * Turns a HERE reverse-geocode result into the address label. Any error code other than NONE
     * shows a short toast and leaves the label as it was. Otherwise county, city, district and
     * street are joined with single spaces.
     */
    class ReverseGeocodeListener implements ResultListener<Address> {
        @Override
        public void onCompleted(
                Address data,
                ErrorCode error
        ) {
            if (error != ErrorCode.NONE) {
                Toast.makeText(context, "No address availables", Toast.LENGTH_SHORT).show();
            } else {
                tvAddress.setText(data.getCounty() + " " + data.getCity() + " " + data.getDistrict() + " " + data.getStreet());
            }
        }

    }

    /**
     * Sends the current center, without altitude, and the address label's text to the listener. It
     * then hides rather than dismisses the dialog, so the same instance can be shown again without
     * onCreate running a second time.
     */
    @OnClick(R.id.tv_pickup)
    public void pickNow() {
        onDismiss.mapClicked(new GeoCoordinate(map.getCenter().getLatitude(),
                map.getCenter().getLongitude()), tvAddress.getText().toString());
        hide();
    }

}
