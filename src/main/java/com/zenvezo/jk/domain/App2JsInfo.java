/*
 * Models the payloads the native side hands to web-page script. A generic envelope pairs an int
 * status with optional data, and nested value types cover location, uploaded files and their
 * source, contacts, a single text field, device and user snapshots, and error codes. The envelope
 * defaults its status to granted unless one is passed. DeviceInfo and UserInfo read device
 * helpers, app constants and the cache inside their constructors, so each instance is a
 * point-in-time snapshot; the other types are plain holders filled through constructors or
 * setters.
 */
package com.zenvezo.jk.domain;

import android.media.AudioManager;
import android.os.Build;

import com.app.base.constant.Constants;
import com.app.base.domain.model.FileUploadVO;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.common.lib.common.BaseConstants;
import com.common.lib.utils.CacheUtils;
import com.zy.devicelibrary.utils.DeviceInfoUtils;
import com.zy.devicelibrary.utils.EidSdkManager;
import com.zy.devicelibrary.utils.GeneralUtils;

import java.util.List;

import channel.ChannelUtils;

/**
 * Android传递给前端的信息
 */
public class App2JsInfo<T> {

    /**
     * 请求的状态
     */
    public static final int STATUS_DENIED = -1;
    /**
     * Denied is -1, fail 0 and granted 1; status is a plain int, so the setters and constructors
     * accept other values unchecked.
     */
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_GRANTED = 1;

    /**
     * Status and data are independent: data may stay null for any status, e.g. new
     * App2JsInfo<>(STATUS_DENIED) carries status -1 and null data.
     */
    private int status;
    private T data;

    /* 构造函数 */
    public App2JsInfo() {
        // Granted by default, so an envelope built with no arguments reports success with null
        // data.
        status = STATUS_GRANTED;
    }

    public App2JsInfo(int status) {
        this.status = status;
    }

    /**
     * When T is Integer, a call with a plain int literal such as 5 resolves to the int status
     * constructor, not this one, because Java prefers an exact primitive match over boxing; pass
     * an Integer object to reach this constructor.
     */
    public App2JsInfo(T data) {
        status = STATUS_GRANTED;
        this.data = data;
    }

