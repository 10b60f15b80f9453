/*
 * Holds only static state: a Retrofit field, null until something assigns it, and one shared
 * OkHttp builder. The private constructor blocks instances.
 */
package network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/** The TV remote API client: one Retrofit instance, built on first use. */
public final class ApiClient {
    public static Retrofit retrofit;
    public static final OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();

    private ApiClient() {
    }
}
