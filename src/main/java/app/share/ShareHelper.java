/*
 * Every share, pay and isSupported method returns false and does nothing; only showToast acts,
 * passing the resource id to ToastUtils. getInstance lazily creates one shared instance using a
 * double-checked lock on the class.
 */
package app.share;

import android.graphics.Bitmap;

import com.app.base.constant.Constants;
import com.app.base.domain.model.WXPay;
import com.common.lib.utils.ToastUtils;

/**
 * 分享相关帮助类] <br/>
 */
public class ShareHelper {
	public static final int CODE_ONE = 1;
	public static final int CODE_TWO = 2;
	public static final String BASE_URL = Constants.appName;

	public static final int CODE_115 = 115;
	public static ShareHelper instance;

	public ShareHelper() {
	}

	/**
	 * 获取实例 <br/>
	 * 
	 */
	public static ShareHelper getInstance() {
		if (instance == null) {
			synchronized (ShareHelper.class) {
				if (instance == null)
					instance = new ShareHelper();
			}
		}
		return instance;
	}

	/**
	 * 
	 * 释放资源 <br/>
	 */
	public void release() {
		// After release, the next getInstance call builds a fresh instance.
		instance = null;
	}
	
	public boolean shareWebPage(String title, String url, String content, Bitmap thumb, int scene){
		return false;
	}
	
	public boolean pay(WXPay wxPay) {
		return false;
	}
	
	public boolean isSupported() {
		return false;
	}
	
	public boolean shareImage(Bitmap bmp, int scene) {
		return false;
	}

	public final void showToast(final int id) {
 		ToastUtils.show(id);
	}

}
