// Stand-in for Megvii MegLive (not served here): the base of the NFC detection manager.
package com.megvii.liveness;

public abstract class NfcManagerBase {
}
