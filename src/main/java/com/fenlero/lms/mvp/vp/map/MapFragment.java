/*
 * Shows a map screen inside HomeActivity. On first creation it checks five location, storage and
 * network permissions, and it builds a MapFragmentView over the inflated layout only once all five
 * are granted; that view then sets up the map engine. Resume and pause are forwarded to the view
 * when it exists, and each resume also hides the action bar side buttons and sets the map title.
 * The fragment is passed to the map as its callback listener.
 */
package com.fenlero.lms.mvp.vp.map;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MapFragment extends BaseFragment implements MapUpdateCallBack {

    private static View view;
    Unbinder unbinder;
    /**
     * Root view inflated in onCreateView; renderMap passes it to MapFragmentView, which looks up
     * the map view inside it.
     */
    View fragmentView;


    /**
     * Stays null until permissions are granted and renderMap runs, which is why onResume and
     * onPause check it first.
     */
    private MapFragmentView m_mapFragmentView;
    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart from any other
     * request reaching the fragment.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;


    public MapFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_map, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);


        return fragmentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // On a restore with saved state, the permission check and map build are skipped here.
        if (savedInstanceState == null) {
            // The Fragment is first created
            requestPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (m_mapFragmentView != null) {
            m_mapFragmentView.onResume();
        }

        // Runs on every resume, so the title and hidden side buttons are set again when the user
        // comes back from another screen. The casts require the host activity to be a
        // HomeActivity.
        implementActionBarComponent();
    }

    public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_map), null, false, true);
    }

    @Override
    public void onPause() {
        super.onPause();


        if (m_mapFragmentView != null) {
            m_mapFragmentView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder was set in onCreateView, which runs before this method.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Checks the dynamically-controlled permissions and requests missing permissions from end user.
     */
    private void requestPermissions() {

        // The loop stops at the first permission that is not granted, and then the whole set of
        // five is requested together.
        final String[] requiredSDKPermissions = new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE
        };
        boolean granted = true;
        for (String permission : requiredSDKPermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {
            renderMap();
        } else {
            // Below Android 6.0, permissions are granted at install time and cannot be requested
            // at run time, so a missing one leaves the map unrendered.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            requestPermissions(requiredSDKPermissions, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        // Results for other request codes go to the superclass, so this handler reacts only to its
        // own request.
        if (requestCode != REQUEST_CODE_ASK_PERMISSIONS) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array means the request was cancelled, and that counts as not granted.
        // For example, grantResults of [GRANTED, DENIED] leaves allGranted false, and no map is
        // built.
        boolean allGranted = grantResults.length > 0;
        for (int index = 0; index < permissions.length; index++) {

            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                /**
                 * If the user turned down the permission request in the past and chose the
                 * Don't ask again option in the permission request system dialog.
                 */
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        permissions[index])) {
                }
            }
        }
        if (allGranted) {
            renderMap();
        }
    }


    void renderMap() {
        // Each call builds a new MapFragmentView, which reads the map license from HomeActivity's
        // lookups and starts the map engine.
        m_mapFragmentView = new MapFragmentView((HomeActivity) getActivity(), fragmentView, this);

    }

    /**
     * Reports only whether fine location is granted, through RxPermissions, without requesting it.
     * The other four permissions that requestPermissions needs are not checked here.
     */
    public Boolean IsPermissionsGranted() {
        Boolean IsGranted = false;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(false);
        String[] PERMISSIONS = {
                android.Manifest.permission.ACCESS_FINE_LOCATION
        };

        if (rxPermissions.isGranted(PERMISSIONS[0])) {
            IsGranted = true;

        } else {
            IsGranted = false;
        }

        return IsGranted;
    }

    /**
     * MapFragmentView gives this fragment to its gesture listener, so map events arrive at these
     * callbacks. All of them are empty, so this screen does not react to them.
     */
    @Override
    public void mapInitialized(GeoCoordinate coordinate) {

    }


    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void addressChanged(String address) {

    }
}
