// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): what to open: the item id and extra business parameters.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    private String id;
    private Map<String, String> extParams;

    public void setId(String id) {
        this.id = id;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
