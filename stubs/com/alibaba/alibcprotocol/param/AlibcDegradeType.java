// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): what to show when the Taobao app can't open a page.
package com.alibaba.alibcprotocol.param;

public enum AlibcDegradeType {
    H5
}
