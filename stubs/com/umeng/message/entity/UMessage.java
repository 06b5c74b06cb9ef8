// Stand-in for umeng push (UPush API, not served here): one pushed message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
}
