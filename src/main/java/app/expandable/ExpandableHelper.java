/*
 * Holds expanded state and an expanded component id for a view that implements ExpandableWidget.
 * It notifies a CoordinatorLayout parent whenever that state matters to dependent views. The state
 * is saved to and restored from a Bundle.
 */
package app.expandable;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableHelper {
	@NonNull
	public final View view;
	public boolean expanded = false;
	@IdRes
	public int expandedComponentId = 0;

	public ExpandableHelper(final ExpandableWidget  view) {
		this.view = (View) view;
	}

	/**
	 * Has an effect only when the view's direct parent is a CoordinatorLayout; otherwise the call
	 * does nothing.
	 */
	public final void dispatchDependentChanges() {
		final ViewParent parent = view.getParent();
		if (parent instanceof CoordinatorLayout)
			((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
	}

	@IdRes
	public int getExpandedComponentId() {
		return expandedComponentId;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Missing keys default to collapsed and id 0. Dependents are notified only when the restored
	 * state is expanded.
	 */
	public void onRestoreInstanceState(@NonNull final Bundle extendableState) {
		this.expanded = extendableState.getBoolean("expanded", false);
		// The id is stored under "expandedComponentIdHint", so save and restore must keep this key
		// name in step.
		this.expandedComponentId = extendableState.getInt("expandedComponentIdHint", 0);
		if (expanded)
			dispatchDependentChanges();
	}

	@NonNull
	public Bundle onSaveInstanceState() {
		final Bundle bundle = new Bundle();
		bundle.putBoolean("expanded", expanded);
		bundle.putInt("expandedComponentIdHint", expandedComponentId);
		return bundle;
	}

	/**
	 * Returns true and notifies dependents only when the state actually changes; setting the same
	 * value returns false and does nothing else.
	 */
	public boolean setExpanded(final boolean expanded) {
		if (this.expanded != expanded) {
			this.expanded = expanded;
			dispatchDependentChanges();
			return true;
		}
		return false;
	}

	public void setExpandedComponentId(@IdRes final int expandedComponentId) {
		this.expandedComponentId = expandedComponentId;
	}
}
