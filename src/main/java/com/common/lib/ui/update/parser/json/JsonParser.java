/*
 * Decodes a UTF-8 JSON response into an UpdateInfo. Each field is copied only when its key is
 * present, and debug builds log the raw JSON. Every failure is reduced to a null return.
 */
package com.common.lib.ui.update.parser.json;

import android.util.Log;

import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.parser.IUpdateParser;

import org.json.JSONObject;

public class JsonParser implements IUpdateParser {

    public UpdateInfo parse(byte[] data) {
        try {
            JSONObject root = new JSONObject(new String(data, "UTF-8"));
            if (UpdateConfig.isDebug) {
                Log.e("JsonParser", "update json : " + root.toString());
            }
            // Reads the fields from a "body" object when the root has one, otherwise from the root
            // itself. So {"body":{"versionCode":5}} and {"versionCode":5} both give versionCode 5.
            JSONObject object = root.has("body") ? root.getJSONObject("body") : root;
            if (object == null) {
                return null;
            }
            UpdateInfo update = new UpdateInfo();
            // "needUpdates" maps straight to updateType: 0 means forced, 1 means normal, and any
            // other number counts as not forced. If the key is absent, the type stays normal.
            if (object.has("needUpdates")) {
                update.setUpdateType(object.getInt("needUpdates"));
            }
            if (object.has("versionCode")) {
                update.setVersionCode(object.getInt("versionCode"));
            }
            if (object.has("versionName")) {
                update.setVersionName(object.getString("versionName"));
            }
            if (object.has("packageName")) {
                update.setPackageName(object.getString("packageName"));
            }
            if (object.has("downloadUrl")) {
                update.setUrl(object.getString("downloadUrl"));
            }
            if (object.has("updateInformation")) {
                update.setUpdateContent(object.getString("updateInformation"));
            }
            if (object.has("channel")) {
                update.setChannel(object.getString("channel"));
            }
            if (object.has("md5")) {
                update.setMd5(object.getString("md5"));
            }
            // The size is read as a long. If the key is absent, the size stays 0.
            if (object.has("size")) {
                update.setSize(object.getLong("size"));
            }
            return update;
        } catch (Exception exception) {
            if (UpdateConfig.isDebug) {
                Log.e("JsonParser", "parse error : " + exception.getMessage());
            }
            return null;
        }
    }
}
