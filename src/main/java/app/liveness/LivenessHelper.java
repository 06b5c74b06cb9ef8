/*
 * Turns a liveness configuration JSON string kept in preferences into a FaceConfig, and builds the
 * result, default and device-info JSON strings sent with a liveness session. It also maps public
 * SDK config objects onto internal parameter objects, and handles small file tasks: model caching,
 * the persisted device id, checking MP4 structure, rotating and compressing JPEG images, and
 * packing record files into one encoded bundle. buildLivenessResult and buildLivenessJson re-read
 * the stored string through loadLivenessConfig on every call. Several methods take their Context
 * from LivenessController.SingletonHolder.instance, so that singleton's context must be set before
 * they run. buildDeviceInfoJson creates the device id file on first use and reads it back on later
 * calls.
 */
package app.liveness;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.megvii.liveness.DetectError;
import com.megvii.liveness.FailReason;
import com.megvii.liveness.LivenessType;
import com.megvii.liveness.LocalFileInfo;
import com.megvii.liveness.ModelType;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig;
import com.megvii.lv5.sdk.manager.MegLiveDetectPrivateConfig;
import com.megvii.lv5.sdk.manager.TipsShowMode;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no instance state is kept.
 */
public class LivenessHelper {
    /**
     * When true, loadLivenessConfig forces the rotation value to 0 and the guide text to an empty
     * string, whatever the JSON holds.
     */
    public static boolean useLegacy;
    public static long timestamp;

