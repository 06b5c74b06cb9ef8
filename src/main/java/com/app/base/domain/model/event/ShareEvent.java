/*
 * Immutable share status message using the same 0 to 3 start, success, cancel, error coding as
 * PayEvent; any int is accepted.
 */
package com.app.base.domain.model.event;

public class ShareEvent {

  public static final int SHARE_TYPE_START = 0;
  public static final int SHARE_TYPE_SUCCESS = 1;
  public static final int SHARE_TYPE_CANCEL = 2;
  public static final int SHARE_TYPE_ERROR = 3;

  private int type;

  public ShareEvent(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
