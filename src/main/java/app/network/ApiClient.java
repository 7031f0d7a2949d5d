package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrevel.android.activity.R;
import com.zenrevel.android.activity.arch.helper.LiveDataCallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the app's server: OkHttp, Gson and the LiveData call adapter, on the base
 * URL held by the string resource base_url.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static ApiService provideApiService(Context context) {
        return provideRetrofit(context.getString(R.string.base_url)).create(ApiService.class);
    }

    public static Retrofit provideRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }
}
