package com.belrarix.diezhonduras;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.robolectric.Robolectric;

/**
 * Servidor de noticias en 127.0.0.1 que sirve los RSS de ejemplo de stubs/rss
 * (o el cuerpo que se le dé a un feed); la propiedad diezhonduras.apiBaseURL apunta a él.
 */
public class NewsServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    /**
     * Keyed by path without the leading slash. An entry here wins over the file of the same name.
     */
    public final Map<String, String> bodies = new HashMap<>();
    public final AtomicInteger requests = new AtomicInteger();
    /**
     * Volatile because dispatch runs on the server's threads while tests change it.
     */
    public volatile boolean reachable = true;

    public NewsServer() throws IOException {
        server.setDispatcher(this);
        // Port 0 lets the system pick a free port. The property is set right after, so it always
        // holds this run's URL, ending in a slash.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("diezhonduras.apiBaseURL", server.url("/").toString());
        // Picasso toma su contexto de su provider, que Robolectric sólo crea cuando se le pide
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belrarix.diezhonduras.com.squareup.picasso");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.incrementAndGet();
        if (!reachable) {
            // Sin servidor: se corta la conexión sin respuesta
            return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
        }
        // For example, "/portada.xml" becomes "portada.xml".
        String name = request.getPath().substring(1);
        try {
            String body = bodies.containsKey(name) ? bodies.get(name) : read(name);
            return new MockResponse().setHeader("Content-Type", "application/rss+xml; charset=utf-8").setBody(body);
        } catch (IOException e) {
            // A feed with no body set and no stub file answers 404.
            return new MockResponse().setResponseCode(404);
        }
    }

    // Un RSS de ejemplo de stubs/rss
    public static String read(String feed) throws IOException {
        return new String(Files.readAllBytes(new File("stubs/rss", feed).toPath()), StandardCharsets.UTF_8);
    }

    // Deja correr el hilo principal hasta que se cumpla la condición (las cargas van por otro hilo)
    public static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds of 20 ms looper time plus 20 ms sleep: about 10 s on the looper
        // clock, 20 s of real time.
        for (int i = 0; i < 500; i++) {
            // Runs main-thread tasks due within the next 20 ms. The sleep afterwards gives
            // background threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("La condición no se cumplió a tiempo");
    }
}
