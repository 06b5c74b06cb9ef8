// Stand-in for Froad eID (com.froad.froadeid, NFC card reading, not served here): the kind of
// information a read result carries; no value is named by the app.
package com.froad.froadeid.base.libs.core;

public enum ReadInfoType {
}
