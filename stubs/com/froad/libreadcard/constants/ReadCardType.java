// Stand-in for Froad eID (com.froad.libreadcard, NFC card reading, not served here): the kinds of
// card a read is for.
package com.froad.libreadcard.constants;

public enum ReadCardType {
    ID_CARD,
    TRAVEL_CARD
}
