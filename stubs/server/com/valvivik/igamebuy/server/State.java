/*
 * Part of the server stand-in (see StandInServer): everything it remembers, in memory. Accounts and
 * the catalogue come from catalogue.json (one data file, read from the class path); sessions and
 * later changes live only as long as the server. Handlers run on several threads: methods that
 * read or change shared state are synchronized on this object (handlers do the same: synchronized (state)).
 */
package com.valvivik.igamebuy.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class State {

    public static final Gson GSON = new Gson();

    /** Account fields never sent back to the app. */
    public static final List<String> SECRET = List.of("password", "paypass");

    /** The parsed data file; sections are JSON arrays (see section()). */
    public final JsonObject catalogue;
    public final List<JsonObject> accounts = new ArrayList<>();
    /** Verification codes sent by SMS or mail (login, registration, binding, pay password). */
    public final Codes codes = new Codes();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final KeyPair rsa;

    State(String baseUrl) {
        try (InputStream in = State.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("catalogue.json not on the class path");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{host}", baseUrl);
            catalogue = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : section("accounts")) {
            accounts.add(e.getAsJsonObject());
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            rsa = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A section of the data file, an empty array when the file has none. */
    public JsonArray section(String name) {
        JsonElement e = catalogue.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The first entry of a section whose field equals value (compared as text), or null. */
    public JsonObject find(String section, String field, String value) {
        for (JsonElement e : section(section)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(text(o, field))) return o;
        }
        return null;
    }

    /** An account by user name, e-mail, or phone within the phone area (area may be null). */
    public synchronized JsonObject findAccount(String area, String username) {
        if (username == null || username.isEmpty()) return null;
        for (JsonObject a : accounts) {
            if (username.equals(text(a, "username"))
                    || username.equalsIgnoreCase(text(a, "veri_email"))
                    || (username.equals(text(a, "veri_phone")) && (area == null || area.equals(text(a, "area"))))) {
                return a;
            }
        }
        return null;
    }

    /** Starts a session for the account and returns its token. */
    public synchronized String login(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }

    public synchronized JsonObject sessionUser(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Ends the session; false if there was none. */
    public synchronized boolean logout(String token) {
        return token != null && sessions.remove(token) != null;
    }

    /** The account as the app sees it: every field except the secret ones. */
    public synchronized JsonObject publicView(JsonObject account) {
        JsonObject copy = account.deepCopy();
        SECRET.forEach(copy::remove);
        return copy;
    }

    /** The public key as the app's RSAUtil takes it: Base64 of the X.509 encoding. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Decrypts what RSAUtil.encrypt made (RSA/OAEP, SHA-256 and MGF1 SHA-256); null if it can't. */
    public String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1",
                    MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** A field as text, null when absent or JSON null. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
