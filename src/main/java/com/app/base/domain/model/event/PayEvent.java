/*
 * Immutable payment status message whose type is meant to be one of the four PAY_TYPE codes, 0 to
 * 3, though the constructor checks no range.
 */
package com.app.base.domain.model.event;

public class PayEvent {

  public static final int PAY_TYPE_START = 0;
  public static final int PAY_TYPE_SUCCESS = 1;
  public static final int PAY_TYPE_CANCEL = 2;
  public static final int PAY_TYPE_ERROR = 3;

  private int type;

  public PayEvent(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
