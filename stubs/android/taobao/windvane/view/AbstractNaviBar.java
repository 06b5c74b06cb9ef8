// Stand-in for Alibaba WindVane web views (android.taobao.windvane, not served here): a web page's navigation bar,
// a plain Android view.
package android.taobao.windvane.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractNaviBar extends FrameLayout {

    public AbstractNaviBar(Context context) {
        super(context);
    }

    /**
     * Redraws the bar for the current page.
     */
    public abstract void a();

    /**
     * Tells the bar the page has changed.
     */
    public abstract void b();
}
