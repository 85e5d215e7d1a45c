package com.fenlero.lms.application;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of {@link GlideRequests}; no {@link com.bumptech.glide.annotation.GlideExtension}
 * adds options here.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
