/*
 * Handles push notification clicks and dismissals. A custom-action click calls the base class's
 * launchApp and then reports the click, while a dismissal is only reported.
 */
package push;

import android.content.Context;

import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushClickHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        launchApp(context, msg);
        UTrack.getInstance().trackMsgClick(msg);
    }

    @Override
    public void dismissNotification(Context context, UMessage msg) {
        UTrack.getInstance().trackMsgDismissed(msg);
    }
}
