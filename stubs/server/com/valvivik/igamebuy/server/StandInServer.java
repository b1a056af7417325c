/*
 * Stand-in for the app's backend (the store's back office), not the real service: a small HTTP server
 * (okhttp MockWebServer with a dispatcher) on 127.0.0.1 that the tests and the start command run
 * in-process. It answers the paths of service/* in the JSON shape of the response beans, keeping its
 * state in memory (State) with accounts and catalogue read from catalogue.json beside this file.
 * start() points the app at it through the system property api.url, read by RetrofitUtil.
 */
package com.valvivik.igamebuy.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer {

    public static final String URL_PROPERTY = "api.url";

    // kept so the quieter level stays set (MockWebServer logs every request at INFO)
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private State state;
    private List<Api> handlers;

    private StandInServer() {
    }

    /** Starts on 127.0.0.1 (free port), sets api.url to it and returns. */
    public static StandInServer start() {
        MWS_LOG.setLevel(Level.WARNING);
        StandInServer s = new StandInServer();
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.state = new State(s.url());
        State state = s.state;
        // one line per service interface of src/main/java/com/valvivik/igamebuy/service
        s.handlers = List.of(
                new WelComeApi(state),
                new ImageApi(state),
                new HomeApi(state),
                new ArticleApi(state),
                new FaqApi(state),
                new LoginApi(state),
                new PersonalCenterApi(state),
                new RegistrationApi(state),
                new ForgotPasswordApi(state),
                new GoodsApi(state),
                new WalletPayApi(state),
                new MemberApi(state),
                new StoredApi(state),
                new OrderAndPayApi(state),
                new ShopCarApi(state),
                new PhysicalApi(state),
                new ActiveArticleApi(state),
                new StorageApi(state)
        );
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        System.setProperty(URL_PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public State state() {
        return state;
    }

    public void shutdown() {
        System.clearProperty(URL_PROPERTY);
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse dispatch(RecordedRequest request) {
        Req r = new Req(request, state);
        MockResponse response = null;
        // WebSocket paths go here too: their handler answers the upgrade request
        // (header "Upgrade: websocket") with new MockResponse().withWebSocketUpgrade(listener).
        for (Api handler : handlers) {
            try {
                response = handler.handle(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = Api.code(500, "500", "stand-in error: " + e);
            }
            if (response != null) {
                break;
            }
        }
        if (response == null) {
            response = Api.code(404, "404", "no such path");
        }
        System.out.println("[stand-in] " + r.method + " " + r.path + " -> " + outcome(response));
        return response;
    }

    /** The answer's "code" for the log line, else its HTTP status code. */
    private static String outcome(MockResponse response) {
        try {
            JsonObject o = JsonParser.parseString(response.getBody().readUtf8()).getAsJsonObject();
            if (o.has("code") && !o.get("code").isJsonNull()) {
                return o.get("code").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not a JSON object, or no body
        }
        return response.getStatus().split(" ")[1];
    }
}
