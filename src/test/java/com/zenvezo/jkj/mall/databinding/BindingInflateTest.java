/*
 * Inflates and binds the checked-in DialogPrivacyBinding against the packaged resources. One test
 * checks the root's type and that each field is the layout's view with that id. The other checks
 * that bind on a layout lacking those views fails with the missing id in the message.
 */
package com.zenvezo.jkj.mall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.zenvezo.jkj.mall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A checked-in binding inflates its layout from the resources that aapt packaged. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private LayoutInflater inflater() {
        // The AppTheme wrapper lets theme attributes used by the layout resolve as they do in the
        // app.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void privacyDialogBindsEveryViewOfItsLayout() {
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(inflater());

        assertTrue(binding.getRoot() instanceof CardView);
        assertEquals(R.id.tv_title, binding.tvTitle.getId());
        assertEquals(R.id.tv_content, binding.tvContent.getId());
        assertSame(binding.tvConfirm, binding.getRoot().findViewById(R.id.tv_confirm));
        assertSame(binding.tvCancel, binding.getRoot().findViewById(R.id.tv_cancel));
    }

    @Test
    public void bindingNamesTheViewThatALayoutLacks() {
        FrameLayout notThePrivacyLayout = new FrameLayout(RuntimeEnvironment.getApplication());
        try {
            DialogPrivacyBinding.bind(notThePrivacyLayout);
            fail("bind() accepted a layout without the dialog's views");
        } catch (NullPointerException e) {
            // The test pins tv_cancel as the id the binding reports when none of the dialog's
            // views are present.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/tv_cancel"));
        }
    }
}
