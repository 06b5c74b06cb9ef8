/*
 * Manages overlays drawn over a web content view: a waiting view, an error panel wrapped in a
 * white container, a sliding tip bar and a navigation bar. Overlays are attached to the content
 * view's parent, and when adding there throws, to its grandparent; if the content view has no
 * parent yet, they are stored but never attached. showWaiting and showError build default views on
 * first use, after which visibility alone shows or hides them. The tip bar is rebuilt only when
 * its text changes and removes itself once its slide-out animation finishes.
 */
package app.web.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.taobao.windvane.view.AbstractNaviBar;
import android.taobao.windvane.view.WebErrorView;
import android.taobao.windvane.view.WebWaitingView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载中、加载失败与导航条的抽象
 */
public class WebOverlayManager {

	/**
	 * Anchor for placement: overlays are added beside it in its parent, never inside it.
	 */
	public View contentView;

	public Context context;

	public View waitingView = null;
	public View errorView = null;
	/**
	 * Created once in the constructor and reused; showError and hideError toggle this container
	 * rather than the error view inside it.
	 */
	public LinearLayout errorContainer;
	public AbstractNaviBar naviBar = null;
	public TextView tipView = null;

	/**
	 * Written by lockTip and unlockTip and read only by isTipLocked; showTip does not consult it.
	 */
	public boolean tipLocked = false;
	/**
	 * Cleared by the tip's click handler after one click-dismiss; nothing in this class sets it
	 * back to true, so it stays false for later tips.
	 */
	public boolean tipClickable = true;

	/**
	 * Guards setErrorView against overlapping calls. It is cleared when each call finishes.
	 */
	public AtomicBoolean errorBusy = new AtomicBoolean(false);
	public boolean errorShowing = false;

	public WebOverlayManager(Context context, View contentView) {
		this.context = context;
		this.contentView = contentView;
		errorContainer = new LinearLayout(context);
	}

	/**
	 * A null view is ignored. The view is hidden and detached from any former parent first,
	 * because a view can have only one parent and addView would throw otherwise.
	 */
	public void setWaitingView(View waitingView) {
		if (waitingView == null) {
			return;
		}
		this.waitingView = waitingView;
		waitingView.setVisibility(View.GONE);
		ViewParent parent = waitingView.getParent();
		if (parent != null) {
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(waitingView);
			}
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
		// Without a parent on contentView the view is only stored; the catch also covers a parent
		// that is not a ViewGroup, since that cast fails inside the try.
		if (this.contentView.getParent() != null) {
			try {
				((ViewGroup) this.contentView.getParent()).addView(
						this.waitingView, params);
			} catch (Exception e) {
				if (this.contentView.getParent().getParent() != null) {
					((ViewGroup) this.contentView.getParent().getParent())
							.addView(this.waitingView, params);
				}
			}
		}
	}

	public View getErrorView() {
		if (errorView == null) {
			setErrorView(new WebErrorView(context));
		}
		return errorView;
	}

	public void setErrorView(View errorView) {
		if(errorView==null){
			return;
		}
		// A call that finds the flag already set returns without installing its view.
		if (errorBusy.compareAndSet(false, true)) {
			this.errorView = errorView;
			errorContainer.setVisibility(View.GONE);
			ViewParent parent = this.errorView.getParent();
			if (parent != null) {
				if (parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(this.errorView);
				}
			}
			// Reuses contentView's own layout params so the container matches the content's size;
			// when contentView has none, a match-parent pair is used.
			ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
			if (params == null) {
				params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
			}
			if(params instanceof RelativeLayout.LayoutParams){
				((RelativeLayout.LayoutParams)params).
						addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
			}
			errorContainer.addView(this.errorView, params);
			errorContainer.setBackgroundColor(Color.WHITE);
			errorContainer.setAlpha(1.0f);
			if (this.contentView.getParent() != null) {
				try {
					// The container is attached only once; later calls just add their view into
					// the already attached container.
					if (errorContainer.getParent() == null) {
						((ViewGroup) this.contentView.getParent()).
								addView(errorContainer, params);
					}
					errorBusy.set(false);
				} catch (Exception e) {
					if (this.contentView.getParent().getParent() != null
							&& errorContainer.getParent() == null) {
						((ViewGroup) this.contentView.getParent().getParent())
								.addView(errorContainer, params);
					}
					errorBusy.set(false);
				}
			}
			errorBusy.set(false);

		}
	}

	/**
	 * The previous bar is hidden, not removed from its parent; passing null only clears the
	 * current one.
	 */
	public void setNaviBar(AbstractNaviBar naviBar) {
		// 隐藏并清除已有的naviBar
		if (this.naviBar != null) {
			this.naviBar.setVisibility(View.GONE);
			this.naviBar = null;
		}
		if (naviBar != null) {
			this.naviBar = naviBar;
		}
	}

	public boolean isTipLocked() {
		return tipLocked;
	}

	// 锁定提示
	public void lockTip() {
		tipLocked = true;
	}

	// 解锁提示
	public void unlockTip() {
		tipLocked = false;
	}

	/**
	 * Only event 1 reaches the bar; every other value is ignored.
	 */
	public void notifyNaviBar(int event) {
		switch (event) {
			case 1:
				if (this.naviBar != null) {
					this.naviBar.b();
				}
				break;
			default:
				break;
		}
	}

	public void showWaiting() {
		if (waitingView == null) {
			// The field is assigned before setWaitingView runs, and that call hides the new view,
			// so the visibility change below is what shows it.
			setWaitingView(waitingView = new WebWaitingView(context));
		}
		waitingView.bringToFront();
		if (waitingView.getVisibility() != View.VISIBLE) {
			waitingView.setVisibility(View.VISIBLE);
		}
	}

