/*
 * Part of the server stand-in (see StandInServer): the verification codes it sends. A code is made per
 * phone (area + number) or e-mail, printed to the stand-in's log as the SMS or mail would carry it,
 * and checked when the app sends it back; it lasts `lifetimeMillis` and is gone once used.
 */
package com.valvivik.igamebuy.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Codes {

    /** How long a sent code stays good. */
    public volatile long lifetimeMillis = 5 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> sentAt = new HashMap<>();

    /** The key of a phone: its area ("00852") and number. */
    public static String phone(String area, String number) {
        return "phone:" + (area == null ? "" : area) + ":" + number;
    }

    public static String email(String address) {
        return "email:" + address.trim().toLowerCase();
    }

    /** Makes a new 6-digit code for the key, logs it as the message would carry it, and returns it. */
    public synchronized String send(String key, String what) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        sentAt.put(key, System.currentTimeMillis());
        System.out.println("[stand-in] " + (key.startsWith("email:") ? "mail to " : "SMS to ")
                + key.substring(key.indexOf(':') + 1).replace(':', ' ') + ": your " + what + " code is " + code);
        return code;
    }

    /** The last code sent to the key and still good, or null (what the user reads in the message). */
    public synchronized String sent(String key) {
        Long at = sentAt.get(key);
        if (at == null || System.currentTimeMillis() - at > lifetimeMillis) return null;
        return codes.get(key);
    }

    /** True when the code is the one sent to the key and still good; the code stays usable. */
    public synchronized boolean matches(String key, String code) {
        return code != null && code.equals(sent(key));
    }

    /** Like matches, and uses the code up when it matches. */
    public synchronized boolean use(String key, String code) {
        if (!matches(key, code)) return false;
        codes.remove(key);
        sentAt.remove(key);
        return true;
    }
}
