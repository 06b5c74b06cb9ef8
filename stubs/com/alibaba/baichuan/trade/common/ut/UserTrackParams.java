// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the properties of one usage event.
package com.alibaba.baichuan.trade.common.ut;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects event properties in a builder; build() copies the builder's map, so later setter calls
 * leave a built instance unchanged.
 */
public class UserTrackParams {
    private final Map<String, String> props;

    private UserTrackParams(Map<String, String> props) {
        this.props = props;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public static class UTBuilder {
        private final Map<String, String> props = new HashMap<>();

        public UTBuilder setSuccess(String success) {
            props.put("success", success);
            return this;
        }

        public UTBuilder setSessionValid(String sessionValid) {
            props.put("sessionValid", sessionValid);
            return this;
        }

        public UTBuilder setTbInstalled(String tbInstalled) {
            props.put("tbInstalled", tbInstalled);
            return this;
        }

        public UTBuilder setErrCode(String errCode) {
            props.put("errCode", errCode);
            return this;
        }

        public UTBuilder setErrMsg(String errMsg) {
            props.put("errMsg", errMsg);
            return this;
        }

        public UserTrackParams build() {
            return new UserTrackParams(new HashMap<>(props));
        }
    }
}
