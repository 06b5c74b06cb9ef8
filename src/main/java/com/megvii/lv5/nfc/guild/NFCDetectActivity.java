/*
 * Drives a screen that reads an identity card over NFC. onCreate takes connection settings from
 * the launching intent, configures the NfcReader singleton and wires the views. onResume either
 * asks the user to enable NFC through a dialog or starts a read together with a timeout timer.
 * State changes are sent as integer messages to uiHandler on the main looper, which updates the
 * loading animation, status texts and jump link. Exit paths finish the activity and call
 * deliverResult, which passes a code, message and bizToken to the callback held in NfcDetectState,
 * while trackEvent records events that uploadDelta packs and uploads.
 */
package com.megvii.lv5.nfc.guild;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.froad.eid.unify.bean.IDSEConfig;
import com.froad.libreadcard.constants.ReadCardStatus;
import com.froad.libreadcard.constants.ReadCardType;
import com.megvii.liveness.ErrorMessages;
import com.megvii.liveness.LivenessResultCode;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.liveness.ResourceKeyResolver;
import com.megvii.lv5.nfc.BaseActivity;
import com.megvii.lv5.nfc.listenner.NFCDetectCallback;
import com.megvii.lv5.nfc.view.NFCLoadingView;
import com.megvii.lv5.nfc.view.RippleView;
import com.megvii.liveness.RequestConfig;
import com.zenvezo.jkj.mall.R;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.liveness.NfcReadCallback;
import app.liveness.LoadingRefresher;
import app.liveness.RippleAnimatorListener;
import app.liveness.LoadingAnimatorListener;
import app.liveness.LivenessHelper;
import app.liveness.NfcDetectState;
import app.liveness.FadeInUpdateListener;
import app.liveness.NfcConfig;
import app.liveness.FadeOutUpdateListener;
import app.liveness.DialogHelper;
import app.liveness.FadeOutAnimatorListener;
import app.liveness.DeviceRiskInfo;
import app.liveness.Tracker;
import app.liveness.TrackBuffer;
import app.liveness.LoadingAnimatorListener2;

import app.core.AppLog;
import reader.NfcReader;
import sdk.SdkManager;

public class NFCDetectActivity extends BaseActivity {

    /**
     * Fallback for the port and keyNum intent extras when the launching intent does not carry
     * them.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Message codes handled by uiHandler; STATE_START_DETECT is the only code for which
     * sendStateMessage and postState leave timeoutTimer running.
     */
    private static final int STATE_START_DETECT = 1200;
    private static final int STATE_TIMEOUT = 1201;
    private static final int STATE_READING = 1202;
    private static final int STATE_SHOW_SUCCESS = 1203;
    private static final int STATE_SHOW_FAIL = 1204;
    private static final int STATE_SHOW_DIALOG = 1205;
    private static final int STATE_BACK = 1206;
    private static final int STATE_USER_QUIT = 1207;

    /**
     * Set to true before finish() so that the onPause triggered by finishing skips the background
     * event and a second upload; onResume sets it back to false.
     */
    public boolean finishing = false;
    /**
     * Volatile so that a write through setReadFinished is seen by the UI thread; once it is true,
     * cancelDetection ignores back presses and cancel clicks.
     */
    public volatile boolean readFinished = false;
    /**
     * Set to 1 only when onResume takes the branch that starts a read, so onPause stops the reader
     * only if a read was actually started after the last resume.
     */
    public int resumeCount = 0;
    public String bizToken;
    public String source;
    public String host;
    public String appId;
    public String ip;
    public int port;
    public int keyNum;

    /**
     * Reset to DELAY each time a read starts; onResume shows the NFC dialog only while this is
     * still DELAY, and a timeout shows the detail hint only in that case.
     */
    public ReadCardStatus cardStatus = ReadCardStatus.DELAY;
    public ReadCardStatus previousStatus = ReadCardStatus.DELAY;
    public NFCLoadingView loadingView;
    public TextView titleText;
    public TextView statusText;
    public TextView statusDetailText;
    public LinearLayout leftBar;

    public ImageView leftBarImage;
    public ImageView statusImage;
    public ImageView invitePowerImage;

    public TextView jumpText;
    public ImageView jumpImage;

    public RelativeLayout jumpLayout;

    /**
     * Latest NFC dialog shown; checked to avoid stacking a second one, and dismissed by the dialog
     * buttons in ClickListener.
     */
    public AlertDialog dialog;
    public DialogHelper dialogHelper;
    public View.OnClickListener clickListener;

