/*
 * Runs APIManager against the local NewsServer, with its cache stored in a temporary folder. The
 * tests cover how each cache mode decides between memory, disk and network. They also cover
 * falling back to saved items when the server cannot be reached, and APICache reading back exactly
 * what it wrote. The server's request counter shows when a load really went to the network.
 */
package com.belrarix.diezhonduras.data.api;

import static com.belrarix.diezhonduras.data.api.CacheMode.*;
import static org.junit.Assert.*;

import com.belrarix.diezhonduras.NewsServer;
import com.belrarix.diezhonduras.data.api.pojo.*;
import com.belrarix.diezhonduras.di.AppModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private NewsServer news;
    private APIEndpoints endpoints;
    private List<Feed> feeds;

    /**
     * Every test gets a fresh server on a free port. The module builds the real endpoints and feed
     * list from that server's URL, so requests never leave the machine.
     */
    @Before
    public void setUp() throws IOException {
        news = new NewsServer();
        AppModule module = new AppModule();
        String url = news.server.url("/").toString();
        endpoints = module.provideAPIEndpoint(module.provideOkHttpClient(), url);
        feeds = module.provideFeed(url);
    }

    @After
    public void tearDown() throws IOException {
        // The server is stopped after each test, so the next test's port and counter start clean.
        news.server.shutdown();
    }

    /**
     * Each call makes a new manager with an empty memory cache but the same folder. A second
     * manager therefore sees only what an earlier one saved to disk.
     */
    private APIManager manager() {
        return new APIManager(endpoints, new APICache(dir.getRoot()), feeds);
    }

    // Lo que entrega la carga: la lista de páginas o el error
    private static Object load(APIManager api, Feed feed, CacheMode mode) {
        // Both the success and the error callback store into the same reference. The caller then
        // receives either the page list or the Throwable, and waitUntil fails after 500 rounds if
        // neither arrives.
        AtomicReference<Object> result = new AtomicReference<>();
        api.getNewsFromChannel(feed, mode).subscribe(result::set, result::set);
        NewsServer.waitUntil(() -> result.get() != null);
        return result.get();
    }

    /**
     * Each page gives three entries, one per slot, with null for an empty slot. This makes layouts
     * comparable as plain lists.
     */
    private static List<String> titles(Object pages) {
        List<String> titles = new ArrayList<>();
        for (Page p : (List<Page>) pages) {
            for (Item item : new Item[] {p.getFirstItem(), p.getSecondItem(), p.getThirdItem()}) {
                titles.add(item == null ? null : item.getTitle());
            }
        }
        return titles;
    }

    /**
     * Trace: ONLY_CACHED with nothing cached fails with IllegalStateException. CACHED makes
     * request 1, then CACHED and ONLY_CACHED return that very list with no new request. NOT_CACHED
     * makes request 2 and returns a new list. After clear(), CACHED goes to the network again as
     * request 3.
     */
    @Test
    public void cacheModes() {
        APIManager api = manager();
        Feed portada = feeds.get(0);
        assertTrue(load(api, portada, ONLY_CACHED) instanceof IllegalStateException);
        Object pages = load(api, portada, CACHED);
        assertEquals("Congreso aprueba el presupuesto", titles(pages).get(0));
        assertSame(pages, load(api, portada, CACHED));
        assertSame(pages, load(api, portada, ONLY_CACHED));
        assertEquals(1, news.requests.get());
        assertNotSame(pages, load(api, portada, NOT_CACHED));
        assertEquals(2, news.requests.get());
        api.clear();
        assertEquals(titles(pages), titles(load(api, portada, CACHED)));
        assertEquals(3, news.requests.get());
    }

    @Test
    public void offlineUsesSavedItems() {
        // The online manager writes the portada items to the shared folder, and a fresh manager
        // reads them back while the server drops every connection.
        Object online = load(manager(), feeds.get(0), CACHED);
        news.reachable = false;
        APIManager offline = manager();
        assertEquals(titles(online), titles(load(offline, feeds.get(0), CACHED)));
        // De nacionales no se guardó nada: error
        assertTrue(load(offline, feeds.get(1), CACHED) instanceof Throwable);
        // El fallo no se guarda: vuelto el servidor, se carga
        news.reachable = true;
        // The same offline manager is reused here. Because the earlier failure was not remembered,
        // the retry reaches the server and returns pages.
        assertTrue(load(offline, feeds.get(1), CACHED) instanceof List);
    }

    /**
     * Flattens each item and its media contents into strings, so two item lists can be compared by
     * value rather than by identity.
     */
    private static List<String> describe(List<Item> items) {
        List<String> out = new ArrayList<>();
        for (Item i : items) {
            out.add(i.getTitle() + "|" + i.getDescription() + "|" + i.getSection() + "|" + i.getSectionType());
            for (Content c : i.getMediaContents()) {
                out.add(c.getUrl() + "|" + c.getRendition() + "|" + c.getMediaTitle());
            }
        }
        return out;
    }

    @Test
    public void cacheReadsBackWhatItWrote() throws Exception {
        // Items are parsed with Simple XML straight from the stub file, with no network involved,
        // and then stored and read back under the key "portada".
        List<Item> items = new Persister().read(Rss.class, new File("stubs/rss/portada.xml")).getChannel().getItemList();
        APICache cache = new APICache(dir.getRoot());
        cache.setCacheResponse("portada", items);
        List<Item> back = cache.getCachedRespone("portada");
        assertEquals(describe(items), describe(back));
    }
}
