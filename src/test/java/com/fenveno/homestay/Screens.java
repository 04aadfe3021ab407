package com.fenveno.homestay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenveno.homestay.utils.SPUtils;
import com.fenveno.homestay.utils.http.HttpEngine;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Runs screens as a user would: the backend replacement, started activities, typed text, clicks, waits. */
public final class Screens {
    private static BackendServer server;
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static {
        // The app's code loads images from outside hosts that it names (map snapshots, avatars); the tests
        // reach only this machine, so such a load fails at once as it does offline.
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.startsWith("http") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!url.getHost().equals("127.0.0.1") && !url.getHost().equals("localhost")) {
                        throw new IOException("not on this machine: " + url.getHost());
                    }
                    try {
                        URLStreamHandler platform = (URLStreamHandler) Class.forName("sun.net.www.protocol." + protocol + ".Handler")
                                .getDeclaredConstructor().newInstance();
                        return new URL(null, url.toString(), platform).openConnection();
                    } catch (ReflectiveOperationException e) {
                        throw new IOException(e);
                    }
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier sandbox of this run
        }
    }

    private Screens() {
    }

    /** Starts the backend replacement once per run and points the app at it through debug_server. */
    public static BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        SPUtils.instance().setStringValue(HttpEngine.KEY_DEBUG_SERVER, server.baseUrl());
        HttpEngine.changeUrl(); // the engine is static: it outlives the app of the test before
        return server;
    }

    /** Points the app at a port of this machine where nothing listens, as when the network is down; server() points it back. */
    public static void offline() {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.instance().setStringValue(HttpEngine.KEY_DEBUG_SERVER, "http://127.0.0.1:" + port + "/");
        HttpEngine.changeUrl();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** The screen as the system re-creates it after a rotation: its state saved, a new instance made and restored. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : STARTED) {
            if (controller.get() == activity) {
                controller.recreate();
                ShadowLooper.idleMainLooper();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Destroys the activities start() and next() made that still live, so none stays on the static EventBus. */
    public static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
    }

    /** Lets time pass on the main looper (100 ms a step) until cond holds; HTTP replies arrive there. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets real time pass on the main looper, for a reply that shows nothing on screen. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The next activity that from started, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        waitFor(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            if (started != null && started.getComponent() == null) { // a system screen (permission request): none to create
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return started != null;
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts that the screen shows, in view order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts that a part of a screen (a page, a row, a dialog) shows, in view order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Logs in over HTTP as the app's login screens do and stores the token the way the app does (SP "token");
     * password null logs in with an SMS code, which registers a new phone number. Returns the user id.
     */
    public static int login(String phone, String password) {
        try {
            OkHttpClient http = new OkHttpClient();
            JsonObject body = new JsonObject();
            body.addProperty("phone", phone);
            if (password != null) {
                body.addProperty("password", password);
            } else {
                http.newCall(new Request.Builder().url(server().baseUrl() + "account/v1/sendcode?phone=" + phone).build()).execute().close();
                body.addProperty("code", server().lastCode(phone));
            }
            Request login = new Request.Builder().url(server().baseUrl() + "account/v1/login")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
            try (Response reply = http.newCall(login).execute()) {
                JsonObject token = JsonParser.parseString(reply.body().string()).getAsJsonObject();
                SPUtils.instance().setStringValue("token", token.get("access_token").getAsString());
                return token.get("user_id").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Types into the EditText with that id, or into the EditText inside a compound field (code boxes...). */
    public static void type(Activity activity, int id, String text) {
        editText(usable(activity, id)).setText(text);
    }

    /** The view with that id, which a user can reach: shown, and enabled. */
    private static View usable(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError((view.isShown() ? "disabled: " : "not shown: ") + activity.getResources().getResourceEntryName(id));
        }
        return view;
    }

    private static EditText editText(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText inner = editText(((ViewGroup) view).getChildAt(i));
            if (inner != null) {
                return inner;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    public static void click(Activity activity, int id) {
        usable(activity, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown text (or first line of a text): the nearest view from it up that reacts to a click (a row, a cell). */
    public static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().split("\n")[0])) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls a list to that row, as a swipe would, and taps the row. */
    public static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row at that position of a list, scrolled into view as a swipe would. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) { // a list squeezed to no height lays out no rows: bind the row as the list would
            holder = bind(list.getAdapter(), list, position);
        }
        return holder.itemView;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static androidx.recyclerview.widget.RecyclerView.ViewHolder bind(androidx.recyclerview.widget.RecyclerView.Adapter adapter,
            androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The texts of each row of a list, scrolled into view one after another. */
    public static List<String> rows(androidx.recyclerview.widget.RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(texts(row(list, i)));
        }
        return rows;
    }

    /** In the date picker dialog shown last: that date, then OK. */
    public static void pickDate(LocalDate date) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Hands the result that picker set when it finished back to caller, which started it for a result. */
    public static void returnResult(Activity caller, Activity picker) {
        waitFor(picker::isFinishing);
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Puts count small pictures in the device's photo library (MediaStore), where the image picker looks. */
    public static void photosOnDevice(int count) {
        Photos.PATHS.clear();
        for (int i = 0; i < count; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8 + i, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            Photos.PATHS.add(file.getPath());
        }
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    }

    /** In the image picker: taps the first count pictures, then done unless the picker has returned already. */
    public static void pickPhotos(Activity picker, int count) {
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < count; i++) {
            list.performItemClick(null, i, i);
        }
        ShadowLooper.idleMainLooper();
        if (!picker.isFinishing()) {
            clickText(picker.getWindow().getDecorView(), "完成");
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The device's photo library: the pictures photosOnDevice put there. */
    public static class Photos extends ContentProvider {
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : PATHS) {
                cursor.addRow(new Object[]{path});
            }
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
}
