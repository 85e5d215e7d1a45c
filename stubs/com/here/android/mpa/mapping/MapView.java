// Stand-in for the HERE SDK (not served here): the view that shows a Map, without a renderer.
package com.here.android.mpa.mapping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.ViewObject;

import java.util.ArrayList;
import java.util.List;

/**
 * It draws a plain background with the routes, lines and markers added, holds overlay views at their coordinates,
 * pans on drag and reports taps to the gesture listeners.
 */
public class MapView extends FrameLayout {

    private static final float TAP_SLOP = 12f;

    private Map map;
    private final MapGesture mapGesture = new MapGesture();
    /**
     * Its settings are only kept: onDraw never draws an own-position marker, whereas the HERE SDK
     * shows one once the indicator is made visible.
     */
    private final PositionIndicator positionIndicator = new PositionIndicator();
    /**
     * Only onPreDraw, onPostDraw and onSizeChanged are called on these listeners here.
     * onGraphicsDetached and onRenderBufferCreated never are, unlike the HERE SDK, where the
     * render surface's lifecycle triggers them.
     */
    private final List<OnMapRenderListener> renderListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean resumed;
    private float downX, downY, lastX, lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setMap(Map map) {
        this.map = map;
        if (map != null) {
            map.attach(this);
        }
        overlaysChanged();
        invalidate();
    }

    public MapGesture getMapGesture() {
        return mapGesture;
    }

    public PositionIndicator getPositionIndicator() {
        return positionIndicator;
    }

    public void addOnMapRenderListener(OnMapRenderListener listener) {
        renderListeners.add(listener);
    }

    public void removeOnMapRenderListener(OnMapRenderListener listener) {
        renderListeners.remove(listener);
    }

