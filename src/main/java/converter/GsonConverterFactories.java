package converter;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Gson converter every Retrofit instance gets first.
 */
public class GsonConverterFactories {

    /**
     * Returns a new factory on each call, backed by a default Gson.
     */
    public static GsonConverterFactory create() {
        return GsonConverterFactory.create();
    }
}
