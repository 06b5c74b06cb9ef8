/*
 * Empty marker type accepted, but not read, by UpdateManager's constructor.
 */
package com.common.lib.ui.update;

public final class UpdateMarker {
}
