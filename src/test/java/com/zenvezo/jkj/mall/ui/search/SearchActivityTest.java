/*
 * Drives the search screen under Robolectric against the mall server that WithMallServer provides,
 * opening it the way a user does, by tapping the home screen's search box. One test compares the
 * recommended words on screen with the seed's list, in order. The other checks that tapping search
 * with nothing typed sends no request, relying on the server answering in turn and on its log of
 * answered paths.
 */
package com.zenvezo.jkj.mall.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search screen as the home tab's search box opens it. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends WithMallServer {
    /**
     * Path the server logs for each search request; counting it in answeredPaths tells how many
     * searches were sent.
     */
    private static final String SEARCH = "mall/home/search/field";
    /**
     * Opens main, taps its search box and returns the SearchActivity that tap started, so both
     * tests begin from the same entry point.
     */
    private static SearchActivity openSearch() {
        StartTest.openMain().findViewById(R.id.tv_search).performClick();
        return StartTest.opened(SearchActivity.class);
    }

    @Test
    public void recommendedWordsShowWhenSearchOpens() throws IOException {
        List<String> expected = new ArrayList<>();
        // Expected words come from the seed's recommendSearch array in seed order, so the equality
        // check also covers the order on screen.
        for (JsonElement e : StartTest.seed().getAsJsonArray("recommendSearch")) {
            expected.add(e.getAsJsonObject().get("searchField").getAsString());
        }
        SearchActivity search = openSearch();
        // Polls until one row per seed word is laid out; reading the rows earlier could compare a
        // partial list.
        StartTest.waitFor("the recommended words", () -> search.rvRecommendField.getChildCount() == expected.size());

        assertTrue(search.findViewById(R.id.cl_recommend).isShown());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < search.rvRecommendField.getChildCount(); i++) {
            shown.add(((TextView) search.rvRecommendField.getChildAt(i).findViewById(R.id.tv_field_name)).getText().toString());
        }
        assertEquals(expected, shown);
    }

    @Test
    public void anEmptySearchSendsNoRequest() {
        SearchActivity search = openSearch();
        StartTest.waitFor("the recommended words", () -> search.rvRecommendField.getChildCount() > 0);

        search.findViewById(R.id.btn_search).performClick();
        // Runs the empty search's click handling on the main looper to the end, so any request it
        // queued goes out before the word's request.
        shadowOf(Looper.getMainLooper()).idle();
        // a word searched next: the server answers in turn, so a search sent before it is answered first
        search.rvRecommendField.getChildAt(0).performClick();
        StartTest.waitFor("the word's results", () -> search.adapter.getItemCount() > 0);
        // One logged search is the word's own; a second entry could only have come from the empty
        // search, since it would have been answered first.
        assertEquals(1, Collections.frequency(server.answeredPaths(), SEARCH));
    }
}
