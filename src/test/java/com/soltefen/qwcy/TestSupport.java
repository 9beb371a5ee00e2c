package com.soltefen.qwcy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Helpers of the tests: the stub server on the app's port, waiting on the main looper, reading screens. */
public final class TestSupport {
    private static StubServer server;

    /**
     * A fresh stub server (fresh state) on the port of the app's base_url, with the given settings.
     * Also points utilcode at this test's Application and empties the app's preferences, both of
     * which utilcode keeps across tests in static fields.
     */
    public static StubServer startServer(String... settings) throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        if (server != null) server.stop();
        Properties p = new Properties();
        for (String s : settings) p.setProperty(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        server = StubServer.start(p);
        return server;
    }

    /** Runs the main looper (and lets the network threads work) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Moves the app's clock on (delayed posts run). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Logs in through the server as the WeChat code given and saves the token as the app does. */
    public static String login(String wxCode) throws Exception {
        JSONObject body = post("user/login", "code=" + wxCode + "&mobile_code=x", null);
        String token = body.getJSONObject("result").getString("token");
        SPUtils.getInstance().put("token", token);
        return token;
    }

    /** Posts a form to the stub server directly (test set-up and checks), answering its JSON body. */
    public static JSONObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/advertisement/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String t = token != null ? token : SPUtils.getInstance().getString("token");
        if (!t.isEmpty()) c.setRequestProperty("token", t);
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    /** The activity the app started last, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the newest toast, plain or with the custom view that ToastUtils builds. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<String> t = texts(toast.getView());
        return t.isEmpty() ? null : t.get(t.size() - 1);
    }

    /** Every visible text of the view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** Every visible text of the activity and of the dialogs showing over it. */
    public static List<String> screenTexts(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
