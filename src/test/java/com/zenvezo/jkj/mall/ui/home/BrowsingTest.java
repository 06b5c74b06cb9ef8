/*
 * Drives the home feed and the classify tab of a Robolectric-run app against a mall server that
 * starts once per class from an extended seed. startServer keeps the seed's product array in
 * products. titles(Predicate) builds the titles each list should show from that array, in seed
 * order, and titles(RecyclerView) reads the titles back from the screen. The feed test swaps the
 * shared server for one on the shipped seed and restarts it on seedFile in a finally block.
 * scrollToEnd and click idle the main looper after acting, so posted work runs before the next
 * check.
 */
package com.zenvezo.jkj.mall.ui.home;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.ui.classify.Classify1Adapter;
import com.zenvezo.jkj.mall.ui.classify.Classify2Adapter;
import com.zenvezo.jkj.mall.ui.classify.list.ClassifyProductsActivity;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.product.detail.ProductDetailActivity;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home feed and the classify tab as a user browses them, against the mall server. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingTest {
    /**
     * The classId that titles(Predicate) matches to build the product list the kitchen screen
     * should show.
     */
    private static final int KITCHEN = 21;
    /**
     * Shared by both tests and replaced during the feed test; each replacement stops the running
     * server first.
     */
    private static MallServer server;
    /**
     * Kept so the feed test can restart the server on the same extended seed after its refresh
     * check.
     */
    private static Path seedFile;
    /**
     * The seed's product array after startServer has extended it; every expected title list is
     * read from it in seed order.
     */
    private static JsonArray products;

    /** The shipped seed with eight more kitchen products: the feed and the kitchen list take two pages. */
    @BeforeClass
    public static void startServer() throws IOException {
        seedFile = StartTest.seedWith(seed -> {
            products = seed.getAsJsonArray("products");
            // Adds eight copies of the sixth product, with ids 301 to 308 and titles "Kitchen
            // extra 1" to "Kitchen extra 8", after the shipped products.
            for (int i = 1; i <= 8; i++) {
                // deepCopy makes each extra a separate object, so setting its id and title leaves
                // the sixth product unchanged.
                JsonObject extra = products.get(5).getAsJsonObject().deepCopy();
                extra.addProperty("id", 300 + i);
                extra.addProperty("title", "Kitchen extra " + i);
                products.add(extra);
            }
        });
        server = StartTest.startServer(seedFile);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void homeFeedPagesOnScrollingRefreshesFromTheServerAndOpensATappedProduct() throws Exception {
        MainActivity main = openMain();
        logIn(server, "13800000000");
        RecyclerView list = main.homeFragment.getView().findViewById(R.id.rv_list);
        List<String> all = titles(p -> true);
        // The feed pages ten products at a time, so the first page must hold exactly the first ten
        // seed titles.
        waitFor("the first page", () -> titles(list).equals(all.subList(0, 10)));

        scrollToEnd(list);
        waitFor("the second page", () -> titles(list).equals(all));
        // Counts product requests once the last page is in. Scrolling to the end again and waiting
        // half a second must not raise the count.
        int requests = productRequests();
        scrollToEnd(list);
        Thread.sleep(500);
        assertEquals("no page after the last", requests, productRequests());

        // The extras sit after the shipped products, so the first ten titles are shipped ones. A
        // refresh from a server on the shipped seed must replace the two-page list with just those
        // ten.
        server.stop();
        server = StartTest.startServer(null);
        try {
            List<String> shipped = all.subList(0, 10);
            ((SmartRefreshLayout) main.homeFragment.getView().findViewById(R.id.refresh_layout)).autoRefresh();
            waitFor("the server's new feed", () -> titles(list).equals(shipped));
        } finally {
            server.stop();
            // Runs even if the refresh check fails, because products and the classify test expect
            // the extended seed.
            server = StartTest.startServer(seedFile);
        }

        // Position 1 opens products[0], so position 0 of the feed's ConcatAdapter is not a product
        // row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(products.get(0).getAsJsonObject().get("id").getAsLong(), detail.getLongExtra("id", -1));
    }

    @Test
    public void classifyShowsTheChosenLevelOnesClassesAndAClassPagesItsProducts() {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_classify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.classifyFragment.getView();
        RecyclerView levelOne = tab.findViewById(R.id.rv_classify_1);
        RecyclerView levelTwo = tab.findViewById(R.id.rv_classify_2);
        // The first level-one class is selected when the tab opens, so its level-two names show
        // without a click.
        waitFor("the first level one's classes", () -> names(levelTwo).equals(List.of("Phones", "Audio")));

        // Home, then Digital again before Home's classes arrive: the grid stays Digital's
        levelOne.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The two taps come with no idle between them. Once Home's level-two list has arrived on
        // its ClassifyInfo, the grid must still show Digital's names, because Digital was chosen
        // last.
        levelOne.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClassifyInfo home = ((Classify1Adapter) levelOne.getAdapter()).getItem(1);
        waitFor("Home's classes", () -> home.getClassify2() != null);
        assertEquals(List.of("Phones", "Audio"), names(levelTwo));

        // click idles after the tap, so Home's selection and its request start before the wait.
        click(levelOne, 1);
        waitFor("Home's classes", () -> names(levelTwo).equals(List.of("Kitchen", "Lighting")));
        click(levelTwo, 0);
        Intent intent = nextStarted();
        assertEquals(ClassifyProductsActivity.class.getName(), intent.getComponent().getClassName());
        ClassifyProductsActivity kitchen = Robolectric.buildActivity(ClassifyProductsActivity.class, intent).setup().get();
        // Expected kitchen titles, in seed order; the kitchen screen pages them ten at a time,
        // like the feed.
        List<String> all = titles(p -> p.get("classId").getAsInt() == KITCHEN);
        waitFor("the first page", () -> titles(kitchen.recyclerView).equals(all.subList(0, 10)));
        scrollToEnd(kitchen.recyclerView);
        waitFor("the second page", () -> titles(kitchen.recyclerView).equals(all));
    }

    /**
     * Returns the titles of the seed products that pass the filter, in seed order. For example, p
     * -> true gives the shipped titles followed by the eight extras.
     */
    private static List<String> titles(Predicate<JsonObject> which) {
        List<String> titles = new ArrayList<>();
        for (JsonElement product : products) {
            if (which.test(product.getAsJsonObject())) {
                titles.add(product.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }

    /** The product titles that the list holds. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only rows held by HomeProductAdapter parts are counted, so other parts of the
        // ConcatAdapter add no titles. A list whose adapter is not a ConcatAdapter fails with
        // ClassCastException.
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof HomeProductAdapter) {
                for (ProductItem item : ((HomeProductAdapter) adapter).getItems()) {
                    titles.add(item.getTitle());
                }
            }
        }
        return titles;
    }

    /**
     * Returns the level-two class names held by the grid's Classify2Adapter, in adapter order.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (ClassifyInfo info : ((Classify2Adapter) list.getAdapter()).getItems()) {
            names.add(info.getName());
        }
        return names;
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls to the last adapter position, then idles so the list lays out and any load of the
     * next page can start.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts how often the server answered the home product path; the feed's page requests go to
     * it.
     */
    private int productRequests() {
        return Collections.frequency(server.answeredPaths(), "mall/home/info/product");
    }
}
