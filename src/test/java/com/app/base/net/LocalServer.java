package com.app.base.net;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import com.zenvezo.jkj.mall.StartTest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** A server on 127.0.0.1 for the tests: answers every path with the reply set last and keeps the last request's headers. */
public class LocalServer {
    /**
     * volatile because the test thread writes these fields and the server's handler thread reads
     * them.
     */
    public volatile int status = 200;
    public volatile String body = "{\"errCode\":0}";
    /** Sent back in the Authentication header when not null. */
    public volatile String token;
    public volatile Headers lastHeaders;
    private final HttpServer http;

    public LocalServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", StartTest.port()), 0);
        http.createContext("/", ex -> {
            lastHeaders = ex.getRequestHeaders();
            ex.getRequestBody().readAllBytes();
            if (token != null) {
                ex.getResponseHeaders().set("Authentication", token);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // The length is fixed to the body's byte count; an empty body gives 0, which this API
            // takes as chunked.
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    public String url() {
        // The port is read back from the bound socket.
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Runs a request the way the app does (io thread, result on the main thread) and waits for its end. */
    public static <T> Recorder<T> run(Observable<Response<T>> request, Recorder<T> callBack) {
        request.compose(RxTransformers.applySchedulers()).subscribe(callBack);
        // Each pass idles the main looper so results posted there are delivered, sleeps 2 ms, and
        // fails the test after 10 s.
        long end = System.currentTimeMillis() + 10_000;
        while (!callBack.done()) {
            if (System.currentTimeMillis() > end) {
                fail("request did not finish");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return callBack;
    }

    /** Writes down which callback the request reached. */
    public static class Recorder<T> extends SimpleCallBack<T> {
        public final List<String> calls = new ArrayList<>();
        public T body;

        boolean done() {
            // isCompleted is set inside SimpleCallBack; a callback path that never sets it makes
            // run end in the 10-second failure.
            return isCompleted;
        }

        @Override
        public void onSuccess(T t) {
            body = t;
            calls.add("success");
        }

        @Override
        public void onFailure(int code, String errMsg) {
            calls.add(code + " " + errMsg);
        }

        @Override
        public void onFailure(int errCode, String errMsg, Object errBody) {
            // errBody must be an ErrRspBody; another type throws ClassCastException and null a
            // NullPointerException.
            calls.add(errCode + " " + errMsg + " " + ((ErrRspBody) errBody).getCode());
        }

        @Override
        public void onNotLogin() {
            calls.add("not login");
        }
    }
}
