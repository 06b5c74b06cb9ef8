/*
 * Draws a card-capture guide: a translucent dark layer over the whole view with a
 * rounded-rectangle window cut out where the card should sit, plus an optional scan-line bitmap
 * across that window. onMeasure computes the card edges from the view width, and the draw methods
 * and position getters all read those shared edge fields. Each onDraw refreshes the view size,
 * paints the mask into an offscreen bitmap, stretches that bitmap over the view, then runs
 * drawBorder. The setters change the drawing flags, the line position or the colour, then request
 * a redraw or a relayout.
 */
package com.megvii.megcard.demo.view;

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

public class MegCardGuide extends View {

    /**
     * Fraction of the view width the card frame spans, e.g. a 1080 px wide view gives a 972 px
     * wide frame.
     */
    public static final float BIG_RECT_PERCENT = 0.90f;

    // 竖版卡比例
    public float cardRatio = 1.5851852f;


    /**
     * Refreshed from the real view size at the start of each draw, and used to size the mask
     * bitmap.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    // 缩放比例
    public float scale = 1.0f;
    // 绘制扣空的图片
    public boolean drawImage = true;
    /**
     * When true, drawBorder draws the scan line and picks the thinner stroke width.
     */
    public boolean cardSide = false;
    public int lineColor = Color.parseColor("#FFFFFF");
    /**
     * Pixel height given to the scan-line bitmap when it is stretched into place.
     */
    public float lineHeight;

    /**
     * Covers the whole mask bitmap in bitmap pixels; it is both the fill area and the source
     * rectangle for the blit in onDraw.
     */
    public Rect maskRect;
    public Bitmap lineBitmap;
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Rect imageSrcRect;
    /**
     * Reused as the scan-line destination in drawLine and as the full-view destination in onDraw.
     */
    public RectF lineDstRect;
    /**
     * Reused in two coordinate systems: scaled mask pixels inside drawMask, and view pixels once
     * drawBorder resets it before drawLine reads its height.
     */
    public RectF cardRect;
    public Paint maskPaint;
    public Paint strokePaint;
    public Paint clearPaint;

    public PorterDuffXfermode xferMode;

    /**
     * Card frame edges in view pixels, written only by onMeasure, so they stay 0 until the first
     * measure pass.
     */
    public float cardLeft, cardRight, cardTop, cardBottom;
    /**
     * Fraction of the card height at which the top of the scan line sits: 0 puts it at the top
     * edge, 1 at the bottom edge.
     */
    public float lineRatio = 0f;

    public MegCardGuide(Context context) {
        this(context, null);
    }

