package com.fenveno.homestay.moudle.outbreak;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Community jobs (51-60): the manager's stored identity, the device's photos, picking on screens and results. */
public final class Community {
    private Community() {
    }

    /** Signs a new user up and keeps the token the way the app does, so the app acts as that user. */
    public static String logInNewUser() {
        String token = Residents.login(Residents.freshPhone());
        SPUtils.instance().setStringValue("token", token);
        return token;
    }

    /** The app signed in as the house's manager, with the community kept as ManagerRegisterAct keeps it. */
    public static void signInAsManager(Residents.House house) {
        SPUtils.instance().setStringValue("token", house.managerToken);
        SPUtils.instance().setIntValue("identity_type", 2);
        SPUtils.instance().setStringValue("community_data",
                Residents.call(house.managerToken, "GET", "community/v1/communities/" + house.communityId, null).toString());
    }

    /** The device's photo library: one picture. */
    public static class Photos extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts one photo on the device, where the image picker looks. */
    public static void photoOnDevice() {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Photos.path = photo.getPath();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    }

    /** In the image picker stand-in: taps the first photo. */
    public static void pickFirstPhoto(Activity picker) {
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        list.performItemClick(null, 0, 0);
    }

    /** In DistrictSelectAct: taps each place in turn on the page of its level (province, city, district, street). */
    public static void pickDistrict(Activity districts, String... names) {
        ViewPager pager = districts.findViewById(R.id.viewPager);
        for (String name : names) {
            View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
            Screens.waitFor(() -> Screens.texts(page).contains(name));
            Screens.clickText(page, name);
        }
    }

    /** Waits until the screen shows the text, then taps it. */
    public static void tapText(Activity activity, String text) {
        Screens.waitFor(() -> Screens.texts(activity).contains(text));
        Screens.clickText(activity.getWindow().getDecorView(), text);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
