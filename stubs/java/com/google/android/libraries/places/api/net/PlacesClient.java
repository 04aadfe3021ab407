// Stand-in for the Google Places SDK's PlacesClient: findCurrentPlace needs the fine-location
// permission (else the task fails with an ApiException) and answers, through a play-services Task
// (listeners run on the main looper), with the places of the stand-ins' place list within 2 km of
// the device position set through com.baidu.location.LocationClient.setDeviceLocation (no places
// while none is set), nearer places more likely.
package com.google.android.libraries.places.api.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;

import standin.PlaceTable;

public class PlacesClient {
    private static final double RADIUS = 2000;

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "ACCESS_FINE_LOCATION not granted")));
        }
        List<PlaceLikelihood> likelihoods = new ArrayList<>();
        double[] position = PlaceTable.deviceLocation();
        if (position != null) {
            List<PlaceTable.Place> near = PlaceTable.near(position[0], position[1], RADIUS);
            // Likelihoods here come only from distance to the table's places, not from a server as
            // in the Places SDK. Each weight is 2000 m minus the distance, divided by the sum of
            // the weights, so places 500 m and 1500 m away get 0.75 and 0.25.
            double total = 0;
            for (PlaceTable.Place place : near) {
                total += RADIUS - PlaceTable.distance(position[0], position[1], place.lat, place.lng);
            }
            for (PlaceTable.Place place : near) {
                double weight = RADIUS - PlaceTable.distance(position[0], position[1], place.lat, place.lng);
                Place found = new Place(request.fields.contains(Place.Field.ADDRESS) ? place.address() : null);
                likelihoods.add(new PlaceLikelihood(found, total > 0 ? weight / total : 1.0 / near.size()));
            }
        }
        return Tasks.forResult(new FindCurrentPlaceResponse(likelihoods));
    }
}
