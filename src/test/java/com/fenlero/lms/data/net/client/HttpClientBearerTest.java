/*
 * Tests the headers that HttpClientBearer's OkHttp client sets, with a real LocalPreference as the
 * source of token and language. send rebuilds the client with one more interceptor after its own,
 * which records each request as it leaves them and answers 200 with {}, so nothing goes over the
 * network. Each test then reads headers from the recorded request.
 */
package com.fenlero.lms.data.net.client;

import static org.junit.Assert.assertEquals;

import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.fenlero.lms.data.cache.LocalPreference;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bearer client adds the stored token and language unless the request carries both headers. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientBearerTest {

    private LocalPreference preference;
    /**
     * Requests seen by the capturing interceptor, in order; send returns the newest.
     */
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void setUp() {
        // The token is stored once here, and each test stores its own language as needed.
        preference = new LocalPreference(RuntimeEnvironment.getApplication(), new Base64Obfuscation());
        preference.setAuthorizationToken("tok-1");
    }

    private Request send(Request request) throws Exception {
        // newBuilder keeps the client's own interceptors and appends this one after them, so it
        // sees the headers they set.
        OkHttpClient client = new HttpClientBearer(preference).createOkHttpClient().newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    // Returning a built response instead of calling proceed ends the chain, so
                    // nothing reaches 127.0.0.1.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                }).build();
        // The response is closed at once; only the recorded request is checked.
        client.newCall(request).execute().close();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void addsBearerTokenAcceptAndLanguage() throws Exception {
        preference.setCurrentLanguage("de");
        // The request has Authorization but no Accept, so the stored token still replaces old; a
        // request is only left alone when both headers are present.
        Request r = send(new Request.Builder().url("http://127.0.0.1/api/v1/x").header("Authorization", "old").build());
        assertEquals("bearer tok-1", r.header("Authorization"));
        assertEquals("application/json", r.header("Accept"));
        assertEquals("de", r.header("Accept-Language"));
    }

    @Test
    public void italianAndFrenchAreSentAsEnglish() throws Exception {
        preference.setCurrentLanguage("fr");
        // A stored fr goes out as EN, not fr.
        assertEquals("EN", send(new Request.Builder().url("http://127.0.0.1/x").build()).header("Accept-Language"));
    }

    @Test
    public void requestWithAcceptAndAuthorizationIsLeftAlone() throws Exception {
        Request r = send(new Request.Builder().url("http://127.0.0.1/x")
                .header("Accept", "text/plain").header("Authorization", "Bearer mine").build());
        assertEquals("Bearer mine", r.header("Authorization"));
        assertEquals("text/plain", r.header("Accept"));
        // With both headers present nothing is added, so there is no Accept-Language header at
        // all.
        assertEquals(null, r.header("Accept-Language"));
    }
}
