// Stand-in for Froad eID (com.froad.froadeid, NFC card reading, not served here): receives each
// stage of a read with its error code and message.
package com.froad.froadeid.base.libs.sdk;

import com.froad.froadeid.base.libs.core.ReadInfoType;
import com.froad.libreadcard.constants.ReadCardStatus;

public interface ReadCardInfoCallBack {
    void a(ReadCardStatus status, ReadInfoType type, String errorCode, String msg);
}
