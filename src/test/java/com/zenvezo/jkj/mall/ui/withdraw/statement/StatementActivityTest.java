/*
 * Checks paging on both statement tabs against a server started once for the class. Its seed is
 * changed so the first user has 25 coin records and 21 withdrawal records, each more than one
 * 20-record page. Each tab is scrolled to its end repeatedly until the list's record adapter holds
 * every record, then scrolled to the end once more to confirm exactly two page requests. A second
 * phone's user has no records and must see the empty view on both tabs with the list hidden.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement;

import static com.zenvezo.jkj.mall.StartTest.logIn;
import static com.zenvezo.jkj.mall.StartTest.openMain;
import static com.zenvezo.jkj.mall.StartTest.opened;
import static com.zenvezo.jkj.mall.StartTest.seedWith;
import static com.zenvezo.jkj.mall.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.withdraw.withdraw.WithdrawActivity;

import java.io.IOException;
import java.util.Collections;

import mallserver.MallServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coin and withdraw statements, opened from the withdraw screen that the "my" tab's sign-in icon opens. */
@RunWith(RobolectricTestRunner.class)
public class StatementActivityTest {
    /**
     * 25 = 20 + 5: one full page and a partial second page.
     */
    private static final int COINS = 25;
    /**
     * 21 = 20 + 1: the smallest count that needs a second page.
     */
    private static final int WITHDRAWALS = 21;
    /**
     * Started once with the enlarged seed in startServer, shared by both tests, and stopped by
     * stopServer after the class.
     */
    private static MallServer server;

    /** The seed's user with more records than one page (20) of each statement holds. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = StartTest.startServer(seedWith(seed -> {
            // Replaces the first user's coin and withdrawal lists with copies of each list's first
            // record, repeated to the wanted counts.
            JsonObject user = seed.getAsJsonArray("users").get(0).getAsJsonObject();
            user.add("coins", records(user.getAsJsonArray("coins").get(0).getAsJsonObject(), COINS));
            user.add("withdrawals", records(user.getAsJsonArray("withdrawals").get(0).getAsJsonObject(), WITHDRAWALS));
        }));
    }

    /**
     * Copies first count times with ids 1 through count, deep copying so each record is a separate
     * object: count 3 gives ids 1, 2, 3, and count 0 gives an empty array.
     */
    private static JsonArray records(JsonObject first, int count) {
        JsonArray list = new JsonArray();
        for (int id = 1; id <= count; id++) {
            JsonObject record = first.deepCopy();
            record.addProperty("id", id);
            list.add(record);
        }
        return list;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static StatementActivity openStatement(String phone) {
        MainActivity main = openMain();
        logIn(server, phone);
        main.findViewById(R.id.tab_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_sign_in).performClick();
        opened(WithdrawActivity.class).findViewById(R.id.ll_withdraw_detail).performClick();
        return opened(StatementActivity.class);
    }

    private static BaseQuickAdapter<?, ?> records(RecyclerView list) {
        // The list's adapter is a ConcatAdapter whose first child holds the records, so getItems
        // counts records alone, while the ConcatAdapter's getItemCount also counts rows from its
        // other adapters.
        return (BaseQuickAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    }

    /** Scrolls the tab's list to its end until it holds all records, then once more to see that no page is asked for. */
    private static void pageThrough(Fragment tab, String path, int total) {
        RecyclerView list = tab.requireView().findViewById(R.id.rv_list);
        // Each poll scrolls to the current last row, so the list reaches its end again after a
        // page adds rows, and passes once the record adapter holds total records.
        waitFor(path + " to its end", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return records(list).getItems().size() == total;
        });
        // Scrolling back to the top and then to the end again reaches the end of the list with
        // every record loaded; the idle lets any page request this triggers go out before the
        // count.
        list.scrollToPosition(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // 25 or 21 records at 20 a page take two requests; a third would mean the final scroll
        // asked for another page.
        assertEquals("two pages", 2, Collections.frequency(server.answeredPaths(), path));
    }

    @Test
    public void bothTabsPageTheirRecords() {
        StatementActivity statement = openStatement("13800000000");
        pageThrough(statement.pagerAdapter.getItem(0), "mall/task/manage/coins/detail", COINS);
        // Selects the withdrawal tab so its list is on screen while it is scrolled.
        statement.viewPager.setCurrentItem(1);
        pageThrough(statement.pagerAdapter.getItem(1), "mall/task/manage/withdraw/list", WITHDRAWALS);
    }

    @Test
    public void aUserWithoutRecordsSeesTheEmptyView() {
        StatementActivity statement = openStatement("13900000001");
        for (int tab = 0; tab < 2; tab++) {
            View page = statement.pagerAdapter.getItem(tab).requireView();
            // Each tab's empty view is polled for, since it appears only after that tab's request
            // is answered with no records.
            waitFor("the empty view", () -> page.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(R.id.rv_list).getVisibility());
        }
    }
}
