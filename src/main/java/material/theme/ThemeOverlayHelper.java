package material.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Utility class for wrapping a context with the R.attr.materialThemeOverlay theme overlay.
 */
public class ThemeOverlayHelper {

  /**
   * Index 0 is android:theme and index 1 is app:theme; readThemeOverlayId depends on this order.
   */
  public static final int[] THEME_ATTRS = new int[] {android.R.attr.theme, R.attr.theme};

  public static final int[] THEME_OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  /**
   * Reads the theme resource id from android:theme or app:theme (android:theme takes precedence).
   */
  @StyleRes
  public static int readThemeOverlayId(@NonNull Context context, AttributeSet attrs) {
    // Only the layout attributes are read here, with no default style, so a theme set by a style
    // is not seen.
    TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int systemThemeId = ta.getResourceId(0, 0);
    int themeId = ta.getResourceId(1, 0);
    ta.recycle();
    // android:theme wins when both are set; 0 means neither attribute is present.
    return systemThemeId != 0 ? systemThemeId : themeId;
  }

  /**
   * Reads the style resource id specified with the attribute R.attr.materialThemeOverlay.
   */
  @StyleRes
  public static int getThemeOverlayId(@NonNull Context context, @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    // Unlike readThemeOverlayId, this one resolves defStyleAttr and defStyleRes, so a style can
    // supply the overlay.
    TypedArray ta = context.obtainStyledAttributes(attrs, THEME_OVERLAY_ATTRS, defStyleAttr,
        defStyleRes);
    int themeOverlayResourceId = ta.getResourceId(0, 0);
    ta.recycle();
    return themeOverlayResourceId;
  }

  /**
   * Returns the input context unchanged when no overlay is set or the context already carries that
   * exact overlay, so repeated calls don't nest wrappers.
   */
  @NonNull
  public static Context wrapWithThemeOverlay(@NonNull Context context,
      @Nullable AttributeSet attrs,
      @AttrRes int defStyleAttr,
      @StyleRes int defStyleRes) {

    // Get the ID of the R.attr.materialThemeOverlay theme overlay.
    @StyleRes int themeOverlayId = ThemeOverlayHelper.getThemeOverlayId(context, attrs, defStyleAttr, defStyleRes);

    // If the context is already wrapped with the same theme overlay, don't wrap it again.
    boolean alreadyWrapped = (context instanceof ContextThemeWrapper)
        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
    if (themeOverlayId != 0 && !alreadyWrapped) {
      // If there is a R.attr.materialThemeOverlay attribute, wrap a new ContextThemeWrapper
      // around the current context, with a theme resource id set to the specified attribute value.
      Context themedContext = new ContextThemeWrapper(context, themeOverlayId);

      // Apply the theme specified by one of the supplemental attributes android:theme or
      // app:theme (android:theme takes precedence). This overrides the theme set by
      // R.attr.materialThemeOverlay if the supplemental attribute is present.
      int themeId = ThemeOverlayHelper.readThemeOverlayId(context, attrs);
      // Applied with force=true so the view's own theme attribute overrides values from the
      // overlay.
      if (themeId != 0) {
        themedContext.getTheme().applyStyle(themeId, true);
      }
      return themedContext;
    }
    return context;
  }
}
