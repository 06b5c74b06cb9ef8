/*
 * Converts an action type and its content string into navigation, either by posting a "change_tab"
 * event on the RxBus or by opening a route through RouterHelper. Content is parsed first: as JSON
 * with id and name for type 2, and as a long id for types 0, 4 and 5. A parse failure is logged
 * and leaves id null, so the id-based branches are skipped. Types 1 and 3 use the raw content as a
 * URL, and any type outside 0 to 5 does nothing.
 */
package app.clickhandler;

import android.text.TextUtils;

import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.zenvezo.jkj.mall.domain.event.ChangeTabEvent;
import com.zenvezo.jkj.mall.ui.main.MainActivity;

import app.router.RouterHelper;

import org.json.JSONObject;

/**
 * 跳转功能类
 **/
public class ClickActionHandler {

    public static void handleAction(Integer actionType, String content) {
        String name = "";
        Long id = null;
        try {
            // Type 2 content is a JSON object, for example {"id":7,"name":"Shoes"}, which sets id
            // to 7 and name to "Shoes".
            if (actionType == 2) {
                JSONObject jsonObject = new JSONObject(content);
                id = jsonObject.getLong("id");
                name = jsonObject.getString("name");
            } else if (actionType == 0 || actionType == 4 || actionType == 5)
                id = Long.parseLong(content);
        } catch (Exception e) {
            // Parse errors are not rethrown: id stays null, or keeps a value read before the
            // failure, and the dispatch step below still runs.
            L.logError("clickHandler", e);
        }
        // Type 0 sends the parsed number as the tab index, so content "2" switches to tab 2.
        if (actionType == 0 && id != null) {
            RxBus.getInstance().postWithContent("change_tab", new ChangeTabEvent(id.intValue()));
        } else if (actionType == 1 && !TextUtils.isEmpty(content)) {
            RouterHelper.buildPostcardFromPath("/web/activity")
                    .withString("url", content)
                    .navigation();
        } else if (actionType == 2 && id != null) {
            RouterHelper.buildPostcardFromPath("/tab/classify/products")
                    .withLong("id", id)
                    .withString("name", name)
                    .navigation();
        } else if (actionType == 3 && !TextUtils.isEmpty(content)) {
            // The H5 route always gets the flags isBack and isClose set to "0", along with the
            // URL.
            RouterHelper.buildPostcardFromPath("/h5/h5main")
                    .withString("url", content)
                    .withString("isBack", "0")
                    .withString("isClose", "0")
                    .navigation();
        } else if (actionType == 4 && id != null) {
            RouterHelper.buildPostcardFromPath("/ui/product/detail")
                    .withLong("id", id)
                    .navigation();
        } else if (actionType == 5 && id != null) {
            // Type 5 always switches to the classify tab, passing the parsed id along.
            RxBus.getInstance().postWithContent("change_tab", new ChangeTabEvent(MainActivity.TAB_CLASSIFY, id));
        }
    }
}
