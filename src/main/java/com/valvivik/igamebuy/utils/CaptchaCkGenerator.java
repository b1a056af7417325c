/*
 * Builds a random captcha key from secure random bytes, encoded as Base64 text that can go into a
 * URL.
 */
package com.valvivik.igamebuy.utils;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.SecureRandom;

/**
 * Generates a random URL-safe Base64 captcha key.
 */
public final class CaptchaCkGenerator {
    /**
     * 20 bytes is 160 bits, which encodes to 27 Base64 characters once padding is dropped.
     */
    private static final int RANDOM_BYTE_COUNT = 20;
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private CaptchaCkGenerator() {
    }

    @NonNull
    public static String generate() {
        byte[] randomBytes = new byte[RANDOM_BYTE_COUNT];
        SECURE_RANDOM.nextBytes(randomBytes);
        return Base64.encodeToString(
                randomBytes,
                Base64.NO_PADDING | Base64.URL_SAFE | Base64.NO_WRAP
        );
    }
}
