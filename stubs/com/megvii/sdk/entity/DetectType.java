// Stand-in for the Megvii SDK's detect type (not served here): the source a card image came from.
package com.megvii.sdk.entity;

public enum DetectType {
    Preview
}
