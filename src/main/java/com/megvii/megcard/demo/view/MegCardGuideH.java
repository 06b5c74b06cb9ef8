/*
 * Draws a card-capture guide for a landscape layout: a translucent dark layer with a
 * rounded-rectangle window cut out for the card, plus an optional scan line. onMeasure sizes the
 * card from the view height, using heightRatio and the card aspect ratio, and centres it both
 * ways. onDraw repaints the offscreen mask, stretches it over the view and then draws the scan
 * line when sideMode is on. Two position getters turn the card edges into fractions of a taller
 * frame of given aspect ratio, and the setters change flags or the line position and then request
 * a redraw or relayout.
 */
package com.megvii.megcard.demo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenvezo.jkj.mall.R;
import com.megvii.megcardquality.bean.CardType;

import app.card.ImageUtils;

public class MegCardGuideH extends View {

    /**
     * Fraction of the view height the card frame takes, lowered to 0.45 in init on large-screen
     * devices.
     */
    public float heightRatio = 0.67f;

    /**
     * Card width divided by card height: onMeasure multiplies the frame height by it to get the
     * frame width.
     */
    public float cardRatio = 1.5851852f;

    public int viewWidth = 0;
    public int viewHeight = 0;
    // 缩放比例
    public float scale = 1.0f;

    // 绘制扣空的图片
    public boolean drawImage = true;

    /**
     * When true, drawBorder draws the scan line and uses the thinner stroke width.
     */
    public boolean sideMode = false;
    public int lineColor = Color.parseColor("#FFFFFF");
    public float lineHeight;

    public Rect maskRect;
    public Bitmap lineBitmap;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Rect imageSrcRect;
    public RectF lineDstRect;
    public RectF cardRect;
    public Paint maskPaint;
    public Paint strokePaint;
    public Paint clearPaint;

    public PorterDuffXfermode xferMode;

    /**
     * Card frame edges in view pixels, set only by onMeasure and read by drawing and the position
     * getters.
     */
    public float cardLeft, cardRight, cardTop, cardBottom;
    public float lineRatio = 0f;

    public MegCardGuideH(Context context) {
        this(context, null);
    }

