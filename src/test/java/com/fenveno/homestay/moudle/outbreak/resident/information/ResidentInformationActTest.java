/*
 * Checks the resident's own card screen. A fresh resident of a new house signs in and opens the
 * card from the community home. The test reads the shown texts, then decodes the QR bitmap with
 * ZXing and compares its text with the household id.
 */
package com.fenveno.homestay.moudle.outbreak.resident.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.outbreak.Community;
import com.fenveno.homestay.moudle.outbreak.Residents;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My resident QR code ("house_" + my household id), shown from the resident's home. */
@RunWith(RobolectricTestRunner.class)
public class ResidentInformationActTest {

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void theCodeCarriesMyHousehold() throws Exception {
        Residents.Resident me = Residents.resident(Residents.house("北京"));
        Residents.signIn(me);
        Activity card = Community.openFromHome(R.id.rlResidentShowQRCode);

        String shown = Screens.texts(card);
        // The label carries the phone from index 7 on, which for an 11-digit number is its last
        // four digits, and the house name joined with the building and room text.
        assertTrue(shown, shown.contains("住户" + me.phone.substring(7)) && shown.contains(me.house.name + "1栋101"));
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.imgQRCode)).getDrawable()).getBitmap();
        // getPixels copies the bitmap row by row into one int array, with a stride of one width
        // per row, which is the layout RGBLuminanceSource takes.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white; decode throws when no code is
        // found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("house_" + me.householdId, text);
    }
}