    public App2JsInfo(int status, T data) {
        this.status = status;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces data only; the status set earlier is kept.
     */
    public void setData(T data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /* 传递给前端的信息--开始 */

    /**
     * 地址信息
     */
    public static class LocationInfo {

        /**
         * 经纬度：纬度
         */
        private Double latitude;

        /**
         * 经纬度：经度
         */
        private Double longitude;

        /**
         * 名称
         */
        private String name;

        /**
         * 街道
         */
        private String thoroughfare;

        /**
         * 门牌号
         */
        private String subThoroughfare;

        /**
         * 城市
         */
        private String locality;

        /**
         * 城市下级区域
         */
        private String subLocality;

        /**
         * 省份
         */
        private String administrativeArea;

        /**
         * 省份下级区域
         */
        private String subAdministrativeArea;

        /**
         * 邮政编码
         */
        private String postalCode;

        /**
         * WIFI信息
         */
        private String wifi;

        /**
         * Leaves every field null; the boxed Double coordinates let an unknown position stay null
         * instead of defaulting to 0.0.
         */
        public LocationInfo() {
        }

        /**
         * Sets coordinates only; all address parts and wifi stay null.
         */
        public LocationInfo(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Arguments are positional and nine of them are Strings, so swapping, e.g., locality and
         * subLocality still compiles; keep the order latitude, longitude, name, street, house
         * number, city, sub-city area, province, sub-province area, postal code, wifi.
         */
        public LocationInfo(Double latitude, Double longitude, String name, String thoroughfare,
                            String subThoroughfare, String locality, String subLocality,
                            String administrativeArea, String subAdministrativeArea, String postalCode, String wifi) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.name = name;
            this.thoroughfare = thoroughfare;
            this.subThoroughfare = subThoroughfare;
            this.locality = locality;
            this.subLocality = subLocality;
            this.administrativeArea = administrativeArea;
            this.subAdministrativeArea = subAdministrativeArea;
            this.postalCode = postalCode;
            this.wifi = wifi;
        }

        public String getAdministrativeArea() {
            return administrativeArea;
        }

        /**
         * Returns the boxed value; unboxing it into a double throws NullPointerException when no
         * latitude was set.
         */
        public Double getLatitude() {
            return latitude;
        }

        public String getLocality() {
            return locality;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getSubAdministrativeArea() {
            return subAdministrativeArea;
        }

        public String getSubLocality() {
            return subLocality;
        }

        public String getSubThoroughfare() {
            return subThoroughfare;
        }

        public String getThoroughfare() {
            return thoroughfare;
        }

        public String getWifi() {
            return wifi;
        }

        public void setAdministrativeArea(String administrativeArea) {
            this.administrativeArea = administrativeArea;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setSubAdministrativeArea(String subAdministrativeArea) {
            this.subAdministrativeArea = subAdministrativeArea;
        }

        public void setSubLocality(String subLocality) {
            this.subLocality = subLocality;
        }

        public void setSubThoroughfare(String subThoroughfare) {
            this.subThoroughfare = subThoroughfare;
        }

        public void setThoroughfare(String thoroughfare) {
            this.thoroughfare = thoroughfare;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }
    }


    /**
     * 文件上传
     */
    public static class UploadFileInfo {

        /**
         * 文件上传来源：1为相机拍照，2为设备相册
         */
        public static final int WAY_OCR = 99;
        /**
         * WAY_OCR and KS_LIVE_NESS use 99 and 100, outside the 1 and 2 described above; way is a
         * plain int, so none of these values is enforced.
         */
        public static final int WAY_CAMERA = 1;
        public static final int WAY_ALBUM = 2;
        public static final int KS_LIVE_NESS = 100;

        private List<FileUploadVO> files;
        private int way;

        /**
         * Keeps the caller's list reference as given, so later changes to that list show through
         * getFiles.
         */
        public UploadFileInfo(List<FileUploadVO> files, int way) {
            this.files = files;
            this.way = way;
        }

        public List<FileUploadVO> getFiles() {
            return files;
        }

        public int getWay() {
            return way;
        }

        public void setFiles(List<FileUploadVO> files) {
            this.files = files;
        }

        public void setWay(int way) {
            this.way = way;
        }
    }

    /**
     * 文件来源方式
     */
    public static class Way {
        /**
         * 文件来源：1为相机拍照，2为设备相册，3为存储
         */
        public static final String WAY_CAMERA = "1";
        /**
         * These codes are Strings, unlike the int codes in UploadFileInfo: camera is "1" here but
         * 1 there, so compare with equals against values of the same type.
         */
        public static final String WAY_ALBUM = "2";
        public static final String WAY_STORAGE = "3";

        /**
         * Null when built through the no-argument constructor.
         */
        private String way;

        public Way() {
        }

        public Way(String way) {
            this.way = way;
        }

        public String getWay() {
            return way;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }


    /**
     * 联系人信息
     */
    public static class ContactInfo {

        /**
         * 姓名
         */
        private String name;

        /**
         * 昵称
         */
        private String nickname;

        /**
         * 手机号
         */
        private String phoneNumber;

        /**
         * All three fields stay null until the setters fill them.
         */
        public ContactInfo() {
        }

        /**
         * Parameter order is name, nickname, phone number; all are Strings, so a swapped call is
         * not caught by the compiler.
         */
        public ContactInfo(String name, String nickname, String phoneNumber) {
            this.name = name;
            this.nickname = nickname;
            this.phoneNumber = phoneNumber;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * Wraps one string in an object with a single content field.
     */
    public static class SubDataContent {

        private String content;

        public SubDataContent() {
        }

        public SubDataContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * 手机基础信息
     */
    public static class DeviceInfo {

        /**
         * Field names here are snake_case, unlike the camelCase fields in the other classes of
         * this file.
         */
        private String device_model;           // 手机型号
        private String device_brand;           // 手机品牌
        private String device_product;         // 产品名称
        private String system_version;         // android版本
        private int sim_count;                 // sim卡数量
        /**
         * Yes/no values are stored as ints: root_jailbreak and is_phone are set to 1 or 0 from
         * booleans in the constructor, while is_simulator and is_using_vpn keep whatever int
         * DeviceInfoUtils returns.
         */
        private int root_jailbreak;            // 是否root
        private int is_simulator;              // 是否模拟器
        private int is_using_vpn;              // 是否使用VPN
        private int is_phone;                  // 是否手机
        /**
         * Battery level and state, like the two time fields, come in as constructor arguments
         * rather than being read here.
         */
        private String battery_level;          // 电池当前电量
        private String battery_state;          // 电池状态

        /**
         * Memory and disk sizes are copied exactly as DeviceInfoUtils returns them, with no unit
         * conversion here.
         */
        private long memory_total_size;        // 内存总大小

        private long memory_free_size;         // 内存剩余大小

        private long disk_total_size;          // 存储总大小

        private long disk_free_size;           // 存储剩余大小

        private String manufacturer;           // 设备制造商

        private String device_id;              // 手机唯一标识

        private String android_id;             // android下独有ID

        private String time;                   // 当前时间

        private String time_date;              // 当前日期

        private int screen_brightness;         // 屏幕亮度

        private int device_volume;             // 设备音量

        private String time_zone;              // 时区

        private String net_carrier;            // 运营商

        private String net_type;               // 网络类型

        /**
         * Only the four parameters come from the caller; every other field is read during
         * construction from device helpers, Build constants, the cache, the system volume and the
         * SIM, so each object captures that moment and creating one runs all those lookups.
         */
        public DeviceInfo(String batteryLevel, String batteryState, String time, String timeDate) {
            device_model = DeviceUtils.getModel();
            device_brand = Build.BRAND;
            device_product = Build.PRODUCT;
            system_version = Build.VERSION.RELEASE;
            sim_count = DeviceInfoUtils.getSimCount();
            root_jailbreak = DeviceUtils.isDeviceRooted() ? 1 : 0;
            is_simulator = DeviceInfoUtils.isSimulator();
            is_using_vpn = DeviceInfoUtils.isUsingVpn();
            is_phone = PhoneUtils.isPhone() ? 1 : 0;
            battery_level = batteryLevel;
            battery_state = batteryState;

            memory_total_size = DeviceInfoUtils.getMemoryTotalSize();
            memory_free_size = DeviceInfoUtils.getMemoryFreeSize();
            disk_total_size = DeviceInfoUtils.getDiskTotalSize();
            disk_free_size = DeviceInfoUtils.getDiskFreeSize();

            manufacturer = DeviceUtils.getManufacturer();
            device_id = DeviceUtils.getUniqueDeviceId();
            // Read from CacheUtils under the key android_id, with null passed as the fallback
            // argument, instead of being queried from the system here.
            android_id = CacheUtils.getString("android_id", null);
            this.time = time;
            time_date = timeDate;
            screen_brightness = DeviceInfoUtils.getScreenBrightness();
            // Reads the system audio stream (AudioManager.STREAM_SYSTEM), not the music or ring
            // stream, so it can differ from the media volume.
            device_volume = VolumeUtils.getVolume(AudioManager.STREAM_SYSTEM);
            time_zone = EidSdkManager.getTimeZone();

            net_carrier = PhoneUtils.getSimOperatorName();
            // Carrier and network type are the last reads; all setters below can overwrite any
            // captured value afterwards.
            net_type = GeneralUtils.getNetType();
        }

        public String getAndroid_id() {
            return android_id;
        }

        public String getBattery_level() {
            return battery_level;
        }

        public String getBattery_state() {
            return battery_state;
        }

        public String getDevice_brand() {
            return device_brand;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_model() {
            return device_model;
        }

        public String getDevice_product() {
            return device_product;
        }

        public int getDevice_volume() {
            return device_volume;
        }

        public long getDisk_free_size() {
            return disk_free_size;
        }

        public long getDisk_total_size() {
            return disk_total_size;
        }

        public int getIs_phone() {
            return is_phone;
        }

        public int getIs_simulator() {
            return is_simulator;
        }

        public int getIs_using_vpn() {
            return is_using_vpn;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public long getMemory_free_size() {
            return memory_free_size;
        }

        public long getMemory_total_size() {
            return memory_total_size;
        }

        public String getNet_carrier() {
            return net_carrier;
        }

        public String getNet_type() {
            return net_type;
        }

        public int getRoot_jailbreak() {
            return root_jailbreak;
        }

        public int getScreen_brightness() {
            return screen_brightness;
        }

        public int getSim_count() {
            return sim_count;
        }

        public String getSystem_version() {
            return system_version;
        }

        public String getTime() {
            return time;
        }

        public String getTime_date() {
            return time_date;
        }

        public String getTime_zone() {
            return time_zone;
        }

        public void setAndroid_id(String android_id) {
            this.android_id = android_id;
        }

        public void setBattery_level(String battery_level) {
            this.battery_level = battery_level;
        }

        public void setBattery_state(String battery_state) {
            this.battery_state = battery_state;
        }

        public void setDevice_brand(String device_brand) {
            this.device_brand = device_brand;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setDevice_model(String device_model) {
            this.device_model = device_model;
        }

        public void setDevice_product(String device_product) {
            this.device_product = device_product;
        }

        public void setDevice_volume(int device_volume) {
            this.device_volume = device_volume;
        }

        public void setDisk_free_size(long disk_free_size) {
            this.disk_free_size = disk_free_size;
        }

        public void setDisk_total_size(long disk_total_size) {
            this.disk_total_size = disk_total_size;
        }

        public void setIs_phone(int is_phone) {
            this.is_phone = is_phone;
        }

        public void setIs_simulator(int is_simulator) {
            this.is_simulator = is_simulator;
        }

        public void setIs_using_vpn(int is_using_vpn) {
            this.is_using_vpn = is_using_vpn;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMemory_free_size(long memory_free_size) {
            this.memory_free_size = memory_free_size;
        }

        public void setMemory_total_size(long memory_total_size) {
            this.memory_total_size = memory_total_size;
        }

        public void setNet_carrier(String net_carrier) {
            this.net_carrier = net_carrier;
        }

        public void setNet_type(String net_type) {
            this.net_type = net_type;
        }

        public void setRoot_jailbreak(int root_jailbreak) {
            this.root_jailbreak = root_jailbreak;
        }

        public void setScreen_brightness(int screen_brightness) {
            this.screen_brightness = screen_brightness;
        }

        public void setSim_count(int sim_count) {
            this.sim_count = sim_count;
        }

        public void setSystem_version(String system_version) {
            this.system_version = system_version;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime_date(String time_date) {
            this.time_date = time_date;
        }

        public void setTime_zone(String time_zone) {
            this.time_zone = time_zone;
        }
    }

    /**
     * 用户关键信息
     */
    public static class UserInfo {

        /**
         * 包名
         */
        private String bundleName;

        /**
         * 设备唯一标识符
         */
        private String deviceId;

        /**
         * 版本号
         */
        private int versionCode;

        /**
         * 版本名
         */
        private String version;

        /**
         * 用户当前渠道
         */
        private String userCurrentChannel;

        /**
         * 用户注册渠道
         */
        private String registerChannel;

        /**
         * 平台
         */
        private String platform;

        /**
         * Filled entirely at construction: bundle name, version and channel from app-wide
         * constants, device id from DeviceUtils and register channel from ChannelUtils; the
         * constants must already be set when this runs.
         */
        public UserInfo() {
            // bundleName is filled from Constants.userAgent as it stands.
            bundleName = Constants.userAgent;
            deviceId = DeviceUtils.getUniqueDeviceId();
            versionCode = BaseConstants.versionCode;
            version = BaseConstants.versionName;
            // String.valueOf stores the text form of envType, e.g. an int 2 becomes "2".
            platform = String.valueOf(Constants.envType);
            userCurrentChannel = BaseConstants.channel;
            registerChannel = ChannelUtils.getRegisterChannel();
        }

        public String getBundleName() {
            return bundleName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getPlatform() {
            return platform;
        }

        public String getRegisterChannel() {
            return registerChannel;
        }

        public String getUserCurrentChannel() {
            return userCurrentChannel;
        }

        public String getVersion() {
            return version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setBundleName(String bundleName) {
            this.bundleName = bundleName;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setRegisterChannel(String registerChannel) {
            this.registerChannel = registerChannel;
        }

        public void setUserCurrentChannel(String userCurrentChannel) {
            this.userCurrentChannel = userCurrentChannel;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }
    }

    /**
     * Error codes are Strings, "1" and "2", not ints.
     */
    public static class ErrInfo{
        /**
         * 错误码：<br>1：取消<br>2：失败
         */
        private String errorCode;
        /**
         * 错误描述：<br>1-取消<br>2-失败
         */
        private String errorDesc;

        /**
         * Neither argument is checked, so codes other than the two listed are stored as given.
         */
        public ErrInfo(String errorCode, String errorDesc) {
            this.errorCode = errorCode;
            this.errorDesc = errorDesc;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorDesc(String errorDesc) {
            this.errorDesc = errorDesc;
        }

        /**************************** 常用静态变量 ****************************/

        public static final ErrInfo cancel = new ErrInfo("1", "取消");
        /**
         * cancel carries code "1" and fail code "2"; both are single shared objects with public
         * setters, so a setter call on either changes it for every later user.
         */
        public static final ErrInfo fail = new ErrInfo("2", "失败");
    }
}
