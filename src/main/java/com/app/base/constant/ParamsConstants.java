/*
 * Defines parameter key strings as interface constants. The first six omit public static final,
 * but interface fields carry those modifiers anyway, so all eighteen behave alike.
 */
package com.app.base.constant;

public interface ParamsConstants {
    String idKey = "id";
    String nameKey = "name";
    String urlKey = "url";
    String titleKey = "title";
    String infoKey = "info";
    String typeKey = "type";
    public static final String fromKey = "from";
    public static final String contentKey = "content";
    public static final String isNavKey = "isNav";
    public static final String isBackKey = "isBack";
    public static final String isCloseKey = "isClose";
    public static final String hasJsKey = "hasJs";
    /**
     * This key is "productId", while Constants.Cache.productIdKey is "product_id"; the two are not
     * interchangeable.
     */
    public static final String productIdKey = "productId";
    public static final String productNameKey = "productName";
    public static final String strategyCodeKey = "strategyCode";
    public static final String refererKey = "referer";
    public static final String pushMessageKey = "pushMessage";
    public static final String hideBackIconKey = "hideBackIcon";
}
