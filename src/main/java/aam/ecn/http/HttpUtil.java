package aam.ecn.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET to the local loopback services (download control, net info). The callback runs on
 * OkHttp's thread: onResponse for any reply, then onSuccess when its status is 2xx; onFailure when
 * no reply came. Every callback method has an empty default.
 */
public final class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpUtil() {
    }

    public interface Callback {
        default void onResponse(Response response) {
        }

        default void onSuccess(Response response) {
        }

        default void onFailure(IOException e) {
        }
    }

    public static void get(String url, final Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onResponse(response);
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                }
            }
        });
    }
}
