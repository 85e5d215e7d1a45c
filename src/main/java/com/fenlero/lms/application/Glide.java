/*
 * Configures Glide so that image URLs are fetched through an OkHttp client, which logs request and
 * response headers through Timber. It also holds two helpers that image loading never calls. One
 * parses a JSON string into a UserLogin with Gson. The other AES-encrypts a string and returns the
 * result as Base64 text.
 */
package com.fenlero.lms.application;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.fenlero.lms.domain.model.account.UserLogin;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.google.gson.Gson;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

@GlideModule
public class Glide extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {

        final OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HttpLoggingInterceptor(Timber::d).setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .build();

        // replace drops Glide's default GlideUrl-to-InputStream loaders, so from then on every
        // GlideUrl load goes through the client above.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(client));
    }

    public UserLogin mapUser(final String json) {
        final Gson gson = new Gson();
        return gson.fromJson(json, UserLogin.class);
    }

    public String encrypt(final String content) {
        final SecretKeySpec keySpecification = new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES");
        try {
            final Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpecification);
            final byte[] encryptedValue = cipher.doFinal(content.getBytes());
            final String encrypted = Base64.encodeToString(encryptedValue, 2);
            Timber.tag("Glide").d(encrypted);
            return encrypted;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
