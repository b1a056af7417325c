/*
 * Issues a fresh random version-4 UUID string per call; the class cannot be instantiated.
 */
package com.valvivik.igamebuy.utils;

import java.util.UUID;

public final class PaymentHandleIdGenerator {

    private PaymentHandleIdGenerator() {
    }

    //每次调用都生成新的 paymentHandleId
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
