package result;

import com.megvii.megcardquality.bean.CardResultType;

import card.image.CardImage;

/**
 * One answer of the card detector: the quality outcome and, when a card was found, the frame it
 * was found in. The image bytes are cut from that frame on request.
 */
public class CardDetectResult {
    /**
     * Null when no card was found; both byte getters then return null without cropping anything.
     */
    public CardImage image;
    public CardResultType resultType;

    public CardDetectResult(CardImage image, CardResultType resultType) {
        this.image = image;
        this.resultType = resultType;
    }

    /**
     * Returns resultType unchanged, whether or not the outcome is an error.
     */
    public CardResultType getErrorType() {
        return resultType;
    }

    /**
     * The card with a 10% margin, as encrypted JPEG bytes; null without an image.
     */
    public byte[] getImageBytes() {
        return image == null ? null : image.cropCard();
    }

    /**
     * The portrait region, as encrypted JPEG bytes; null without an image or a portrait.
     */
    public byte[] getPortraitBytes() {
        return image == null ? null : image.cropPortrait();
    }
}
