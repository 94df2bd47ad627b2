/*
 * Wraps one shared OkHttp client behind static get, post and upload calls. Each builds a request
 * on baseUrl + path and hands it to send. send runs the call asynchronously, reads the whole reply
 * as one JSON object, and reports the result by posting to the main-thread handler, so listeners
 * may touch views. init must run before any request, because baseUrl is null until then.
 */
package com.dorverel.app.lib_network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorverel.app.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests to the server at base_url (the string resource, or the system property of that
 * name) and parses replies of the form {code, msg, data}: code 200 goes to success as the bean,
 * any other code to fail as OkHttpException(code, msg), a failed request as OkHttpException(-1).
 */
public class RequestHelper {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String baseUrl;

    public static void init(Context context) {
        // Paths such as fans/info have no leading slash, so this value needs a trailing one.
        baseUrl = System.getProperty("base_url", context.getString(R.string.base_url));
    }

    public static <T> void get(String path, Map<String, String> params, Class<T> type, OnLoadListener<T> listener) {
        // HttpUrl.get throws IllegalArgumentException on an invalid URL here, before send, so that
        // error reaches the caller and not the listener.
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // addQueryParameter encodes each key and value, so callers pass raw text such as a
            // search keyword.
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        send(new Request.Builder().url(url.build()).build(), type, listener);
    }

    public static <T> void post(String path, Map<String, String> fields, Class<T> type, OnLoadListener<T> listener) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            form.add(field.getKey(), field.getValue());
        }
        // The fields travel form-encoded in the request body.
        send(new Request.Builder().url(baseUrl + path).post(form.build()).build(), type, listener);
    }

    public static <T> void upload(String path, byte[] bytes, Class<T> type, OnLoadListener<T> listener) {
        // The bytes form the whole body, with no file name and no form parts.
        RequestBody body = RequestBody.create(MediaType.get("application/octet-stream"), bytes);
        send(new Request.Builder().url(baseUrl + path).post(body).build(), type, listener);
    }

    private static <T> void send(Request request, Class<T> type, OnLoadListener<T> listener) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancelled calls all end up here as code -1.
                MAIN.post(() -> listener.fail(new OkHttpException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the full body into memory; a reply that is not a JSON object
                    // throws here, and the catch turns that into code -1.
                    JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A reply with no code field throws here and is also reported as -1.
                    int code = reply.get("code").getAsInt();
                    if (code == 200) {
                        // The whole reply, not only data, is mapped onto the bean, which is why
                        // each bean holds its payload in a data field.
                        T bean = GSON.fromJson(reply, type);
                        MAIN.post(() -> listener.success(bean));
                    } else {
                        // A missing msg becomes empty text.
                        String msg = reply.has("msg") ? reply.get("msg").getAsString() : "";
                        MAIN.post(() -> listener.fail(new OkHttpException(code, msg)));
                    }
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    MAIN.post(() -> listener.fail(new OkHttpException(-1, String.valueOf(e.getMessage()))));
                }
            }
        });
    }
}
