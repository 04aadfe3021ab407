package com.fenveno.homestay.moudle.launch.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenveno.homestay.App;
import com.fenveno.homestay.R;
import com.fenveno.homestay.Screens;
import com.fenveno.homestay.moudle.common.WebviewAct;
import com.fenveno.homestay.moudle.launch.login.pwlogin.LoginByPwAct;
import com.fenveno.homestay.moudle.launch.password.set.SetPasswordAct;
import com.fenveno.homestay.moudle.launch.photo.UploadPhotoAct;
import com.fenveno.homestay.moudle.launch.register.email.RegisterEmailAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.VertifyCodeAct;
import com.fenveno.homestay.moudle.launch.vertifyCode.email.VertifyCodeEmailAct;
import com.fenveno.homestay.moudle.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job 4: register by phone or e-mail, set a password, upload a photo with the picker; the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActTest {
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
            return "image/png";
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

    @Before
    public void setUp() {
        Screens.server();
    }

    private static RegisterAct registerScreen() {
        LoginByPwAct login = Screens.start(LoginByPwAct.class, new Intent());
        Screens.click(login, R.id.tvTitleRight);
        return (RegisterAct) Screens.next(login);
    }

    /** Code screen -> (new account) SetPasswordAct -> UploadPhotoAct. */
    private static Activity setPassword(Activity codeScreen, int codeView, String account) {
        Screens.type(codeScreen, codeView, Screens.server().lastCode(account));
        Activity password = Screens.next(codeScreen);
        assertEquals(SetPasswordAct.class, password.getClass());
        Screens.type(password, R.id.etInputPassword, "secret123");
        Screens.click(password, R.id.btnNext);
        Activity photo = Screens.next(password);
        assertEquals(UploadPhotoAct.class, photo.getClass());
        return photo;
    }

    @Test
    public void aPhoneRegistersWithPasswordPhotoAndNickname() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        }
        Photos.path = picture.getPath();
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);

        String phone = "137" + String.valueOf(System.nanoTime()).substring(0, 8);
        RegisterAct register = registerScreen();
        Screens.type(register, R.id.edPhoneInput, phone);
        Screens.click(register, R.id.btnObtainCode);
        Activity code = Screens.next(register);
        assertEquals(VertifyCodeAct.class, code.getClass());
        Activity photo = setPassword(code, R.id.focusPhoneCodeView, phone);

        Screens.click(photo, R.id.roundImageView);
        Activity picker = Screens.next(photo);
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView photos = (ListView) pickerRoot.getChildAt(1); // below its done button
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        shadowOf(photo).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.settle(1000); // the upload

        Screens.type(photo, R.id.edNicknameInput, "小林同学");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals(MainActivity.class, Screens.next(photo).getClass());
        assertEquals("小林同学", App.userInfo.getName());
        assertTrue(App.userInfo.getAvatar(), App.userInfo.getAvatar().startsWith(Screens.server().baseUrl()));
    }

    @Test
    public void anEmailRegistersWithPasswordAndNicknameOnly() {
        String email = "u" + System.nanoTime() + "@mail.example";
        RegisterAct byPhone = registerScreen();
        Screens.click(byPhone, R.id.tvEmailRegiste);
        Activity register = Screens.next(byPhone);
        assertEquals(RegisterEmailAct.class, register.getClass());
        Screens.type(register, R.id.edEmailInput, email);
        Screens.click(register, R.id.btnObtainCode);
        Activity code = Screens.next(register);
        assertEquals(VertifyCodeEmailAct.class, code.getClass());
        Activity photo = setPassword(code, R.id.focusEmailCodeView, email);

        Screens.type(photo, R.id.edNicknameInput, "ab");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals("昵称不少于3个字符", ShadowToast.getTextOfLatestToast());
        Screens.type(photo, R.id.edNicknameInput, "abc");
        Screens.click(photo, R.id.btnFinishRegist);
        assertEquals(MainActivity.class, Screens.next(photo).getClass());
        assertEquals(email, App.userInfo.getEmail());
    }

    @Test
    public void theUserAgreementOpensInTheWebview() {
        RegisterAct register = registerScreen();
        Screens.click(register, R.id.tvRegisterProtocol);
        Activity web = Screens.next(register);
        assertEquals(WebviewAct.class, web.getClass());
        assertEquals(Screens.server().baseUrl() + "pages/protocol?type=aircity",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
