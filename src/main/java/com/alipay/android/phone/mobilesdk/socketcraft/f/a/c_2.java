/*
 * Declares a logging contract of eleven methods, each taking a String tag plus a message, a
 * Throwable, or both; implementations decide where the entries go.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.f.a;

/**
 * 日志收集
 */
public interface c_2 {
    void a(String tag, String msg);
    void a(String tag, String msg, Throwable e);
    void b(String tag, String msg);
    void b(String tag, String msg, Throwable e);

    void c(String tag, String msg);
    void d(String tag, String msg);
    void e(String tag, String msg);
    void f(String tag, String msg);
    void g(String tag, Throwable e);
    void h(String tag, Throwable e);
    void i(String tag, Throwable e);
}
