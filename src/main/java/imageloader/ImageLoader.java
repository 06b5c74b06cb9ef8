package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.lib.image.interfaces.CallBack;

import java.io.IOException;

import options.ImageOptions;

/**
 * Glide-backed image loader shared by the app. Placeholder and error ids of 0 or less show
 * nothing.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads url into imageView, showing placeholder while it loads and error if it fails.
     */
    public void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error) {
        // When context is an activity, Glide ties the request to its lifecycle and stops it when
        // the activity is destroyed. A new load into the same view replaces the previous one.
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /**
     * Another name for loadImage.
     */
    public void load(Context context, String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error) {
        loadImage(context, url, imageView, placeholder, error);
    }

    /**
     * Another name for loadImage.
     */
    public void display(Context context, String url, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error) {
        loadImage(context, url, imageView, placeholder, error);
    }

    /**
     * Decodes url to a bitmap of the options' size and hands it to callBack.
     */
    public void display(Context context, String url, ImageOptions options, CallBack callBack) {
        // CustomTarget rejects a width or height that is neither positive nor
        // Target.SIZE_ORIGINAL, so ImageOptions must carry real sizes.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>(options.getWidth(), options.getHeight()) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Glide's own failure cause is not passed on; only the url is reported.
                callBack.onFailure(new IOException("Failed to load image: " + url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