    public MegCardGuide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MegCardGuide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void updateSize() {
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Places the line bitmap at cardTop plus lineRatio times the card height and stretches it to
     * the card width, e.g. top 488, height 613 and ratio 0.5 put the line top at about 794.5.
     */
    public final void drawLine(Canvas canvas) {
        float cardHeight = cardRect.bottom - cardRect.top;
        imageSrcRect.set(0, 0, lineBitmap.getWidth(), lineBitmap.getHeight());
        lineDstRect.set(cardLeft, cardTop + cardHeight * lineRatio, cardRight,
                cardTop + cardHeight * lineRatio + lineHeight);
        canvas.drawBitmap(lineBitmap, imageSrcRect, lineDstRect, null);
    }

    /**
     * Rebuilds the mask in the offscreen bitmap on every draw: a full translucent fill, then, when
     * drawImage is set, a rounded window cleared to transparent.
     */
    public final void drawMask() {
        maskPaint.setColor(Color.parseColor("#99000000"));
        if (maskBitmap == null) {
            // Created once from the first measured size divided by scale and reused afterwards;
            // Bitmap.createBitmap throws if either size is 0.
            maskBitmap = Bitmap.createBitmap((int) (viewWidth / scale), (int) (viewHeight / scale),
                    Bitmap.Config.ARGB_8888);
        }
        if (maskCanvas == null) {
            maskCanvas = new Canvas(maskBitmap);
        }

        maskRect.set(0, 0, (int) (viewWidth / scale), (int) (viewHeight / scale));
        // Wiping the previous frame first stops the translucent fill from stacking darker on each
        // redraw and restores any window already cut.
        maskBitmap.eraseColor(Color.TRANSPARENT);
        maskCanvas.drawRect(maskRect, maskPaint);
        if (drawImage) {
            if (xferMode == null) {
                // CLEAR on the already filled mask clears the rounded card area, which leaves the
                // see-through window.
                xferMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            }
            clearPaint.setXfermode(xferMode);
            // Card edges are divided by scale so they land in mask-bitmap pixels, which onDraw
            // stretches back up by the same factor.
            cardRect.set(cardLeft / scale, cardTop / scale, cardRight / scale,
                    cardBottom / scale);
            maskCanvas.drawRoundRect(cardRect, 30f, 30f, clearPaint);
            // The CLEAR mode is removed again right after the cut, so the paint carries no
            // transfer mode between draws.
            clearPaint.setXfermode(null);
        }

    }

    /**
     * Only acts when drawImage is set: it picks the stroke colour and width and, in scan-line
     * mode, draws the line over the window.
     */
    public final void drawBorder(Canvas canvas) {
        if (drawImage) {
            strokePaint.setColor(lineColor);

            if (!cardSide) {
                strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_3));
            } else {
                strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.dimen_1) );
            }

            strokePaint.setStyle(Paint.Style.STROKE);

            // Puts cardRect back into view pixels, because drawMask left it in scaled mask
            // coordinates and drawLine takes the card height from it.
            cardRect.set(cardLeft, cardTop, cardRight, cardBottom);
            if (cardSide) {
                drawLine(canvas);
            }
        }
    }

    /**
     * Creates the reusable rects and paints once, so drawing allocates nothing after the first
     * frame apart from the lazy mask bitmap, canvas and transfer mode.
     */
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
        lineHeight = getResources().getDimension(R.dimen.card_cn_dimen_1);

        lineBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.meg_icon_vertical_card_line);
    }

    /**
     * Returns the card edges as fractions of the view size, e.g. cardLeft 54 in a 1080 px wide
     * view gives 0.05; before layout the width and height are 0, so the float divisions give
     * Infinity or NaN.
     */
    public RectF getPosition() {
        RectF rectF = new RectF();
        rectF.left = cardLeft / getWidth();
        rectF.top = cardTop / getHeight();
        rectF.right = cardRight / getWidth();
        rectF.bottom = cardBottom / getHeight();
        return rectF;
    }

    /**
     * A new RectF is built on each call, so the caller may change it without moving the guide.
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
        // Order matters: the size must be current before the mask is sized, and the border comes
        // last so the scan line sits above the mask.
        updateSize();
        drawMask();
        lineDstRect.set(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(maskBitmap, maskRect, lineDstRect, maskPaint);
        drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call keeps the normal measured size; this override only derives the card
        // geometry from the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. width 1080 gives realWidth 972, realHeight 972 / 1.5851852 ≈ 613.2, cardLeft 54 and
        // cardRight 1026.
        float realWidth = width * BIG_RECT_PERCENT;
        float realHeight = realWidth / cardRatio;
        cardLeft = (width - realWidth) / 2;
        cardRight = cardLeft + realWidth;

        float mCompatBarHeight = getResources().getDimension(R.dimen.checktrue_title_bar_height);

        // 卡框垂直居中于 4:3 预览区域与标题栏之间
        float centerY = (width * (16.0f / 12.0f) + mCompatBarHeight) * 0.5f;
        // E.g. width 1080 with a 150 px title bar gives centerY (1440 + 150) / 2 = 795, so cardTop
        // ≈ 488.4 and cardBottom ≈ 1101.6.
        cardTop = centerY - realHeight / 2;
        cardBottom = centerY + realHeight / 2;
    }

    /**
     * 释放
     */
    public void release() {
        // Only acts once a mask bitmap exists; afterwards maskPaint, maskRect and clearPaint are
        // null, so the view must not be drawn again.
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
        // Turns on both the window and scan-line mode with a white colour; requestLayout makes
        // onMeasure recompute the card edges.
        drawImage = true;
        cardSide = true;
        lineColor = Color.parseColor("#FFFFFF");
        requestLayout();
    }

    /**
     * With false the mask stays a solid translucent layer with no window, and no border or scan
     * line is drawn.
     */
    public void setDrawImage(boolean drawImage) {
        this.drawImage = drawImage;
        invalidate();
    }

    /**
     * Turning the line off also switches the stroke colour to blue; turning it on keeps whatever
     * colour was set before.
     */
    public void setDrawLine(boolean drawLine) {
        this.cardSide = drawLine;
        if (!drawLine) {
            lineColor = Color.parseColor("#218FFF");
        }
        invalidate();
    }

    public void setLineRatio(float lineRatio) {
        this.lineRatio = lineRatio;
        // A redraw is requested, and drawing picks up the new line position from that.
        invalidate();
    }
}
