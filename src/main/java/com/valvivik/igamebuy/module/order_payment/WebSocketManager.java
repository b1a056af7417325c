/*
 * Wraps one OkHttp WebSocket for order payment events. connect opens the socket. Incoming text is
 * parsed as an OrderResponse, and its event and message are handed to the WebSocketCallback. Open,
 * close and failure are forwarded as their own callback methods. The callback given to the
 * constructor is shared by all listener methods and may be null, in which case events are only
 * logged. Call connect before sendMessage, then call disconnect to close the socket, or destroy to
 * also stop the client's threads.
 */
package com.valvivik.igamebuy.module.order_payment;

import android.util.Log;

import com.valvivik.igamebuy.module.order_payment.business_object.OrderResponse;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private OkHttpClient client;
    private WebSocket webSocket;
    private WebSocketCallback callback;

    public interface WebSocketCallback {
        void onConnected();

        void onEventReceived(String event, String message);

        void onDisconnected(String reason);

        void onError(String error);
    }

    public WebSocketManager(WebSocketCallback callback) {
        this.callback = callback;
        this.client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
    }

    /**
     * Each call opens a new socket and replaces the stored reference. The listener methods run on
     * OkHttp's background thread, not on the main thread.
     */
    public void connect(String url) {
        Request request = new Request.Builder().url(url).build();

        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                Log.d(TAG, "WebSocket连接成功");
                if (callback != null) {
                    callback.onConnected();
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Log.d(TAG, "收到消息: " + text);
                parseMessage(text);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                Log.d(TAG, "连接已关闭: " + reason);
                if (callback != null) {
                    callback.onDisconnected(reason);
                }
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                Log.e(TAG, "连接失败", t);
                if (callback != null) {
                    callback.onError(t.getMessage());
                }
            }
        };

        webSocket = client.newWebSocket(request, listener);
    }

    /**
     * Exceptions thrown by the callback itself are also caught here and reported through onError
     * as parse failures.
     */
    private void parseMessage(String jsonData) {
        try {
            Gson gson = new Gson();
            OrderResponse response = gson.fromJson(jsonData, OrderResponse.class);

            String event = response.getEvent();
            String message = response.getMessage();

            Log.d(TAG, "解析结果 - Event: " + event + ", Message: " + message);

            if (callback != null) {
                callback.onEventReceived(event, message);
            }

        } catch (Exception e) {
            Log.e(TAG, "JSON解析失败: " + e.getMessage());
            if (callback != null) {
                callback.onError("JSON解析失败: " + e.getMessage());
            }
        }
    }

    public void sendMessage(String message) {
        if (webSocket != null) {
            webSocket.send(message);
        }
    }

    public void disconnect() {
        if (webSocket != null) {
            // 1000 is the normal-closure status code of the WebSocket protocol.
            webSocket.close(1000, "主动断开");
        }
    }

    public void destroy() {
        disconnect();
        if (client != null) {
            // After this shutdown the client can't run new calls, so connect must not be called
            // after destroy.
            client.dispatcher().executorService().shutdown();
        }
    }
}