    /**
     * This and onPause only set a flag that nothing reads, so drawing goes on while paused. In the
     * HERE SDK, onResume and onPause start and stop rendering.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (OnMapRenderListener l : new ArrayList<>(renderListeners)) {
            l.onSizeChanged(w, h);
        }
        overlaysChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long start = SystemClock.uptimeMillis();
        for (OnMapRenderListener l : new ArrayList<>(renderListeners)) {
            l.onPreDraw();
        }
        String scheme = map != null ? map.getMapScheme() : "";
        canvas.drawColor(scheme != null && scheme.contains("night") ? Color.rgb(40, 44, 52) : Color.rgb(232, 236, 226));
        if (map != null) {
            for (MapObject o : map.getAllMapObjects()) {
                if (o.isVisible()) {
                    drawObject(canvas, o);
                }
            }
        }
        super.onDraw(canvas);
        for (OnMapRenderListener l : new ArrayList<>(renderListeners)) {
            l.onPostDraw(true, SystemClock.uptimeMillis() - start);
        }
    }

    private void drawObject(Canvas canvas, MapObject o) {
        if (o instanceof MapMarker) {
            MapMarker m = (MapMarker) o;
            if (m.getCoordinate() == null) {
                return;
            }
            PointF p = map.projectToPixel(m.getCoordinate()).getResult();
            Bitmap b = m.getIcon() != null ? m.getIcon().getBitmap() : null;
            if (b != null) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(211, 47, 47));
                canvas.drawCircle(p.x, p.y, 10, paint);
            }
        } else if (o instanceof MapRoute) {
            drawLine(canvas, ((MapRoute) o).getRoute().getRouteGeometry(), ((MapRoute) o).getColor(), 8);
        } else if (o instanceof MapPolyline) {
            MapPolyline l = (MapPolyline) o;
            drawLine(canvas, l.getPolyline().getAllPoints(), l.getLineColor(), l.getLineWidth());
        } else if (o instanceof MapCircle) {
            MapCircle c = (MapCircle) o;
            PointF p = map.projectToPixel(c.getCenter()).getResult();
            GeoCoordinate edge = new GeoCoordinate(c.getCenter().getLatitude(),
                    c.getCenter().getLongitude() + Math.toDegrees(c.getRadius() / (6371000.0
                            * Math.cos(Math.toRadians(c.getCenter().getLatitude())))));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(p.x, p.y, Math.abs(map.projectToPixel(edge).getResult().x - p.x), paint);
        }
    }

    private void drawLine(Canvas canvas, List<GeoCoordinate> points, int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        PointF prev = null;
        for (GeoCoordinate g : points) {
            PointF p = map.projectToPixel(g).getResult();
            if (prev != null) {
                canvas.drawLine(prev.x, prev.y, p.x, p.y, paint);
            }
            prev = p;
        }
    }

    /** Keeps one child view per overlay of the map, placed with its top left corner at the overlay's coordinate. */
    void overlaysChanged() {
        List<View> wanted = new ArrayList<>();
        if (map != null) {
            for (MapOverlay o : map.overlays()) {
                wanted.add(o.getView());
            }
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!wanted.contains(getChildAt(i))) {
                removeViewAt(i);
            }
        }
        if (map == null) {
            return;
        }
        for (MapOverlay o : map.overlays()) {
            View v = o.getView();
            PointF p = map.projectToPixel(o.getCoordinate()).getResult();
            if (v.getParent() != this) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            v.setTranslationX(p.x);
            v.setTranslationY(p.y);
        }
    }

    /**
     * Only one-finger drags and single taps are handled. The pinch, rotate, tilt, double-tap,
     * long-press, two-finger-tap and multi-finger manipulation callbacks of the gesture listeners
     * are never called here, unlike the HERE SDK, which reports those gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) > TAP_SLOP) {
                    panning = true;
                    for (MapGesture.OnGestureListener l : mapGesture.listeners()) {
                        l.onPanStart();
                    }
                }
                if (panning) {
                    PointF c = map.getTransformCenter();
                    GeoCoordinate newCenter = map.pixelToGeo(new PointF(c.x - (event.getX() - lastX), c.y - (event.getY() - lastY)));
                    map.setCenter(newCenter, Map.Animation.NONE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    for (MapGesture.OnGestureListener l : mapGesture.listeners()) {
                        l.onPanEnd();
                    }
                } else {
                    tap(new PointF(event.getX(), event.getY()));
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    /** Tells the gesture listeners of a tap: first of the objects under it, then of the tap itself. */
    private void tap(PointF point) {
        List<ViewObject> hit = new ArrayList<>();
        for (MapObject o : map.getAllMapObjects()) {
            if (o.isVisible() && near(o, point)) {
                hit.add(o);
            }
        }
        for (MapGesture.OnGestureListener l : mapGesture.listeners()) {
            if (!hit.isEmpty() && mapGesture.deliversObjects(l) && l.onMapObjectsSelected(hit)) {
                return;
            }
            if (l.onTapEvent(point)) {
                return;
            }
        }
    }

    private boolean near(MapObject o, PointF point) {
        float radius = 24 * getResources().getDisplayMetrics().density;
        if (o instanceof MapMarker) {
            GeoCoordinate g = ((MapMarker) o).getCoordinate();
            if (g == null) {
                return false;
            }
            PointF p = map.projectToPixel(g).getResult();
            return Math.hypot(p.x - point.x, p.y - point.y) <= radius;
        }
        if (o instanceof MapRoute) {
            PointF prev = null;
            for (GeoCoordinate g : ((MapRoute) o).getRoute().getRouteGeometry()) {
                PointF p = map.projectToPixel(g).getResult();
                if (prev != null && segmentDistance(point, prev, p) <= radius) {
                    return true;
                }
                prev = p;
            }
        }
        return false;
    }

    private static double segmentDistance(PointF q, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((q.x - a.x) * dx + (q.y - a.y) * dy) / len2));
        return Math.hypot(q.x - (a.x + t * dx), q.y - (a.y + t * dy));
    }
}
