// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): opens Taobao item pages. No trade service exists
// here: the H5 fallback page, when one is set, is opened in a browser and reported as a success; when nothing could be
// opened, a failure is reported.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int ERROR_NO_TRADE_SERVICE = -1;
    public static final int OPENED_H5 = 0;

    public static void openByCode(Context context, String kitCode, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> trackParams, AlibcTradeCallback callback) {
        boolean opened = false;
        if (context != null && showParams != null && showParams.getDegradeType() == AlibcDegradeType.H5
                && !TextUtils.isEmpty(showParams.getDegradeUrl())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(showParams.getDegradeUrl()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
                opened = true;
            } catch (ActivityNotFoundException ignored) {
                // No browser: only the failure below is reported.
            }
        }
        if (callback != null && opened) {
            callback.onSuccess(OPENED_H5, showParams.getDegradeUrl());
        } else if (callback != null) {
            callback.onFailure(ERROR_NO_TRADE_SERVICE, "Taobao trade is not available, kit " + kitCode);
        }
    }
}
