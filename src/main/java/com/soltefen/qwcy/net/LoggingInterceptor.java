/*
 * Runs on each call through the OkHttp client it is installed on. It stamps the saved token onto
 * the request, logs the request and the raw response, then checks the JSON body for an expired
 * session. Both response readers peek at a cloned buffer instead of consuming the stream, so the
 * body stays whole for whatever parses it afterwards. When the body reports code 401, the
 * interceptor clears the token, opens the login screen and fails the call with an IOException,
 * which reaches the subscriber as an error instead of onNext.
 */
package com.soltefen.qwcy.net;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.ui.activity.LoginActivity;
import com.soltefen.qwcy.util.Logs;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Requests are immutable, so a copy is built. header() replaces any token header already
        // present, and nothing is added when no token is stored, as before the first login.
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.headers(request.headers());
        final String token =  SPUtils.getInstance().getString("token");
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        request = builder.build();
        printRequest(request);
        Response response = chain.proceed(request);
        printResponse(response);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.getBuffer();
        // Reading from the clone leaves the source's own buffer full, so the downstream converter
        // still receives the entire body.
        Buffer clone = buffer.clone();
        String body = clone.readUtf8();

        Gson gson = new Gson();
        // Expiry is detected from the JSON "code", not from the HTTP status. A body that is empty
        // or not a JSON object (an HTML error page) is handed on to the caller as it is.
        BaseResponse baseResponse = null;
        try {
            baseResponse = gson.fromJson(body, BaseResponse.class);
        } catch (JsonSyntaxException e) {
        }
        if (baseResponse != null && baseResponse.getCode() == 401) {
            ToastUtils.showShort("登录过期 请重新登录");
            SPUtils.getInstance().remove("token");
            ActivityUtils.startActivity(LoginActivity.class);
            // The response is closed here because the caller never receives it and so cannot close
            // it.
            response.close();
            // Throwing turns the call into an error for the subscriber, so onNext never sees the
            // 401 body; the message is only a marker.
            throw new IOException("MyTokenInterceptor");
        }
        return response;
    }

    public static void printRequest(Request request) {
        try {
            Logs.i("Request URL: ", request.url().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Headers headers = request.headers();
        for (String name : headers.names()) {
            // The auth token is masked so it never reaches the log
            Logs.i("Request Headers: ", name, ":", "token".equalsIgnoreCase(name) ? "***" : headers.get(name));
        }
        // Only form-encoded POST fields and GET query parameters are printed; multipart and other
        // bodies log nothing beyond the URL and headers.
        if (request.method().equalsIgnoreCase("POST")) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    Logs.i("Request Form Body: ", formBody.name(i), ":", formBody.value(i));
                }
            } else if (body instanceof MultipartBody) {
            } else {
            }
        } else if (request.method().equalsIgnoreCase("GET")) {
            HttpUrl url = request.url();
            // queryParameterNames gives each name once and queryParameter returns its first value,
            // so a repeated parameter logs only its first value.
            for (String name : url.queryParameterNames()) {
                Logs.i("Request Query Parameter: ", name, ":", url.queryParameter(name));
            }
        }
    }

    private void printResponse(Response response) {
        try {
            Logs.i("printResponse");
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();
            Buffer clone = buffer.clone();
            String body = clone.readUtf8();
            try {
                Log.i("TraceLess", body);
            } catch (Exception e) {

            }
            // The body is tried as an object and then as an array. Whichever form does not match
            // throws and is ignored, so each body is pretty-printed at most once.
            try {
                JSONObject jo = new JSONObject(body);
                Logs.i(jo.toString(4));
            } catch (Exception e) {

            }
            try {
                JSONArray ja = new JSONArray(body);
                Logs.i(System.getProperty("line.separator") + ja.toString(4));
            } catch (Exception e) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
