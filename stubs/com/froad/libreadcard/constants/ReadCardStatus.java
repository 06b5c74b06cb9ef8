// Stand-in for Froad eID (com.froad.libreadcard, NFC card reading, not served here): the stages a
// read reports: waiting for a card, reading one, done.
package com.froad.libreadcard.constants;

public enum ReadCardStatus {
    DELAY,
    START,
    SUCCESS
}