    /**
     * Static form of sendStateMessage for callers that hold the activity. Posting any state other
     * than start detect cancels the timeout first, so a reading, success or fail state cannot be
     * followed by a stale STATE_TIMEOUT.
     */
    public static void postState(NFCDetectActivity activity, int what) {
        if (what != STATE_START_DETECT) {
            activity.timeoutTimer.cancel();
        }

        activity.uiHandler.sendEmptyMessage(what);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setReadFinished(NFCDetectActivity activity, boolean readFinished) {
        activity.readFinished = readFinished;
        return readFinished;
    }

    /**
     * Builds one track record with a random event_id and the current time in milliseconds, and
     * records it as Tracker.lastEvent. If JSON building throws, null is passed to
     * TrackBuffer.appendEvents instead of a partial object.
     */
    private static void trackEvent(String event, String bizToken) {
        JSONObject object;
        try {
            object = new JSONObject();
            object.put("type", "track");
            object.put("project", Tracker.project);
            object.put("event_id", UUID.randomUUID().toString());
            object.put("time", System.currentTimeMillis());
            object.put("event", event);
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            // Pre-increment: if Tracker.eventIndex is 4, this event gets index 5 and the counter
            // stays at 5 for the next event.
            properties.put("index", ++Tracker.eventIndex);
            object.put("properties", properties);
            Tracker.lastEvent = event;
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        TrackBuffer.appendEvents(object);
    }

    /**
     * Intent extras are read first because NfcReader.init needs ip, port, appId and keyNum; a
     * missing int extra becomes 0 and a missing string becomes null.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        bizToken = intent.getStringExtra("biz_token");
        source = intent.getStringExtra("source");
        host = intent.getStringExtra("host");

        ip = intent.getStringExtra("ip");
        port = intent.getIntExtra("port", DEFAULT_VALUE);
        appId = intent.getStringExtra("appId");
        keyNum = intent.getIntExtra("keyNum", DEFAULT_VALUE);
        // The reader is configured with the license and bin file names it needs before any
        // startRead call in onResume.
        NfcReader.getInstance().init(new IDSEConfig.Builder().ip(ip).port(port)
                .appId(appId).keyNum(keyNum).licenseFile("lib_readcard_release.lic")
                .binFile("lib_readcard_release.bin").build());

        dialogHelper = new DialogHelper(this);
        // One listener serves the back bar, the three jump views and the dialog buttons, and it
        // dispatches on view id.
        clickListener = new ClickListener(this);

        loadingView = findViewById(R.id.loadingView);
        titleText = findViewById(R.id.tv_nfc_title);
        titleText.setText(this.getResources().getString(titleTextRes));
        statusText = findViewById(R.id.tv_nfc_status_tips);
        statusText.setText(this.getResources().getString(detectTipsRes));
        statusDetailText = findViewById(R.id.tv_nfc_status_tips_detail);
        statusDetailText.setText(this.getResources().getString(detectTipsDetailRes));
        leftBar = findViewById(R.id.ll_bar_left);
        leftBar.setOnClickListener(clickListener);
        leftBarImage = findViewById(R.id.img_bar_left);
        leftBarImage.setImageDrawable(LivenessHelper.createPressedDrawable(NFCDetectActivity.this, backIconRes, backIconPressedRes));
        statusImage = findViewById(R.id.img_nfc_status_tips);
        statusImage.setImageResource(statusIconRes);
        invitePowerImage = findViewById(R.id.img_invite_power);
        invitePowerImage.setImageDrawable(this.getResources().getDrawable(invitePowerRes));

        // The invite-power image is shown or removed from layout according to
        // NfcConfig.showInvitePower.
        if (NfcConfig.showInvitePower) {
            invitePowerImage.setVisibility(View.VISIBLE);
        } else {
            invitePowerImage.setVisibility(View.GONE);
        }

        jumpText = findViewById(R.id.tv_jump);
        jumpText.setText(NfcConfig.jumpLabel);
        // The color is resolved in two steps: a string resource holds a key, and
        // ResourceKeyResolver maps that key to a color resource id.
        jumpText.setTextColor(this.getResources().getColor(ResourceKeyResolver.getInstance(NFCDetectActivity.this)
                .getColorResId(getString(R.string.key_eid_failed_pages_failed_jump_color))));
        jumpText.setOnClickListener(clickListener);
        jumpImage = findViewById(R.id.img_jump);
        jumpImage.setImageResource(jumpIconRes);
        jumpImage.setOnClickListener(clickListener);
        jumpLayout = findViewById(R.id.rl_jump);
        jumpLayout.setOnClickListener(clickListener);

        trackEvent("start_nfc_page", bizToken);
        Context context = getApplicationContext();
        // SdkManager must be initialized here because isNfcReady queries it in onResume, which
        // runs after onCreate.
        SdkManager.getInstance().init(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nfc_detect;
    }

    /**
     * Back is always consumed and sent to cancelDetection; after readFinished is set, back does
     * nothing at all.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelDetection();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only ACTION_TECH_DISCOVERED intents reach the reader; intents with any other action are
     * ignored here.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();

        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            NfcReader.getInstance().handleIntent(intent);
        }
    }

    public void onPause() {
        super.onPause();

        // Skipped while finishing because finishWithReason has already uploaded the events.
        if (!finishing) {
            trackEvent("nfc_go_to_background", bizToken);
            uploadDelta();
        }

        if (resumeCount > 0) {
            NfcReader.getInstance().stopRead();
        }

        // The timer is cancelled and the animation reset so that the next onResume starts a fresh
        // countdown and animation.
        timeoutTimer.cancel();
        loadingView.reset();
    }

    /**
     * Clears the finishing flag and the read counter, then either asks for NFC or starts reading.
     */
    public void onResume() {
        super.onResume();
        finishing = false;
        resumeCount = 0;

        DeviceRiskInfo.attach(NFCDetectActivity.this);

        // The dialog appears only when NFC is not ready and no read status has been reached yet;
        // if cardStatus has already left DELAY, the else branch restarts the read even when
        // isNfcReady is false.
        if (!isNfcReady() && cardStatus == ReadCardStatus.DELAY) {
            sendStateMessage(STATE_SHOW_DIALOG);
        } else {
            cardStatus = ReadCardStatus.DELAY;
            trackEvent("start_nfc_detect", bizToken);
            // The start message is queued before startRead and the timer start; it is handled
            // later on the main looper.
            sendStateMessage(STATE_START_DETECT);
            resumeCount ++;
            NfcReader.getInstance().startRead(ReadCardType.ID_CARD, this, new NfcReadCallback(this));
            // Started last; if no other state cancels it, onFinish posts STATE_TIMEOUT after the
            // configured number of seconds.
            timeoutTimer.start();
        }
    }

    /**
     * Cancels the timeout for every state except start detect, then queues the code on uiHandler.
     */
    public final void sendStateMessage(int what) {
        if (what != STATE_START_DETECT) {
            timeoutTimer.cancel();
        }

        uiHandler.sendEmptyMessage(what);
    }

    /**
     * The order matters: finishing is set first so the onPause caused by finish() does not upload
     * again; events are uploaded before the activity ends, and the result is delivered last.
     */
    public final void finishWithReason(LivenessResultCode livenessResultCode) {
        finishing = true;
        uploadDelta();
        finish();
        deliverResult(livenessResultCode.code, livenessResultCode.message);
    }

    /**
     * Codes that have a known message show a failure and allow a retry; an unknown code, or one
     * mapped to null, ends the screen with SYSTEM_QUIT.
     */
    public final void handleErrorCode(String code) {
        String message = null;
        if (ErrorMessages.messages.containsKey(code)) {
            message = ErrorMessages.messages.get(code);
        }

        if (message == null) {
            trackEvent("system_quit_nfc", bizToken);
            finishWithReason(LivenessResultCode.SYSTEM_QUIT);
        } else {
            showFailure(message);
        }
    }

    /**
     * No-op once readFinished is true; otherwise records cancel_nfc and ends with USER_CANCEL.
     */
    public final void cancelDetection() {
        if (readFinished) {
            return;
        }

        trackEvent("cancel_nfc", bizToken);
        finishWithReason(LivenessResultCode.USER_CANCEL);
    }

    /**
     * The reason travels in the message Bundle under failed_reason. The message is sent with
     * uiHandler.sendMessage, which does not cancel the timer; the fail handler then calls
     * timeoutTimer.start(), which restarts the full countdown.
     */
    public final void showFailure(String message) {
        trackEvent("nfc_detect_again", bizToken);
        Message msg = uiHandler.obtainMessage();
        Bundle data = new Bundle();
        data.putString("failed_reason", message);
        msg.setData(data);
        msg.what = STATE_SHOW_FAIL;
        uiHandler.sendMessage(msg);
    }

    /**
     * When isMiui is true, both the ROM check and the NFC permission must pass; otherwise only the
     * ROM check counts. For example, ROM allowed and permission missing gives false when isMiui is
     * true and true when it is false.
     */
    public final boolean isNfcReady() {
        boolean isRomAllow = SdkManager.getInstance().isRomAllowed();
        boolean isNfcSwitchOpen = DeviceRiskInfo.hasNfcPermission(getApplicationContext());
        boolean isBrandAllow = DeviceRiskInfo.isMiui();

        if (isBrandAllow) {
            return isRomAllow && isNfcSwitchOpen;
        }

        return isRomAllow;
    }

    /**
     * The callback fires at most once: after it runs, it is cleared and NfcDetectState.started is
     * reset, so a later call with no callback set does nothing.
     */
    private void deliverResult(int code, String message) {
        NfcDetectState manager = NfcDetectState.Holder.INSTANCE;
        NFCDetectCallback callback = manager.callback;
        if (callback != null) {
            callback.onResult(code, message, bizToken);
            manager.callback = null;
            NfcDetectState.started = false;
        }
    }

    /**
     * Builds a signature from bizToken and packs all buffered track events into a delta without
     * video; the delta is then uploaded together with host and bizToken.
     */
    public final void uploadDelta() {
        String sign = LivenessHelper.buildSimpleResult(bizToken);
        final byte[] delta = MegDelta.getDeltaWithoutVideo(TrackBuffer.getEvents(), sign, "");
        // The upload uses the context held by NfcDetectState, not this activity. It is called
        // both on going to background and on finishing.
        RequestConfig.getInstance().upload(NfcDetectState.Holder.INSTANCE.context.getApplicationContext(),
                host, bizToken, 2, delta, -1, null);
    }

    /**
     * Total duration is NfcConfig.getTimeoutSeconds() times 1000 ms, so 30 seconds gives 30000 ms,
     * with ticks every 1000 ms that do nothing. The duration is read once, when the activity
     * instance is created.
     */
    public CountDownTimer timeoutTimer = new CountDownTimer(NfcConfig.getTimeoutSeconds() * 1000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            sendStateMessage(STATE_TIMEOUT);
        }
    };

    /**
     * Bound to the main looper, so views are updated on the UI thread whichever thread posts a
     * state.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                // Restarts the card move-in animation and returns the status text to the plain
                // detect tip, hiding the detail and jump views.
                case STATE_START_DETECT:
                    loadingView.setMoveInPosition(NfcConfig.moveInPosition);
                    loadingView.post(new LoadingRefresher(loadingView));
                    statusText.setActivated(false);
                    statusText.setText(NFCDetectActivity.this.getResources().getString(detectTipsRes));
                    statusDetailText.setVisibility(View.GONE);
                    jumpLayout.setVisibility(View.GONE);
                    break;
                // A timeout does not end the screen: the card is returned to its start and loops
                // from startY to endY every 4500 ms, and the detail hint is shown only if no card
                // status has been reached.
                case STATE_TIMEOUT:
                    loadingView.reset();
                    loadingView.cardView.setX(loadingView.startX);
                    loadingView.cardView.setY(loadingView.startY);
                    loadingView.moveAnimator.setIntValues(loadingView.startY, loadingView.endY);
                    loadingView.moveAnimator.setDuration(4500L);
                    loadingView.moveAnimator.setRepeatMode(ValueAnimator.RESTART);
                    loadingView.moveAnimator.setInterpolator(new LinearInterpolator());
                    loadingView.moveAnimator.addUpdateListener(new LoadingAnimatorListener2(loadingView));
                    loadingView.moveAnimator.addListener(new LoadingAnimatorListener(loadingView));
                    loadingView.moveAnimator.start();
                    if (cardStatus == ReadCardStatus.DELAY) {
                        statusDetailText.setVisibility(View.VISIBLE);
                        statusDetailText.setText(NFCDetectActivity.this.getResources().getString(detectTipsDetailRes));
                    }
                    break;
                // Stops the card movement and shows the ripple. The ripple animator is created
                // only on the first read; later reads restart it only if it has stopped.
                case STATE_READING:
                    loadingView.stopMoveAnimation();
                    loadingView.prepareRipple();
                    RippleView rippleView = loadingView.rippleView;
                    ValueAnimator animator = rippleView.animator;
                    if (animator == null) {
                        rippleView.animator = new ValueAnimator();
                        rippleView.animator.setInterpolator(new LinearInterpolator());
                        // The radius grows from startRadius to startRadius times scale, truncated
                        // to int; for example, 100 and 1.5 give 150.
                        rippleView.animator.setIntValues(rippleView.startRadius,
                                (int) (rippleView.startRadius * rippleView.scale));
                        rippleView.animator.setDuration(rippleView.duration);
                        rippleView.animator.setRepeatCount(ValueAnimator.INFINITE);
                        rippleView.animator.addUpdateListener(new RippleAnimatorListener(rippleView));
                        rippleView.animator.addListener(rippleView);
                        rippleView.running = true;
                        rippleView.animator.start();
                    } else if (!animator.isRunning()) {
                        rippleView.animator.start();
                        rippleView.running = true;
                    }
                    statusText.setText(NFCDetectActivity.this.getResources().getString(readingTipsRes));
                    statusDetailText.setVisibility(View.GONE);
                    jumpLayout.setVisibility(View.GONE);
                    statusText.setActivated(false);
                    break;
                // Guard so that repeated resumes while NFC is off do not stack dialogs.
                case STATE_SHOW_DIALOG:
                    if (dialog != null && dialog.isShowing()) {
                        break;
                    }

                    trackEvent("nfc_no_open", bizToken);
                    // Every text is looked up in two steps: a string resource gives a key, and
                    // ResourceKeyResolver maps that key to the string id shown.
                    Context context = dialogHelper.context;
                    View dialogView = View.inflate(context, R.layout.megvii_nfc_dialog, null);
                    TextView titleView = dialogView.findViewById(R.id.tv_megvii_dialog_title0);
                    TextView explanationView = dialogView.findViewById(R.id.tv_megvii_dialog_title);
                    TextView leftButton = dialogView.findViewById(R.id.tv_megvii_dialog_left);
                    leftButton.setOnClickListener(clickListener);
                    TextView rightButton = dialogView.findViewById(R.id.tv_megvii_dialog_right);
                    rightButton.setOnClickListener(clickListener);
                    titleView.setText(context.getResources().getString(ResourceKeyResolver.getInstance(context)
                            .getStringResId(context.getResources()
                            .getString(R.string.key_eid_authorization_windows_title_text))));
                    explanationView.setText(context.getResources().getString(ResourceKeyResolver.getInstance(context)
                            .getStringResId(context.getResources()
                            .getString(R.string.key_eid_authorization_windows_explanation_text))));
                    leftButton.setText(context.getResources().getString(ResourceKeyResolver.getInstance(context)
                            .getStringResId(context.getResources()
                            .getString(R.string.key_eid_authorization_windows_left_button_text))));
                    rightButton.setText(context.getResources().getString(ResourceKeyResolver.getInstance(context)
                            .getStringResId(context.getResources()
                            .getString(R.string.key_eid_authorization_windows_right_button_text))));
                    // Not cancelable, so the dialog closes only through one of its two buttons.
                    AlertDialog alertDialog = new AlertDialog.Builder(context).setCancelable(false).create();
                    // The custom view, transparent background and size are applied to the window
                    // after show(), so they replace the dialog's default layout.
                    alertDialog.show();
                    alertDialog.getWindow().setContentView(dialogView);
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // three quarters of the screen width
                    WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
                    // For example, a display 1080 px wide gives a dialog 810 px wide; integer
                    // division truncates any fraction.
                    attributes.width = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getWidth() * 3 / 4;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    alertDialog.getWindow().setAttributes(attributes);
                    dialog = alertDialog;
                    break;
                // Ends the screen without a tracking event or upload, and delivers code 1000 with
                // NFC_FINISH.
                case STATE_BACK:
                    finishing = true;
                    finish();
                    deliverResult(1000, "NFC_FINISH");
                    break;
                // Reached from the jump views; records quit_nfc and ends with USER_QUIT.
                case STATE_USER_QUIT:
                    trackEvent("quit_nfc", bizToken);
                    finishWithReason(LivenessResultCode.USER_QUIT);
                    break;
                // Restarts the loading animation and the timeout so the user can try again, shows
                // the failed tip in its activated style with the reason below, and shows the jump
                // link only if NfcConfig allows it.
                case STATE_SHOW_FAIL:
                    loadingView.post(new LoadingRefresher(loadingView));
                    timeoutTimer.start();
                    String message = msg.getData().getString("failed_reason");
                    statusText.setText(NFCDetectActivity.this.getResources().getString(failedTipsRes));
                    statusText.setActivated(true);
                    statusDetailText.setVisibility(View.VISIBLE);
                    statusDetailText.setText(message);
                    if (NfcConfig.showJumpLayout) {
                        jumpLayout.setVisibility(View.VISIBLE);
                    } else {
                        jumpLayout.setVisibility(View.GONE);
                    }
                    break;
                // The fade animations run only when the card image is shown. The back bar is
                // hidden, so the user cannot cancel after success.
                case STATE_SHOW_SUCCESS:
                    loadingView.stopMoveAnimation();
                    if (loadingView.cardShown) {
                        loadingView.fadeInAnimator.setDuration(200L);
                        loadingView.fadeInAnimator.setFloatValues(1.0F);
                        loadingView.fadeInAnimator.setRepeatCount(0);
                        loadingView.fadeInAnimator.setFloatValues(0.0F, 1.0F);
                        loadingView.fadeInAnimator.setInterpolator(new LinearInterpolator());
                        loadingView.fadeInAnimator.addUpdateListener(new FadeInUpdateListener(loadingView));
                        loadingView.fadeOutAnimator.setDuration(200L);
                        loadingView.fadeOutAnimator.setFloatValues(1.0F);
                        loadingView.fadeOutAnimator.setRepeatCount(0);
                        loadingView.fadeOutAnimator.setFloatValues(1.0F, 0.0F);
                        loadingView.fadeOutAnimator.setInterpolator(new LinearInterpolator());
                        loadingView.fadeOutAnimator.addUpdateListener(new FadeOutUpdateListener(loadingView));
                        loadingView.fadeOutAnimator.addListener(new FadeOutAnimatorListener(loadingView));
                        loadingView.fadeOutAnimator.start();
                    }
                    statusText.setText(NFCDetectActivity.this.getResources().getString(successTipsRes));
                    statusDetailText.setVisibility(View.GONE);
                    statusImage.setVisibility(View.VISIBLE);
                    jumpLayout.setVisibility(View.GONE);
                    leftBar.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Holds the activity through a weak reference so the listener does not keep it alive, and
     * ignores clicks once the activity is gone or finishing.
     */
    public static class ClickListener implements View.OnClickListener {
        public WeakReference<NFCDetectActivity> activityRef;

        public ClickListener(NFCDetectActivity activity){
            this.activityRef = new WeakReference<NFCDetectActivity>(activity);
        }

        @Override
        public void onClick(View view) {
            NFCDetectActivity activity = activityRef.get();

            if (activity == null) {
                return;
            } else if (activity.isFinishing()) {
                return;
            } else if (view.getId() == R.id.ll_bar_left) {
                activity.cancelDetection();
            } else if (view.getId() == R.id.tv_megvii_dialog_left) {
                if (activity.dialog != null) {
                    trackEvent("nfc_no_open_quit", activity.bizToken);
                    activity.dialog.dismiss();
                    activity.cancelDetection();
                }
            } else if (view.getId() == R.id.tv_megvii_dialog_right) {
                if (activity.dialog != null) {
                    trackEvent("nfc_no_open_setup", activity.bizToken);
                    activity.dialog.dismiss();
                    Context context = activity.getApplicationContext();
                    boolean isShouldJump = false;

                    // The permission editor is opened only when isMiui is true and the NFC
                    // permission is missing; every other case opens the system NFC settings.
                    if (DeviceRiskInfo.isMiui() && !DeviceRiskInfo.hasNfcPermission(context)) {
                        isShouldJump = true;
                    }

                    if (isShouldJump) {
                        // open the MIUI permission editor, falling back to the app details page
                        try {
                            Intent intent = new Intent();
                            // Each attempt adds FLAG_ACTIVITY_NEW_TASK because it starts from the
                            // application context, not from the activity.
                            intent.setClassName("com.miui.securitycenter",
                                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
                            intent.putExtra("extra_pkgname", context.getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            AppLog.debug("MiuiUtils", "jumpToPermissionsEditorActivity: " + e.toString());
                            try {
                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter",
                                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", context.getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e1) {
                                AppLog.debug("MiuiUtils", "jumpToPermissionsEditorActivity2: " + e1.toString());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        // Started from the activity itself, so no new-task flag is needed.
                        Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                        activity.startActivity(intent);
                    }
                }
            } else if (view.getId() == R.id.tv_jump ||
                    view.getId() == R.id.rl_jump ||
                    view.getId() == R.id.img_jump) {
                // The timer is cancelled before the quit state is queued so that a pending timeout
                // cannot fire after the user chooses to leave.
                activity.timeoutTimer.cancel();
                activity.uiHandler.sendEmptyMessage(STATE_USER_QUIT);
            }
        }
    }
}
