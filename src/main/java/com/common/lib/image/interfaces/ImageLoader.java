/*
 * Declares the operations of an image loading backend, so callers can depend on the interface
 * while the implementation stays swappable. Every method takes a Context and, for loads, a URL.
 * Results go into an ImageView or are delivered as a Bitmap through CallBack rather than returned.
 * The variants add placeholder and error drawables, a corner radius in px, a target size,
 * ImageOptions, a circle flag and a useCache flag.
 */
package com.common.lib.image.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import options.ImageOptions;

public interface ImageLoader {
    void init(Context context);


    void loadWithPlaceholders(Context context, String url, ImageView imageView,@DrawableRes int defaultDrawable,@DrawableRes int errorImage);

    void loadBitmap(Context context, String url, CallBack callBack);

    void loadSimple(Context context, String url, ImageView imageView);


    /**
     * px is a radius in pixels, not dp, so callers must convert density-independent values first.
     */
    void loadWithRadius(Context context, String url, ImageView imageView, float px,boolean useCache);

    void loadIntoViewWithOptions(Context context, String url, ImageView imageView,int width,int height, CallBack callBack, ImageOptions ImageOptions, boolean isCircle, boolean useCache);

    void loadWithPlaceholdersAndFlag(Context context, String url, ImageView imageView,@DrawableRes int defaultDrawable,@DrawableRes int errorImage, boolean useCache);

    void loadBitmapWithFlag(Context context, String url, boolean useCache, CallBack callBack);

    void loadIntoViewWithFlag(Context context, String url, ImageView imageView, boolean useCache);

    /**
     * Differs from the next overload only by the isCircle flag.
     */
    void loadBitmapWithOptions(Context context, String url, ImageOptions ImageOptions, boolean isCircle, CallBack callBack);

    void loadBitmapWithOptions(Context context, String url, ImageOptions ImageOptions, CallBack callBack);


    void loadIntoView(Context context, String url, ImageView imageView, CallBack callBack);

    void clearMemory(Context context);
}
