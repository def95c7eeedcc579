package api;

import com.google.gson.GsonBuilder;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the point-click server client for a host: https unless the test host asks for plain http.
 * The system property fenterio.server (the backend stand-in) takes the host's place, under /pointclick.
 */
public final class ApplicationComponent {
    private ApplicationComponent() {
    }

    public static ContentItem create(String host, boolean useSsl) {
        String baseUrl = (useSsl ? "https://" : "http://") + host + (host.endsWith("/") ? "" : "/");
        String server = System.getProperty("fenterio.server");
        if (server != null) {
            baseUrl = server + "/pointclick/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ContentItem.class);
    }
}
