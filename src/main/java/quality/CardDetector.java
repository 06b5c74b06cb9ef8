package quality;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.megcardquality.bean.CardAttribute;
import com.megvii.megcardquality.bean.CardDetectConfig;
import com.megvii.megcardquality.bean.CardResultType;
import com.megvii.megcardquality.bean.ImageType;
import com.megvii.sdk.entity.DetectType;

import card.image.CardImage;
import crypto.Encryptor;
import result.CardDetectResult;

/**
 * Card quality detector behind the scan screen. Nothing is detected until init has been given the
 * detector model. detect measures the guide box of a frame: how much of it lies in the frame,
 * brightness, highlights, contrast and sharpness, in that order, and reports the first check that
 * fails, or CardQualityFailedNONE with the card (and portrait) position.
 */
public class CardDetector {

    /**
     * Luma thresholds on a 0 to 255 scale. A mean below DARK or above BRIGHT fails. A sample at or
     * above GLARE counts as glare, and more than GLARE_SHARE of the samples glaring fails.
     */
    private static final int DARK = 40;
    private static final int BRIGHT = 220;
    private static final int GLARE = 250;
    private static final float GLARE_SHARE = 0.05f;
    /**
     * Smallest brightness spread (standard deviation) of a box holding a card; a flat box is empty.
     */
    private static final double MIN_CONTRAST = 8;
    /**
     * Smallest mean brightness step between neighbouring samples of a sharp card.
     */
    private static final double MIN_SHARPNESS = 4;

    private static final CardDetector INSTANCE = new CardDetector();

    /**
     * Handed to every CardImage made here.
     */
    private final Encryptor encryptor = new Encryptor();
    private Context context;
    private CardDetectConfig config;
    private boolean ready;

    public static CardDetector getInstance() {
        return INSTANCE;
    }

    /**
     * CardQualityFailedUnknown when the context, the config or the model is missing.
     */
    public synchronized CardDetectResult init(Context context, CardDetectConfig config, byte[] modelData) {
        // The model is only checked for presence; its bytes are not kept.
        this.ready = context != null && config != null && modelData != null && modelData.length > 0;
        // Keeps the application context rather than the caller's, so a closed scan screen is not
        // held.
        this.context = context == null ? null : context.getApplicationContext();
        this.config = config;
        return new CardDetectResult(null, ready ? CardResultType.CardQualityFailedNONE : CardResultType.CardQualityFailedUnknown);
    }

    public synchronized void updateConfig(CardDetectConfig config) {
        // A null config is ignored, and the previous config stays.
        if (config != null) {
            this.config = config;
        }
    }

    public synchronized CardDetectResult release() {
        // After release, detect answers CardQualityFailedUnknown until init succeeds again.
        ready = false;
        context = null;
        return new CardDetectResult(null, CardResultType.CardQualityFailedNONE);
    }

