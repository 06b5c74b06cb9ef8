/*
 * Checks that the About us screen, reached by logging in, opening the my tab and then settings,
 * shows the seed's beian value in its footer. The expected value is read from the seed before any
 * screen opens, and the footer is polled because its text is set after the screen appears.
 */
package com.zenvezo.jkj.mall.ui.us;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.StartTest;
import com.zenvezo.jkj.mall.WithMallServer;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.setting.SettingActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us as the "my" tab's settings open it. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends WithMallServer {
    @Test
    public void footerShowsTheCompanyLineFromTheServer() throws IOException {
        String beian = StartTest.seed().get("beian").getAsString();
        MainActivity main = StartTest.openMain();
        StartTest.logIn(server, "13800000000");
        main.findViewById(R.id.tab_my).performClick();
        // Idles the main looper so the my tab's views, including iv_setting, exist before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_setting).performClick();
        StartTest.opened(SettingActivity.class).findViewById(R.id.view_about_us).performClick();
        AboutUsActivity aboutUs = StartTest.opened(AboutUsActivity.class);

        TextView footer = aboutUs.findViewById(R.id.tv_beian);
        // The wait message carries the expected text so a timeout names the value that never
        // appeared.
        StartTest.waitFor("the company line " + beian, () -> beian.equals(footer.getText().toString()));
    }
}
