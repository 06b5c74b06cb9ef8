/*
 * Opens a mall product through the Alibc trade SDK with the native open type, using the item's
 * outer item id, pid and kit code. openItemWithLogin checks whether the Taobao client is installed
 * and whether an Alibc login exists, and asks for a login first when needed. openByCode builds the
 * show, biz and Taoke parameters and starts the open. After a successful open, the item's internal
 * id is reported as a browse through ProductService.
 */
package mall.open;

import android.content.Context;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.app.base.net.callback.SimpleCallBack;
import com.baichuan.nb_trade.AlibcTrade;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.AppUtils;
import com.common.lib.common.L;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;
import com.zenvezo.jkj.mall.api.ProductService;
import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.HashMap;
import java.util.Map;

public class TaobaoProductOpener {
    public static void openItem(Context context, ProductItem item) {
        openByCode(context, item);
    }

    public static void openItemWithLogin(Context context, ProductItem item) {

        // Without the Taobao client, the login step is skipped: openByCode runs directly and a
        // warning is logged.
        if (AppUtils.isAppInstalled("com.taobao.taobao")) {
            if (AlibcLogin.getInstance().isLogin()) {
                openByCode(context, item);
            } else {
                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String openId, String nickName) {
                        // After a successful login, the item opens via openItem, which goes
                        // straight to openByCode without checking the login again.
                        openItem(context, item);
                    }

                    // A failed login ends the flow with nothing opened and nothing logged.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }
        } else {
            openByCode(context, item);
            L.warn("openByCode", "没安装淘宝客户端");
        }
    }

    public static void openByCode(Context context, ProductItem item) {
        // When the ObjectUtils.isNotEmpty check on the item fails, this method does nothing at all, and nothing is
        // logged.
        if (ObjectUtils.isNotEmpty(item)) {
            //页面打开方式
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // Native opening is requested, and setDegradeType H5 with the download page as the
            // degrade URL supplies the fallback settings.
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setDegradeUrl("https://market.m.taobao.com/app/starlink/core/downloadTaobao.html");
            alibcShowParams.setDegradeType(AlibcDegradeType.H5);

            // 参数1
            AlibcBizParams alibcBizParams = new AlibcBizParams();
            // 商品id
            alibcBizParams.setId(item.getOuterItemId());
            // The pageType=guide entry is the only extra biz parameter sent.
            Map<String, String> bizExt = new HashMap<>();
            bizExt.put("pageType", "guide");
            alibcBizParams.setExtParams(bizExt);

            //参数2
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(item.getOuterPid());
            //参数3，自定义参数
            Map<String, String> trackParams = new HashMap<>();

            // trackParams is passed empty. Failures are only logged, and the browse report is sent
            // only from onSuccess.
            AlibcTrade.openByCode(context, item.getOuterKitCode(), alibcBizParams,
                    alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {

                        @Override
                        public void onFailure(int code, String msg) {
                            AlibcLogger.e("openByCode", "open fail: code = " + code + ", msg = " + msg);
                        }

                        // The browse report subscribes with RxTransformers.applySchedulers, and
                        // its failure is ignored.
                        @Override
                        public void onSuccess(int code, Object obj) {
                            // 浏览上报
                            ProductService.service.reportBrowsing(item.getId().toString())
                                    .compose(RxTransformers.applySchedulers())
                                    .subscribe(new SimpleCallBack<Object>(new LifecycleProvider()) {
                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                        }
                    });
            L.info("startOpen", "商品id = " + item.getOuterItemId());
            L.info("startOpen", "套件code = " + item.getOuterKitCode());
            L.info("startOpen", "pid = " + item.getOuterPid());
        }
    }
}
