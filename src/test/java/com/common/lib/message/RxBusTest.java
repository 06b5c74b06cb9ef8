/*
 * Checks that an RxBus listener registered with listenTags hears only the tags it names, with
 * their content, and stops hearing once the presenter that holds its disposable is destroyed.
 */
package com.common.lib.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.lib.ui.mvp.BaseContract;
import com.common.lib.ui.mvp.BasePresenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @After
    public void tearDown() {
        // Undoes the scheduler swap so later tests get the real io scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void aListenerGetsOnlyItsTagsUntilItsPresenterIsDestroyed() {
        // Subscribe at once rather than on an io thread, so no event is posted before the listener is there.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        BaseContract.BaseView view = new BaseContract.BaseView() {
            @Override
            public void toast(CharSequence text) {
            }

            @Override
            public boolean isFinished() {
                return false;
            }
        };
        BasePresenterImpl<BaseContract.BaseView> presenter = new BasePresenterImpl<>(view);
        List<String> heard = new ArrayList<>();
        RxBus bus = RxBus.getInstance();
        // The subscription goes into the presenter's disposables, so it lives as long as the
        // presenter.
        bus.<Object>listenTags(event -> heard.add(event.tag + "=" + event.content), presenter.disposables,
                "login_complete", "logout");

        bus.postWithContent("login_complete", 1);
        // Not one of the listened tags, so it is not expected in heard; "logout" has no content
        // and shows as null.
        bus.post("user_info_changed");
        bus.post("logout");
        // Delivery is expected to need the main looper, so it is drained before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("login_complete=1", "logout=null"), heard);

        presenter.onDestroy();
        bus.post("logout");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        assertFalse(presenter.isViewAttached());
    }
}
