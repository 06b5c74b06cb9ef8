/*
 * Web page activity, reached through the /h5/h5base route, that adds download tracking on top of
 * BaseWebActivity. initData reads product extras from the launching intent and subscribes to the
 * RxBus tags download and download2. Each matching event records an analytics event and then
 * reports the click to the server through reportAction. The activity also keeps non-http links out
 * of the WebView, handing them to other apps only when the current page passes a download-domain
 * check. openAppMarket opens a store page in a market app chosen by the device brand.
 */
package com.zenvezo.jk.ui.h5;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.web.base.BaseWebActivity;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.rx.RxTransformers;
import com.just.agentweb.IAgentWebSettings;
import com.zenvezo.jk.api.H5Service;
import com.zenvezo.jk.domain.H5ActionReportDto;
import com.zenvezo.jk.domain.event.DownloadEvent;

import sdk.EidSdkManager;

import app.statistic.BuryingPointUtils;

import location.LocationHelper;

import java.util.HashMap;

@Route(path = "/h5/h5base")
public class H5BaseActivity extends BaseWebActivity {

    /**
     * These four fields are filled from intent extras in initData; Js2App's pushNew supplies them
     * when it opens this route.
     */
    public Long productId;
    public String productName;
    public String strategyCode;
    public String referer;

    @Override
    public IAgentWebSettings getSettings() {
        return EidSdkManager.createWebSettings();
    }


    @Override
    public void initData() {
        super.initData();

        Intent intent = getIntent();

        if (intent != null) {
            // getLongExtra returns 0 when the extra is missing, and a zero productId later
            // disables the download tag branch.
            productId = intent.getLongExtra("productId", 0l);
            productName = intent.getStringExtra("productName");
            strategyCode = intent.getStringExtra("strategyCode");
            referer = intent.getStringExtra("referer");
            L.e("mProductId = " + productId + " mProductName = " + productName + " mStrategyCode = " + strategyCode + " mReferer = " + referer);
        }

        // The listener is registered with lifecycleProvider, and both tags are routed to
        // handleBusEvent.
        RxBus.getInstance().listenTags(event -> handleBusEvent(event), lifecycleProvider, "download", "download2");

    }


    private void handleBusEvent(RxBus.Event event) {
        // Drops events once isAlive reports false, because the handler reads activity fields and
        // starts network work.
        if (!isAlive()) {
            return;
        }

        String tag = event.getTag();

        if (tag.equals("download")) {
            // Only pages opened with a positive productId record and report plain download events.
            if (productId != null && productId > 0) {
                HashMap<String, Object> eventParamsMap = new HashMap<>(3);
                eventParamsMap.put("click", productName);
                eventParamsMap.put("type", strategyCode);
                eventParamsMap.put("content", referer);

                BuryingPointUtils.recordEventWithLevel(PageEnum.DISCOVERY, EventEnum.DOWNLOAD_CLICK, eventParamsMap, null);

                reportAction();
            }
        } else if (tag.equals("download2")) {
            // Events under download2 must carry a DownloadEvent; any other content type makes this
            // cast throw ClassCastException.
            DownloadEvent downloadEvent = (DownloadEvent) event.getContent();

            HashMap<String, Object> eventParamsMap = new HashMap<>(4);
            eventParamsMap.put("click", downloadEvent.getClick());
            eventParamsMap.put("result", downloadEvent.getResult());
            eventParamsMap.put("name", productName);
            eventParamsMap.put("id", productId);
            BuryingPointUtils.recordEventWithLevel(PageEnum.HOME_PAGE, EventEnum.APP_DOWNLOAD, eventParamsMap, null);

            reportAction();
        }
    }

    /**
     * Sends the current productId to the server; the empty onFailure means a failed report gives
     * no feedback to the user.
     */
    public final void reportAction() {
        H5Service.service.reportHyperlinkAction(new H5ActionReportDto(productId))
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(lifecycleProvider) {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                });
    }

    public final void openAppMarket() {
        //市场包名
        String pkg = "com.tencent.android.qqdownloader";
        // Picks the market package from the device brand. Brands that match no case keep the
        // default package set above.
        switch (Build.BRAND) {
            case "HUAWEI": //华为
            case "Huawei": //华为
            case "nova": //华为nova系列
            case "HONOR": // 荣耀
                pkg = "com.huawei.appmarket";
                break;

            case "Xiaomi": // 小米
                pkg = "com.xiaomi.market";
                break;

            case "OPPO": // OPPO
            case "OnePlus":
                pkg = "com.heytap.market";
                break;

            case "vivo": // vivo
                pkg = "com.bbk.appstore";
                break;
        }
        // If no activity in the chosen package can handle the market URI, startActivity throws,
        // and the user is told by toast to install from the market themselves.
        try {
             Uri uri = Uri.parse("market://details?id=com.eg.android.AlipayGphone");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            showToast("下载失败，请前往手机应用市场下载安装");
        }
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Web links keep the default WebView handling.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Any other scheme is opened in an external app only when the current page URL passes the
        // download-domain check; otherwise it is dropped.
        if (LocationHelper.checkDownloadDomain(view.getUrl(), false)) {

            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returning true stops the WebView from loading any non-http URL itself, whether or not
        // the URL was handed to another app.
        return true;
    }


}
