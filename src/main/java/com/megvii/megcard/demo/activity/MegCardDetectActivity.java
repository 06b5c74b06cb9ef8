/*
 * Runs a camera screen that captures card images and returns them to the caller. Preview frames
 * pass through a one-slot queue to a background DetectionThread, which rotates each frame and runs
 * CardDetector on the area under the on-screen guide. The thread either accepts the frame or sends
 * the failure type to onQualityResult on the UI thread, which shows hints. A 60 s session limit
 * and a 10 s limit on one unchanged failure decide when detection pauses and an exit/retry dialog
 * appears. For card_side 0, accepting the first side moves to the second result slot and the
 * emblem guide before detection resumes; otherwise finishWithResult returns the images and
 * finishDetection stops the thread, releases the detector and closes.
 */
package com.megvii.megcard.demo.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.zenvezo.jkj.mall.R;
import com.megvii.megcard.demo.utils.ImageBinder;
import com.megvii.megcard.demo.view.MegCardGuide;
import com.megvii.megcard.demo.view.MegCardGuideH;
import com.megvii.megcard.demo.view.MegcardTexture;
import com.megvii.megcardquality.bean.CardDetectConfig;
import com.megvii.megcardquality.bean.CardResultType;
import com.megvii.megcardquality.bean.CardType;
import com.megvii.megcardquality.bean.ImageType;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import app.card.CameraHelper;
import app.card.DialogHelper;
import app.card.ImageUtils;
import app.card.RawResourceReader;
import card.StatusBarHelper;
import app.card.YuvRotator;

import quality.CardDetector;

import result.CardDetectResult;

/**
 * Acts as its own SurfaceTexture, preview-frame and click listener, so the camera lifecycle, frame
 * intake and every button and dialog tap arrive at this one instance.
 */
