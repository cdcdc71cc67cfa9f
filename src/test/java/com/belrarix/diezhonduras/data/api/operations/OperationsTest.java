/*
 * Checks the operations that turn parsed RSS items into what the news screens show.
 * Items2PagesMapFunction groups items into pages by their layout tag. Other operations strip
 * images from descriptions and build styled text, extract YouTube ids and drop media without a
 * URL, and attach each item to the feed whose RSS section it names. The items come from small RSS
 * strings parsed with Simple XML.
 */
package com.belrarix.diezhonduras.data.api.operations;

import static com.belrarix.diezhonduras.data.api.pojo.PageType.*;
import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.StyleSpan;

import com.belrarix.diezhonduras.data.api.pojo.*;

import java.util.Arrays;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
    /**
     * PORTADA is marked as the main feed and DEPORTES is not. This is what tells cover pages apart
     * from feed cover pages below.
     */
    private static final Feed PORTADA = Feed.feed("portada", "Portada", null, 0, 0).main(true).rssSection("Portada");
    private static final Feed DEPORTES = Feed.feed("deportes", "Deportes", null, 0, 0).rssSection("Deportes");

    // Un <item> del RSS por cada fragmento dado
    private static List<Item> items(String... cuerpos) throws Exception {
        // The media namespace is declared so that media:content fragments parse. Each item gets a
        // fixed title and link, followed by the given fragment.
        StringBuilder xml = new StringBuilder("<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>");
        for (String cuerpo : cuerpos) {
            xml.append("<item><title>t</title><link>l</link>").append(cuerpo).append("</item>");
        }
        return new Persister().read(Rss.class, xml + "</channel></rss>").getChannel().getItemList();
    }

    /**
     * The page's three slots in order, so a whole layout can be compared at once.
     */
    private static List<Item> huecos(Page p) {
        return Arrays.asList(p.getFirstItem(), p.getSecondItem(), p.getThirdItem());
    }

    @Test
    public void eachLayoutTagGoesToItsPageTypeAndSlot() throws Exception {
        // Each row holds a short tag, a long tag, the expected page type and a 1-based slot, and
        // both tags must give the same result. For example, "Apoyo2" yields one THREE_ITEM page
        // laid out as null, null, item.
        Object[][] casos = {{"Completa", "aperturaSeccion", ONE_ITEM, 1}, {"Apoyo1", "seccionApoyo1", THREE_ITEM, 2},
                {"Apoyo2", "seccionApoyo2", THREE_ITEM, 3}, {"Doble1", "seccionDobleA", TWO_ITEM, 1},
                {"Doble2", "seccionDobleB", TWO_ITEM, 2}, {"Apertura", "seccionPrincipal", THREE_ITEM, 1}};
        for (Object[] caso : casos) {
            for (String q : new String[] {(String) caso[0], (String) caso[1]}) {
                List<Item> it = items("<q>" + q + "</q>");
                List<Page> pages = new Items2PagesMapFunction(DEPORTES).apply(it);
                Item[] esperado = new Item[3];
                esperado[(Integer) caso[3] - 1] = it.get(0);
                assertEquals(q, 1, pages.size());
                assertEquals(q, caso[2], pages.get(0).getType());
                assertEquals(q, Arrays.asList(esperado), huecos(pages.get(0)));
            }
        }
    }

    @Test
    public void newPageOnTypeChangeOrTakenSlotAndCoverFlags() throws Exception {
        // Trace: Apoyo1 goes to slot 2, Apertura to slot 1 and Apoyo2 to slot 3, filling page 1 as
        // 1,0,2. The next Apertura finds slot 1 taken and opens page 2. Doble2 changes the type
        // and opens page 3, and Doble1 joins it in slot 1. Completa makes page 4. "Otra" is in no
        // expected page. The second Completa opens page 5.
        List<Item> it = items("<q>Apoyo1</q>", "<q>Apertura</q>", "<q>Apoyo2</q>", "<q>Apertura</q>", "<q>Doble2</q>",
                "<q>Doble1</q>", "<q>Completa</q>", "<q>Otra</q>", "<q>Completa</q>");
        Item[][] esperado = {{it.get(1), it.get(0), it.get(2)}, {it.get(3), null, null},
                {it.get(5), it.get(4), null}, {it.get(6), null, null}, {it.get(8), null, null}};
        PageType[] tipos = {THREE_ITEM, THREE_ITEM, TWO_ITEM, ONE_ITEM, ONE_ITEM};
        List<Page> pages = new Items2PagesMapFunction(PORTADA).apply(it);
        assertEquals(5, pages.size());
        for (int i = 0; i < 5; i++) {
            Page p = pages.get(i);
            assertEquals(tipos[i], p.getType());
            assertEquals(Arrays.asList(esperado[i]), huecos(p));
            assertSame(PORTADA, p.getFeed());
            // Only the main feed's first page is both the app cover and the feed cover.
            assertEquals(i == 0, p.isCoverPage());
            assertEquals(i == 0, p.isFeedCoverPage());
        }
        // Un feed que no es el principal: su primera página es portada del feed, no de la app
        Page primera = new Items2PagesMapFunction(DEPORTES).apply(it).get(0);
        assertSame(DEPORTES, primera.getFeed());
        assertFalse(primera.isCoverPage());
        assertTrue(primera.isFeedCoverPage());
    }

    @Test
    public void descriptionLosesImagesAndGetsStyled() throws Exception {
        // The description holds two img tags, one self-closed with double quotes and one unclosed
        // with single quotes. The second item has no description at all.
        List<Item> it = items("<description><![CDATA[<p>Uno</p><img src=\"a.jpg\"/><p>Dos <b>tres</b></p>"
                + "<img alt='x' src='b.jpg'>]]></description>", "");
        new RemoveUndesiredHTMLFromDescription().accept(it);
        new GenerateStyledDescription().accept(it);
        assertEquals("<p>Uno</p><p>Dos <b>tres</b></p>", it.get(0).getDescription());
        Spanned estilo = it.get(0).getDescriptionStyled();
        // Paragraphs become blank-line breaks. The single b tag gives exactly one StyleSpan.
        assertEquals("Uno\n\nDos tres", estilo.toString().trim());
        assertEquals(1, estilo.getSpans(0, estilo.length(), StyleSpan.class).length);
        // An item without a description keeps a null styled description instead of failing.
        assertNull(it.get(1).getDescriptionStyled());
    }

    @Test
    public void youtubeVideosFoundAndContentsWithoutUrlDropped() throws Exception {
        // Five contents: a watch URL with &t, an image with no url, an empty one, a youtu.be link
        // with ?t, and a plain image URL.
        List<Item> it = items("<media:content url=\"https://www.youtube.com/watch?v=dQw4w9WgXcQ&amp;t=10\"/>"
                + "<media:content medium=\"image\"/><media:content/><media:content url=\"https://youtu.be/abc_123?t=5\"/>"
                + "<media:content url=\"http://127.0.0.1/fotos/a.jpg\"/>", "");
        new FindYoutubeVideosInContent().accept(it);
        List<Content> contenidos = it.get(0).getMediaContents();
        // The two contents without a url are dropped and the order of the rest is kept. Each id
        // stops before the & or ? that follows it.
        assertEquals(3, contenidos.size());
        assertEquals("dQw4w9WgXcQ", contenidos.get(0).getYoutubeId());
        assertEquals("abc_123", contenidos.get(1).getYoutubeId());
        assertEquals("http://127.0.0.1/fotos/a.jpg", contenidos.get(2).getUrl());
        assertNull(contenidos.get(2).getYoutubeId());
    }

    @Test
    public void eachItemGoesToTheFeedOfItsSection() throws Exception {
        // Items are matched to feeds by their RSS section, and a section no feed names leaves the
        // item with a null feed.
        List<Item> it = items("<section>Deportes</section>", "<section>Portada</section>", "<section>Otra</section>");
        new MapSectionsToFeedsDescription(Arrays.asList(PORTADA, DEPORTES)).accept(it);
        assertSame(DEPORTES, it.get(0).getFeed());
        assertSame(PORTADA, it.get(1).getFeed());
        assertNull(it.get(2).getFeed());
    }
}
