/*
 * Routes a product tap: items of Ali Taoke type open through TaobaoProductOpener with login
 * handling, and all others open the in-app /ui/product/detail screen keyed by the item id; empty
 * items are ignored.
 */
package mall.open;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.zenvezo.jkj.mall.domain.ProductItem;

import app.router.RouterHelper;

public class ProductNavigator {

    public static void openProduct(Context context, ProductItem item) {
        if (ObjectUtils.isNotEmpty(item)) {
            if (item.isAliTaokeType()) {
                TaobaoProductOpener.openItemWithLogin(context, item);
            } else {
                RouterHelper.buildPostcardFromPath("/ui/product/detail")
                        .withLong("id", item.getId())
                        .navigation();
            }
        }
    }
}
