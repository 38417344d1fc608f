/*
 * Parses the URL, builds a Java-WebSocket client whose four callbacks each hand the event to the
 * main thread, and starts connecting before the constructor returns. Each posted task reads the
 * listener field when it runs, so events that arrive before setClientStatusListener, or are still
 * queued when closeClient runs, reach no one. A URL that fails to parse is logged and leaves no
 * client, and closeClient then only clears the listener.
 */
package com.galronex.modulesocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * One web socket connection (Java-WebSocket client) to the given ws:// URL, opened when the manager
 * is created. Text messages and connection events go to the listener on the main thread.
 */
public class GalronexWebSocketManager {

    private static final String TAG = "GalronexWebSocket";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebSocketClient mClient;
    /**
     * Volatile so a listener set or cleared from any thread is seen by the tasks run on the main
     * looper.
     */
    private volatile GalronexWebSocketListener mListener;

    public GalronexWebSocketManager(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException e) {
            Log.e(TAG, "Bad web socket url: " + url, e);
            // Returning here leaves mClient null; no connection is tried and no event is ever
            // delivered.
            return;
        }
        mClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(final ServerHandshake handshakedata) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read when the task runs rather than when the event came in, so a
                        // closeClient between the two drops the event.
                        GalronexWebSocketListener listener = mListener;
                        if (listener != null) {
                            listener.onConnected(handshakedata);
                        }
                    }
                });
            }

            @Override
            public void onMessage(final String message) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        GalronexWebSocketListener listener = mListener;
                        if (listener != null) {
                            listener.onMessage(message);
                        }
                    }
                });
            }

            @Override
            public void onClose(final int code, final String reason, final boolean remote) {
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        GalronexWebSocketListener listener = mListener;
                        if (listener != null) {
                            listener.onConnectClosed(code, reason, remote);
                        }
                    }
                });
            }

            @Override
            public void onError(final Exception ex) {
                // Logged at once on the socket's thread, even when no listener is set to receive
                // it.
                Log.w(TAG, "web socket error", ex);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        GalronexWebSocketListener listener = mListener;
                        if (listener != null) {
                            listener.onConnectError(ex);
                        }
                    }
                });
            }
        };
        // connect() returns at once and opens the connection on the client's own thread; results
        // come back through the callbacks above.
        mClient.connect();
    }

    public void setClientStatusListener(GalronexWebSocketListener listener) {
        mListener = listener;
    }

    /**
     * Closes the connection; no events are delivered after this.
     */
    public void closeClient() {
        // Cleared before closing, so the onClose event caused by this very close is dropped too.
        mListener = null;
        if (mClient != null) {
            mClient.close();
            mClient = null;
        }
    }
}
