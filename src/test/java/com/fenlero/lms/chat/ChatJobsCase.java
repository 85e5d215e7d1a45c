/*
 * Lets a test act as a second user directly against the backend over HTTP while the app runs. as
 * logs in with OkHttp, takes the access token from the login response and replays it as a bearer
 * header on one request, returning the parsed JSON body.
 */
package com.fenlero.lms.chat;

import com.fenlero.lms.AppTestCase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Base of the chat, notification and rating tests. */
public abstract class ChatJobsCase extends AppTestCase {

    /** Another user acts through the backend, as their own app would. */
    protected JsonElement as(String email, String password, String method, String path, JsonObject body) throws Exception {
        OkHttpClient http = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        JsonObject login = new JsonObject();
        login.addProperty("username", email);
        login.addProperty("password", password);
        String token;
        try (Response r = http.newCall(new Request.Builder().url(backendUrl + "api/v1/auth-service/login")
                .post(RequestBody.create(json, login.toString())).build()).execute()) {
            // The token comes from the X-ACCESS-TOKEN response header, not from the login body.
            token = r.header("X-ACCESS-TOKEN");
        }
        try (Response r = http.newCall(new Request.Builder().url(backendUrl + path).header("Authorization", "bearer " + token)
                .method(method, body == null ? null : RequestBody.create(json, body.toString())).build()).execute()) {
            // Any response text is parsed, so an empty or non-JSON body throws here.
            return JsonParser.parseString(r.body().string());
        }
    }
}