    public MegCardGuideH(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MegCardGuideH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Stretches the line bitmap to the card width at cardTop plus lineRatio times the card height,
     * with a fixed pixel height of lineHeight.
     */
    public final void drawLine(Canvas canvas) {
        float cardHeight = cardRect.bottom - cardRect.top;

        imageSrcRect.set(0, 0, lineBitmap.getWidth(), lineBitmap.getHeight());
        lineDstRect.set(cardLeft, cardTop + cardHeight * lineRatio, cardRight,
                cardTop + cardHeight * lineRatio + lineHeight);
        canvas.drawBitmap(lineBitmap, imageSrcRect, lineDstRect, null);
    }

    /**
     * Refills the offscreen mask each frame and, when drawImage is set, clears a rounded window at
     * the card position.
     */
    public final void drawMask() {
        // Alpha 125 out of 255 makes the fill roughly half-transparent black.
        maskPaint.setColor(Color.argb(125, 0, 0, 0));
        if (maskBitmap == null) {
            // Made once from the first size seen; a 0 width or height makes Bitmap.createBitmap
            // throw.
            maskBitmap = Bitmap.createBitmap((int) (viewWidth / scale), (int) (viewHeight / scale),
                    Bitmap.Config.ARGB_8888);
        }
        if (maskCanvas == null) {
            maskCanvas = new Canvas(maskBitmap);
        }

        maskRect.set(0, 0, (int) (viewWidth / scale), (int) (viewHeight / scale));
        // CLEAR wipes the last frame, so the translucent fill does not build up across redraws and
        // the old window is reset.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawRect(maskRect, maskPaint);
        if (drawImage) {
            if (xferMode == null) {
                xferMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            }
            clearPaint.setXfermode(xferMode);
            // Dividing by scale maps view pixels into mask-bitmap pixels; onDraw scales the bitmap
            // back to full view size.
            cardRect.set(cardLeft / scale, cardTop / scale, cardRight / scale,
                    cardBottom / scale);
            maskCanvas.drawRoundRect(cardRect, 30f, 30f, clearPaint);
            clearPaint.setXfermode(null);
        }

    }

    public final void drawBorder(Canvas canvas) {
        if (drawImage) {
            strokePaint.setColor(lineColor);

            if (!sideMode) {
                strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_3));
            } else {
                strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_1) );
            }

            strokePaint.setStyle(Paint.Style.STROKE);

            // Resets cardRect to view pixels after drawMask used it in scaled pixels, because
            // drawLine reads the card height from it.
            cardRect.set(cardLeft, cardTop, cardRight, cardBottom);
            if (sideMode) {
                drawLine(canvas);
            }
        }
    }

    public final void init(Context context) {
        maskRect = new Rect();
        lineDstRect = new RectF();
        cardRect = new RectF();
        imageSrcRect = new Rect();
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);

        // The context is cast to Activity, so creating this view with any other kind of context
        // fails with ClassCastException.
        if (ImageUtils.isLargeScreenDevice((Activity) context)) {
            heightRatio = 0.45f;
        }
        lineHeight = getResources().getDimension(R.dimen.card_cn_dimen_1);
        lineBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.meg_icon_vertical_card_line);
    }

    /**
     * The cardRatio parameter hides the field; horizontal edges are divided by the view width,
     * vertical ones by width / cardRatio truncated to int, e.g. width 1080 and ratio 0.75 give a
     * 1440 px reference height.
     */
    public RectF getPosition(float cardRatio) {
        RectF rectF = new RectF();
        int currentHeight = (int) (getWidth() * 1.0f / cardRatio);
        rectF.left = cardLeft / getWidth();
        rectF.top = cardTop / currentHeight;
        rectF.right = cardRight / getWidth();
        rectF.bottom = cardBottom / currentHeight;
        return rectF;
    }

    /**
     * Treats the view as the vertically centred part of a frame width × cardRatio tall, shifts the
     * card down by half the extra height, then divides by that height.
     */
    public RectF getPositionFindN(float cardRatio) {
        RectF rectF = new RectF();
        int currentHeight = (int) (getWidth() * 1.0f * cardRatio);
        rectF.left = cardLeft / getWidth();
        rectF.right = cardRight / getWidth();
        // E.g. width 1080 and ratio 2.0 give 2160; with a 1800 px view the shift is 180, so
        // cardTop 500 becomes 680 / 2160 ≈ 0.315. The halving is integer division, so an odd
        // difference loses half a pixel.
        float top = cardTop + (currentHeight - getHeight()) / 2;
        rectF.top = top / currentHeight;
        rectF.bottom = (cardBottom + (currentHeight - getHeight()) / 2) / currentHeight;
        return rectF;
    }

    /**
     * Returns a fresh RectF in view pixels on each call.
     */
    public RectF getScreenPosition() {
        RectF rectF = new RectF();
        rectF.left = cardLeft;
        rectF.top = cardTop;
        rectF.right = cardRight;
        rectF.bottom = cardBottom;
        return rectF;
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateSize();
        drawMask();
        // The mask bitmap is stretched over the whole view, undoing the scale used when it was
        // drawn.
        lineDstRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(maskBitmap, maskRect, lineDstRect, maskPaint);
        drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. height 1000 and width 1920 with ratio 0.67 give a 670 px tall, ≈1062.1 px wide
        // frame from x ≈ 428.95 to ≈ 1491.05 and y 165 to 835.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        float realHeight = height * heightRatio;
        float realWidth = realHeight * cardRatio;
        cardLeft = (width - realWidth) / 2;
        cardRight = cardLeft + realWidth;
        // height / 2 is integer division, so an odd height centres the frame half a pixel high.
        cardTop = (height / 2) - (realHeight / 2);
        cardBottom = (height / 2) + (realHeight / 2);
    }

    /**
     * 释放
     */
    public void release() {
        // Acts only if a mask bitmap was made; after it the paint and rect fields are null, so no
        // further draw may run.
        if (maskBitmap != null) {
            maskCanvas = null;
            maskBitmap.recycle();
            maskBitmap = null;
            xferMode = null;
            clearPaint = null;
            maskRect = null;
            maskPaint = null;
        }
    }

    /**
     * 开启扫描线模式
     */
    public void setCardSide(CardType cardTypeAll) {
        // Enables the window and the scan line in white, and requestLayout re-runs onMeasure for
        // the card edges.
        drawImage = true;
        sideMode = true;
        lineColor = Color.parseColor("#FFFFFF");
        requestLayout();
    }

    /**
     * false leaves a full translucent layer with no window and skips the scan line.
     */
    public void setDrawImage(boolean drawImage) {
        this.drawImage = drawImage;
        invalidate();
    }

    public void setDrawLine(boolean drawLine) {
        // Disabling the line also sets the colour to blue; enabling it leaves the colour
        // unchanged.
        this.sideMode = drawLine;
        if (!drawLine) {
            lineColor = Color.parseColor("#218FFF");
        }
        invalidate();
    }

    /**
     * lineRatio only takes effect on the next draw, which invalidate schedules.
     */
    public void setLineRatio(float lineRatio) {
        this.lineRatio = lineRatio;
        invalidate();
    }
}
