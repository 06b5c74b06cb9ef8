// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): where a trade page opens.
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
