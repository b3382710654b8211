package com.rensarel.technocarts.gurbaninitnem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.rensarel.technocarts.gurbaninitnem.commonmethods.Common_Methods;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Hukamnama against a local server that answers as the GurbaniNow API does. */
@RunWith(RobolectricTestRunner.class)
public class HukamnamaTest {
    private static final int[] VIEWS = {R.id.date_eng, R.id.date_pun, R.id.ang_no, R.id.raag_writer,
            R.id.mahala, R.id.hukamnama_view, R.id.mahala1, R.id.hukamnama_view1};
    private static final String JSON = "{\"date\":{"
            + "\"gregorian\":{\"month\":\"March\",\"date\":5,\"year\":2026,\"day\":\"Thursday\"},"
            + "\"nanakshahi\":{\"english\":{\"month\":\"Phagun\",\"date\":21,\"year\":557,\"day\":\"Thursday\"},"
            + "\"punjabi\":{\"month\":\"ਫੱਗਣ\",\"date\":\"੨੧\",\"year\":\"੫੫੭\",\"day\":\"ਵੀਰਵਾਰ\"}}},"
            + "\"hukamnamainfo\":{\"pageno\":12,\"source\":{\"akhar\":\"s\",\"unicode\":\"ਸ\",\"english\":\"S\"},"
            + "\"writer\":{\"akhar\":\"l\",\"unicode\":\"ਲਿਖਾਰੀ\",\"english\":\"Writer\"},"
            + "\"raag\":{\"akhar\":\"r\",\"unicode\":\"ਰਾਗ\",\"english\":\"Raag\"}},"
            + "\"hukamnama\":[" + line("ਸਿਰਲੇਖ", "ਸਿਰਲੇਖ ਅਰਥ", "encabezado") + ","
            + line("ਪਹਿਲੀ ਤੁਕ ", "ਪਹਿਲਾ ਅਰਥ ", "primera ") + "," + line("ਦੂਜੀ ਤੁਕ", "ਦੂਜਾ ਅਰਥ", "segunda") + "]}";

    private HttpServer server;
    private int status = 200;

    private static String line(String gurmukhi, String punjabi, String spanish) {
        return "{\"line\":{\"gurmukhi\":{\"unicode\":\"" + gurmukhi + "\"},\"translation\":{\"punjabi\":"
                + "{\"default\":{\"unicode\":\"" + punjabi + "\"}},\"spanish\":\"" + spanish + "\"}}}";
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v2/hukamnama/today", exchange -> {
            byte[] body = JSON.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Common_Methods.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Hukamnama activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void assertViews(Hukamnama activity, String... expected) {
        for (int i = 0; i < VIEWS.length; i++) {
            assertEquals(expected[i], text(activity, VIEWS[i]));
        }
    }

    @Test
    public void volleyLoadFillsTheViewsAndDismissesTheDialog() throws Exception {
        Hukamnama activity = Robolectric.buildActivity(Hukamnama.class).setup().get();
        assertSame(Common_Methods.progressDialog, ShadowDialog.getLatestDialog());
        waitFor(() -> !text(activity, R.id.ang_no).isEmpty());
        assertViews(activity, "March,5,2026,Thursday", "ਫੱਗਣ,੨੧,੫੫੭,ਵੀਰਵਾਰ", "Ang: 12", "ਲਿਖਾਰੀ(Writer)",
                "ਸਿਰਲੇਖ", "ਪਹਿਲੀ ਤੁਕ ਦੂਜੀ ਤੁਕ", "ਸਿਰਲੇਖ", "ਪਹਿਲਾ ਅਰਥ ਦੂਜਾ ਅਰਥ");
        assertFalse(Common_Methods.progressDialog.isShowing());
    }

    @Test
    public void retrofitLoadFillsTheViewsFromTheModel() throws Exception {
        Hukamnama activity = Robolectric.buildActivity(Hukamnama.class).setup().get();
        waitFor(() -> !text(activity, R.id.ang_no).isEmpty());
        for (int id : VIEWS) {
            ((TextView) activity.findViewById(id)).setText("");
        }
        activity.getRetrofitArray();
        waitFor(() -> !text(activity, R.id.hukamnama_view1).isEmpty());
        assertViews(activity, "March,5,2026,Thursday", "ਫੱਗਣ,੨੧,੫੫੭,ਵੀਰਵਾਰ", "Ang: 12", "ਲਿਖਾਰੀ\nWriter",
                "ਸਿਰਲੇਖ", "ਪਹਿਲੀ ਤੁਕ ਦੂਜੀ ਤੁਕ", "ਸਿਰਲੇਖ", "primera segunda");
    }

    @Test
    public void httpErrorOnlyDismissesTheDialog() throws Exception {
        status = 500;
        Hukamnama activity = Robolectric.buildActivity(Hukamnama.class).setup().get();
        waitFor(() -> !Common_Methods.progressDialog.isShowing());
        assertViews(activity, "", "", "", "", "", "", "", "");
    }

    @Test
    public void rewardedAdIsLoadedAndShownOnStart() {
        Robolectric.buildActivity(Hukamnama.class).setup();
        List<String> toasts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            toasts.add(ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        assertEquals(Arrays.asList("onRewardedVideoAdLoaded", "onRewardedVideoAdOpened",
                "onRewardedVideoStarted", "onRewarded! currency: coins  amount: 10",
                "onRewardedVideoAdClosed"), toasts);
    }
}