	/**
	 * 加载活體配置
	 */
    public static FaceConfig loadLivenessConfig(Context context) {
    	// The preference lookup returns the default "" when nothing is stored. In that case the
    	// whole parse is skipped and a FaceConfig holding only its constructor defaults is
    	// returned.
    	Object confObj = PrefsUtils.get(context, "megvii_liveness_config", ""); // 配置從 sharedPreference裏獲取，如果沒有配置則使用將默認配置
		// The stored value must be a String; any other stored type makes this cast throw
		// ClassCastException, which is not caught here.
		String configData = (String) confObj;
		FaceConfig faceConfig = new FaceConfig();
		// The opt getters used below never throw, so in practice only the JSONObject constructor
		// raises the JSONException caught at the end. A malformed string therefore skips every
		// setter, and the config comes back with constructor defaults.
		if (!"".equals(configData)) { // 設置配置
			try {
				// 本地加載配置JSONObject
				JSONObject json = new JSONObject(configData);
		    	// optInt returns 0 when the key is missing or not numeric, so a config without a
		    	// type reaches none of the type-specific branches below.
		    	int action_type = json.optInt("liveness_type"); 
				
				// Type 1 is stored as 3 and every other type is kept as read. The liveness type is
				// later reported as "liveness_type" in the result JSON, so a type-1 config reports 3
				// there.
				faceConfig.setLivenessType(action_type == 1 ? 3 : action_type);
				
				// Each key is paired with the setter on the same line. That pairing, not any
				// likeness of names, decides which FaceConfig field a key feeds, so keep the pairs
				// together when editing.
				faceConfig.setRetryCount(json.optInt("liveness_action_count"));
				faceConfig.setTimeoutSeconds(json.optInt("video_frame_save",10));
				faceConfig.setFrameDelay(json.optInt("liveness_timeout",10));
				// 读取多动作JSONArray
				JSONArray actionArray = json.optJSONArray("liveness_action_queue");
				// A missing or empty queue leaves region bounds at their default. Each element is
				// read with optInt, so a non-numeric entry becomes 0.
				if (actionArray != null && actionArray.length() > 0) {
					int[] actionArr = new int[actionArray.length()];
                    for (int i = 0; i < actionArray.length(); i++) {
                        actionArr[i] = actionArray.optInt(i);
                    }
					faceConfig.setRegionBounds(actionArr);
				}
				// For type 1 the hold time in ms is scaled to a frame index at 24 per second, then
				// divided by 4. Example: the default 1000 gives 1.0, then 24, then 6. A value of
				// 1100 gives 26.4, truncated to 26, and 26 / 4 is 6 by integer division. Type 1
				// also fixes the flash frame count at 4 and turns the log flag off, and the flash
				// block below never runs for it.
				if(action_type == 1){
					int holding_time = json.optInt("still_record_time", 1000);
					float hold_time_ratio = holding_time / 1000f;
					int index = (int) (hold_time_ratio * 24);
					faceConfig.setFlashFrameCount(4);
					faceConfig.setFrameIndex(index / 4);
					faceConfig.setLogEnabled(false);
				}
				
				// need_holding defaults to 2 when absent.
				int hold_time = json.optInt("need_holding", 2);
				faceConfig.setStepCount(hold_time);
				
				
				// The optDouble fallback is used when a key is missing or not a number, and each
				// double is narrowed to float before it is stored.
				float facepp_bg_color_alpha = (float) json.optDouble("mirror_face_eye_occlusion", 0.1);
				faceConfig.setBorderPadding(facepp_bg_color_alpha);
				float facepp_mask_color_alpha = (float) json.optDouble("mirror_face_max_size_ratio", 0.8);
				faceConfig.setProgressStart(facepp_mask_color_alpha);
				float facepp_dis_eye_ratio = (float) json.optDouble("mirror_face_mouth_occlusion", 0.5);
				faceConfig.setCenterRatio(facepp_dis_eye_ratio);
				float facepp_line_color_alpha = (float) json.optDouble("mirror_face_center_rect_y", 0.5);
				faceConfig.setBrightnessMin(facepp_line_color_alpha);
				float facepp_mask_ratio = (float) json.optDouble("mirror_face_center_rect_x", 0.5);
				faceConfig.setEdgeThreshold(facepp_mask_ratio);
				float state_bg_color_alpha = (float) json.optDouble("mirror_face_max_offset_scale", 0.2);
				faceConfig.setBorderWidth(state_bg_color_alpha);
				float state_mask_color_alpha = (float) json.optDouble("mirror_face_max_brightness", 220);
				faceConfig.setOvalWidth(state_mask_color_alpha);
				float state_dis_eye_ratio = (float) json.optDouble("mirror_face_min_brightness", 30);
				faceConfig.setOvalHeight(state_dis_eye_ratio);
				float state_line_color_alpha = (float) json.optDouble("mirror_env_max_brightness", 240);
				faceConfig.setRingWidth(state_line_color_alpha);
				float state_mask_ratio = (float) json.optDouble("mirror_env_min_brightness", 10);
				faceConfig.setRingHeight(state_mask_ratio);
				float spot_bg_color_alpha = (float) json.optDouble("mirror_face_gaussian_blur", 0.37);
				faceConfig.setBlurThreshold(spot_bg_color_alpha);
				float spot_mask_color_alpha = (float) json.optDouble("mirror_face_motion_blur", 0.37);
				faceConfig.setProgressEnd(spot_mask_color_alpha);
				float spot_dis_eye_ratio = (float) json.optDouble("mirror_face_min_size_ratio", 0.35);
				faceConfig.setOvalTopRatio(spot_dis_eye_ratio);
				float spot_line_color_alpha = (float) json.optDouble("mirror_face_yaw", 0.4);
				faceConfig.setEdgeRatio(spot_line_color_alpha);
				float spot_mask_ratio = (float) json.optDouble("mirror_face_row", 0.25);
				faceConfig.setStartOffset(spot_mask_ratio);
				float partial_occ_zoom = (float) json.optDouble("mirror_face_pitch", 0.4);
				faceConfig.setEndOffset(partial_occ_zoom);
				
				
				// The same liveness_face_* keys are read again in the type 7 block into a second
				// set of fields. There max_size_ratio defaults to 0.85 instead of 0.8, so the two
				// sets can differ for the same JSON.
				float facepp_bg_color_alpha_removed = (float) json.optDouble("liveness_face_eye_occlusion", 1.0);
				faceConfig.setZoomFactor(facepp_bg_color_alpha_removed);
				float facepp_mask_color_alpha_removed = (float) json.optDouble("liveness_face_max_size_ratio", 0.8);
				faceConfig.setSoftness(facepp_mask_color_alpha_removed);
				float facepp_dis_eye_ratio_removed = (float) json.optDouble("liveness_face_mouth_occlusion", 1.0);
				faceConfig.setZoomMax(facepp_dis_eye_ratio_removed);
				float facepp_line_color_alpha_removed = (float) json.optDouble("liveness_face_center_rect_y", 0.5);
				faceConfig.setSparkleAlpha(facepp_line_color_alpha_removed);
				float facepp_mask_ratio_removed = (float) json.optDouble("liveness_face_center_rect_x", 0.5);
				faceConfig.setSparkleRatio(facepp_mask_ratio_removed);
				
				float state_bg_color_alpha_removed = (float) json.optDouble("liveness_face_max_offset_scale", 0.25);
				faceConfig.setHighlightAlpha(state_bg_color_alpha_removed);
				float state_mask_color_alpha_removed = (float) json.optDouble("liveness_face_max_brightness", 220);
				faceConfig.setFadeWidth(state_mask_color_alpha_removed);
				float state_dis_eye_ratio_removed = (float) json.optDouble("liveness_face_min_brightness", 30);
				faceConfig.setFadeHeight(state_dis_eye_ratio_removed);
				float state_line_color_alpha_removed = (float) json.optDouble("liveness_env_max_brightness", 240);
				faceConfig.setFadeEnd(state_line_color_alpha_removed);
				float state_mask_ratio_removed = (float) json.optDouble("liveness_env_min_brightness", 10);
				faceConfig.setFadeDelay(state_mask_ratio_removed);
				float spot_bg_color_alpha_removed = (float) json.optDouble("liveness_face_gaussian_blur", 0.37);
				faceConfig.setBlurRadius(spot_bg_color_alpha_removed);
				float spot_mask_color_alpha_removed = (float) json.optDouble("liveness_face_motion_blur", 0.37);
				faceConfig.setMinSharpness(spot_mask_color_alpha_removed);
				float spot_dis_eye_ratio_removed = (float) json.optDouble("liveness_face_min_size_ratio", 0.35);
				faceConfig.setFadeRatio(spot_dis_eye_ratio_removed);
				float spot_line_color_alpha_removed = (float) json.optDouble("liveness_face_yaw", 0.4);
				faceConfig.setAlphaStep(spot_line_color_alpha_removed);
				float spot_mask_ratio_removed = (float) json.optDouble("liveness_face_row", 0.25);
				faceConfig.setAlphaEnd(spot_mask_ratio_removed);
				float partial_occ_zoom_removed = (float) json.optDouble("liveness_face_pitch", 0.4);
				faceConfig.setFadeStart(partial_occ_zoom_removed);
				
				// 最大照度配置和分辨率配置
				int max_brightness = json.optInt("maximum_brightness",1);
				faceConfig.setStepIndex(max_brightness);
				int max_brightness_face_ratio = json.optInt("maximum_brightness_value", 100);
				faceConfig.setProgressMax(max_brightness_face_ratio);
				// Only exactly 1 turns high-definition pictures on; 0, 2 or a missing key all
				// leave it off.
				int is_full_screen_enable = json.optInt("hd_picture", 0);
				boolean full_screen_enable = (is_full_screen_enable == 1);// 是否使用高清圖片
				faceConfig.setFullscreen(full_screen_enable);
				
				// The compression ratio defaults to 1. data_re_upload, default 3, goes to the JPEG
				// quality setter.
				float image_compression_ratio = (float) json.optDouble("hd_image_compression_ratio",1);
				faceConfig.setScaleFactor(image_compression_ratio);
				int hd_image_quality = json.optInt("data_re_upload", 3);
				faceConfig.setJpegQuality(hd_image_quality);
				
				// 視頻分辨率
				String video_resolution = json.optString("video_resolution","480P");
				if (!TextUtils.isEmpty(video_resolution)) {
					if("720P".equalsIgnoreCase(video_resolution)){
						faceConfig.setPictureSize(new int[] { 1280, 720 });
					}else if("1080P".equalsIgnoreCase(video_resolution)){
						faceConfig.setPictureSize(new int[] { 1920, 1080 });
					}else{
						faceConfig.setPictureSize(new int[] { 640, 480 });
					}
				} else {
					// 默認設置640x480尺寸
					faceConfig.setPictureSize(new int[] { 640, 480 });
				}
				
				// 高清圖片分辨率
				String previewResolution = json.optString("hd_image_resolution","1080P");
                if (!TextUtils.isEmpty(previewResolution)) {
                    if ("480P".equalsIgnoreCase(previewResolution)) {
                        faceConfig.setPreviewSize(new int[] { 640, 480 }); 
                    }else if("1080P".equalsIgnoreCase(previewResolution)) {
                        faceConfig.setPreviewSize(new int[]{1920, 1080});
                    }else{
                    	faceConfig.setPreviewSize(new int[] { 1280, 720 });
                    }
                } else {
                	// 默認 1280x720
                	faceConfig.setPreviewSize(new int[] { 1280, 720 });
                }
                
                // 閃光配置
                if(action_type == 3 || action_type == 5 || action_type == 7){
                	// flash_sequence must be an array of arrays. An element that is not an array
                	// makes optJSONArray return null, and the length call then throws
                	// NullPointerException, which the JSONException catch does not handle.
                	JSONArray labelArray = json.optJSONArray("flash_sequence");
					if (labelArray != null && labelArray.length() > 0) {
						// Rows may differ in length. Each row is copied string by string, and a
						// non-string entry is turned into its text form by optString.
						String[][] labelTable = new String[labelArray.length()][];
                        for (int i = 0; i < labelArray.length(); i++) { 
                        	JSONArray array2 = labelArray.optJSONArray(i);
                            String[] label = new String[array2.length()];
                            
                            for (int j = 0; j < array2.length(); j++) {
                            	String label_each = array2.optString(j, "");
                                label[j] = label_each;
                            }
                            
                            labelTable[i] = label;
                        }
                        faceConfig.setLabelTable(labelTable);
                        faceConfig.setFrameIndex(labelTable[0].length);
                    }
					
					// flash_frame_count defaults to 6.
					int actionCount = json.optInt("flash_frame_count", 6);
                    // The flash frame count set here replaces the fixed 4 used for type 1. It is reported as
                    // "flash_count" in the liveness result.
                    faceConfig.setFlashFrameCount(actionCount);
                    
                    // flash_lack_frame_count defaults to 2 and is stored through setSampleRate.
                    int lackFrameCount = json.optInt("flash_lack_frame_count", 2); // 可丟幀數
                    faceConfig.setSampleRate(lackFrameCount);
                    
                    // Defaults to on. This flag is read back as logEnabled when
                    // buildLivenessResult writes "flash_light" as 1 or 0.
                    int is_enable = json.optInt("flash_light", 1);
                    boolean isEnable = (is_enable == 1);
                    faceConfig.setLogEnabled(isEnable);
                    
                    // light_detection_colors has no fallback and gives "" when absent.
                    // light_detection_threshold has none either, and org.json's optDouble returns
                    // NaN for a missing key, so NaN is stored as the minimum quality.
                    String detection_colors = json.optString("light_detection_colors");    // 檢測顏色
                    double detection_threshold = json.optDouble("light_detection_threshold");     // 置信分閾值 
                    // The EV bounds default to 11 and 5.5 and are stored through setScaleX and
                    // setScaleY. The flash timeout, default 120, goes to setMaxWidth, and
                    // is_check_ev, default 0, goes to setMaxHeight.
                    double max_EV = json.optDouble("ev_threshold_high", 11);      // 曝光度檢測最大值
                    double min_EV = json.optDouble("ev_threshold_low", 5.5);       // 曝光度檢測最小值
                    int liveness_timeout = json.optInt("flash_liveness_timeout", 120);   // 時間超時
                    int is_check_ev = json.optInt("is_check_ev", 0);  // ev 檢測
                    
                    faceConfig.setScaleX((float)max_EV);
                    faceConfig.setScaleY((float)min_EV);
                    faceConfig.setMinQuality((float)detection_threshold);
                    faceConfig.setLicenseKey(detection_colors);
                    faceConfig.setMaxWidth(liveness_timeout);
                    faceConfig.setMaxHeight(is_check_ev);
                    
                    // flash_color_count defaults to 4 and flash_image_frame to 8. For flash types
                    // the frame index always ends up as this colour count, because this runs after
                    // the sequence row length is stored.
                    int colorCount = json.optInt("flash_color_count", 4);	//顏色數量
                    faceConfig.setFrameIndex(colorCount);
                    int imagesFrame = json.optInt("flash_image_frame", 8); // 閃光拍攝圖片數
                    faceConfig.setActionCount(imagesFrame);
                    
                	/* Buffer參數 */
                    float buffer_gain = (float) json.optDouble("liveness_buffer_face_eye_occlusion", 1.0);
                    faceConfig.setGainLevel(buffer_gain);
                	float buffer_brightness = (float) json.optDouble("liveness_buffer_face_max_size_ratio", 0.8);
                	faceConfig.setDotAlpha(buffer_brightness);
                	float buffer_gamma = (float) json.optDouble("liveness_buffer_face_mouth_occlusion", 1.0);
                	faceConfig.setGammaLevel(buffer_gamma);
                	float buffer_hue = (float) json.optDouble("liveness_buffer_face_center_rect_y", 0.5);
                	faceConfig.setRingStart(buffer_hue);
                	float buffer_saturation = (float) json.optDouble("liveness_buffer_face_center_rect_x", 0.5);
                	faceConfig.setRingStroke(buffer_saturation);
                	float buffer_noise = (float) json.optDouble("liveness_buffer_face_max_offset_scale", 0.25);
                	faceConfig.setNoiseLevel(buffer_noise);
                	float buffer_contrast = (float) json.optDouble("liveness_buffer_face_max_brightness", 220);
                	faceConfig.setThumbWidth(buffer_contrast);
                	float buffer_sharpen = (float) json.optDouble("liveness_buffer_face_min_brightness", 30);
                	faceConfig.setThumbOffsetX(buffer_sharpen);
                	float buffer_mask_size = (float) json.optDouble("liveness_buffer_env_max_brightness", 240);
                	faceConfig.setThumbOffsetY(buffer_mask_size);
                	float buffer_circle_intensity = (float) json.optDouble("liveness_buffer_env_min_brightness", 10);
                	faceConfig.setDotSize(buffer_circle_intensity);
                	float buffer_dot_size = (float) json.optDouble("liveness_buffer_face_gaussian_blur", 0.37);
                	faceConfig.setRingRadius(buffer_dot_size);
                	float buffer_dot_intensity = (float) json.optDouble("liveness_buffer_face_motion_blur", 0.37);
                	faceConfig.setRingAlpha(buffer_dot_intensity);
                	float buffer_dot_transparency = (float) json.optDouble("liveness_buffer_face_min_size_ratio", 0.35);
                	faceConfig.setDotOffset(buffer_dot_transparency);
                	float buffer_dot_interval_ratio = (float) json.optDouble("liveness_buffer_face_yaw", 0.4);
                	faceConfig.setThumbAlpha(buffer_dot_interval_ratio);
                	float buffer_dot_height = (float) json.optDouble("liveness_buffer_face_row", 0.4);
                	faceConfig.setThumbScale(buffer_dot_height);
                	float buffer_dot_space_height = (float) json.optDouble("liveness_buffer_face_pitch", 0.25);
                	faceConfig.setThumbRatio(buffer_dot_space_height);
				}
                
                // 遠近距離配置
                if(action_type == 7){
                	// 遠鏡面配置
                	float far_mirror_bg_color_alpha = (float) json.optDouble("far_mirror_face_eye_occlusion", 0.9);
                    faceConfig.setTrailAlpha(far_mirror_bg_color_alpha);
                    float far_mirror_bg_color = (float) json.optDouble("far_mirror_face_max_size_ratio", 0.5);
                    faceConfig.setGlowRadius(far_mirror_bg_color);
                    float far_mirror_mask_color_alpha = (float) json.optDouble("far_mirror_face_mouth_occlusion", 0.8);
                    faceConfig.setTrailLength(far_mirror_mask_color_alpha);
                    float far_mirror_mask_color = (float) json.optDouble("far_mirror_face_center_rect_y", 0.5);
                    faceConfig.setMaskFeather(far_mirror_mask_color);
                    float far_mirror_dis_eye_ratio = (float) json.optDouble("far_mirror_face_center_rect_x", 0.5);
                    faceConfig.setMaskAlpha(far_mirror_dis_eye_ratio);
                    float far_mirror_dis_eye_color = (float) json.optDouble("far_mirror_face_max_offset_scale", 0.2);
                    faceConfig.setMaskBlur(far_mirror_dis_eye_color);
                    float far_mirror_line_color_alpha = (float) json.optDouble("far_mirror_face_max_brightness", 220);
                    faceConfig.setMaskHeight(far_mirror_line_color_alpha);
                    float far_mirror_mask_ratio = (float) json.optDouble("far_mirror_face_min_brightness", 30);
                    faceConfig.setMaskWidth(far_mirror_mask_ratio);
                    float far_mirror_line_color = (float) json.optDouble("far_mirror_env_max_brightness", 240);
                    faceConfig.setMaskOffsetY(far_mirror_line_color);
                    float far_mirror_line_width = (float) json.optDouble("far_mirror_env_min_brightness", 10);
                    faceConfig.setMaskOffsetX(far_mirror_line_width);
                    float far_mirror_mask_radius = (float) json.optDouble("far_mirror_face_gaussian_blur", 0.37);
                    faceConfig.setTrailWidth(far_mirror_mask_radius);
                    float far_mirror_mask_height = (float) json.optDouble("far_mirror_face_motion_blur", 0.37);
                    faceConfig.setTrailFade(far_mirror_mask_height);
                    float far_mirror_face_ratio = (float) json.optDouble("far_mirror_face_min_size_ratio", 0.4);
                    faceConfig.setGlowSpread(far_mirror_face_ratio);
                    float far_mirror_face_ratio_width = (float) json.optDouble("far_mirror_face_yaw", 0.4);
                    faceConfig.setGlowSoftness(far_mirror_face_ratio_width);
                    float far_mirror_face_ratio_height = (float) json.optDouble("far_mirror_face_row", 0.25);
                    faceConfig.setEdgeWidth(far_mirror_face_ratio_height);
                    float far_mirror_eye_ratio = (float) json.optDouble("far_mirror_face_pitch", 0.4);
                    faceConfig.setEdgeAlpha(far_mirror_eye_ratio);
                    
                    // far_need_holding and near_need_holding both default to 2. They are stored
                    // through setFrameLimit and setBarCount.
                    int far_hold_time = json.optInt("far_need_holding", 2);
                    faceConfig.setFrameLimit(far_hold_time);
                    // 近鏡面配置
                    float near_mirror_bg_color_alpha = (float) json.optDouble("near_mirror_face_eye_occlusion", 0.9);
                    faceConfig.setOverlayRatio(near_mirror_bg_color_alpha);
                    float near_mirror_bg_color = (float) json.optDouble("near_mirror_face_max_size_ratio", 0.8);
                    faceConfig.setHintAlpha(near_mirror_bg_color);
                    float near_mirror_mask_color_alpha = (float) json.optDouble("near_mirror_face_mouth_occlusion", 0.8);
                    faceConfig.setHintRatio(near_mirror_mask_color_alpha);
                    float near_mirror_mask_color = (float) json.optDouble("near_mirror_face_center_rect_y", 0.5);
                    faceConfig.setLabelAlpha(near_mirror_mask_color);
                    float near_mirror_mask_ratio = (float) json.optDouble("near_mirror_face_center_rect_x", 0.5);
                    faceConfig.setLabelHeight(near_mirror_mask_ratio);
                    float near_mirror_line_color_alpha = (float) json.optDouble("near_mirror_face_max_offset_scale", 0.2);
                    faceConfig.setLabelOffset(near_mirror_line_color_alpha);
                    float near_mirror_line_width = (float) json.optDouble("near_mirror_face_max_brightness", 220);
                    faceConfig.setIconRadius(near_mirror_line_width);
                    float near_mirror_mask_radius = (float) json.optDouble("near_mirror_face_min_brightness", 30);
                    faceConfig.setIconSize(near_mirror_mask_radius);
                    float near_mirror_mask_height = (float) json.optDouble("near_mirror_env_max_brightness", 240);
                    faceConfig.setLabelWidth(near_mirror_mask_height);
                    float near_mirror_mask_width = (float) json.optDouble("near_mirror_env_min_brightness", 10);
                    faceConfig.setIconPadding(near_mirror_mask_width);
                    float near_mirror_mask_size_ratio = (float) json.optDouble("near_mirror_face_gaussian_blur", 0.37);
                    faceConfig.setBarAlpha(near_mirror_mask_size_ratio);
                    float near_mirror_dis_eye_ratio = (float) json.optDouble("near_mirror_face_motion_blur", 0.37);
                    faceConfig.setBarWidth(near_mirror_dis_eye_ratio);
                    float near_mirror_mask_ratio_ = (float) json.optDouble("near_mirror_face_min_size_ratio", 0.7);
                    faceConfig.setHintScale(near_mirror_mask_ratio_);
                    float near_mirror_line_color_alpha_ = (float) json.optDouble("near_mirror_face_yaw", 0.4);
                    faceConfig.setHintOffset(near_mirror_line_color_alpha_);
                    float near_mirror_line_width_ = (float) json.optDouble("near_mirror_face_row", 0.25);
                    faceConfig.setHintHeight(near_mirror_line_width_);
                    float near_mirror_line_interval_ = (float) json.optDouble("near_mirror_face_pitch", 0.4);
                    faceConfig.setHintWidth(near_mirror_line_interval_);
                    int near_hold_time = json.optInt("near_need_holding", 2);
                    faceConfig.setBarCount(near_hold_time);
                    
                    // 人臉框配置
                    float far_mirror_bg_color_alpha_face = (float) json.optDouble("liveness_face_eye_occlusion", 1.0);
                    faceConfig.setBarMin(far_mirror_bg_color_alpha_face);
                    float far_mirror_bg_color_face = (float) json.optDouble("liveness_face_max_size_ratio", 0.85);
                    faceConfig.setPulseMax(far_mirror_bg_color_face);
                    float far_mirror_mask_color_alpha_face = (float) json.optDouble("liveness_face_mouth_occlusion", 1.0);
                    faceConfig.setBarMax(far_mirror_mask_color_alpha_face);
                    float far_mirror_mask_color_face = (float) json.optDouble("liveness_face_center_rect_y", 0.5);
                    faceConfig.setScanRange(far_mirror_mask_color_face);
                    float far_mirror_dis_eye_ratio_face = (float) json.optDouble("liveness_face_center_rect_x", 0.5);
                    faceConfig.setScanSpeed(far_mirror_dis_eye_ratio_face);
                    float far_mirror_dis_eye_color_face = (float) json.optDouble("liveness_face_max_offset_scale", 0.25);
                    faceConfig.setBarSpacing(far_mirror_dis_eye_color_face);
                    float far_mirror_line_color_alpha_face = (float) json.optDouble("liveness_face_max_brightness", 220);
                    faceConfig.setPulseRadius(far_mirror_line_color_alpha_face);
                    float far_mirror_mask_ratio_face = (float) json.optDouble("liveness_face_min_brightness", 30);
                    faceConfig.setPulseAlpha(far_mirror_mask_ratio_face);
                    float far_mirror_line_color_face = (float) json.optDouble("liveness_env_max_brightness", 240);
                    faceConfig.setPulseWidth(far_mirror_line_color_face);
                    float far_mirror_line_width_face = (float) json.optDouble("liveness_env_min_brightness", 10);
                    faceConfig.setPulseDelay(far_mirror_line_width_face);
                    float far_mirror_mask_radius_face = (float) json.optDouble("liveness_face_gaussian_blur", 0.37);
                    faceConfig.setPulseSpeed(far_mirror_mask_radius_face);
                    float far_mirror_mask_height_face = (float) json.optDouble("liveness_face_motion_blur", 0.37);
                    faceConfig.setPulseMin(far_mirror_mask_height_face);
                    float far_mirror_mask_size_ratio_face = (float) json.optDouble("liveness_face_min_size_ratio", 0.35);
                    faceConfig.setPulseScale(far_mirror_mask_size_ratio_face);
                    float far_mirror_dis_eye_ratio_ = (float) json.optDouble("liveness_face_yaw", 0.4);
                    faceConfig.setBarRatio(far_mirror_dis_eye_ratio_);
                    float far_mirror_line_color_alpha_ = (float) json.optDouble("liveness_face_row", 0.25);
                    faceConfig.setPulseRate(far_mirror_line_color_alpha_);
                    float far_mirror_mask_ratio_ = (float) json.optDouble("liveness_face_pitch", 0.4);
                    faceConfig.setBarOffset(far_mirror_mask_ratio_);
                    
                    // is_check_face defaults to 1, so a config without it turns the flag on. The
                    // flag is stored through setSoundEnabled.
                    int is_check_face = json.optInt("is_check_face", 1);
                    boolean checkFace = (is_check_face == 1);
                    faceConfig.setSoundEnabled(checkFace);
                    // The face-check frame count defaults to 3, the distance timeout to 60, and
                    // the distance video frame count to 10.
                    int is_check_face_frame = json.optInt("is_check_face_frame", 3);
                    faceConfig.setProgressSteps(is_check_face_frame);
                    int distance_liveness_timeout = json.optInt("distance_liveness_timeout", 60);
                    faceConfig.setAnimDuration(distance_liveness_timeout);
                    int distance_data_upload = json.optInt("distance_data_upload", 0);
                    faceConfig.setStartDelay(distance_data_upload);
                    int distance_video_frame = json.optInt("distance_video_frame", 10);
                    faceConfig.setFrameRateLimit(distance_video_frame);
                }
                
                // 採集失敗事件
                JSONArray colorsJsArr = null;
                // When the key is present but not an array, optJSONArray returns null and toString
                // throws NullPointerException. Otherwise the array is kept as its JSON text, and
                // an absent key stores "".
                if(json.has("collect_fail_events"))
                {
                	colorsJsArr = json.optJSONArray("collect_fail_events");
                	faceConfig.setTipText(colorsJsArr.toString());
                }else {
                	faceConfig.setTipText("");
                }
                // 採集異常反饋
                int is_show_tip = json.optInt("collect_fail_phase");
                faceConfig.setTipMode(is_show_tip);
                
                // 其他
                int modelLength = json.optInt("face_detect_min_size", 40);
                float modelLength2 = (float) json.optDouble("face_choose_min_size", 90);
                int debugModel = json.optInt("multiple_faces_detection", 0);
                if(debugModel == 1){
                	faceConfig.setMaxFrames(modelLength);
                    faceConfig.setFadeDuration(modelLength2);
                }
                faceConfig.setDebugMode((debugModel == 1));
                
                // 曝光模式：是否需要匹配矫正曝光值
                int is_exposure_on = json.optInt("is_auto_exposure",1);
                is_exposure_on = LivenessHelper.isExposureEnabled(context) ? 0 : is_exposure_on;
                faceConfig.setResultCode(is_exposure_on);
                
                // These display flags default to 1, so a missing key turns them on. The
                // re_mirror_* flags below default to 0, so a missing key leaves them off.
                int is_auto_focus = json.optInt("other_action",1);
                int is_flash = json.optInt("incontinuous_image",1);
                int is_sound = json.optInt("no_face_sometimes",1);
                int is_tips = json.optInt("action_too_fast",1);
                int is_mask = json.optInt("mask",1);
                int is_hint_text = json.optInt("face_lost",1);
                int is_progress = json.optInt("no_face_found",1);
                
                int is_show_frame = json.optInt("face_occlusion",1);
                
                // 镜面
                int is_back_camera = json.optInt("re_mirror_other_action",0);
                int is_save_img = json.optInt("re_mirror_incontinuous_image",0);
                int is_save_video = json.optInt("re_mirror_no_face_sometimes",0);
                int is_new_rect = json.optInt("re_mirror_action_too_fast",0);
                int is_need_mask = json.optInt("re_mirror_mask",0);
                int is_need_compress = json.optInt("re_mirror_face_lost",0);
                int is_need_gradient = json.optInt("re_mirror_no_face_found",0);
                int is_need_scale = json.optInt("re_mirror_face_occlusion",0);
                // re_mirror_limitation defaults to 3 and is kept only for type 2. Every other type
                // stores 0.
                int is_flip = json.optInt("re_mirror_limitation",3);
                
                if(action_type == 2){
                	faceConfig.setProgressMin(is_flip);
                }else{
                	faceConfig.setProgressMin(0);
                }
                
                // Each flag is true only when its value is exactly 1.
                faceConfig.setAutoFocus(is_auto_focus == 1);
                faceConfig.setFlashEnabled(is_flash == 1);
                faceConfig.setSoundOn(is_sound == 1);
                faceConfig.setFaceGuide(is_tips == 1);
                faceConfig.setShowMask(is_mask == 1);
                faceConfig.setShowHint(is_hint_text == 1);
                faceConfig.setShowProgress(is_progress == 1);
                faceConfig.setShowBorder(is_show_frame == 1);
                
                faceConfig.setUseFrontCamera(is_back_camera == 1);
                faceConfig.setSaveImages(is_save_img == 1);
                faceConfig.setRecordVideo(is_save_video == 1);
                faceConfig.setUploadEnabled(is_new_rect == 1);
                faceConfig.setCropEnabled(is_need_mask == 1);
                faceConfig.setCompressEnabled(is_need_compress == 1);
                faceConfig.setShowProgress(is_need_gradient == 1);
                faceConfig.setHintEnabled(is_need_scale == 1);
                
                
                // get_liveness_video defaults to 0 and is stored through setAttemptLimit.
                // show_close_icon defaults to 1 and is stored through setAutoRotate.
                int actionErrorMode = json.optInt("get_liveness_video",0);
                faceConfig.setAttemptLimit(actionErrorMode);
                
                int close_icon = json.optInt("show_close_icon", 1);
                boolean isClose = (close_icon == 1);
                faceConfig.setAutoRotate(isClose);
                
                // protocol_url and credit_url default to "" and are stored through setAppId and
                // setApiKey. show_protocol_page is stored through setAutoExposure.
                String meglive_url = json.optString("protocol_url","");
                faceConfig.setAppId(meglive_url);
                int get_meglive_state = json.optInt("show_protocol_page",0);
                boolean meglive_enable = (get_meglive_state == 1);
                faceConfig.setAutoExposure(meglive_enable);
                
                String credit_url = json.optString("credit_url","");
                faceConfig.setApiKey(credit_url);
                
                // face_microdermabrasion defaults to 0.0 and face_whitening to 0.3.
                float face_microdermabrasion = (float) json.optDouble("face_microdermabrasion", 0.0);
                faceConfig.setExposure(face_microdermabrasion);
                float face_whitening = (float) json.optDouble("face_whitening", 0.3f);
                faceConfig.setFocusDistance(face_whitening);
                
                String interface_prompt_text = json.optString("interface_prompt_text","");
                
                faceConfig.setUserId(interface_prompt_text);
                
                int interface_prompt_show = json.optInt("interface_prompt_show", 0);
                faceConfig.setOrientation(interface_prompt_show);
                
                int is_collection_ev = json.optInt("is_collection_ev", 0);
                faceConfig.setCacheEnabled((is_collection_ev == 1));
                // meglive 配置
                
                int is_camera_auto_rotate = (useLegacy == true ? 0 : json.optInt("liveness_meglive_type", 4));
                faceConfig.setRotation(is_camera_auto_rotate);
                JSONArray actionArray2 = null;
                
                // This is the same queue key read near the top. Unlike that read, a present but
                // empty array still stores a zero-length array here.
                actionArray2 = json.optJSONArray("liveness_action_queue");
				if (actionArray2 != null) {
					int count = actionArray2.length();
                    int[] actions = new int[count];
                    for (int i = 0; i < count; i++) {
                        actions[i] = actionArray2.optInt(i);
                    }
					faceConfig.setCropRegion(actions);
				}
                // The action error mode defaults to 0 and is stored through setColorIndex.
                int result_type = json.optInt("meglive_flash_action_error_mode",0);
                faceConfig.setColorIndex(result_type);
				
                // When useLegacy is set, the guide text is always empty.
                String liveness_meglive_guide_text = (useLegacy == true ? "" : json.optString("liveness_meglive_guide_text", ""));
                faceConfig.setSessionToken(liveness_meglive_guide_text);
                String liveness_hint_message_meglive = json.optString("liveness_hint_message_meglive","");
                faceConfig.setApiUrl(liveness_hint_message_meglive);
                String liveness_hint_message_flash = json.optString("liveness_hint_message_flash","");
                faceConfig.setResultUrl(liveness_hint_message_flash);
                // liveness_keep_time defaults to 2, and action_video_model and action_video_frames
                // default to 1. The whole-frame compression ratio defaults to 1.0.
                int liveness_keep_time = json.optInt("liveness_keep_time",2);
                faceConfig.setPollInterval(liveness_keep_time);
                int action_video_model = json.optInt("action_video_model",1);
                faceConfig.setRetryDelay(action_video_model);
                int action_video_frames = json.optInt("action_video_frames", 1);
                faceConfig.setFaceCount(action_video_frames);
                float action_video_compression_ratio = (float) json.optDouble("all_frame_video_compression_ratio",1.0f);
                faceConfig.setControlRatio(action_video_compression_ratio);
                // no_voice is on only when exactly 1, and it is stored through setCameraLocked.
                // get_scrn_video and scrn_video_high default to 0.
                int no_voice = json.optInt("no_voice", 0);  // 關閉聲音
                faceConfig.setCameraLocked(no_voice == 1);
                int get_scrn_video = json.optInt("get_scrn_video", 0); //是否錄屏
                faceConfig.setShotCount(get_scrn_video);
                int scrn_video_high = json.optInt("scrn_video_high", 0); // 錄屏分辨率
                faceConfig.setErrorCode(scrn_video_high);
                
                // For types 1 and 3, each offset is halved before it is stored. Example: a
                // mirror_offset_x of 0.4 stores 0.2. When the open flag is not 1, the offsets and
                // ratios keep their defaults.
                if(action_type == 3 || action_type == 1){
                	int mirror_offset_open = json.optInt("mirror_offset_open", 0);  // 鏡面是否開啓
                    boolean isMirrorOpen = (mirror_offset_open==1);
                    faceConfig.setMirrorEnabled(isMirrorOpen);
                    if(isMirrorOpen){
                        float mirror_offset_x = (float) json.optDouble("mirror_offset_x", 0.0)*1.0f/2;    
                        faceConfig.setBrightnessOffset(mirror_offset_x);
                        float mirror_offset_y = (float) json.optDouble("mirror_offset_y", 0.0)*1.0f /2;
                        faceConfig.setContrastOffset(mirror_offset_y);
                        float mirror_face_ratio = (float) json.optDouble("mirror_face_ratio", 0.57);
                        faceConfig.setGlowAlpha(mirror_face_ratio);
                        float mirror_dis_eye_ratio = (float) json.optDouble("mirror_dis_eye_ratio", 0.3);     
                        faceConfig.setShadowAlpha(mirror_dis_eye_ratio);
                    }
                    
                    // 活體開關
                    int liveness_offset_open = json.optInt("liveness_offset_open", 0);  // 活體是否開啓
                    boolean isLivenessOpen = (liveness_offset_open==1);
                    faceConfig.setKeepScreenOn(isLivenessOpen);
                    if(isLivenessOpen){
                        float liveness_offset_x = (float) json.optDouble("liveness_offset_x", 0.0)*1.0f /2;    
                        faceConfig.setShakeOffsetX(liveness_offset_x);
                        float liveness_offset_y = (float) json.optDouble("liveness_offset_y", 0.0)*1.0f /2;   
                        faceConfig.setShakeOffsetY(liveness_offset_y);
                        float liveness_face_ratio = (float) json.optDouble("liveness_face_ratio", 0.57);      
                        faceConfig.setTintBlue(liveness_face_ratio);
                        float liveness_dis_eye_ratio = (float) json.optDouble("liveness_dis_eye_ratio", 0.3);     
                        faceConfig.setHintFade(liveness_dis_eye_ratio);
                    }
                }else if(action_type == 7){
                	// 遠距離配置
                	int far_offset_open = json.optInt("far_mirror_offset_open", 0);
                    boolean isFarOpen = (far_offset_open==1);
                    faceConfig.setVibrate(isFarOpen);
                    if(isFarOpen){
                    	float far_offset_x = (float) json.optDouble("far_mirror_offset_x", 0.0)*1.0f /2;    
                        faceConfig.setOffsetX(far_offset_x);
                        float far_offset_y = (float) json.optDouble("far_mirror_offset_y", 0.0)*1.0f /2;   
                        faceConfig.setOffsetY(far_offset_y);
                        float far_face_ratio = (float) json.optDouble("far_mirror_face_ratio", 0.57);      
                        faceConfig.setShakeAmount(far_face_ratio);
                        float far_dis_eye_ratio = (float) json.optDouble("far_mirror_dis_eye_ratio", 0.3);     
                        faceConfig.setShakeDecay(far_dis_eye_ratio);
                    }
                    faceConfig.setKeepScreenOn(false);
                }else{
                	faceConfig.setMirrorEnabled(false);
                    faceConfig.setKeepScreenOn(false);
                    faceConfig.setVibrate(false);
                }
                
				// Both occlusion switches default to off. The eye switch is stored through
				// setPaused and the mouth switch through setWatermarkEnabled.
				boolean needEyeOcclusionOldOpen = json.optInt("eye_occ_old_open", 0) == 1; //是否需要檢測眼睛被遮擋
				faceConfig.setPaused(needEyeOcclusionOldOpen);
 				
				boolean needMouthOcclusionOldOpen = json.optInt("mouth_occ_old_open", 0) == 1;
				faceConfig.setWatermarkEnabled(needMouthOcclusionOldOpen);
					
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// An unparseable string still returns a non-null config, with defaults only.
		return faceConfig;
    }
    
	/**
	 * Does nothing when either argument is null. The Locale is built from the language code alone,
	 * with no country. The change is written into this Resources object's configuration, so
	 * strings looked up through it afterwards use the new language.
	 */
	public static void applyLocale(Context context, String langCode) { 
		if (context == null || langCode == null) {
			return;
		}
		Resources res = context.getResources(); 
        DisplayMetrics dm = res.getDisplayMetrics(); 
        Configuration conf = res.getConfiguration(); 
		
        conf.setLocale(new Locale(langCode));
        res.updateConfiguration(conf, dm); 
	}



	/**
	 * A null context falls back to the controller singleton's context, which must be set by then.
	 * If any put throws JSONException, the fields added so far are still returned.
	 */
	public static JSONObject buildDeviceInfoJson(Context context) {
		Context localContext = context;
		
		JSONObject jsonResult = new JSONObject();
		try {
			if (localContext == null) {
				localContext = LivenessController.SingletonHolder.instance.context;
			 }
			String osName = "Android"; 
			jsonResult.put("systemName", osName); // 系統型別
			String system_version = Build.VERSION.RELEASE; // 系統版本
			jsonResult.put("systemVersion", system_version); 
			String model = Build.MODEL; // 手機型別 
			jsonResult.put("model", model); 
			String brand = Build.BRAND; // 手機廠商 
			jsonResult.put("brand", brand); 
			String sdkVersion = "" + Build.VERSION.SDK_INT;
			jsonResult.put("version", sdkVersion);
			String cpu_abi = "armeabi";
	        try {
	            // Only the first line of getprop output is read. Any text containing "x86",
	            // including x86_64, becomes "x86". "arm64-v8a" is reported as "armeabi-v7a", and
	            // anything else becomes "armeabi". No output gives a null line, and that failure,
	            // like any other, is caught and gives "armeabi".
	            Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
	            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
	            String line = in.readLine();
	            if (line.contains("x86")) {
	                cpu_abi = "x86";
	            } else if (line.contains("armeabi-v7a")) {
	                cpu_abi = "armeabi-v7a";
	            } else if (line.contains("arm64-v8a")) {
	                cpu_abi = "armeabi-v7a";
	            } else {
	                cpu_abi = "armeabi";
	            }
	        } catch (Exception e) {
	            cpu_abi = "armeabi";
	        }
			jsonResult.put("arch", cpu_abi); // cpu 信息

            // The stored exposure bounds must be Integers, or the cast throws. They default to 12
            // and -12 and are sent as strings such as "12".
            int exposure = (Integer) PrefsUtils.get(localContext, "exposure_high", 12);
            String exposure_high_string = exposure + "";
            jsonResult.put("device_exposure_high", exposure_high_string); // 曝光度信息
            int exposure_lower = (Integer) PrefsUtils.get(localContext, "exposure_low", -12);
            String exposure_low_string = exposure_lower + "";
            jsonResult.put("device_exposure_low", exposure_low_string);

            //基础环境数据收集
            jsonResult.put("device_risk_info",DeviceRiskInfo.toJson(DeviceRiskInfo.instance));
            // Battery details are added only when the charging type is not -1.
            if(-1 != BatteryHelper.getInstance().getChargingType(localContext)){
				JSONObject batteryInfo = LivenessHelper.getBatteryInfo();
				jsonResult.put("battery_info", batteryInfo);
			}
            // Screen recording details come from static fields on PrefsUtils and are added only
            // when screenTime is positive. If a put fails, the fields added so far are still
            // attached.
            if(PrefsUtils.screenTime > 0){//有录制视频数据
            	JSONObject screenRecord = new JSONObject();
            	try {
            		screenRecord.put("screen_width", PrefsUtils.screenWidth);
            		screenRecord.put("screen_height", PrefsUtils.screenHeight);
            		screenRecord.put("screen_time", PrefsUtils.screenTime);
            		screenRecord.put("screen_frame", PrefsUtils.screenFrame);
            		screenRecord.put("screen_size", PrefsUtils.screenSize);
				} catch (JSONException e) {
					e.printStackTrace();
				}
            	jsonResult.put("screen_recording", screenRecord);
            }

			// An empty or missing id is replaced by a random UUID and persisted, so later calls
			// report the same value. If saving fails, the next call generates a different id.
			String did = readStoredDeviceId(localContext);
			if(TextUtils.isEmpty(did)){
				did = UUID.randomUUID().toString();
                saveDeviceId(localContext,did);
			}
            jsonResult.put("did", did);
            // v2版本 did
            jsonResult.put("did_v2", DeviceIdUtils.getDeviceId(localContext));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		return jsonResult;
	}
	
	/**
	 * The stored value must be a Boolean. Defaults to false when unset.
	 */
	public static boolean isWhiteBalanceStatus(Context context) {
		boolean scene_status = (Boolean) PrefsUtils.get(context, "white_balance_status", false);
        return scene_status;
	}
	
	/**
	 * 读取存在本地的did信息
	 */
	public static String readStoredDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        File parentDir = context.getFilesDir();
        File file = new File(parentDir, ".mg");
        if (!file.exists()) {
            return "";
        }
		String did = "";
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file + File.separator + "iiid"));
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			did = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {

                    in.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
		return did;
   }
	
    /**
     * Takes its Context from the controller singleton. Both checks call static methods on
     * BatteryHelper's helperClass through reflection, passing a null receiver.
     */
    public static JSONObject getBatteryInfo() {
		JSONObject jsonObject = new JSONObject();
		
		try {
			Context context = LivenessController.SingletonHolder.instance.context;
			
			// battery_power stays -1 when there is no helper class or the reflective call fails.
			// The method must return an Integer for the unboxing cast to succeed.
			int check_result = -1;
			Class helperClass = BatteryHelper.getInstance().helperClass;
			if(helperClass != null){
				Method method;
				try {
					method = helperClass.getMethod("checkCharggingLevel",new Class[] { Context.class });
					check_result = (int) method.invoke(null, new Object[] { context});
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			jsonObject.put("battery_power", check_result);
			
			// is_charging defaults to true, and so reports 1, when no helper class is available.
			// Any reflection failure sets it to false, reported as 0.
			boolean check_result2 = true;
			helperClass = BatteryHelper.getInstance().helperClass;
			if(helperClass != null){
				Method method;
				try {
					method = helperClass.getMethod("checkIsChargging",new Class[] { Context.class });
					check_result2 = (boolean) method.invoke(null, new Object[] { context});
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
					check_result2 = false;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					check_result2 = false;
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					check_result2 = false;
				}
			}
			jsonObject.put("is_charging",check_result2?1:0);
			jsonObject.put("charging_type",BatteryHelper.getInstance().getChargingType(context));
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		
		return jsonObject;
    }

	/**
	 * 把4字節大端數據轉爲int
	 */
	public static int bytesToInt(byte[] bytes) {
		if (bytes.length != 4) {
			return -1;
		}
		return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
	}
	
	 /**
	  * A StateListDrawable uses the first state set that matches, in the order states were added.
	  * The empty set matches every state, so it must be added last; added first, it would hide the
	  * pressed image.
	  */
	 public static Drawable createPressedDrawable(Context context, int pressedResId, int normalResId) {
	        StateListDrawable bg = new StateListDrawable();
	        Drawable pressed = context.getResources().getDrawable(pressedResId);
	        bg.addState(new int[] { android.R.attr.state_pressed }, pressed);
	        bg.addState(new int[] {  }, context.getResources().getDrawable(normalResId));
	        return bg;
	    }
	 
	 /**
	  * The same ordering rule applies as in createPressedDrawable. The unconditional empty state
	  * set goes after the checked one.
	  */
	 public static Drawable createCheckedDrawable(Context context, int checkedResId, int normalResId) {
		 StateListDrawable bg = new StateListDrawable();
		 Drawable pressed = context.getResources().getDrawable(checkedResId);
		 bg.addState(new int[] { android.R.attr.state_checked }, pressed);
		 bg.addState(new int[] {  }, context.getResources().getDrawable(normalResId));
		 return bg;
	 }
	 
	 /**
	  * Five reasons have their own error. Any other reason, including null, is reported as
	  * TYPE_USER_CANCEL.
	  */
	 public static DetectError nativeCallbackIntToEnum(FailReason reason) {
			DetectError failType = DetectError.TYPE_USER_CANCEL;
			if (reason == FailReason.DEVICE_NOT_SUPPORT) {
				failType = DetectError.DEVICE_NOT_SUPPORT;
			} else if (reason == FailReason.GO_TO_BACKGROUND) {
				failType = DetectError.TYPE_GO_TO_BACKGROUND;
			} else if (reason == FailReason.SCRN_AUTHORIZATION_FAIL) {
				failType = DetectError.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL;
			} else if (reason == FailReason.MOBILE_PHONE_NOT_SUPPORT_SCRN) {
				failType = DetectError.TYPE_NOT_SUPPORT_SCREEN_RECORD;
			} else if (reason == FailReason.NO_AUDIO_RECORD_PERMISSION) {
				failType = DetectError.TYPE_NO_AUDIO_RECORD_PERMISSION;
			}
			return failType;
		}
	 
	 
		/**
		 * 復製文件信息
		 */
	public static MegliveLocalFileInfo toLocalFileInfo(LocalFileInfo localFileInfo) {
			if (localFileInfo == null) {
				return null;
			}
			MegliveLocalFileInfo megLiveLocalFileInfo = new MegliveLocalFileInfo();
			megLiveLocalFileInfo.setFilePath(localFileInfo.filePath);
			megLiveLocalFileInfo.setScreenFilePath(localFileInfo.screenFilePath);
			return megLiveLocalFileInfo;
		}
	 
	/**
	 * config must be non-null. getPath1 maps to serverUrl and getPath2 to appId. The re-request
	 * count maps to retryCount and the max time to timeoutSeconds.
	 */
	public static DetectParams toDetectConfig(MegLiveDetectConfig config) {
			DetectParams params = new DetectParams();
			params.bizToken = config.getBizToken();
			params.modelPath = config.getModelPath();
			params.host = config.getHost();
			params.language = config.getLanguage();
			params.showLogo = config.isShowLogo();
			params.autoAdjustVolume = config.isAutoAdjustVolume();
			params.suggestVolume = config.getSuggestVolume();
			params.verticalDetection = config.getVerticalDetection();
			if (config.getTipsMode() != null) {
				TipsShowMode tipsMode = TipsShowMode.values()[config.getTipsMode().ordinal()];
			}
			params.serverUrl = config.getPath1();
			params.appId = config.getPath2();
			params.retryCount = config.getConfig_re_request();
			params.timeoutSeconds = config.getConfig_max_time();
			return params;
		}
	 
	/**
	 * The liveness type is mapped by ordinal, so both enums must declare their constants in the
	 * same order. An ordinal beyond the target enum's size throws ArrayIndexOutOfBoundsException.
	 */
	public static MegLiveDetectPrivateConfig2 toPrivateDetectConfig(MegLiveDetectPrivateConfig config) {
			MegLiveDetectPrivateConfig2 privateConfig = new MegLiveDetectPrivateConfig2();
			privateConfig.bizToken = config.getBiztoken();
			privateConfig.modelPath = config.getModelPath();
			privateConfig.language = config.getLanguage();
			privateConfig.showLogo = config.isShowLogo();
			privateConfig.autoAdjustVolume = config.isAutoAdjustVolume();
			privateConfig.suggestVolume = config.getSuggestVolume();
			privateConfig.verticalDetection = config.getVerticalDetection();
			if (config.getTipsMode() != null) {
				TipsShowMode tipsMode = TipsShowMode.values()[config.getTipsMode().ordinal()];
			}
			privateConfig.url = config.getUrl();
			privateConfig.mode = config.getMode();
			privateConfig.mediaResourcePath = config.getMediaResourcePath();
			if (config.getLivenessType() != null) {
				privateConfig.livenessType = LivenessType.values()[config.getLivenessType().ordinal()];
			}
			ViewConfig livenessAnimConfig = new ViewConfig();
			// Each numeric limit is copied only when it falls in its range, otherwise the
			// ViewConfig default stays. Timeouts need 1–60 or 1–180, action count 1–3, and colour
			// counts 4–8 inclusive. Example: a liveness timeout of 45 is copied, while 0 or 61 is
			// ignored.
			if (config.getLivenessTimeout() > 0 && config.getLivenessTimeout() <= 60) {
				livenessAnimConfig.livenessTimeout = (config.getLivenessTimeout());
			}
			if (config.getLivenessActionCount() > 0 && config.getLivenessActionCount() <= 3) {
				livenessAnimConfig.livenessActionCount = (config.getLivenessActionCount());
			}
			if (config.getFlashLivenessTimeout() > 0 && config.getFlashLivenessTimeout() <= 180) {
				livenessAnimConfig.flashLivenessTimeout = (config.getFlashLivenessTimeout());
			}
			if (config.getFlashColorCount() >= 4 && config.getFlashColorCount() <= 8) {
				livenessAnimConfig.flashColorCount = (config.getFlashColorCount());
			}
			// The flash light flag and the meglive types list are copied without any range check.
			livenessAnimConfig.flashLight = (config.isFlashLight());
			
			if (config.getInitiativeLivenessActionCount() != null) {
				livenessAnimConfig.setInitiativeActionCount(config.getInitiativeLivenessActionCount());
			}
			
			livenessAnimConfig.livenessMegliveTypes = (config.getLivenessMegliveTypes());
			if (config.getInitiativeLivenessTimeout() > 0 && config.getInitiativeLivenessTimeout() <= 60) {
				livenessAnimConfig.initiativeLivenessTimeout = (config.getInitiativeLivenessTimeout());
			}
			if (config.getInitiativeLivenessFlashTimeout() > 0 && config.getInitiativeLivenessFlashTimeout() <= 180) {
				livenessAnimConfig.initiativeFlashTimeout = (config.getInitiativeLivenessFlashTimeout());
			}
			if (config.getInitiativeFlashColorCount() >= 4 && config.getInitiativeFlashColorCount() <= 8) {
				livenessAnimConfig.initiativeFlashColorCount = (config.getInitiativeFlashColorCount());
			}
			if (config.getDistanceStepTimeout() > 0 && config.getDistanceStepTimeout() <= 180) {
				livenessAnimConfig.distanceStepTimeout = (config.getDistanceStepTimeout());
			}
			if (config.getDistanceFlashColorCount() >= 4 && config.getDistanceFlashColorCount() <= 8) {
				livenessAnimConfig.distanceFlashColorCount = (config.getDistanceFlashColorCount());
			}
			if (config.getDistanceFlashStepTimeout() > 0 && config.getDistanceFlashStepTimeout() <= 180) {
				livenessAnimConfig.distanceFlashStepTimeout = (config.getDistanceFlashStepTimeout());
			}
			
			privateConfig.livenessConfig = livenessAnimConfig;
			return privateConfig;
	}

	  /**
     * 保存模型文件
     */
    public static void saveModelFile(Context context,byte[] data, ModelType modelType) {
    	if( context == null){
    		return;
    	}
    	File parentDir = context.getCacheDir();
    	File modelDir = new File(parentDir, "model");
    	
		if (!modelDir.exists()) {
			boolean result = modelDir.mkdirs();
			if (!result) {
				return;
			}
		}
		// A model type other than the three listed leaves the name empty. The path then names the
		// model directory itself, and opening it for writing fails with an IOException that is
		// caught and printed.
		String fileName = "";
		if (modelType == ModelType.RECT) {
			fileName = "model_rect"; 
		}else if (modelType == ModelType.LMK) {
			fileName = "model_lmk"; 
		}else if (modelType == ModelType.ACTION) {
			fileName = "model_action"; 
		}
		
		BufferedOutputStream os = null;
		try {
			FileOutputStream is = new FileOutputStream(modelDir + "/" + fileName);
			os = new BufferedOutputStream(is);
			os.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
    }

    /**
     * 讀取已保存的模型文件
     */
    public static byte[] readModelFile(Context context, ModelType modelType) {
    	File parentDir = context.getCacheDir();
    	File modelDir = new File(parentDir, "model");
		String fileName = "";
		if (modelType == ModelType.RECT) {
			fileName = "model_rect";
		}else if (modelType == ModelType.LMK) {
			fileName = "model_lmk";
		}else if (modelType == ModelType.ACTION) {
			fileName = "model_action";
		}

		ByteArrayOutputStream output = null;
		BufferedInputStream bis = null;
		try {
			FileInputStream fis = new FileInputStream(modelDir + "/" + fileName);
			bis = new BufferedInputStream(fis);
			int available = bis.available();
			byte[] buffer = new byte[available];
			bis.read(buffer);
			output = new ByteArrayOutputStream(available);
			output.write(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return output != null ? output.toByteArray() : null;
    }
	  
    /**
  	 * 將byte類型數據寫入文件
  	 */
    public static void writeBytesToFile(byte[] data, String fileFullName) {
  		if (data == null) {
  			return;
  		}

  		BufferedOutputStream bos = null;
  		FileOutputStream fos = null;
  		try {
  			fos = new FileOutputStream(fileFullName);
  			bos = new BufferedOutputStream(fos);
  			bos.write(data);
  		} catch (Exception e) {
  			e.printStackTrace();
  		} finally {
  			if (bos != null) {
  				try {
  					bos.close();
  				} catch (IOException e) {
  					e.printStackTrace();
  				}
  			}
  			if (fos != null) {
  				try {
  					fos.close();
  				} catch (IOException e) {
  					e.printStackTrace();
  				}
  			}
  		}
  	}

    /**
     * 遞歸刪除文件或目錄
     */
    public static boolean deleteFile(File file) {
    	if (!file.exists()) {
    		return false;
    	}
    	if (file.isFile()) {
    		return file.delete();
    	}
    	File[] children = file.listFiles();
    	for (File child : children) {
    		deleteFile(child);
    	}
    	return file.delete();
    }

    /**
     * 檢查 MP4 文件是否包含 ftyp、moov 和 trak 盒子
     */
    public static boolean isValidVideoFile(String path) throws IOException {
    	if (path == null || "".equals(path)) {
    		return false;
    	}
    	if (!new File(path).exists()) {
    		return false;
    	}
    	RandomAccessFile file = new RandomAccessFile(path, "r");
    	byte[] sizeBytes = new byte[4];
    	byte[] typeBytes = new byte[4];
    	long fileLength = file.length();
    	long startTime = System.currentTimeMillis();
    	boolean hasFtyp = false;
    	boolean hasMoov = false;
    	boolean hasTrak = false;
    	long offset = 0L;
    	while (offset < fileLength) {
    		file.seek(offset);
    		file.read(sizeBytes);
    		file.read(typeBytes);
    		// The size is built in an int, so a top bit of 1 gives a negative long, which the next
    		// check rejects. A size of 0 is rejected as well.
    		long boxSize = ((sizeBytes[0] & 0xff) << 24) | ((sizeBytes[1] & 0xff) << 16) | ((sizeBytes[2] & 0xff) << 8) | (sizeBytes[3] & 0xff);
    		if (boxSize <= 0L || boxSize > fileLength - offset) {
    			file.close();
    			return false;
    		}
    		// A size of 1 passes the range check above, and the real size is then read from the
    		// next eight bytes.
    		if (boxSize == 1L) {
    			// 64 位擴展長度
    			byte[] largeSize = new byte[8];
    			file.read(largeSize);
    			// ByteBuffer defaults to big-endian order, so getLong reads the 64-bit size in the
    			// order it is stored.
    			ByteBuffer buffer = ByteBuffer.allocate(8);
    			buffer.put(largeSize, 0, 8);
    			((Buffer) buffer).flip();
    			boxSize = buffer.getLong();
    		}
    		String type = new String(typeBytes);
    		if ("ftyp".equals(type)) {
    			if (hasFtyp) {
    				file.close();
    				return false;
    			}
    			offset += boxSize;
    			hasFtyp = true;
    		} else if ("moov".equals(type)) {
    			if (hasMoov) {
    				file.close();
    				return false;
    			}
    			// 進入 moov 內部繼續解析子盒子
    			offset += 8L;
    			hasMoov = true;
    		} else if ("trak".equals(type)) {
    			offset += boxSize;
    			hasTrak = true;
    		} else {
    			offset += boxSize;
    		}
    		if (hasFtyp && hasMoov && hasTrak) {
    			file.close();
    			return true;
    		}
    		// 最多解析 1 秒
    		if (System.currentTimeMillis() - startTime > 1000L) {
    			break;
    		}
    	}
    	file.close();
    	return false;
    }

    /**
     * 讀取 raw 資源的全部內容
     */
    public static byte[] readRawResource(Context context, int resId) {
    	ByteArrayOutputStream output = new ByteArrayOutputStream();
    	byte[] buffer = new byte[1024];
    	InputStream is = null;
    	try {
    		is = context.getResources().openRawResource(resId);
    		int n;
    		while ((n = is.read(buffer)) != -1) {
    			output.write(buffer, 0, n);
    		}
    		output.close();
    		return output.toByteArray();
    	} catch (Throwable e) {
    		e.printStackTrace();
    		return null;
    	} finally {
    		if (is != null) {
    			try {
    				is.close();
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}
    	}
    }

    /**
     * 按 EXIF 方向旋轉高清圖片（角度減 90），再按質量壓縮為 JPEG
     */
    public static byte[] rotateHdImage(Context context, byte[] data, float quality) {
    	byte[] result = null;
    	if (context != null && data != null && data.length != 0) {
    		int degree;
    		if (data.length <= 0) {
    			degree = -1;
    		} else {
    			// The EXIF reader here takes a file path, so the bytes are first written to a
    			// temporary file. delete removes a file or an empty directory, and mkdirs then
    			// recreates the directory.
    			File tempDir = new File(context.getFilesDir(), ".tempfiles");
    			if (tempDir.exists()) {
    				tempDir.delete();
    			}
    			tempDir.mkdirs();
    			File tempFile = null;
    			if (tempDir.canWrite()) {
    				// The temp name is the stored biz token, or the current time in ms when no
    				// token is stored, followed by "hd".
    				String bizToken = getBizToken(context);
    				String name = PrefsUtils.isEmpty(bizToken) ? "" + System.currentTimeMillis() : bizToken;
    				tempFile = new File(tempDir, name + "hd");
    			}
    			// If writing or reading EXIF fails, degree stays 0.
    			degree = 0;
    			try {
    				// 寫入臨時文件以讀取 EXIF 方向
    				FileOutputStream fos = new FileOutputStream(tempFile);
    				fos.write(data);
    				fos.close();
    				int orientation = new ExifInterface(tempFile.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    				if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
    					degree = 180;
    				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
    					degree = 90;
    				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
    					degree = 270;
    				} else {
    					degree = 0;
    				}
    				tempFile.delete();
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    		// The image is rotated by the EXIF angle minus 90. Normal orientation gives -90, a
    		// quarter turn counter-clockwise. ROTATE_90 gives 0, so no rotation. ROTATE_180 gives
    		// 90 and ROTATE_270 gives 180.
    		float rotation = degree - 90;
    		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
    		if (rotation != 0.0F && bitmap != null) {
    			Matrix matrix = new Matrix();
    			matrix.setRotate(rotation, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
    			Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    			// createBitmap can return the same object when no change is needed. Recycling is
    			// done only for a new bitmap, because recycling the one being returned would break
    			// compression.
    			if (bitmap != rotated) {
    				bitmap.recycle();
    				bitmap = rotated;
    			}
    		}
    		if (bitmap != null) {
    			ByteArrayOutputStream output = new ByteArrayOutputStream();
    			bitmap.compress(Bitmap.CompressFormat.JPEG, (int) (quality * 100.0F), output);
    			result = output.toByteArray();
    		}
    	}
    	return result;
    }
    
    /**
	 * 先寫入JSON描述的長度及內容（每個文件的長度與類型），再寫入所有文件的二進制，加密後保存
	 */
	public static File packRecordFiles(String livenessType,List<RecordFile> records, String resultDirPath, String resultFIleName, String bizToken) {
		try {
			File resultFile = null;
			
			ArrayList<File> files = new ArrayList<File>();
			JSONObject jo = new JSONObject();
			jo.put("livenessType", livenessType);
			JSONArray ja = new JSONArray();
            
            // 逐个读取文件大小
			for (RecordFile recordFile : records) {
				File file = new File(recordFile.path);
				// A missing file is left out of both the header and the body, so the lengths
				// listed always line up with the bytes that follow.
				if(file.exists()){
					files.add(file);
					JSONObject jo2 = new JSONObject();
					jo2.put("length", file.length());
					jo2.put("fileType", recordFile.fileType);
					jo2.put("actionType", recordFile.actionType);
					jo2.put("isScreenRecord", recordFile.isScreenRecord);
					ja.put(jo2);
				}
			}
            
			jo.put("file", ja);
			String jsonRecord = jo.toString();  
			Logger.log("RecordFinish", "jsonRecord="+jsonRecord);
			// The prefix counts encoded bytes rather than characters, so a non-ASCII header still
			// gets the right length.
			byte[] jsonBytes = jsonRecord.getBytes();
			
			File destFileDir = new File(resultDirPath);
			if(!destFileDir.exists()){
				destFileDir.mkdirs();
			}
			
			resultFile = new File(destFileDir , resultFIleName);   // 存放最後的結果文件
			
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            
			  //写入文件描述信息的大小
            int jsonLength = jsonBytes.length;
			// Example: a 300-byte header is written as 00 00 01 2C. This is the same layout that
			// bytesToInt decodes.
			byteArrayOutputStream.write(new byte[]{(byte)(jsonLength >>> 24 & 255),  (byte)(jsonLength >>> 16 & 255), (byte)(jsonLength >>> 8 & 255), (byte)(jsonLength & 255)});
			//写入文件描述数据
			byteArrayOutputStream.write(jsonBytes);
           
			byte[] bytes = new byte[100 * 1024];
			int length;
			
			// 逐個讀取每個文件並寫入內容，拼接爲一個文件
			for(File f : files){
				// Each file must keep the length recorded in its header entry while it is copied,
				// or a reader splitting the body by those lengths will misplace the files that
				// follow.
				FileInputStream fis = new FileInputStream(f);
				while ((length = fis.read(bytes)) > 0) {
					byteArrayOutputStream.write(bytes, 0, length);
				}
				try {
					fis.close();
				} catch (Exception e) {
					
				}
			}
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
			
			byte[] filesBytes = byteArrayOutputStream.toByteArray();
			
			filesBytes = MegDelta.encodeParameter(MegConfig.enabled, bizToken, filesBytes);
			FileOutputStream os = new FileOutputStream(resultFile);
			BufferedOutputStream bos = new BufferedOutputStream(os, 100 * 1024);
			InputStream bais = new ByteArrayInputStream(filesBytes);
			
			while ((length = bais.read(bytes)) > 0) {
				bos.write(bytes, 0, length);
			}
			
			bos.flush();
			bos.close();
			os.close();
			
			return resultFile;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns "" if a JSONException occurs. meglive 0 gives result 2000 and anything else gives
	 * 2001, and channel is reported as the failure reason. Device info falls back to the singleton
	 * context, and video_type is 1 unless the static enabled flag is set.
	 */
	public static String buildLivenessResult(int meglive, int channel, int[] act, List<Integer> count, int times, float ev, String[] flash_sequence, int lastFlashSequenceIndex) {
        String to_ev = "";
		JSONObject jsonResult = new JSONObject();
		
		 try {
			 Context context = LivenessController.SingletonHolder.instance.context;
			 jsonResult.put("biz_token", getBizToken(context));// 平臺簽發token
			 FaceConfig config = LivenessHelper.loadLivenessConfig(context);
			 jsonResult.put("bid", context.getPackageName()); // 包名
			 jsonResult.put("liveness_type", config.livenessType); // 活體的類型
			 jsonResult.put("liveness_config", (String)PrefsUtils.get(context, "megvii_liveness_config", "")); // 動作配置，如果沒有配置爲""
			 int result =  meglive == 0 ? 2000 : 2001;
			 jsonResult.put("liveness_result",result); // 活體檢測結果
			 // The stored level must be an Integer for this unboxing cast to succeed. Defaults to
			 // 0 when unset.
			 int liveness_level = (int)PrefsUtils.get(context, "liveness_level",0);
			 jsonResult.put("liveness_level",liveness_level); // 活體等級
			 jsonResult.put("liveness_failure_reason",channel); // 失敗原因
			 // Timestamps are whole seconds since the epoch.
			 long datetime = System.currentTimeMillis() / 1000;
			 jsonResult.put("datetime",datetime); // 時間戳
			 String sdk_version = "MegLiveStill 5.7.6A";
			 jsonResult.put("sdk_version", sdk_version); // SDK版本
			 // 設備信息
             JSONObject jsonObject = buildDeviceInfoJson(null);
			 jsonResult.put("user_info", jsonObject);
			 int video_type = MegConfig.enabled ? getVideoType() : 1;// 1：非白平衡非曝光度上傳 、2: 白平衡、3：曝光度上傳
			 jsonResult.put("video_type",video_type);
			 if (act != null && act.length > 0) {
				 JSONObject last_liveness_action_subrecord_json = new JSONObject();
				 JSONArray last_liveness_action = new JSONArray();
				 for (int i = 0; i < act.length; i++) {
					 last_liveness_action.put(i,act[i]);
				 }
				 
				 last_liveness_action_subrecord_json.put("retry_count", times);
				 last_liveness_action_subrecord_json.put("last_liveness_action", last_liveness_action);
				 // end_frame is a running sum of the per-action counts. Example: act {1, 3} with
				 // count [10, 15] gives end frames 10 and 25. count needs at least act.length
				 // entries; fewer throws IndexOutOfBoundsException, which is not caught here.
				 if (count != null && count.size() >0 ) {
					 JSONArray liveness_action_record = null;
					 int timeCost = 0;
					 if (count.size() != 0) {
						 try {
							 liveness_action_record = new JSONArray();
							 for(int j = 0; j < act.length;j++){
								 JSONObject json = new JSONObject();
								 json.put("action", act[j]);
								 int p = count.get(j);
								 timeCost = timeCost +  p;
								 json.put("end_frame", timeCost);
								 liveness_action_record.put(j,json);
							 }
						 } catch (JSONException e) {
							 e.printStackTrace();
						 }
						 last_liveness_action_subrecord_json.put("liveness_action_record", liveness_action_record);
					 }
				 }
				 jsonResult.put("liveness_client_config", last_liveness_action_subrecord_json); // 動作配置信息
			 }
			 if (flash_sequence!=null) { // 閃光環節
				JSONArray last_flash_sequence = new JSONArray();
				for (int i = 0; i < flash_sequence.length; i++) {
					last_flash_sequence.put(flash_sequence[i]);
				}
				jsonResult.put("last_flash_sequence", last_flash_sequence); // 閃光序列
				jsonResult.put("flash_count", config.flashFrameCount);
				jsonResult.put("ev", ev); 
				// A positive index is lowered by one and zero is kept. Example: 3 becomes 2, and 0
				// stays 0.
				int last_flash_sequence_index = lastFlashSequenceIndex > 0 ? lastFlashSequenceIndex-1 : lastFlashSequenceIndex;
				jsonResult.put("last_flash_sequence_index", last_flash_sequence_index);
                // Reparses the stored config. flash_light is 1 only when the flash_light key was
                // 1, or absent, for a flash type.
                int flt = (loadLivenessConfig(context).logEnabled == true) ? 1 : 0;
                jsonResult.put("flash_light", flt);
			 }
			 
			 return jsonResult.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return to_ev;
	}

	/**
	 * Returns "" when no token is stored.
	 */
	public static String getBizToken(Context context) {
		return (String) PrefsUtils.get(context, "megvii_liveness_bizToken", "");
	}

    /**
     * Builds a fixed failure result: type 4, result 2001, reason 3003, level 0 and an empty config
     * string. context must be non-null for getPackageName. Returns "" if a JSONException occurs.
     */
    public static String buildDefaultResult(Context context,String biztoken) {
        String ss = "";
		JSONObject jsonResult = new JSONObject();
		
		 try {
			 jsonResult.put("biz_token", biztoken);// 平臺簽發token
			 jsonResult.put("bid", context.getPackageName()); // 包名
			 jsonResult.put("liveness_type", 4); // 活體的類型
			 jsonResult.put("liveness_config", ""); // 動作配置，如果沒有配置爲""
			 int result =  2001;
			 jsonResult.put("liveness_result",result); // 活體檢測結果
			 jsonResult.put("liveness_level",0); // 活體等級
			 jsonResult.put("liveness_failure_reason",3003); // 失敗原因
			 long datetime = System.currentTimeMillis() / 1000;
			 jsonResult.put("datetime",datetime); // 時間戳
			 String sdk_version = "MegLiveStill 5.7.6A";
			 jsonResult.put("sdk_version", sdk_version); // SDK版本
			 // 設備信息
             JSONObject jsonObject = buildDeviceInfoJson(context);
			 jsonResult.put("user_info", jsonObject);
			 int video_type = 1;
			 jsonResult.put("video_type",video_type);
			 
			 return jsonResult.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
        return ss;
	}

	/**
	 * 異常簡要描述：類名_拋出位置類名_行號
	 */
	public static String getExceptionSignature(Throwable e) {
		return e.getClass().getSimpleName() + "_" + e.getStackTrace()[0].getClassName() + "_"
				+ e.getStackTrace()[0].getLineNumber();
	}

	/**
	 * 1：非白平衡非曝光度上传 、2: 白平衡、3：曝光度上传
	 */
	public static int getVideoType() {
		Context context = LivenessController.SingletonHolder.instance.context;
		boolean whiteBalance = isWhiteBalanceStatus(context);
		boolean exposure = isExposureEnabled(context);
		return whiteBalance ? 2 : exposure ? 3 : 1;
	}

	/**
	 * The stored value must be a Boolean. Defaults to false.
	 */
	public static boolean isExposureEnabled(Context context) {
		return (Boolean) PrefsUtils.get(context, "exposure_status", false);
	}
	
	/**
	 * Needs no Context. Package name, config and level are left out, and user_info is an empty
	 * object. Any Throwable returns "".
	 */
	public static String buildSimpleResult(String biztoken) {
		JSONObject jsonResult = new JSONObject();
		
		try {
			jsonResult.put("biz_token",biztoken);
			jsonResult.put("liveness_type",2);
		    int result = 2001;
            jsonResult.put("liveness_result",result);
            jsonResult.put("liveness_failure_reason",3003);
            long datetime = System.currentTimeMillis() / 1000;
            jsonResult.put("datetime",datetime); // 时间戳
            String sdk_version = "MegLiveStill 5.7.6A";
            jsonResult.put("sdk_version", sdk_version);
            jsonResult.put("user_info", new JSONObject());
            int video_type = 1; // 1：非白平衡非曝光度上传 、2: 白平衡、3：曝光度上传
			jsonResult.put("video_type", video_type);
			return jsonResult.toString();
        } catch (Throwable e) {
			e.printStackTrace();
		} 
		
		return "";
	}
	
	/**
	 * Writes .mg/iiid under the files directory and replaces any earlier id. A null did throws
	 * inside the try and is caught and printed, so nothing is written.
	 */
	public static void saveDeviceId(Context context, String did) {
		  if (context == null) {
		      return;
		  }
		  File parentDir = context.getFilesDir();
		  File file = new File(parentDir, ".mg");
		  if (!file.exists()) {
		      boolean success = file.mkdirs();
		      if (!success) {
		          return;
		      }
		  }
		
		  BufferedOutputStream bos = null;
		  try {
		      bos = new BufferedOutputStream(new FileOutputStream(file + File.separator + "iiid"));
		      bos.write(did.getBytes());
		  } catch (Exception e) {
		      e.printStackTrace();
		  } finally {
		      if (bos != null) {
		          try {
		              bos.close();
		          } catch (IOException e) {
		              e.printStackTrace();
		          }
		      }
		  }
	}
	
	/**
	 * Reads the file in BUFFER_READ_SIZE chunks. Returns null for a null file or on any
	 * IOException.
	 */
	public static byte[] readFileBytes(File file) {
        FileInputStream is = null;
        byte[] bytes = null;
        if (file == null) {
        	return null;
        }
        try {
        	is = new FileInputStream(file);
        	ByteArrayOutputStream output = new ByteArrayOutputStream(BUFFER_READ_SIZE);
        	byte[] buffer = new byte[BUFFER_READ_SIZE];
        	int n = 0;
        	while (-1 != (n = is.read(buffer))) {
        		output.write(buffer, 0, n);
        	}
        	is.close();
        	output.close();
        	bytes = output.toByteArray();
        } catch (IOException e) {
        	e.printStackTrace();
        }
        return bytes;
	}
	
	/**
	 * Used both as the chunk size and as the initial capacity of the output buffer.
	 */
	public static final int BUFFER_READ_SIZE = 4096;

    /**
     * Carries the same identity, config, device and video_type fields as buildLivenessResult, but
     * no result, failure or action fields. Here video_type always comes from getVideoType. Any
     * Throwable, including a missing singleton context, returns "".
     */
    public static String buildLivenessJson() {
        String str = "";
        try {
            JSONObject jsonObject = new JSONObject();
            Context context = LivenessController.SingletonHolder.instance.context;
            jsonObject.put("biz_token", getBizToken(context));
            jsonObject.put("bid", context.getPackageName());
            int liveness_type = loadLivenessConfig(context).livenessType;
            jsonObject.put("liveness_type", liveness_type);
            String liveness_config = (String) PrefsUtils.get(context, "megvii_liveness_config", "");
            jsonObject.put("liveness_config", liveness_config);
            int liveness_level = (int) PrefsUtils.get(context, "liveness_level", 0);
            jsonObject.put("liveness_level", liveness_level);
            long datetime = System.currentTimeMillis() / 1000;
            jsonObject.put("datetime", datetime);
            String sdk_version = "MegLiveStill 5.7.6A";
            jsonObject.put("sdk_version", sdk_version);
            
            // 設備信息
            JSONObject jsonObject2 = buildDeviceInfoJson(null);
			jsonObject.put("user_info", jsonObject2);
           
          
            int video_type = getVideoType(); // 1：非白平衡非曝光度上传 、2: 白平衡、3：曝光度上传
			jsonObject.put("video_type", video_type);
            
            str = jsonObject.toString();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return str;
    }
	
}
