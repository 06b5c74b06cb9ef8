package app.card;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * One random id per install, kept in the card-quality preferences so that every run sends the
 * same id.
 */
public class InstallIdStore {

    public static String getOrCreateUuid(Context context) {
        String uuid = PreferenceHelper.getString(context, PreferenceHelper.cardQualityPrefs, PreferenceHelper.keyUuid, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferenceHelper.putString(context, PreferenceHelper.cardQualityPrefs, PreferenceHelper.keyUuid, uuid);
        }
        return uuid;
    }
}
