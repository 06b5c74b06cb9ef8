/*
 * Holds one frame, either a raw buffer with its size and pixel layout or a Bitmap, together with
 * the CardAttribute detected in it, and turns the frame or parts of it into encrypted JPEG bytes
 * through ImageUtils. detectType picks the source: Preview reads data, width, height and
 * imageType, and any other value reads bitmap. cardAttribute has to be set through
 * setCardAttribute before cropCard or cropPortrait return anything, while getFullImage needs only
 * the frame.
 */
package card.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.megvii.megcardquality.bean.CardAttribute;
import com.megvii.megcardquality.bean.ImageType;
import com.megvii.sdk.entity.DetectType;

import crypto.Encryptor;

public class CardImage {
    /**
     * Raw frame buffer, read only when detectType is Preview; its layout comes from imageType and
     * its size from width and height.
     */
    public byte[] data;
    /**
     * Source image for every detectType other than Preview; the raw-buffer constructor leaves it
     * null.
     */
    public Bitmap bitmap;
    public Context context;
    public Encryptor encryptor;

    /**
     * Detection result carrying cardRect and portraitRect; it stays null until setCardAttribute,
     * and each crop method returns null while it or its own rect is null.
     */
    public CardAttribute cardAttribute;
    public int width, height;
    public DetectType detectType;
    /**
     * Pixel layout of data; any value other than RGB, BGR or RGBA, null included, is read as NV21
     * YUV by the crop methods.
     */
    public ImageType imageType;

    /**
     * Builds a raw preview frame; bitmap stays null.
     */
    public CardImage(Context context, Encryptor encryptor, DetectType detectType,
                     byte[] data, int width, int height, ImageType imageType) {
        this.detectType = detectType;
        this.data = data;
        this.width = width;
        this.height = height;
        this.imageType = imageType;
        this.context = context;
        this.encryptor = encryptor;
    }

    /**
     * Builds a still-image frame; data stays null and width, height and imageType keep 0, 0 and
     * null, so the crop methods read the bitmap only when detectType is not Preview.
     */
    public CardImage(Context context, Encryptor encryptor, DetectType detectType, Bitmap bitmap) {
        this.detectType = detectType;
        this.bitmap = bitmap;
        this.context = context;
        this.encryptor = encryptor;
    }

    /**
     * Returns the encrypted JPEG of the card region padded by a tenth of its size on each side, or
     * null when no cardRect is known.
     */
    public byte[] cropCard() {
        if (cardAttribute == null || cardAttribute.cardRect == null) {
            return null;
        }

        // Card area enlarged by 10% on each side
        Rect rect = new Rect();
        // A fresh Rect is filled here, so the in-place clamping done by the crop helpers leaves
        // cardAttribute.cardRect unchanged.
        Rect cardRect = cardAttribute.cardRect;
        // Integer math: a cardRect from x=100 to x=300 (width 200) pads by 200*10/100=20 and
        // becomes 80..320; a width of 9 pads by 0. Edges may go negative or past the frame, and
        // the crop helpers clamp them.
        rect.left = cardRect.left - cardRect.width() * 10 / 100;
        rect.top = cardRect.top - cardRect.height() * 10 / 100;
        rect.right = cardRect.right + cardRect.width() * 10 / 100;
        rect.bottom = cardRect.bottom + cardRect.height() * 10 / 100;

        byte[] result = null;
        // Preview frames dispatch on imageType, with every unmatched type treated as NV21; other
        // detect types crop the bitmap. An expectSize of -1 disables downscaling in cropYuv.
        if (detectType == DetectType.Preview) {
            if (imageType == ImageType.MegCard_ImageType_RGB) {
                result = ImageUtils.cropRgb(context, encryptor, data, width, height, rect);
            } else if (imageType == ImageType.MegCard_ImageType_BGR) {
                result = ImageUtils.cropBgr(context, encryptor, data, width, height, rect);
            } else if (imageType == ImageType.MegCard_ImageType_RGBA) {
                result = ImageUtils.cropRgba(context, encryptor, data, width, height, rect, -1);
            } else {
                result = ImageUtils.cropYuv(context, encryptor, data, width, height, rect, -1);
            }
        } else {
            result = ImageUtils.cropBitmap(context, encryptor, bitmap, rect);
        }

        return result;
    }

    public byte[] cropPortrait() {
        if (cardAttribute == null || cardAttribute.portraitRect == null) {
            return null;
        }

        // Unlike cropCard, the stored rect is passed with no padding, so the helpers clamp
        // cardAttribute.portraitRect itself to the frame bounds.
        Rect rect = cardAttribute.portraitRect;

        byte[] result = null;
        if (detectType == DetectType.Preview) {
            if (imageType == ImageType.MegCard_ImageType_RGB) {
                result = ImageUtils.cropRgb(context, encryptor, data, width, height, rect);
            }
            else if (imageType == ImageType.MegCard_ImageType_BGR) {
                result = ImageUtils.cropBgr(context, encryptor, data, width, height, rect);
            }
            else if (imageType == ImageType.MegCard_ImageType_RGBA) {
                result = ImageUtils.cropRgba(context, encryptor, data, width, height, rect,-1);
            }
            else {
                result = ImageUtils.cropYuv(context, encryptor, data, width, height, rect, -1);
            }
        }
        else {
            result = ImageUtils.cropBitmap(context, encryptor, bitmap, rect);
        }

        return result;
    }

    /**
     * Encodes the whole frame: a Preview frame is "cropped" to its full size, which only converts
     * and encrypts, and a bitmap is encrypted directly. Returns null when the source for the
     * current detectType is null.
     */
    public byte[] getFullImage() {
        byte[] result = null;
        if (detectType == DetectType.Preview) {
            if (data == null) {
                return null;
            }
            Rect area = new Rect(0, 0, width, height);
            if (imageType == ImageType.MegCard_ImageType_RGB) {
                result = ImageUtils.cropRgb(context, encryptor, data, width, height, area);
            }
            else if (imageType == ImageType.MegCard_ImageType_BGR) {
                result = ImageUtils.cropBgr(context, encryptor, data, width, height, area);
            }
            else if (imageType == ImageType.MegCard_ImageType_RGBA) {
                result = ImageUtils.cropRgba(context, encryptor, data, width, height, area,-1);
            }
            else {
                result = ImageUtils.cropYuv(context, encryptor, data, width, height, area, -1);
            }
        }

        else {
            if (bitmap != null) {
                result = ImageUtils.encryptJpeg(context, encryptor, bitmap);
            }
        }

        return result;
    }

    public CardAttribute getCardAttribute() {
        return cardAttribute;
    }

    public DetectType getDetectType() {
        return detectType;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public void setCardAttribute(CardAttribute cardAttribute) {
        this.cardAttribute = cardAttribute;
    }

    public void setDetectType(DetectType detectType) {
        this.detectType = detectType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The setters change fields one at a time; for the Preview crops, data must stay consistent
     * with width, height and imageType.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