public class MegCardDetectActivity extends Activity
        implements TextureView.SurfaceTextureListener, Camera.PreviewCallback, View.OnClickListener {
    public static final String TAG = "MegCardDetectActivity";

    /**
     * Total time budget of one detection session. When it runs out, the detection thread stops
     * detecting and posts periodicCheck.
     */
    public static final int SESSION_TIMEOUT_MS = 60000;
    /**
     * Longest time one unchanged failure type may persist, measured as qualityHoldDuration, before
     * detection pauses. For example, NotClear reported steadily for 10 s pauses detection.
     */
    public static final int SHORT_HOLD_MS = 10000;

    public MegcardTexture cameraTexture;
    public RelativeLayout rootLayout;
    public RelativeLayout overlayLayout;
    public RelativeLayout goBackLayout;
    public RelativeLayout goBackLayoutH;
    public ImageView emblemImage;
    public ImageView bottomLogo;
    public TextView tipsText;
    public TextView debugInfoText;
    public RelativeLayout tipsLayout;
    public ImageView breathFrame;
    public TextView toastText;
    public ImageView authToastTip;
    public RelativeLayout toastLayout;
    public RelativeLayout successLayout;
    public TextView successTipsText;
    public RelativeLayout titleBar;
    public RelativeLayout titleBarH;
    public TextView tipText;
    public TextView tipTextH;
    public TextView titleTextH;
    public ImageView tickIcon;
    public MegCardGuide guideView;
    public MegCardGuideH guideViewH;

    /**
     * Comes from the is_vertical extra and is forced false on large-screen devices in onCreate. It
     * chooses between guideView and guideViewH everywhere.
     */
    public boolean isVertical;
    /**
     * Set in onSurfaceTextureAvailable before any layout. Together with largeScreenMode and
     * isVertical, it decides whether preview width and height are swapped and whether fixed layout
     * params are used.
     */
    public boolean findNMode = false;
    public boolean largeScreenMode = false;
    public boolean cameraRunning = false;
    /**
     * Comes from the card_side extra. Values 0 and 1 start on the portrait side, and only 0 goes
     * on to the emblem side after a success. Value 2 starts on the emblem side. Value 3 selects
     * the bank-card model in initDetector.
     */
    public int cardSide;

    public CardDetectResult primaryResult;
    public CardDetectResult secondaryResult;
    public int primaryResultSlot = 1;
    public int secondaryResultSlot = 2;
    /**
     * Picks which of primaryResult or secondaryResult the detection thread fills. It moves to the
     * secondary slot only after the first side of card_side 0 is accepted.
     */
    public int activeResultSlot = primaryResultSlot;

    public CameraHelper detector;
    public DialogHelper previewController;
    public CardDetectConfig detectConfig;

    public int previewWidth;
    public int previewHeight;
    public DetectionThread detectThread = null;
    /**
     * Written on the UI thread and read by DetectionThread for each frame. While it is false,
     * taken frames are thrown away without being detected.
     */
    public volatile boolean detecting = false;
    /**
     * Created in initDetector with capacity one. When a frame is already waiting, onPreviewFrame's
     * offer fails, so at most one frame is ever queued and newer frames are dropped.
     */
    public BlockingQueue<byte[]> frameQueue;
    /**
     * Start of the current 60 s budget. resumeDetection resets it only when sessionExpired is set.
     */
    public long sessionStartTime;
    /**
     * Start of a 3 s grace period during which failures produce no hints.
     */
    public long lastDetectTime;
    /**
     * Tells the next resumeDetection to restart the session clock.
     */
    public boolean sessionExpired = false;

    public boolean tapUnlocked = true;
    public int tapCount = 0;
    public long lastTapTime = 0;
    public RectF screenPosition;
    /**
     * Guide rectangle in rotated preview-pixel coordinates. updateCardPosition computes it, and
     * every detect call receives it.
     */
    public Rect cardRect;

    public byte[] frameBytes = null;
    /**
     * True while the pulse animators from startAnimators are active. It stops onQualityResult from
     * starting a second set.
     */
    public boolean animationsRunning;
    public ValueAnimator guideLineAnimator;
    public ObjectAnimator frameAnimator;
    public ObjectAnimator emblemAnimator;
    public ObjectAnimator tickAnimator;
    public AlertDialog dialog;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted to the main thread when the detection thread gives up, either after 60 s or after a
     * 10 s hold. It sets sessionExpired only in the 60 s case, so a retry after a hold timeout
     * keeps the original start time. For example, a hold timeout at 25 s leaves 35 s after retry.
     * resetUi stops the preview, and the exit/retry dialog opens unless one is already showing.
     */
    public Runnable periodicCheck = new Runnable() {
        @Override
        public void run() {
            if ((System.currentTimeMillis() - sessionStartTime) >= SESSION_TIMEOUT_MS) {
                sessionExpired = true;
            }

            hideGuideFrame();
            resetUi();
            View dialogContent = createDialogView();
            if (dialog == null || !dialog.isShowing()) {
                dialog = previewController.createContentDialog(dialogContent, false, isVertical);
            }
        }
    };

    public byte[] primaryCardImage = null;
    public byte[] secondaryCardImage = null;
    public byte[] primaryPortraitImage = null;

    /**
     * State for onQualityResult, cleared by resetQualityState. lastHintTime throttles hints,
     * qualityChangeTime marks when the reported failure type last changed, and qualityHoldDuration
     * is how long that type has stayed the same.
     */
    public long lastHintTime = 0;
    public long qualityHoldDuration = 0;
    public long qualityChangeTime = 0;
    public boolean firstQuality = true;
    public boolean qualityStable = true;
    public CardResultType lastResultType;

    /**
     * Consumes frameQueue until requestStop(true) is called. take() blocks on an empty queue, so
     * finishDetection also interrupts the thread; the InterruptedException reaches the outer catch
     * and ends run.
     */
    public class DetectionThread extends Thread {
        public boolean stopRequested = false;

        public DetectionThread() {
        }

        public void requestStop(boolean stop) {
            stopRequested = stop;
        }

        @Override
        public void run() {
            try {
                while (!stopRequested) {
                    byte[] frame = frameQueue.take();
                    if (frame == null || !detecting) {
                        continue;
                    }

                    // Re-reads the preview size for every frame, because the rotation call needs
                    // the unrotated dimensions.
                    previewWidth = detector.previewWidth;
                    previewHeight = detector.previewHeight;
                    frameBytes = YuvRotator.rotate(frame, previewWidth, previewHeight,
                            detector.calculateDisplayOrientation(MegCardDetectActivity.this));
                    // In these modes the rotated frame is described with width and height swapped.
                    // For example, a 1920x1080 preview is passed to detect as 1080x1920.
                    if (isVertical || findNMode || largeScreenMode) {
                        previewWidth = detector.previewHeight;
                        previewHeight = detector.previewWidth;
                    }

                    boolean accepted;
                    if (activeResultSlot == primaryResultSlot) {
                        primaryResult = CardDetector.getInstance().detect(frameBytes, previewWidth, previewHeight,
                                ImageType.MegCard_ImageType_NV21, cardRect);
                        // A frame counts only if the detector returned an image and reported no
                        // quality failure.
                        accepted = (primaryResult.image != null)
                                && (primaryResult.resultType == CardResultType.CardQualityFailedNONE);
                    } else {
                        secondaryResult = CardDetector.getInstance().detect(frameBytes, previewWidth, previewHeight,
                                ImageType.MegCard_ImageType_NV21, cardRect);
                        accepted = (secondaryResult.image != null)
                                && (secondaryResult.resultType == CardResultType.CardQualityFailedNONE);
                    }

                    Log.e(TAG, "hit: mQualityResult = " + ((activeResultSlot == primaryResultSlot)
                            ? primaryResult.getErrorType() : secondaryResult.getErrorType()).getErrorCode());

                    if (accepted) {
                        // Cleared here, on the detection thread, so frames taken before the UI
                        // runnable executes are skipped and cannot cause a second acceptance.
                        detecting = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                successLayout.setVisibility(View.VISIBLE);
                                hideGuideFrame();
                                resetUi();
                                // Only card_side 0 on its first accepted side goes on to the
                                // second side. A second acceptance, or any other card_side,
                                // returns the result.
                                boolean canQueryBack = (cardSide == 0)
                                        && (activeResultSlot == primaryResultSlot);
                                if (canQueryBack) {
                                    successTipsText.setVisibility(View.VISIBLE);
                                    // The slot is switched and portrait detection is turned off
                                    // before the delayed resume, so the next frames are checked as
                                    // the emblem side.
                                    activeResultSlot = secondaryResultSlot;
                                    detectConfig.setDetectIdcardPortrait(false);
                                    CardDetector.getInstance().updateConfig(detectConfig);
                                    // The 500 ms delay keeps the success overlay on screen before
                                    // the emblem-side guide appears.
                                    successLayout.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            successTipsText.setVisibility(View.GONE);
                                            successLayout.setVisibility(View.GONE);
                                            showGuideAndFrame();
                                            emblemImage.setBackgroundResource(
                                                    R.mipmap.meg_icon_vertical_card_side_emblem);
                                            if (isVertical) {
                                                tipsText.setText(getResources().getString(
                                                        R.string.idcard_cn_tips_emblem));
                                                tipText.setText(getResources().getString(
                                                        R.string.idcard_cn_tips_emblem_detail));
                                                guideView.setCardSide(CardType.CardType_IDcard_National);
                                            } else {
                                                tipTextH.setText(getResources().getString(
                                                        R.string.idcard_cn_tips_emblem_detail));
                                                titleTextH.setText(getResources().getString(
                                                        R.string.idcard_cn_tips_emblem));
                                                guideViewH.setCardSide(CardType.CardType_IDcard_National);
                                            }
                                            // Makes resumeDetection restart the 60 s clock, so the
                                            // second side gets a full session.
                                            sessionExpired = true;
                                            resetQualityState();
                                            resumeDetection();
                                        }
                                    }, 500);
                                } else {
                                    finishWithResult();
                                }
                            }
                        });
                        continue;
                    }

                    // Failure path. The result type is read from whichever slot was just filled.
                    CardResultType resultType = (activeResultSlot == primaryResultSlot)
                            ? primaryResult.resultType : secondaryResult.resultType;
                    // Hints are sent only while the session is under 60 s and the current failure
                    // has lasted under 10 s. Otherwise detection pauses.
                    if ((System.currentTimeMillis() - sessionStartTime) < SESSION_TIMEOUT_MS
                            && qualityHoldDuration < SHORT_HOLD_MS) {
                        // No hint is sent within 3 s of lastDetectTime. For example, a failure 2 s
                        // after resume shows nothing.
                        if ((System.currentTimeMillis() - lastDetectTime) >= 3000L) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    onQualityResult(resultType);
                                }
                            });
                        }
                    } else {
                        // Set before posting, so frames taken while periodicCheck builds the
                        // dialog are dropped.
                        detecting = false;
                        mainHandler.post(periodicCheck);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Triggers autofocus. onQualityResult calls it after each hint so the camera refocuses while
     * the user adjusts the card.
     */
    public void refocus() {
        try {
            if (detector != null) {
                detector.startAutoFocus();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stops the camera preview when detection pauses through resetUi. startDetection restarts it
     * later.
     */
    public final void releaseDetector() {
        try {
            detector.stopPreview();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void hideToast() {
        toastLayout.setVisibility(View.GONE);
    }

    /**
     * Stops and joins the detection thread before clearing the queue and releasing CardDetector,
     * so no detect call runs on a released detector. join blocks the calling thread until run
     * returns.
     */
    public final void finishDetection() {
        if (previewController != null) {
            previewController.reset();
        }
        try {
            if (detectThread != null) {
                detectThread.requestStop(true);
                detectThread.interrupt();
                detectThread.join();
                detectThread = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        if (frameQueue != null) {
            frameQueue.clear();
        }
        // Releases the CardDetector instance and logs the result code of the release.
        Log.e("mfxttt", "doFinish: result code = " + CardDetector.getInstance().release().resultType.getErrorCode());
        stopAnimations();
        finish();
    }

    /**
     * Does nothing until onSurfaceTextureAvailable sets cameraRunning, or after
     * onSurfaceTextureDestroyed clears it. It registers the preview callback again each time,
     * because resume paths call it after the preview was stopped.
     */
    public final void startDetection() {
        if (!cameraRunning) {
            return;
        }
        try {
            detector.setPreviewCallback(MegCardDetectActivity.this);
            detector.startPreview(cameraTexture.getSurfaceTexture());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Reads primaryResult, so it is called only after the primary slot was accepted.
     * secondaryCardImage stays null unless card_side is 0 and a second result exists. The two
     * images go out as ImageBinder extras under cardimg_bitmap and cardimg_second with RESULT_OK,
     * then finishDetection closes the screen.
     */
    public final void finishWithResult() {
        hideToast();
        breathFrame.setVisibility(View.GONE);
        Intent resultIntent = new Intent();
        primaryCardImage = primaryResult.getImageBytes();
        if (cardSide == 0 && secondaryResult != null) {
            secondaryCardImage = secondaryResult.getImageBytes();
        }
        if (cardSide == 0 || cardSide == 1) {
            primaryPortraitImage = primaryResult.getPortraitBytes();
        }

        Bundle extras = new Bundle();
        extras.putBinder("cardimg_bitmap", new ImageBinder(primaryCardImage));
        extras.putBinder("cardimg_second", new ImageBinder(secondaryCardImage));
        resultIntent.putExtras(extras);
        setResult(Activity.RESULT_OK, resultIntent);
        finishDetection();
    }

    /**
     * Hides the pulsing frame and the side image, and stops the active guide view from drawing its
     * image. showGuideAndFrame undoes this.
     */
    public final void hideGuideFrame() {
        breathFrame.setVisibility(View.GONE);
        emblemImage.setVisibility(View.GONE);
        if (isVertical) {
            guideView.setDrawImage(false);
        } else {
            guideViewH.setDrawImage(false);
        }
    }

    /**
     * Returns early when no dialog exists, when it is hidden or when the activity is finishing.
     */
    public final void dismissDialog() {
        try {
            if (dialog == null || !dialog.isShowing() || isFinishing()) {
                return;
            }
            dialog.dismiss();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Sizes the guide view and the preview TextureView. Portrait and standard landscape take both
     * sizes from buildLayoutParams. Landscape findN or large-screen modes use
     * buildFixedLayoutParams, and the texture is centered in its parent by a task posted after
     * refreshView.
     */
    public final void updateLayoutParams() {
        RelativeLayout.LayoutParams layoutParams;
        if (isVertical) {
            layoutParams = detector.buildLayoutParams(this);
            guideView.setLayoutParams(layoutParams);
        } else {
            if (findNMode || largeScreenMode) {
                layoutParams = detector.buildFixedLayoutParams(this);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                layoutParams = detector.buildLayoutParams(this);
            }
            guideViewH.setLayoutParams(layoutParams);
        }

        int previewViewWidth = layoutParams.width;
        int previewViewHeight = layoutParams.height;
        if ((findNMode || largeScreenMode) && !isVertical) {
            layoutParams = detector.buildFixedLayoutParams(this);
            cameraTexture.refreshView(layoutParams.width, layoutParams.height);
            Log.w(TAG, "layoutParamForPreview, width: " + layoutParams.width);
            Log.w(TAG, "layoutParamForPreview, height: " + layoutParams.height);
            cameraTexture.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cameraTexture.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    cameraTexture.setLayoutParams(params);
                }
            });
        } else {
            cameraTexture.refreshView(previewViewWidth, previewViewHeight);
        }
    }

    /**
     * Runs in a task posted after layout, so the guide views can report positions. It maps the
     * guide's normalized rectangle into preview pixels for cardRect, then places the overlays
     * around the on-screen rectangle.
     */
    public final void updateCardPosition(float aspectRatio) {
        RectF normalizedRect;
        int pw = detector.previewWidth;
        int ph = detector.previewHeight;

        // Uses the same swap as the detection thread, so cardRect matches the dimensions passed to
        // detect.
        if (isVertical || findNMode || largeScreenMode) {
            int tmp = pw;
            pw = ph;
            ph = tmp;
        }

        if (isVertical) {
            normalizedRect = guideView.getPosition();
        } else {
            if (findNMode || largeScreenMode) {
                normalizedRect = guideViewH.getPositionFindN(aspectRatio);
            } else {
                normalizedRect = guideViewH.getPosition(aspectRatio);
            }
        }

        cardRect = new Rect();
        // For example, a 1920x1080 preview in portrait gives pw=1080 and ph=1920, so a normalized
        // left of 0.1 becomes 108 and a top of 0.25 becomes 480.
        cardRect.left = (int) (normalizedRect.left * pw);
        cardRect.top = (int) (normalizedRect.top * ph);
        cardRect.right = (int) (normalizedRect.right * pw);
        cardRect.bottom = (int) (normalizedRect.bottom * ph);

        if (isVertical) {
            screenPosition = guideView.getScreenPosition();
        } else {
            screenPosition = guideViewH.getScreenPosition();
        }

        int cardWidthPx = (int) (screenPosition.right - screenPosition.left);
        int cardHeightPx = (int) (screenPosition.bottom - screenPosition.top);

        // Each overlay is the on-screen card size grown by expandPx and shifted up and left by
        // half of it, so it stays centered. For example, a 600x380 rect at (60,200) with expandPx
        // 40 becomes 640x420 at (40,180).
        RelativeLayout.LayoutParams checkFrameParams =
                new RelativeLayout.LayoutParams(breathFrame.getLayoutParams());
        int expandPx = (int) getResources().getDimension(R.dimen.card_checktrue_rect_big_offset);
        checkFrameParams.width = cardWidthPx + expandPx;
        checkFrameParams.height = cardHeightPx + expandPx;
        checkFrameParams.topMargin = (int) screenPosition.top - expandPx / 2;
        checkFrameParams.leftMargin = (int) screenPosition.left - expandPx / 2;
        breathFrame.setLayoutParams(checkFrameParams);

        RelativeLayout.LayoutParams emblemParams =
                new RelativeLayout.LayoutParams(emblemImage.getLayoutParams());
        emblemParams.width = cardWidthPx + expandPx;
        emblemParams.height = cardHeightPx + expandPx;
        emblemParams.topMargin = (int) screenPosition.top - expandPx / 2;
        emblemParams.leftMargin = (int) screenPosition.left - expandPx / 2;
        emblemImage.setLayoutParams(emblemParams);

        RelativeLayout.LayoutParams successParams =
                new RelativeLayout.LayoutParams(successLayout.getLayoutParams());
        successParams.width = cardWidthPx + expandPx;
        successParams.height = cardHeightPx + expandPx;
        successParams.topMargin = (int) screenPosition.top - expandPx / 2;
        successParams.leftMargin = (int) screenPosition.left - expandPx / 2;
        successLayout.setLayoutParams(successParams);

        // Landscape only: the tip goes below the card rect and the title above it, both centered
        // horizontally.
        if (!isVertical) {
            RelativeLayout.LayoutParams tipParams =
                    new RelativeLayout.LayoutParams(tipTextH.getLayoutParams());
            tipParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            tipParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            tipParams.topMargin = (int) screenPosition.bottom + expandPx;
            tipParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tipTextH.setLayoutParams(tipParams);

            // measure(0, 0) passes unspecified measure specs, so the title reports its natural
            // height before layout and can sit exactly above the frame.
            titleTextH.measure(0, 0);
            int titleHeight = titleTextH.getMeasuredHeight();
            RelativeLayout.LayoutParams titleParams =
                    new RelativeLayout.LayoutParams(titleTextH.getLayoutParams());
            titleParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            titleParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            titleParams.topMargin = (int) screenPosition.top - expandPx - titleHeight;
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            titleTextH.setLayoutParams(titleParams);
        }

        RelativeLayout.LayoutParams toastParams =
                new RelativeLayout.LayoutParams(toastLayout.getLayoutParams());
        toastParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        toastParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // The toast and the tick icon are centered vertically on the frame, each raised by its own
        // dimension resource.
        toastParams.topMargin = checkFrameParams.topMargin
                + checkFrameParams.height / 2
                - (int) getResources().getDimension(R.dimen.checktrue_toast_text_padding_height);
        toastParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        toastLayout.setLayoutParams(toastParams);

        RelativeLayout.LayoutParams tickParams =
                new RelativeLayout.LayoutParams(tickIcon.getLayoutParams());
        tickParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        tickParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        tickParams.topMargin = checkFrameParams.topMargin
                + checkFrameParams.height / 2
                - (int) getResources().getDimension(R.dimen.checktrue_bg_tick_bg_height);
        tickParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tickIcon.setLayoutParams(tickParams);
    }

    /**
     * Builds fresh dialog content. Its exit and retry buttons are handled in onClick.
     */
    public final View createDialogView() {
        View dialogContent = View.inflate(this, R.layout.dialog_meg_card, null);
        TextView exitButton = dialogContent.findViewById(R.id.tv_megvii_idcard_cn_exit);
        TextView retryButton = dialogContent.findViewById(R.id.tv_megvii_idcard_cn_retry);
        exitButton.setOnClickListener(MegCardDetectActivity.this);
        retryButton.setOnClickListener(MegCardDetectActivity.this);
        return dialogContent;
    }

    /**
     * Creates the camera and dialog helpers and the frame queue, configures CardDetector and
     * initializes it with the chosen model. If initialization fails, it shows a short toast and
     * finishes.
     */
    public final void initDetector() {
        detector = new CameraHelper(isVertical);
        previewController = new DialogHelper(this);
        frameQueue = new LinkedBlockingDeque<>(1);

        detectConfig = new CardDetectConfig();
        detectConfig.setIgnoreShadow(false);
        detectConfig.setIgnoreHighlight(false);
        detectConfig.setIgnoreOcclude(false);
        detectConfig.setIgnoreInbound(false);
        detectConfig.setAllowConvert(true);
        detectConfig.setInBound(0.5f);
        // ID card detection is on for every card_side except 3. The portrait check is on only for
        // sides 0 and 1.
        detectConfig.setDetectIdcard(cardSide != 3);
        detectConfig.setDetectIdcardPortrait(cardSide == 0 || cardSide == 1);

        // Looks up the raw resource by name at runtime and passes its bytes to init as model data.
        String configName = (cardSide == 3) ? "meg_bankcard" : "meg_idcard";
        int configResId = getResources().getIdentifier(configName, "raw", getPackageName());
        byte[] modelData = RawResourceReader.readRawResource(this, configResId);
        CardDetectResult result = CardDetector.getInstance().init(this, detectConfig, modelData);
        if (result.resultType != CardResultType.CardQualityFailedNONE) {
            Toast.makeText(this, "检测器初始化失败", Toast.LENGTH_SHORT).show();
            finishDetection();
        }
    }

    /**
     * Binds the views, sends clicks and surface events to this activity, and sets orientation,
     * backgrounds and tips for the current card_side. It then checks camera permission and calls
     * initDetector.
     */
    public final void initView() {
        rootLayout = findViewById(R.id.rl_megcard_cn_root_view);
        goBackLayout = findViewById(R.id.rl_megvii_card_cn_goback);
        goBackLayoutH = findViewById(R.id.rl_megvii_card_cn_goback_h);
        cameraTexture = findViewById(R.id.megcardscan_cn_layout_surface);
        bottomLogo = findViewById(R.id.iv_card_cn_bottom_logo_h);
        tipsLayout = findViewById(R.id.rl_megvii_card_cn_tips);
        titleBar = findViewById(R.id.in_card_cn_title_bar);
        titleBarH = findViewById(R.id.rl_megvii_card_cn_title_bar_h);
        tipsText = findViewById(R.id.tv_megvii_card_cn_tips);
        breathFrame = findViewById(R.id.ib_animal_breath_view);
        emblemImage = findViewById(R.id.ib_animal_breath_card_face_emblem);
        toastText = findViewById(R.id.toast_tv);
        authToastTip = findViewById(R.id.iv_auth_toast_tip);
        toastLayout = findViewById(R.id.layout_toast);
        successLayout = findViewById(R.id.rl_meg_card_success);
        successTipsText = findViewById(R.id.tv_megvii_card_cn_suc_tips_two);
        tipText = findViewById(R.id.tv_tip_text);
        tipTextH = findViewById(R.id.tv_tip_text_h);
        titleTextH = findViewById(R.id.tv_title_text_h);
        tickIcon = findViewById(R.id.iv_icon_tick_all);
        guideView = findViewById(R.id.megcardscan_cn_layout_guide);
        guideViewH = findViewById(R.id.megcardscan_cn_layout_guide_h);
        debugInfoText = findViewById(R.id.tv_debug_info);

        guideView.setOnClickListener(MegCardDetectActivity.this);
        guideViewH.setOnClickListener(MegCardDetectActivity.this);
        goBackLayout.setOnClickListener(MegCardDetectActivity.this);
        goBackLayoutH.setOnClickListener(MegCardDetectActivity.this);
        cameraTexture.setOnClickListener(MegCardDetectActivity.this);
        rootLayout.setOnClickListener(MegCardDetectActivity.this);
        // The camera starts only once this listener reports the texture available.
        cameraTexture.setSurfaceTextureListener(MegCardDetectActivity.this);

        if (isVertical) {
            breathFrame.setBackgroundResource(R.mipmap.meg_icon_vertical_card_frame);
            rootLayout.setBackgroundColor(Color.WHITE);
            Log.w(TAG, "initView, mIsVertical: " + isVertical);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            guideView.setVisibility(View.VISIBLE);
            guideViewH.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            titleBarH.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
            if (cardSide == 0 || cardSide == 1) {
                emblemImage.setBackgroundResource(R.mipmap.meg_icon_vertical_card_side_face);
                tipsText.setText(getResources().getString(R.string.idcard_cn_tips_face));
                tipText.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                guideView.setCardSide(CardType.CardType_IDcard_Portrait);
            } else if (cardSide == 2) {
                emblemImage.setBackgroundResource(R.mipmap.meg_icon_vertical_card_side_emblem);
                tipsText.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                tipText.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                guideView.setCardSide(CardType.CardType_IDcard_National);
            } else {
                tipsText.setText(getResources().getString(R.string.bank_cn_tips_face));
                tipText.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                guideView.setCardSide(CardType.CardType_Normal);
            }
            titleTextH.setVisibility(View.GONE);
        } else {
            breathFrame.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_frame);
            tipTextH.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(Color.BLACK);
            Log.w(TAG, "initView, mIsVertical: " + isVertical);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bottomLogo.setVisibility(View.VISIBLE);
            guideView.setVisibility(View.GONE);
            guideViewH.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            titleBarH.setVisibility(View.VISIBLE);
            tipsLayout.setVisibility(View.GONE);
            if (cardSide == 0 || cardSide == 1) {
                emblemImage.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_side_face);
                tipTextH.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                titleTextH.setText(getResources().getString(R.string.idcard_cn_tips_face));
                guideViewH.setCardSide(CardType.CardType_IDcard_Portrait);
            } else if (cardSide == 2) {
                emblemImage.setBackgroundResource(R.mipmap.meg_icon_horizontal_card_side_emblem);
                tipTextH.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                titleTextH.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                guideViewH.setCardSide(CardType.CardType_IDcard_National);
            } else {
                tipTextH.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                titleTextH.setText(getResources().getString(R.string.bank_cn_tips_face));
                guideViewH.setCardSide(CardType.CardType_Normal);
            }
            titleTextH.setVisibility(View.VISIBLE);
        }

        // Without camera permission, shows a short toast and calls finishDetection.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "没有摄像机权限", Toast.LENGTH_SHORT).show();
            finishDetection();
        }

        initDetector();
    }

    public final boolean isToastVisible() {
        return toastLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Counts rapid taps. The first tap always counts; later taps count only within 200 ms of the
     * previous one. The sixth tap sets tapUnlocked and resets the count. A slower tap updates
     * lastTapTime but leaves the count unchanged. For example, taps at 0, 150 and 300 ms give a
     * count of 3.
     */
    public final void onGuideTap() {
        long currentTime = System.currentTimeMillis();
        if (tapCount == 0 || (tapCount > 0 && currentTime - lastTapTime < 200)) {
            tapCount++;
        }
        lastTapTime = currentTime;
        if (tapCount == 6) {
            tapUnlocked = true;
            tapCount = 0;
        }
    }

    /**
     * Clears view animations and cancels the three pulse animators, then sets alpha back to 1 so
     * no view stays at a dimmed pulse value. The guide line animator keeps running.
     */
    public final void stopAnimations() {
        breathFrame.clearAnimation();
        emblemImage.clearAnimation();
        authToastTip.clearAnimation();

        cancelAnimator(frameAnimator);
        cancelAnimator(emblemAnimator);
        cancelAnimator(tickAnimator);

        breathFrame.setAlpha(1.0f);
        emblemImage.setAlpha(1.0f);
        authToastTip.setAlpha(1.0f);
    }

    /**
     * Back buttons finish the screen. Taps on the guide or preview refocus and count taps. In the
     * dialog, exit finishes, while retry resets the quality state, shows the guide again and
     * restarts the preview that resetUi stopped.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_megvii_card_cn_goback || v.getId() == R.id.rl_megvii_card_cn_goback_h) {
            finishDetection();
        } else if (v.getId() == R.id.megcardscan_cn_layout_guide
                || v.getId() == R.id.megcardscan_cn_layout_guide_h
                || v.getId() == R.id.megcardscan_cn_layout_surface) {
            if (detector != null) {
                detector.startAutoFocus();
            }
            onGuideTap();
        } else if (v.getId() == R.id.tv_megvii_idcard_cn_exit) {
            dismissDialog();
            finishDetection();
        } else if (v.getId() == R.id.tv_megvii_idcard_cn_retry) {
            dismissDialog();
            resetQualityState();
            showGuideAndFrame();
            resumeDetection();
        }
    }

    /**
     * Large-screen devices always use landscape. The theme is set before setContentView so the
     * inflated layout picks it up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVertical = getIntent().getBooleanExtra("is_vertical", true);
        cardSide = getIntent().getIntExtra("card_side", 0);
        Log.w(TAG, "onCreate, mIsVertical: " + isVertical);
        if (ImageUtils.isLargeScreenDevice(this)) {
            isVertical = false;
        }

        if (!isVertical) {
            setTheme(R.style.card_cn_FullScreenTheme);
            ImageUtils.hideSystemUi(this);
        } else {
            StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.card_cn_title_bar_bg_color));
        }

        setContentView(R.layout.activity_detect);
        initView();
    }

    /**
     * Frames are offered without blocking. With the capacity-one queue, a frame that arrives while
     * another is waiting is dropped.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            frameQueue.offer(data);
        }
    }

    /**
     * Opens the camera once the texture exists. The mode flags are set before updateLayoutParams,
     * which reads them, and cameraRunning is set before startDetection, which returns early
     * without it. The aspect ratio, for example 1920/1080 ≈ 1.78, is passed to the posted
     * updateCardPosition for the landscape guide.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Camera camera = detector.startCamera(this);
        float aspectRatio = detector.previewWidth * 1.0f / detector.previewHeight;
        Log.w(TAG, "onSurfaceTextureAvailable, radio: " + aspectRatio);
        if (camera != null) {
            findNMode = ImageUtils.isTargetDisplay(this);
            largeScreenMode = ImageUtils.isLargeScreenDevice(this);
            updateLayoutParams();
            startGuideLineAnimation();
            cameraRunning = true;
            startDetection();
            detector.setPreviewCallback(MegCardDetectActivity.this);
            lastResultType = CardResultType.CardQualityFailedUnknown;
            // Both clocks start together, so the session and the 3 s hint grace period begin at
            // camera start.
            lastDetectTime = sessionStartTime = System.currentTimeMillis();
            detecting = true;
            cameraTexture.post(new Runnable() {
                @Override
                public void run() {
                    updateCardPosition(aspectRatio);
                }
            });

            if (detectThread == null) {
                detectThread = new DetectionThread();
            }
            // start is called only when the thread is not already alive.
            if (detectThread != null && !detectThread.isAlive()) {
                detectThread.start();
            }
        } else {
            Toast.makeText(this, "打开摄像头失败", Toast.LENGTH_SHORT).show();
            finishDetection();
        }
    }

    /**
     * Releases the camera and the guide view's resources and clears cameraRunning so
     * startDetection does nothing afterwards. Returning false tells the TextureView that this
     * listener takes responsibility for the SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        detector.release();
        cameraRunning = false;
        if (isVertical) {
            guideView.release();
        } else {
            guideViewH.release();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onBackPressed() {
        finishDetection();
    }

    /**
     * The guide line animator repeats forever, so it is cancelled here.
     */
    @Override
    protected void onDestroy() {
        if (guideLineAnimator != null) {
            guideLineAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * Cancels and ends the animator, then removes its listeners so the old instance keeps no
     * callbacks.
     */
    public final void cancelAnimator(ObjectAnimator animator) {
        if (animator != null) {
            animator.cancel();
            animator.end();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }
    }

    /**
     * Restores the initial state. qualityChangeTime 0 lets the next onQualityResult pass the 1 s
     * gate immediately and start the pulse if none is running.
     */
    public final void resetQualityState() {
        lastResultType = CardResultType.CardQualityFailedUnknown;
        lastHintTime = 0;
        qualityHoldDuration = 0;
        qualityChangeTime = 0;
        firstQuality = true;
        qualityStable = true;
    }

    /**
     * Restarts the session clock only if sessionExpired is set, always restarts the 3 s hint grace
     * period, and restarts the preview.
     */
    public final void resumeDetection() {
        detecting = true;
        animationsRunning = false;
        if (sessionExpired) {
            sessionStartTime = System.currentTimeMillis();
            sessionExpired = false;
        }
        lastDetectTime = System.currentTimeMillis();
        startDetection();
    }

    public final void showGuideAndFrame() {
        if (isVertical) {
            guideView.setDrawImage(true);
        } else {
            guideViewH.setDrawImage(true);
        }
        breathFrame.setVisibility(View.VISIBLE);
        emblemImage.setVisibility(View.VISIBLE);
    }

    /**
     * Three time gates apply. Calls within 200 ms of the last hint, or within 1 s of the last type
     * change, return early. After 3 s, the pulse animation starts if it is not running. A repeated
     * type extends qualityHoldDuration; a new type resets it and stops the pulse.
     */
    public final void onQualityResult(CardResultType resultType) {
        try {
            if (System.currentTimeMillis() - lastHintTime < 200) {
                return;
            }
            if (System.currentTimeMillis() - qualityChangeTime < 1000) {
                return;
            }
            if (System.currentTimeMillis() - qualityChangeTime >= 3000 && !animationsRunning) {
                startAnimators();
            }

            if (resultType == lastResultType) {
                qualityStable = true;
                // Trace: the first repeat at t=5000 sets qualityChangeTime=5000 and hold 0. A
                // repeat at t=15000 gives a hold of 10000, so the thread's next failure pauses
                // detection.
                if (firstQuality) {
                    qualityChangeTime = System.currentTimeMillis();
                    qualityHoldDuration = 0;
                    firstQuality = false;
                }
                qualityHoldDuration = System.currentTimeMillis() - qualityChangeTime;
            } else {
                // A new failure type restarts the hold clock, so the 10 s limit counts only
                // uninterrupted repeats.
                qualityStable = false;
                qualityChangeTime = System.currentTimeMillis();
                qualityHoldDuration = 0;
                stopAnimationsAndReset();
                lastResultType = resultType;
            }
            refocus();
            lastResultType = resultType;

            // Maps each failure type to a hint string. Conversion failures show a hint only for
            // bank cards when conversion is disabled; otherwise the hint stays empty.
            String hintMessage = "";
            if (resultType == CardResultType.CardQualityFailedNotIDCard) {
                hintMessage = (cardSide == 3)
                        ? getResources().getString(R.string.remind_bank_quality_failed_1)
                        : getResources().getString(R.string.remind_bank_quality_failed_1_1);
            } else if (resultType == CardResultType.CardQualityFailedNotInBound) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_2);
            } else if (resultType == CardResultType.CardQualityFailedNotClear) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_3);
            } else if (resultType == CardResultType.CardQualityFailedHaveHighlight) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_4);
            } else if (resultType == CardResultType.CardQualityFailedHaveShadow) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_5);
            } else if (resultType == CardResultType.CardQualityFailedConvert) {
                hintMessage = (!detectConfig.isAllowConvert() && cardSide == 3)
                        ? getResources().getString(R.string.remind_bank_quality_failed_6)
                        : "";
            } else if (resultType == CardResultType.CardQualityFailedHaveOcculude) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_7);
            } else if (resultType == CardResultType.CardQualityFailedBrightTooLow) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_8);
            } else if (resultType == CardResultType.CardQualityFailedBrightTooHigh) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_9);
            } else if (resultType == CardResultType.CardQualityFailedNeedPortrait) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_10);
            } else if (resultType == CardResultType.CardQualityFailedNeedNationalEmblem) {
                hintMessage = getResources().getString(R.string.remind_bank_quality_failed_11);
            }

            if (!"".equals(hintMessage)) {
                showToastText(hintMessage);
            }
            // Updated even when no hint was shown, so the 200 ms throttle applies after every
            // handled result.
            lastHintTime = System.currentTimeMillis();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void showToastText(String text) {
        toastLayout.setVisibility(View.VISIBLE);
        toastText.setText(text);
    }

    /**
     * Starts the three pulse animators and records that they are running, so the 3 s check does
     * not start them again.
     */
    public final void startAnimators() {
        frameAnimator = createPulseAnimator(breathFrame);
        emblemAnimator = createPulseAnimator(emblemImage);
        tickAnimator = createPulseAnimator(authToastTip);
        animationsRunning = true;
    }

    /**
     * Makes the target visible and pulses its alpha between 0.3 and 1 in 500 ms halves, reversing
     * forever until cancelAnimator stops it.
     */
    public final ObjectAnimator createPulseAnimator(View target) {
        target.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha",
                new float[]{0.3f, 1.0f, 0.3f});
        animator.setDuration(500L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        return animator;
    }

    /**
     * Cancels any previous instance, then drives the active guide view's line ratio from 0 to 1
     * and back every 1800 ms, repeating forever until onDestroy cancels it.
     */
    public final void startGuideLineAnimation() {
        if (guideLineAnimator != null) {
            guideLineAnimator.cancel();
        }
        guideLineAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        guideLineAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        guideLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                if (isVertical) {
                    guideView.setLineRatio(value);
                } else {
                    guideViewH.setLineRatio(value);
                }
            }
        });
        guideLineAnimator.setDuration(1800L);
        guideLineAnimator.setRepeatCount(ValueAnimator.INFINITE);
        guideLineAnimator.setRepeatMode(ValueAnimator.REVERSE);
        guideLineAnimator.start();
    }

    /**
     * Stops the pulses and clears animationsRunning, so onQualityResult can start them again after
     * 3 s without a type change.
     */
    public final void stopAnimationsAndReset() {
        stopAnimations();
        animationsRunning = false;
    }

    /**
     * Hides the hint, stops the camera preview and stops the pulses when detection pauses or a
     * side is accepted.
     */
    public final void resetUi() {
        hideToast();
        releaseDetector();
        stopAnimations();
    }
}
