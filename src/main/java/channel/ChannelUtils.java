package channel;

import android.text.TextUtils;

import com.app.base.constant.Constants;
import com.common.lib.common.BaseConstants;
import com.common.lib.utils.CacheUtils;

/**
 * The app's distribution channel: the real channel once one is cached under app_real_channel,
 * otherwise the build channel that BaseConstants holds.
 */
public class ChannelUtils {

    public static String getChannel() {
        String realChannel = CacheUtils.getString(Constants.Cache.appRealChannelKey, null);
        // An empty cached value counts as none, and the build channel is used.
        return TextUtils.isEmpty(realChannel) ? BaseConstants.channel : realChannel;
    }

    /**
     * The channel the user registered under, cached under "channel"; the current channel until one
     * is stored.
     */
    public static String getRegisterChannel() {
        // The default is computed on each call, so it follows the real channel until a register
        // channel is stored.
        return CacheUtils.getString(Constants.Cache.channelKey, getChannel());
    }
}
