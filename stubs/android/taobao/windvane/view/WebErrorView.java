// Stand-in for Alibaba WindVane web views (android.taobao.windvane, not served here): the page shown when a web page fails
// to load, a plain Android text view.
package android.taobao.windvane.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class WebErrorView extends TextView {

    public WebErrorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setText("网页加载失败");
    }
}
