/*
 * Shows a Google map with one fixed marker and, at start-up, asks the Places API for the device's
 * likely current places, logging each result. initData asks the R.id.map fragment for its map
 * asynchronously. When the map is ready, onMapReady stores it in mGoogleMap, places the marker and
 * centres the camera on it. setUpMap then turns on the my-location layer if fine location is
 * granted and registers this activity for the my-location button and dot clicks, which only log.
 * The Places lookup runs alongside map loading and touches no map state.
 */
package com.fenveno.homestay.moudle.main.google;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.fenveno.homestay.R;
import com.fenveno.homestay.moudle.BaseActivity;
import com.fenveno.homestay.moudle.LifePresenter;

import java.util.Collections;
import java.util.List;

public class GoogleMapAct extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener {
    /**
     * Null until onMapReady assigns it; setUpMap dereferences it, so it may only run from
     * onMapReady or later.
     */
    private GoogleMap mGoogleMap;

    @Override
    protected LifePresenter initPresenter() {
        // Returns no presenter; all of this screen's work happens directly in initData and the map
        // callbacks.
        return null;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_google_map;
    }

    @Override
    public void initData(Bundle bundle) {
        // The cast assumes activity_google_map holds a SupportMapFragment with id map; getMapAsync
        // later calls onMapReady on the main thread once the map can be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        // Only the address is requested for each place, so each logged likelihood carries an
        // address and its likelihood score.
        List<Place.Field> placeFields = Collections.singletonList(Place.Field.ADDRESS);

        PlacesClient placesClient = Places.createClient(this);
        Task<FindCurrentPlaceResponse> placeResponse = placesClient.findCurrentPlace(FindCurrentPlaceRequest.newInstance(placeFields));

        // Runs once when the lookup finishes: success logs every candidate place as JSON, while
        // failure logs only an ApiException and passes over any other exception without a trace.
        placeResponse.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                FindCurrentPlaceResponse response = task.getResult();
                 for (PlaceLikelihood placeLikelihood : response.getPlaceLikelihoods()) {
                     Log.i("devlog","PlaceLikelihood=" + new Gson().toJson(placeLikelihood));
                 }
            } else {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    ApiException apiException = (ApiException) exception;
                    Log.i("devlog","apiException=" + new Gson().toJson(apiException));
                }
            }
        });
    }

    @Override
    public void request() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void bindData() {

    }

    @OnClick({})
    public void onViewOnClick(View view) {
        switch (view.getId()) {
            // The title close button ends the activity.
            case R.id.imgTitleClose:
                finish();
                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Fixed point labelled 深圳; moveCamera jumps there at zoom 12 without animation.
        LatLng shenzhen = new LatLng(22.73, 114.99);
        mGoogleMap.addMarker(new MarkerOptions().position(shenzhen).title("深圳"));
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shenzhen, 12f));
        // Called only after mGoogleMap is assigned, since setUpMap uses it.
        setUpMap();
    }

    private void setUpMap() {
        // Requires the location permission at runtime; without it the Maps SDK throws a
        // SecurityException, so the my-location layer stays off then.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        // The listeners are registered even without the permission; they fire only once the
        // my-location layer is enabled.
        mGoogleMap.setOnMyLocationButtonClickListener(this);
        mGoogleMap.setOnMyLocationClickListener(this);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Log.i("devlog","onMyLocationButtonClick=");
        // Returning false lets the map still run its default action of moving the camera to the
        // user's location after the log line.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        // Logs the tapped location's coordinates; nothing else uses them.
        Log.i("devlog","onMyLocationClick=lng=" + location.getLongitude() + " lat=" + location.getLatitude());
    }
}
