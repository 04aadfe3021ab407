/*
 * Creates a store through the backend and writes the identity type and the store JSON into local
 * settings. It then starts StoreHomeAct and checks the screen's name, address and QR code. The
 * code is read back by copying the bitmap's pixels and decoding them with ZXing.
 */
package com.fenveno.homestay.moudle.outbreak.store.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.fenveno.homestay.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store home shows the store's name, address and check-in code ("store_<id>"). */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theStoreHomeShowsTheStoresCodeAndName() throws Exception {
        String token = Community.logInNewUser();
        JsonObject request = new JsonObject();
        request.addProperty("name", "西湖茶铺");
        request.addProperty("city", "杭州市");
        request.addProperty("address", "杭州市西湖区龙井路1号");
        // Path id 0 creates a store; the reply JSON is kept whole.
        JsonObject store = Residents.call(token, "POST", "community/v1/stores/0", request).getAsJsonObject();
        SPUtils.instance().setIntValue("identity_type", 3); // as StoreRegisterAct keeps it
        // The whole reply is stored; the checks below expect the screen to show its name, its
        // address and a code built from its id.
        SPUtils.instance().setStringValue("community_data", store.toString());

        StoreHomeAct home = Screens.start(StoreHomeAct.class, new Intent());
        String shown = Screens.texts(home);
        assertTrue(shown, shown.contains("西湖茶铺") && shown.contains("杭州市西湖区龙井路1号"));
        Bitmap code = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.imgQRCode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // Copies the pixels row by row into one array, as RGBLuminanceSource takes them.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // decode throws when no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The code text is "store_" followed by the created store's id, for example store_7 for id
        // 7.
        assertEquals("store_" + store.get("store_id").getAsInt(), text);
    }
}
