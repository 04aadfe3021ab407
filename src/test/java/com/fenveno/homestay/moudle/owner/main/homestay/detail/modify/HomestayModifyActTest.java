/*
 * Robolectric tests cover a listing's photo, address, model, amenity, publish and district-picker
 * screens, opened from the listing editor or started directly. The map and location steps call the
 * AMap callback methods of the screens directly with made-up results instead of waiting for the
 * services. Each result is checked either on screen or by reading the room back from the server
 * with the photos helper or Hosts.call. The offline tests check that a failed save shows the
 * timeout toast and that a second tap saves once the server is back.
 */
package com.fenveno.homestay.moudle.owner.main.homestay.detail.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;


import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.owner.Hosts;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayAddressAddAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayDistrictAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayLocationModifyAct;
import com.fenveno.homestay.moudle.owner.main.homestay.detail.source.HomestayNameAct;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The photos and the address of a listing, each on its own screens; editors saved with the network down. */
@RunWith(RobolectricTestRunner.class)
public class HomestayModifyActTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    private static JsonArray photos(String token, int id) {
        JsonObject room = Hosts.call("GET", "acm/v1/roomshost/" + id, token, null).getAsJsonObject();
        // A room with no photos yet may lack the key, so an empty array stands in and the size
        // check before upload reads 0.
        return room.has("photos") ? room.getAsJsonArray("photos") : new JsonArray();
    }

    @Test
    public void photosArePickedUploadedAndTheSecondMadeTheCover() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"山间的小院子\"}");
        // Puts two photos on the device for the picker screen to offer.
        Screens.photosOnDevice(2);
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("山间的小院子"));

        Screens.click(modify, R.id.tvPhotoEdit);
        Activity photos = Screens.next(modify);
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        Screens.row(grid, 0).performClick(); // the add tile, the only row so far
        Activity picker = Screens.next(photos);
        Screens.pickPhotos(picker, 2);
        Screens.returnResult(photos, picker);
        // The upload runs after the picker returns, so the test waits until the server lists both
        // photos.
        Screens.waitFor(() -> photos(token, id).size() == 2);
        JsonArray uploaded = photos(token, id);

        // the second photo becomes the cover
        Screens.row(grid, 1).performClick();
        Activity edit = Screens.next(photos);
        Screens.click(edit, R.id.tvCover);
        Hosts.tap(photos, R.id.tvSave);
        Screens.waitFor(photos::isFinishing);
        JsonArray reordered = photos(token, id);
        // The cover moves to the front and the former first photo moves to second place: uploaded
        // [a, b] becomes [b, a].
        assertEquals(uploaded.get(1), reordered.get(0));
        assertEquals(uploaded.get(0), reordered.get(1));
    }

    @Test
    public void theAddressIsPickedFromTheMapServicesAndSaved() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"湖边的老房子\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("湖边的老房子"));
        Screens.click(modify, R.id.rlAddress);
        HomestayAddressAddAct add = (HomestayAddressAddAct) Screens.next(modify);

        // a door number before the city is refused
        Screens.type(add, R.id.etRightDoorNum, "8号");
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) add.findViewById(R.id.etRightDoorNum)).getText().toString());

        Hosts.pickNanshan(add);
        assertEquals("广东省深圳市南山区", ((TextView) add.findViewById(R.id.tvRightCountry)).getText().toString());
        // Fills the street and building through the street search, giving the text checked at the
        // end.
        Hosts.searchStreet(add, "科技园", "科技南路", "科技园一号楼");

        // AMap's geocoding places the address, the device's location fixes the map; then the pin is moved
        GeocodeAddress placed = new GeocodeAddress();
        placed.setLatLonPoint(new LatLonPoint(22.54, 113.95));
        // Calls the screen's geocode callback directly with one address at these coordinates, in
        // place of a real AMap search.
        add.onGeocodeSearched(new GeocodeResult(null, Arrays.asList(placed)), 1000);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.5);
        here.setLongitude(113.9);
        here.setErrorCode(0);
        // Calls the location callback directly with a device fix and error code 0.
        add.onLocationChanged(here);
        Screens.click(add, R.id.tvModifyLocation);
        HomestayLocationModifyAct pin = (HomestayLocationModifyAct) Screens.next(add);
        // Adds a marker at the new spot and hands it to onMarkerDrag as if it had been dragged.
        // The saved latitude and longitude below must equal this spot, not the geocoded point or
        // the device's fix.
        pin.onMarkerDrag(((MapView) pin.findViewById(R.id.mapView)).getMap()
                .addMarker(new MarkerOptions().position(new LatLng(22.541, 113.952))));
        Hosts.tap(pin, R.id.tvSave);
        Screens.returnResult(add, pin);

        Screens.type(add, R.id.etRightDoorNum, "8号");
        Hosts.tap(add, R.id.tvSave);
        Screens.waitFor(add::isFinishing);
        // The editor shows the district, street, building and door number joined in one line.
        Screens.waitFor(() -> Screens.texts(modify).contains("广东省深圳市南山区科技南路科技园一号楼8号"));
        JsonObject room = Hosts.call("GET", "acm/v1/roomshost/" + id, token, null).getAsJsonObject();
        // 440305 is the adcode that this file also gives 南山区 in the district test.
        assertEquals("440305", room.get("adcode").getAsString());
        assertEquals(22.541, room.get("lat").getAsDouble(), 1e-9);
        assertEquals(113.952, room.get("lng").getAsDouble(), 1e-9);
    }

    @Test
    public void theModelAndAmenitiesSavedWithTheNetworkDownSaySoAndCanBeSavedAgain() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"林中的木屋\",\"area\":30,\"beds\":{\"bigdouble\":1}}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("林中的木屋"));

        Screens.click(modify, R.id.rlModel);
        Activity model = Screens.next(modify);
        Screens.type(model, R.id.etRightArea, "45");
        Screens.offline();
        Hosts.tap(model, R.id.tvSave);
        // The model save fails offline with the timeout toast, and the screen stays open for the
        // retry.
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        Hosts.tap(model, R.id.tvSave); // the button works again
        Screens.waitFor(model::isFinishing);

        Screens.click(modify, R.id.rlAmenities);
        Activity amenities = Screens.next(modify);
        RecyclerView amenityList = amenities.findViewById(R.id.recyclerView);
        // The amenity list loads from the server, so the test waits until 空调 (air conditioning) is
        // listed before tapping it.
        Screens.waitFor(() -> Hosts.listTexts(amenityList).contains("空调"));
        Hosts.row(amenityList, "空调").performClick();
        // Clears the model screen's timeout toast so the wait below only passes on the amenity
        // save's own failure.
        ShadowToast.reset();
        Screens.offline();
        Hosts.tap(amenities, R.id.tvSave);
        Screens.waitFor(() -> "请求超时".equals(ShadowToast.getTextOfLatestToast()));
        Screens.server();
        Hosts.tap(amenities, R.id.tvSave);
        Screens.waitFor(amenities::isFinishing);
    }

    @Test
    public void aListingWithoutATitleIsNotPublishedAndSaysWhy() {
        Screens.server();
        String token = Hosts.newHost();
        // A room made without a title, so publishing it must fail.
        int id = Hosts.room(token, "{\"area\":30}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Hosts.tap(modify, R.id.tvPublish);
        // The server's refusal is shown as the toast word for word, including the room id: for
        // room 7 it reads "room 7 has no title yet".
        Screens.waitFor(() -> ("room " + id + " has no title yet").equals(ShadowToast.getTextOfLatestToast()));
        // A refused publish leaves the editor open.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void theListingShowsAndOpensItsEditorsAgainWhenTheScreenIsRecreated() {
        Screens.server();
        String token = Hosts.newHost();
        int id = Hosts.room(token, "{\"title\":\"河边的小楼\"}");
        HomestayModifyAct modify = Hosts.open(HomestayModifyAct.class, new Intent().putExtra("homestay_id", id));
        Screens.waitFor(() -> Screens.texts(modify).contains("河边的小楼"));

        HomestayModifyAct again = Screens.recreate(modify); // a rotation
        Screens.waitFor(() -> Screens.texts(again).contains("河边的小楼"));
        Screens.click(again, R.id.rlName);
        // The recreated editor still opens the name screen from its row, so its click handlers are
        // set again after recreation.
        assertEquals(HomestayNameAct.class, Screens.next(again).getClass());
    }

    @Test
    public void theDistrictPickerWorksAgainWhenItIsRecreated() {
        // Builds a small tree of areas, China to Guangdong to Shenzhen to Nanshan, each with a
        // name, an adcode and a point. Hosts.districtsFound passes them to the picker as search
        // results.
        DistrictItem shenzhen = Hosts.area("深圳市", "440300", 22.54, 114.05, Hosts.area("南山区", "440305", 22.53, 113.93));
        DistrictItem guangdong = Hosts.area("广东省", "440000", 23.13, 113.26, shenzhen);
        HomestayDistrictAct district = Screens.start(HomestayDistrictAct.class, new Intent());
        Hosts.districtsFound(district, Hosts.area("中国", "100000", 39.9, 116.4, guangdong));

        HomestayDistrictAct again = Screens.recreate(district); // a rotation; the screen searches anew
        Hosts.districtsFound(again, Hosts.area("中国", "100000", 39.9, 116.4, guangdong));
        // Each tap on an area is followed by a districtsFound result for the next level down, as a
        // real search would return.
        Hosts.tapArea(again, "广东省");
        Hosts.districtsFound(again, guangdong);
        Hosts.tapArea(again, "深圳市");
        Hosts.clickText(again, "广东省"); // back to the provinces, a page the pager adds anew
        Hosts.tapArea(again, "广东省");
        Hosts.tapArea(again, "深圳市");
        Hosts.districtsFound(again, shenzhen);
        Hosts.tapArea(again, "南山区");
        // The chosen DistrictItem comes back in the result intent under the key "homestay_bed".
        assertEquals("南山区", ((DistrictItem) shadowOf(again).getResultIntent().getParcelableExtra("homestay_bed")).getName());
    }
}