    public synchronized CardDetectResult detect(byte[] image, int width, int height, ImageType imageType, Rect cardRect) {
        // The size is computed in long so it cannot overflow; for example, 30000 x 30000 RGB is
        // 2,700,000,000, past Integer.MAX_VALUE. For NV21 only the Y plane is required.
        if (!ready || image == null || imageType == null || cardRect == null || width <= 0 || height <= 0
                || image.length < (long) width * height * bytesPerPixel(imageType)) {
            return new CardDetectResult(null, CardResultType.CardQualityFailedUnknown);
        }
        // A copy, because intersect clips the Rect it is called on.
        Rect box = new Rect(cardRect);
        // intersect clips box to the frame and returns false when the two do not overlap.
        if (box.isEmpty() || !box.intersect(0, 0, width, height)) {
            return new CardDetectResult(null, CardResultType.CardQualityFailedNotInBound);
        }
        // Share of the guide box lying inside the frame. For example, a 1000 x 600 box with 900 x
        // 600 inside gives 0.9.
        float inside = (float) box.width() * box.height() / ((float) cardRect.width() * cardRect.height());
        if (!config.isIgnoreInbound() && inside < config.getInBound()) {
            return new CardDetectResult(null, CardResultType.CardQualityFailedNotInBound);
        }

        // Every second pixel of every second row is sampled.
        long count = 0, sum = 0, sumSquares = 0, glare = 0, steps = 0, stepSum = 0;
        // With a non-empty clipped box, count is at least 1, so the divisions below are safe. A
        // 400 x 300 box gives 200 x 150 = 30,000 samples.
        for (int y = box.top; y < box.bottom; y += 2) {
            // Reset on each row, so no step spans two rows.
            int previous = -1;
            for (int x = box.left; x < box.right; x += 2) {
                int luma = luma(image, width, imageType, x, y);
                count++;
                sum += luma;
                sumSquares += (long) luma * luma;
                if (luma >= GLARE) {
                    glare++;
                }
                if (previous >= 0) {
                    steps++;
                    stepSum += Math.abs(luma - previous);
                }
                previous = luma;
            }
        }
        double mean = (double) sum / count;
        // Variance as the mean of squares minus the squared mean. max(0, ...) keeps rounding from
        // going below zero.
        double contrast = Math.sqrt(Math.max(0, (double) sumSquares / count - mean * mean));
        CardResultType resultType = CardResultType.CardQualityFailedNONE;
        // The order decides which failure is reported when several apply.
        if (mean < DARK) {
            resultType = CardResultType.CardQualityFailedBrightTooLow;
        } else if (mean > BRIGHT) {
            resultType = CardResultType.CardQualityFailedBrightTooHigh;
        } else if (!config.isIgnoreHighlight() && glare > count * GLARE_SHARE) {
            resultType = CardResultType.CardQualityFailedHaveHighlight;
        } else if (contrast < MIN_CONTRAST) {
            resultType = CardResultType.CardQualityFailedNotIDCard;
        } else if (steps == 0 || (double) stepSum / steps < MIN_SHARPNESS) {
            resultType = CardResultType.CardQualityFailedNotClear;
        }
        if (resultType != CardResultType.CardQualityFailedNONE) {
            return new CardDetectResult(null, resultType);
        }

        // The portrait sits on the right of an ID card's portrait side; the fractions are those of
        // card.image.ImageUtils.computePortraitRegion.
        Rect portrait = null;
        if (config.isDetectIdcardPortrait()) {
            // For example, a 1000 x 600 box at (0, 0) gives a portrait of (622, 99, 937, 444).
            portrait = new Rect(box.left + (int) (0.6225f * box.width()), box.top + (int) (0.16633664f * box.height()),
                    box.left + (int) (0.9375f * box.width()), box.top + (int) (0.740594f * box.height()));
        }
        CardImage frame = new CardImage(context, encryptor, DetectType.Preview, image, width, height, imageType);
        frame.setCardAttribute(new CardAttribute(new Rect(box), portrait));
        return new CardDetectResult(frame, CardResultType.CardQualityFailedNONE);
    }

    private static int bytesPerPixel(ImageType imageType) {
        switch (imageType) {
            case MegCard_ImageType_RGB:
            case MegCard_ImageType_BGR:
                return 3;
            case MegCard_ImageType_RGBA:
                return 4;
            default:
                // NV21: the full-size Y plane comes first.
                return 1;
        }
    }

    private static int luma(byte[] image, int width, ImageType imageType, int x, int y) {
        // Index of the pixel's first byte; the alpha byte of RGBA is never read. This stays within
        // int because detect has already checked the frame length.
        int i = (y * width + x) * bytesPerPixel(imageType);
        switch (imageType) {
            case MegCard_ImageType_RGB:
            case MegCard_ImageType_RGBA:
                // BT.601 weights per thousand, which sum to 1000, so pure white gives 255.
                return (299 * (image[i] & 0xff) + 587 * (image[i + 1] & 0xff) + 114 * (image[i + 2] & 0xff)) / 1000;
            case MegCard_ImageType_BGR:
                // The same weights, in BGR byte order.
                return (114 * (image[i] & 0xff) + 587 * (image[i + 1] & 0xff) + 299 * (image[i + 2] & 0xff)) / 1000;
            default:
                // NV21: the Y byte is the luma itself.
                return image[i] & 0xff;
        }
    }
}