	public void hideWaiting() {
		if (waitingView != null) {
			if (waitingView.getVisibility() != View.GONE) {
				waitingView.setVisibility(View.GONE);
			}
		}
	}

	public void showError() {
		if (errorView == null) {
			//errorView添加进errorContainer，errorContainer添加到contentView的父容器
			setErrorView(errorView = new WebErrorView(context));
		}
		// Raised above the other overlays on each call; errorShowing changes only when the
		// container was not already visible.
		errorContainer.bringToFront();
		if (errorContainer.getVisibility() != View.VISIBLE) {
			errorContainer.setVisibility(View.VISIBLE);
			errorShowing = true;
		}
	}

	public void hideError() {
		if (errorContainer != null) {
			if (errorContainer.getVisibility() != View.GONE) {
				errorContainer.setVisibility(View.GONE);
				errorShowing = false;
			}
		}
	}

	public boolean isErrorShowing() {
		return errorShowing;
	}

	public void showTip(Drawable drawable, String text, int height) {
		// An existing tip is reused when the text matches or is null; a different text removes it
		// and builds a new one. With tip "A" showing, showTip(d, "B", 60) swaps in a new view.
		if (tipView == null || (text != null && !text.equals(tipView.getText()))) {
			if (tipView != null && tipView.getParent() instanceof ViewGroup) {
				((ViewGroup) tipView.getParent()).removeView(tipView);
			}
			createTipView(drawable, text, height);
		}
		// Captured so the listeners act on this view even after tipView is replaced by a later
		// call.
		final TextView tip = tipView;
		tipView.bringToFront();
		tipView.setTranslationY(0.0f);
		// Timeline for height 60: the bar slides from -60 to 0 over the first second, rests,
		// starts sliding back at 6000 ms and is off screen at 7000 ms.
		ObjectAnimator slideIn = ObjectAnimator.ofFloat(tipView, "translationY",
				-height, 0);
		slideIn.setInterpolator(new DecelerateInterpolator());
		slideIn.setDuration(1000);
		final ObjectAnimator slideOut = ObjectAnimator.ofFloat(tipView,
				"translationY", 0, -height);
		slideOut.setDuration(1000);
		slideOut.setInterpolator(new DecelerateInterpolator());
		final AnimatorSet set = new AnimatorSet();
		set.play(slideIn);
		set.play(slideOut).after(6000);
		// The view is removed when the slide-out ends or is cancelled, and cleared if still
		// current, so the next showTip builds a fresh one.
		slideOut.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				ViewParent parent = tip.getParent();
				if (parent != null && parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(tip);
				}
				if (getTipView(WebOverlayManager.this) == tip) {
					setTipView(WebOverlayManager.this, null);
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				ViewParent parent = tip.getParent();
				if (parent != null && parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(tip);
				}
				if (getTipView(WebOverlayManager.this) == tip) {
					setTipView(WebOverlayManager.this, null);
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		set.start();
		// One click stops the timed sequence and plays the slide-out at once, whose listener then
		// removes the bar; the cleared flag then blocks further click-dismissals.
		tipView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isTipClickable(WebOverlayManager.this)) {
					set.cancel();
					AnimatorSet slideOutNow = new AnimatorSet();
					slideOutNow.play(slideOut);
					slideOutNow.start();
					setTipClickable(WebOverlayManager.this, false);
				}
			}
		});
	}

	public void updateNaviBar() {
		if (naviBar != null) {
			naviBar.a();
		}
	}

	public void hideNaviBar() {
		if (naviBar != null) {
			if (naviBar.getVisibility() != View.GONE) {
				naviBar.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds a new bar and stores it in tipView, replacing the old reference without detaching the
	 * old view; showTip does that detaching before calling here.
	 */
	public final void createTipView(Drawable drawable, String text, int height) {
		tipView = new TextView(context);
		tipView.setTextColor(Color.parseColor("#666666"));
		tipView.setBackgroundColor(Color.parseColor("#ffe7b3"));
		tipView.setText(text);
		tipView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		tipView.setGravity(Gravity.CENTER_VERTICAL);
		ViewParent parent = tipView.getParent();
		if (parent != null && parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(tipView);
		}
		if (drawable != null) {
			// setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
			// used; padding is a tenth of the bar height, e.g. 6 px for 60.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
					.getMinimumHeight());
			tipView.setCompoundDrawables(drawable, null, null, null);
			tipView.setCompoundDrawablePadding(height / 10);
			tipView.setPadding(height / 10, 0, 0, 0);
		}
		// setElevation exists only from API 21, so the catch lets older runtimes continue without
		// a shadow.
		try {
			tipView.setElevation(2f);
		} catch (Throwable t) {

		}
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, height);
		if (contentView.getParent() != null) {
			try {
				ViewGroup parentView = (ViewGroup) contentView.getParent();
				parentView.addView(tipView, lp);
			} catch (Exception e) {
				if (contentView.getParent().getParent() != null) {
					ViewGroup parentView = (ViewGroup) contentView.getParent().getParent();
					parentView.addView(tipView, lp);
				}
			}
		}
	}

	/**
	 * Static accessors on a given manager's tip fields, used from the anonymous listeners in
	 * showTip; each setter returns the value it stored.
	 */
	public static TextView getTipView(WebOverlayManager overlayManager) {
		return overlayManager.tipView;
	}

	public static TextView setTipView(WebOverlayManager overlayManager, TextView tipView) {
		overlayManager.tipView = tipView;
		return overlayManager.tipView;
	}

	public static boolean setTipClickable(WebOverlayManager overlayManager, boolean tipClickable) {
		overlayManager.tipClickable = tipClickable;
		return tipClickable;
	}

	public static boolean isTipClickable(WebOverlayManager overlayManager) {
		return overlayManager.tipClickable;
	}

}
