/*
 * Lazily builds one Retrofit instance with a lenient Gson converter and returns that same instance
 * on every later call.
 */
package app.zallatix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
 public static Retrofit retrofit = null;
    public static Gson gson
            = new GsonBuilder()
            .setLenient()
            .create();
 public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // The system property moreapps.base.url, when set, replaces the default base URL; it
            // is read only on this first build.
            retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("moreapps.base.url", "https://zallatix.example/api/ApiFile/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        }
        return retrofit;
    }
 
}
