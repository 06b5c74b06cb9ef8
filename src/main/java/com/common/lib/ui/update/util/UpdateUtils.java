/*
 * Builds the HTTP connections for the update check and the package download, and decides from a
 * parsed update info whether an update should be offered. hasUpdate uses UpdateSP, so
 * UpdateSP.init must have run before it is called. hasUpdate records the check time and server
 * version there, then compares against the installed version code and the stored ignored version.
 * Once a package is downloaded into the directory given by getDefaultDownloadDir, install hands it
 * to the system installer through a FileProvider URI.
 */
package com.common.lib.ui.update.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.type.HttpMethod;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 更新模块的 Utils
 */
public class UpdateUtils {
    private static final String TAG = "Update_Utils";

    /**
     * 创建检查 app 是否更新的，网络连接
     */
    public static HttpURLConnection createCheckConnection(final CheckEntity entity)
            throws IOException {
        // check the url is whether or not empty
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            // Returns null, without any network activity, for a null entity or an empty URL.
            return null;
        }
        // Stays null when the method is neither GET nor POST, for example a null method, so
        // callers must check the result.
        HttpURLConnection connection = null;
        if (entity.getHttpMethod() == HttpMethod.GET) {
            connection = createGetConnection(entity);

        } else if (entity.getHttpMethod() == HttpMethod.POST) {
            connection = createPostConnection(entity);
        }
        return connection;
    }

    /**
     * 创建下载 url 的网络连接
     * @param downloadUrl 下载地址
     * @return
     * @throws IOException
     */
    public static HttpURLConnection createDownloadConnection(final String downloadUrl) throws IOException {
        // A malformed URL throws MalformedURLException, a subclass of IOException, before any
        // connection is opened.
        URL url = new URL(downloadUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Only a 30 second connect timeout is set; reads have no timeout here.
        connection.setConnectTimeout(30000);
        connection.setRequestMethod("GET");
        connection.setRequestProperty("Content-Type", "text/html; charset=UTF-8");
        connection.setRequestProperty("Accept", "application/*");
        // The connection is already open when returned, so no further request properties can be
        // set on it.
        connection.connect();
        return connection;
    }

    /**
     * 创建 GET 请求的网络连接
     * @param entity 获取网络连接必要参数的类
     * @return
     * @throws IOException
     */
    public static HttpURLConnection createGetConnection(final CheckEntity entity) throws IOException {
        URL url;
        // 组装 url 和 params
        if (entity.getParams() != null) {
            // With params present, the params object builds the full GET URL from the base URL, so
            // the query travels in the URL.
            url = new URL(entity.getParams().toGetUrl(entity.getUrl()));
        } else {
            url = new URL(entity.getUrl());
        }
        if (UpdateConfig.isDebug) {
            Log.e(TAG, "GET url : " + url.toString());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setRequestMethod("GET");
        // 设置网络连接时，header 的属性参数
        if (entity.getHeaders() != null) {
            // Headers are applied before connect because HttpURLConnection rejects request
            // properties once connected.
            for (Map.Entry<String, String> entry : entity.getHeaders().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        connection.connect();
        return connection;
    }

    /**
     * 创建 POST 请求的网络连接
     * @param entity 获取网络连接必要参数的类
     * @return
     * @throws IOException
     */
    public static HttpURLConnection createPostConnection(final CheckEntity entity) throws IOException {
        // Params are not added to the URL for POST; they go into the request body below.
        URL url = new URL(entity.getUrl());
        if (UpdateConfig.isDebug) {
            Log.e(TAG, "POST url : " + url.toString());
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setRequestMethod("POST");
        // 设置网络连接时，header 的属性参数
        if (entity.getHeaders() != null) {
            for (Map.Entry<String, String> entry : entity.getHeaders().entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        if (entity.getParams() != null) {
            // Output must be enabled before getOutputStream, otherwise the call throws.
            connection.setDoOutput(true);
            String params = entity.getParams().toString();
            if (UpdateConfig.isDebug) {
                Log.e(TAG, "POST params : " + params);
            }
            // Writing the body implicitly opens the connection, so the returned connection is
            // connected only when params exist; without params the caller's first read or connect
            // opens it.
            connection.getOutputStream().write(params.getBytes("UTF-8"));
        }
        return connection;
    }

    /**
     * 获取当前应用的版本号
     *
     * @return versionCode, if not exist, return -1
     */
    public static int getAppVersionCode(final Context context) {
        // -1 is the sentinel for a null context, a null package info or a failed lookup.
        int versionCode = -1;
        if (context != null) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = packageInfo != null ? packageInfo.versionCode : versionCode;
            } catch (Exception e) {
                if (UpdateConfig.isDebug) {
                    e.printStackTrace();
                }
                // Any lookup failure yields -1, which makes hasUpdate report no update.
                return -1;
            }
        }
        return versionCode;
    }

    /**
     * 获取默认的下载路径
     * @param context
     * @return
     */
    public static String getDefaultDownloadDir(final Context context) {
        // Unlike the other helpers here, a null context throws instead of returning a default.
        if (context == null) {
            throw new NullPointerException("the param context is null");
        }
        // The external cache directory is used only when storage is mounted and the directory
        // exists; otherwise the internal cache directory is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) &&
                context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getAbsolutePath();
        }
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * 字符串转ID，安全的获取String
     * @param context
     * @param id 资源id
     */
    public static String getString(Context context, int id) {
        // Returns null instead of throwing when the resource id is missing or the context is null.
        try {
            return context.getResources().getString(id);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * 判断是否有可更新版本
     *
     * @param context     this
     * @param info        {@link UpdateInfo}
     * @param fromUpgrade true 表示通过用户手动检查升级
     * @return true 表示有可更新的版本
     */
    public static boolean hasUpdate(final Context context, final UpdateInfo info,
                                    boolean fromUpgrade) {
        // 判断当前接口是否有数据返回
        if (info == null || context == null) {
            // Nothing is recorded in UpdateSP when either argument is null.
            return false;
        }
        // 保存此次检查的时间和版本号
        UpdateSP.Impl.setLatestUpdateTime(System.currentTimeMillis());
        // The time and server version are stored before any comparison, so they change even when
        // the result is false.
        UpdateSP.Impl.setLatestVersionCode(info.getVersionCode());
        final int currentVersionCode = getAppVersionCode(context);
        // 判断当前版本号
        if (currentVersionCode == -1) {
            // An unreadable installed version never offers an update.
            return false;
        }
        // 版本更新判断
        if (info.getVersionCode() <= currentVersionCode) {
            // Only a strictly higher server version passes; for example server 12 against
            // installed 12 returns false.
            return false;
        }
        // 用户手动检查更新时
        if (fromUpgrade) {
            // A manual check skips the ignore list, so a version the user ignored is still
            // offered.
            return true;
        }
        // 接口返回的 versionCode 是否在忽略的 code 范围内
        final int ignoreVersionCode = UpdateSP.Impl.getIgnoreVersionCode();
        // Every version at or below the ignored one is suppressed; with 15 ignored, server 15
        // returns false and server 16 returns true.
        if (info.getVersionCode() <= ignoreVersionCode) {
            return false;
        }
        return true;
    }

    /**
     * 安装 app
     * @param context this
     * @param path 新版本 app 的路径
     */
    public static void install(final Context context, final String path) {
        // A null context or empty path makes this a silent no-op.
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);
        Uri uri;
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority, so the authority and the download directory must match
        // the provider setup.
        uri = FileProvider.getUriForFile(context, UpdateConfig.FILE_PROVIDER_AUTH, file);
        // Read permission lets the installer open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // A new-task flag is required when the context is not an Activity, such as an application
        // or service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
