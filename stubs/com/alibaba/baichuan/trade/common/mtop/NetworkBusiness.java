// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): base of the SDK's server requests, named by API.
package com.alibaba.baichuan.trade.common.mtop;

public class NetworkBusiness {
    public String API_NAME;
}
