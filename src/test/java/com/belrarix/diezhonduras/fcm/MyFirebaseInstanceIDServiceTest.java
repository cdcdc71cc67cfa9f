/*
 * Checks what the token service does when it receives a new token. It must send exactly one POST
 * to the notification server, here a mock server on 127.0.0.1. An HTTP error from that server must
 * only be logged as an ERROR under the tag TAG-MAS, carrying the HttpException.
 */
package com.belrarix.diezhonduras.fcm;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.HttpException;

// Registro del token de notificaciones en el servidor de notificaciones (MAS)
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // MAS requests are pointed at the mock server under /WebPushNotification/, and the
        // asserted request path below depends on this prefix.
        System.setProperty("diezhonduras.MASURL", server.url("/WebPushNotification/").toString());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        // The property is cleared so that later tests do not keep sending to a stopped server.
        System.clearProperty("diezhonduras.MASURL");
    }

    // El servicio se crea como lo haría el manifiesto y recibe un token nuevo
    private static void refreshToken(String token) {
        // create() runs onCreate, which injects masAPIManager. setToken makes getToken return the
        // given value when onTokenRefresh reads it.
        MyFirebaseInstanceIDService service = Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get();
        FirebaseInstanceId.getInstance().setToken(token);
        service.onTokenRefresh();
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        refreshToken("tok-123");
        RecordedRequest request = server.takeRequest(5, SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        // The token sits in the path, followed by the platform and the application id.
        assertEquals("/WebPushNotification/instance/tok-123/android/hn.diez.android", request.getPath());
        // No second request arrives within 300 ms, so the token is registered once.
        assertNull(server.takeRequest(300, MILLISECONDS));
    }

    private static List<ShadowLog.LogItem> errores() {
        // Only ERROR-level entries under the TAG-MAS tag count.
        return ShadowLog.getLogsForTag("TAG-MAS").stream().filter(l -> l.type == Log.ERROR).collect(Collectors.toList());
    }

    @Test
    public void serverErrorIsOnlyLogged() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        refreshToken("tok-500");
        // The request is answered on another thread, so the test polls for up to 250 × 20 ms,
        // about 5 s, until an error is logged.
        for (int i = 0; i < 250 && errores().isEmpty(); i++) {
            Thread.sleep(20);
        }
        // Exactly one error is logged, and its throwable carries the server's 500.
        assertEquals(1, errores().size());
        assertEquals(500, ((HttpException) errores().get(0).throwable).code());
    }
}
