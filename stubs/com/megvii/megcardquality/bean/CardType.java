// Stand-in for the Megvii MegCardQuality SDK (not served here): the card side a scan guide shows.
package com.megvii.megcardquality.bean;

public enum CardType {
    CardType_IDcard_Portrait,
    CardType_IDcard_National,
    CardType_Normal
}
