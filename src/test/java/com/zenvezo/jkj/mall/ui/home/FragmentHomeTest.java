/*
 * Checks the home tab against the shared server from WithMallServer. Tapping the Taobao item
 * "Phone case" in the feed must start a view intent, report the browsing, and leave that product
 * alone in the history. A seed whose home banner has type 2 must show the card fragment instead of
 * the banner. tapProduct is the condition handed to waitFor, so a miss returns false and the
 * search runs again.
 */
package com.zenvezo.jkj.mall.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.product.history.HistoryListActivity;

import java.io.IOException;
import java.net.URL;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab: its product feed and, when the server says so, the card in the banner's place. */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest extends WithMallServer {

    /** Scrolls the list through and taps the product of this title; false while it isn't listed. */
    private static boolean tapProduct(RecyclerView list, String title) {
        // getItemCount is read on every pass, so rows that arrive during the scan are reached too.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // A short idle lets the scroll lay the row out. A position that is still not laid out
            // gives a null holder and is skipped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            TextView name = holder == null ? null : holder.itemView.findViewById(R.id.tv_product_name);
            // contentEquals compares against the CharSequence text without converting it first.
            if (name != null && title.contentEquals(name.getText())) {
                holder.itemView.performClick();
                return true;
            }
        }
        return false;
    }

    @Test
    public void aTaobaoItemTappedInTheFeedOpensInTheBrowserAndFillsTheHistory() throws IOException {
        MainActivity main = StartTest.openMain();
        StartTest.logIn(server, "13800000000");
        RecyclerView feed = main.homeFragment.getView().findViewById(R.id.rv_list);
        StartTest.waitFor("the Taobao item in the feed", () -> tapProduct(feed, "Phone case"));
        Intent[] browser = new Intent[1];
        // The one-element array lets the lambda keep the intent it took. Each check takes the next
        // started intent and passes only on an ACTION_VIEW intent.
        StartTest.waitFor("the browser", () -> (browser[0] = StartTest.nextStarted()) != null
                && Intent.ACTION_VIEW.equals(browser[0].getAction()));
        StartTest.waitFor("the browsing report", () -> server.answeredPaths().contains("mall/product/report/browsing"));

        main.findViewById(R.id.tab_my).performClick();
        StartTest.waitFor("the my tab", () -> main.myFragment != null && main.myFragment.getView() != null);
        main.myFragment.getView().findViewById(R.id.ll_my_history).performClick();
        StartTest.waitFor("the history screen", () -> StartTest.started(HistoryListActivity.class));
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        StartTest.waitFor("the history", () -> !history.adapter.getItems().isEmpty());
        List<ProductItem> seen = history.adapter.getItems();
        // The history must hold exactly one entry, id 103, the product tapped in the feed.
        assertEquals(1, seen.size());
        assertEquals(103L, (long) seen.get(0).getId());
        // Opens a connection to the stored logo URL, so this check needs the server to serve that
        // image as PNG.
        assertEquals("image/png", new URL(seen.get(0).getLogo()).openConnection().getContentType());
    }

    @Test
    public void theServersCardTakesTheBannersPlace() throws IOException {
        server.stop();
        // Restarts the server with the seed's home banner set to type 2, the value for which the
        // card replaces the banner.
        server = StartTest.startServer(StartTest.seedWith(seed -> seed.getAsJsonObject("homeBanner").addProperty("type", 2)));
        try {
            MainActivity main = StartTest.openMain();
            FragmentManager banners = main.homeFragment.getChildFragmentManager();
            StartTest.waitFor("the card", () -> banners.findFragmentByTag("card") != null
                    && banners.findFragmentByTag("card").getView() != null);
            View card = banners.findFragmentByTag("card").getView();
            // the seed's maxQuota and interestRate
            assertEquals("20,000", ((TextView) card.findViewById(R.id.tv_loan_amount)).getText().toString());
            assertEquals("参考年利率 7.2%", ((TextView) card.findViewById(R.id.tv_loan_text_bottom_rate)).getText().toString());
            assertNull(banners.findFragmentByTag("banner"));
        } finally {
            // Runs even if an assertion fails, so later tests in the class get the default seed's
            // banner.
            server.stop();
            server = StartTest.startServer(null);
        }
    }
}
