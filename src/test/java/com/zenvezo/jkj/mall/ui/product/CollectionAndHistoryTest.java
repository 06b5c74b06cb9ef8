/*
 * Exercises collecting on the product detail page, the collection list and the browsing history.
 * Each test checks the screen first, then the server through ProductService's blocking calls. Each
 * test logs in its own phone, prepares data through the service where needed, and opens its list
 * screen through the my tab with open. items reads a list screen's ids through CollectAdapter, and
 * ids reads page 1 (size 10) from the server. Screen and server are therefore compared as lists of
 * ids in display order.
 */
package com.zenvezo.jkj.mall.ui.product;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.nextStarted;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.started;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.net.Response;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.list.AbsListActivity;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.api.ProductService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.product.collect.CollectAdapter;
import com.zenvezo.jkj.mall.ui.product.collect.CollectListActivity;
import com.zenvezo.jkj.mall.ui.product.detail.ProductDetailActivity;
import com.zenvezo.jkj.mall.ui.product.history.HistoryListActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Collecting on the detail page, the collection list and the browsing history, each kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class CollectionAndHistoryTest extends WithMallServer {
    @Test
    public void detailPageCollectsAndUncollectsOnTheServer() {
        MainActivity main = openMain();
        logIn(server, "13800000001");
        RecyclerView feed = main.homeFragment.getView().findViewById(R.id.rv_list);
        // Position 1 is the first product row of the feed; waiting for its holder waits for the
        // feed to lay out.
        waitFor("the feed", () -> feed.findViewHolderForAdapterPosition(1) != null);
        feed.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        long id = intent.getLongExtra("id", -1);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The collect view's state is checked only once the detail has loaded.
        waitFor("the detail", () -> detail.productDetail != null);
        assertFalse(detail.collectView.isSelected());

        detail.collectView.performClick();
        waitFor("collected", detail.collectView::isSelected);
        // After the first tap, the server's first collection page (up to 10 items) must hold just
        // this product; after the second tap it must be empty.
        assertEquals(List.of(id), ids(ProductService.service.fetchCollections(1, 10)));

        detail.collectView.performClick();
        waitFor("uncollected", () -> !detail.collectView.isSelected());
        assertEquals(List.of(), ids(ProductService.service.fetchCollections(1, 10)));
    }

    @Test
    public void collectionListDeletesTheSelectedThenAllAndShowsItsEmptyState() {
        MainActivity main = openMain();
        logIn(server, "13800000002");
        for (long id : new long[]{101, 201, 204}) {
            ProductService.service.addCollection(id).blockingFirst();
        }
        CollectListActivity collect = open(main, R.id.ll_my_collection, CollectListActivity.class);
        // The ids were added in the order 101, 201, 204, and the list must show them reversed:
        // 204, 201, 101.
        waitFor("the collections", () -> items(collect).equals(List.of(204L, 201L, 101L)));

        // The toolbar's right title is tapped before a row is picked. Position 1 is 201, so
        // deleting it and confirming leaves 204 and 101, on screen and on the server.
        collect.toolbar.getRightTitle().performClick();
        click(collect.recyclerView, 1);
        collect.deleteButton.performClick();
        confirm();
        waitFor("one deleted", () -> items(collect).equals(List.of(204L, 101L)));
        assertEquals(List.of(204L, 101L), ids(ProductService.service.fetchCollections(1, 10)));

        collect.toolbar.getRightTitle().performClick();
        collect.selectAllCheckBox.performClick();
        collect.deleteButton.performClick();
        confirm();
        waitFor("all deleted", () -> items(collect).isEmpty());
        assertEquals(List.of(), ids(ProductService.service.fetchCollections(1, 10)));
        // With nothing left, the empty layout shows and the toolbar's right title is hidden.
        assertEquals(View.VISIBLE, collect.noDataLayout.getVisibility());
        assertEquals(View.GONE, collect.toolbar.getRightTitle().getVisibility());
    }

    @Test
    public void historyClearsOnTheServer() {
        MainActivity main = openMain();
        logIn(server, "13800000003");
        for (String id : new String[]{"102", "205"}) {
            // Reported as 102, then 205, so the history must list 205 first.
            ProductService.service.reportBrowsing(id).blockingFirst();
        }
        HistoryListActivity history = open(main, R.id.ll_my_history, HistoryListActivity.class);
        waitFor("the history", () -> items(history).equals(List.of(205L, 102L)));

        // Here the right title clears the whole history once the dialog is confirmed.
        history.toolbar.getRightTitle().performClick();
        confirm();
        waitFor("the history cleared", () -> items(history).isEmpty());
        assertEquals(View.VISIBLE, history.noDataLayout.getVisibility());
        assertEquals(List.of(), ids(ProductService.service.fetchBrowsingHistory(1, 10)));
    }

    /** Taps the "my" tab's entry and builds the screen that it starts. */
    private static <T extends AbsListActivity<?, ?>> T open(MainActivity main, int entry, Class<T> screen) {
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.myFragment.getView().findViewById(entry).performClick();
        // started checks that the entry's tap started this screen; the screen is then built
        // without that intent.
        assertTrue(started(screen));
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void click(RecyclerView list, int position) {
        // Idles before looking up the holder, so the rows are laid out after the toggle tapped
        // just before.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void confirm() {
        // The latest dialog must be a CustomDialog that is showing; tapping its positive button
        // confirms the pending action.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.positiveButton.performClick();
    }

    private static List<Long> items(AbsListActivity<?, ?> screen) {
        List<Long> ids = new ArrayList<>();
        // Casts to CollectAdapter for both list screens, so the history screen's adapter must be
        // one too, or this throws ClassCastException.
        for (ProductItem item : ((CollectAdapter) screen.adapter).getItems()) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static List<Long> ids(Observable<Response<Page<ProductItem>>> page) {
        List<Long> ids = new ArrayList<>();
        // Blocks for the first response and reads its page's list, so each call is one round trip
        // to the server.
        for (ProductItem item : page.blockingFirst().getBody().getList()) {
            ids.add(item.getId());
        }
        return ids;
    }
}
