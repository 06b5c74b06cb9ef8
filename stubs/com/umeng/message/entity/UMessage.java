// Stand-in for umeng push (UPush API, not served here): one pushed message, with the key-value extras
// its sender added.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra;
}
