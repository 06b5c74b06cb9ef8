/*
 * Tests withdrawing from the my tab's sign-in icon for two seeded users, with confirmSecondAmount
 * shared to log in, open the withdraw screen, pick the second amount and confirm the dialog. For
 * the user whose face check has passed, the coin label drops and the server's statement holds one
 * record. For the user without one, the liveness screen opens and, after the agreement box is
 * checked and submit is tapped, loads its face config, but it stays unpassed, sends no liveness
 * update and does not finish.
 */
package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.dialog.CustomDialog;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.withdraw.liveness.LivenessActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawing coins from the "my" tab: the server's check, then the submission or the face check. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends WithMallServer {

    /** Logged in as the phone, from the "my" tab's sign-in icon: the second amount chosen and confirmed. */
    private static WithdrawActivity confirmSecondAmount(String phone) {
        MainActivity main = StartTest.openMain();
        StartTest.logIn(server, phone);
        main.findViewById(R.id.tab_my).performClick();
        // Waits for the my fragment and its view to exist, since the tab's fragment is only
        // created after the click is handled.
        StartTest.waitFor("the my tab", () -> main.myFragment != null && main.myFragment.getView() != null);
        main.myFragment.getView().findViewById(R.id.iv_sign_in).performClick();
        StartTest.waitFor("the withdraw screen", () -> StartTest.started(WithdrawActivity.class));
        // Once the start is seen, a WithdrawActivity is built with a default intent; this built
        // instance is the one the steps below drive and the method returns.
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        RecyclerView amounts = withdraw.findViewById(R.id.rv_amount_list);
        // The amount list fills after a server answer, so the wait polls until the second row,
        // position 1, has a view holder.
        StartTest.waitFor("the amounts", () -> amounts.findViewHolderForAdapterPosition(1) != null);
        amounts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_amount_card).performClick();
        withdraw.findViewById(R.id.ll_submit_withdraw).performClick();
        ((CustomDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        return withdraw;
    }

    @Test
    public void aUserWhoseFaceCheckPassedWithdrawsAndTheServerTakesTheCoins() {
        WithdrawActivity withdraw = confirmSecondAmount("13800000001");
        // 1 yuan at 1000 coins a yuan, from the seed's 5000
        StartTest.waitFor("the new balance", () -> "4000".contentEquals(withdraw.coinsText.getText()));
        // Asks the server for the user's first page of up to 10 withdrawal records and blocks on
        // the first emission; exactly one record with price 100 shows a single withdrawal was
        // stored.
        List<StatementWithdraw> records = WithdrawService.service.fetchWithdrawStatement(1, 10).blockingFirst().getBody().getList();
        assertEquals(1, records.size());
        assertEquals(100, records.get(0).getWithdrawPrice());
    }

    @Test
    public void withoutAFaceCheckTheLivenessScreenOpensAndNoLicenceLetsTheFaceCheckThrough() {
        confirmSecondAmount("13800000002");
        // For this user the check after confirming leads to the liveness screen instead of a
        // submission.
        StartTest.waitFor("the liveness screen", () -> StartTest.started(LivenessActivity.class));
        LivenessActivity liveness = Robolectric.buildActivity(LivenessActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((CheckBox) liveness.findViewById(R.id.cb_live_ness_agreement)).setChecked(true);
        liveness.findViewById(R.id.tv_submit).performClick();
        // Polls until the face config arrives after submit; the asserts then check that it did not
        // mark liveness passed, did not send the liveness update and did not close the screen.
        StartTest.waitFor("the face config", () -> liveness.faceConfig != null);
        assertFalse(liveness.livenessPassed);
        assertFalse(server.answeredPaths().contains("mall/liveness/update"));
        assertFalse(liveness.isFinishing());
    }
}
