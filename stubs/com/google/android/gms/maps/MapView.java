// Stand-in for Google Maps' MapView: a plain FrameLayout holding a GoogleMap; a tap on it is a map
// click at that point, and the camera is kept across saved instance state.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * The view draws no map, and no gesture pans, zooms or rotates the camera.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "com.google.android.gms.maps.camera";
    GoogleMap map = new GoogleMap();
    private float downX = Float.NaN, downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A press that drags but stays inside the view still ends as a click at the press point,
        // where the real map would pan.
        setOnClickListener(v -> {
            float dx = Float.isNaN(downX) ? 0 : downX - getWidth() / 2f;
            float dy = Float.isNaN(downX) ? 0 : downY - getHeight() / 2f;
            downX = Float.NaN;
            map.click(dx, dy, getResources().getDisplayMetrics().density);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (camera != null) {
            map.camera = new CameraPosition.Builder().target(new LatLng(camera[0], camera[1]))
                    .zoom((float) camera[2]).tilt((float) camera[3]).build();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.camera;
        outState.putDoubleArray(CAMERA_KEY, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom, camera.tilt});
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        map.deliverTo(callback);
    }

    /**
     * Each lifecycle call is a no-op here; the real view drives its renderer through them.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
