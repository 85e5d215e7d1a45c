/*
 * Sets up a HERE map in the given layout and shows a vehicle position on it. The constructor finds
 * the MapView, sets the license key from the first HmLc lookup, and starts the map engine. When
 * the engine reports success, the callback creates the Map, starts a live tracking request, adds a
 * fixed red polyline, and attaches a gesture listener after the first frame is drawn. A tracking
 * response with data moves the marker to the first position and centres the map there at zoom 14.
 * pixelToGeo and drawLocation rely on the Map created in that callback, while onResume and onPause
 * only need the MapView found in the constructor.
 */
package com.fenlero.lms.mvp.vp.map;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.MyOnGestureListener;
import com.fenlero.lms.data.net.RetrofitTrackingSignletone;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.nav.LiveTrackingModel;
import com.fenlero.lms.mvp.vp.nav.TrackingApiService;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapPolyline;
import com.here.android.mpa.mapping.MapView;
import com.here.android.mpa.mapping.OnMapRenderListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapFragmentView {

    private Map m_map;
    private Activity m_activity;
    private MapView m_mapFragment;
    View mapFragment;
    MapUpdateCallBack listener;
    /**
     * Set only after the engine reports no error; drawLocation draws nothing until it is true.
     */
    boolean mapInitialize=false;
    /**
     * Current marker; the tracking response and drawLocation replace it rather than move it,
     * removing the old one from the map first.
     */
    MapMarker marker;
    Double markerLat;
    Double markerLng;
    /**
     * Created in the engine callback, so pixelToGeo must only be called after initialization has
     * succeeded.
     */
    Map map;
    /**
     * onPostDraw fires for every rendered frame; this flag limits it to adding a single gesture
     * listener.
     */
    private boolean gestureListenerAdded = false;

    public MapFragmentView(Activity activity, View mapFragment, MapUpdateCallBack listener) {
        this.m_activity = activity;
        this.mapFragment = mapFragment;
        this.listener = listener;
        initMapFragment();
    }

    private MapView getMapFragment() {
        // Expects the layout passed to the constructor to hold a MapView under the id mapview.
        return (MapView) mapFragment.findViewById(R.id.mapview);
    }

    private void initMapFragment() {

        m_mapFragment = getMapFragment();

        //Set here.com license key
        com.here.android.mpa.common.ApplicationContext appContext = new com.here.android.mpa.common.ApplicationContext(m_activity.getApplicationContext());
        // The license comes from the first HmLc lookup, so the activity must be a HomeActivity
        // whose lookup list is loaded and not empty before the map is built.
        appContext.setLicenseKey(((Hmlc) ((HomeActivity) m_activity).getLookups().getHmLc().get(0)).getValue());

        // Engine start reports back through this callback, and all setup that needs the Map
        // happens inside it.
        MapEngine.getInstance().init(appContext, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
                // On failure no Map is created and mapInitialize stays false, so drawLocation
                // ignores later calls.
                if (error != OnEngineInitListener.Error.NONE) {
                    Log.e("MapFragmentView", "Map engine initialization failed: " + error);
                    return;
                }
                mapInitialize = true;
                Image img =new Image();
                img.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.test_vehicle));

                map=new Map();
                m_mapFragment.setMap(map);
                // This starting marker is created but not added to the map. The tracking response
                // removes it and adds its replacement.
                marker=new MapMarker(new GeoCoordinate(Double.parseDouble("52.50634487080115"), Double.parseDouble("13.417619258117611"), 10.0), img);
                // The tracking call is queued and the method carries on, so the polyline below is
                // added without waiting for the response.
                RetrofitTrackingSignletone.getInstance().getClient().create(TrackingApiService.class).track().enqueue(
                        new Callback<List<LiveTrackingModel>>() {
                            @Override
                            public void onResponse(Call<List<LiveTrackingModel>> call, Response<List<LiveTrackingModel>> response) {
                                // Error responses carry no body; nothing to show then
                                if (response.body() == null || response.body().isEmpty()) {
                                    return;
                                }
                                map.removeMapObject(marker);
                                // Only the first list entry is used, and its lat and lng strings
                                // must parse as doubles. For example, an entry with "52.5" and
                                // "13.4" puts the marker there, and the map centres on that point
                                // at zoom 14.
                                marker=new MapMarker(new GeoCoordinate(Double.parseDouble(response.body().get(0).getLat()), Double.parseDouble(response.body().get(0).getLng()), 10.0), img);
                                markerLat=Double.parseDouble(response.body().get(0).getLat());
                                markerLng=Double.parseDouble(response.body().get(0).getLng());
                                map.addMapObject(marker);
                                map.setCenter(new GeoCoordinate(markerLat, markerLng, 0.0), Map.Animation.NONE);
                                map.setZoomLevel(14.0);

                            }

                            @Override
                            public void onFailure(Call<List<LiveTrackingModel>> call, Throwable t) {

                            }
                        }
                );
                MapEngine ob = MapEngine.getInstance();

                List<GeoCoordinate> listGeo = new ArrayList<GeoCoordinate>();

                // Fixed route of eight points, drawn as a red line of width 12; it does not depend
                // on the tracking data.
                listGeo.add(new GeoCoordinate(52.5061, 13.416, 10.0));
                listGeo.add(new GeoCoordinate(52.50669, 13.41646, 10.0));
                listGeo.add(new GeoCoordinate(52.50649, 13.40748, 10.0));
                listGeo.add(new GeoCoordinate(52.50649, 13.40079, 10.0));
                listGeo.add(new GeoCoordinate(52.50898, 13.39967, 10.0));
                listGeo.add(new GeoCoordinate(52.5093, 13.36079, 10.0));
                listGeo.add(new GeoCoordinate(52.5123, 13.33079, 10.0));
                listGeo.add(new GeoCoordinate(52.5153, 13.31079, 10.0));

                GeoPolyline geoPoly = new GeoPolyline(listGeo);

                MapPolyline polyLine = new MapPolyline(geoPoly);
                polyLine.setLineWidth(12);
                polyLine.setLineColor(m_activity.getResources().getColor(R.color.lms_red));
                map.addMapObject(polyLine);

                m_mapFragment.addOnMapRenderListener(new OnMapRenderListener() {
                    @Override
                    public void onPreDraw() {

                    }

                    @Override
                    public void onPostDraw(boolean invalidated, long renderTime) {
                        Log.i("ret mapview postdraw", "");
                        if (!gestureListenerAdded) {
                            gestureListenerAdded = true;
                            m_mapFragment.getMapGesture().addOnGestureListener(new MyOnGestureListener(listener), 1, true);
                        }
                    }

                    @Override
                    public void onSizeChanged(int width, int height) {

                    }

                    @Override
                    public void onGraphicsDetached() {

                    }

                    @Override
                    public void onRenderBufferCreated() {
                    }
                });


            }

        });
    }

    public void onResume() {
        // m_mapFragment is assigned in the constructor before the engine finishes starting, so the
        // lifecycle calls forwarded by MapFragment always have a view to reach.
        m_mapFragment.onResume();
    }


    public void onPause() {
        m_mapFragment.onPause();
    }


    public GeoCoordinate pixelToGeo(PointF pointF){
        return map.pixelToGeo(pointF);
    }
    public  void drawLocation(String lat,String lng)
    {
        // A call made before initialization is dropped, not queued, so that location is lost. This
        // marker uses a different drawable from the tracking marker.
        if(mapInitialize)
        {
                map.removeMapObject(marker);
                Image image=new Image();
                image.setBitmap(BitmapFactory.decodeResource(m_activity.getResources(), R.drawable.test_marker));
                marker=new MapMarker(new GeoCoordinate(Double.parseDouble(lat), Double.parseDouble(lng), 10.0), image);
                map.addMapObject(marker);

        }
    }
    }
