// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the SDK's own listener for its pop-up windows;
// there are no such windows here.
package com.baichuan.nb_trade.impl;

public class AlibcCommonListenerImpl {
}
