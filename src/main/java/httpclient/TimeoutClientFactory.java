package httpclient;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds OkHttp clients whose connect, read and write timeouts are all the given number of
 * seconds; interceptors are added in list order.
 */
public class TimeoutClientFactory {

    public static OkHttpClient create(long timeoutSeconds) {
        // No interceptors. All three timeouts still get the same value.
        return create(timeoutSeconds, Collections.<Interceptor>emptyList());
    }

    /**
     * Each call builds a new client with its own connection pool. Interceptors are application
     * interceptors, and the first in the list runs outermost.
     */
    public static OkHttpClient create(long timeoutSeconds, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
