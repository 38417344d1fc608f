package com.galronex.modulesocket;

import org.java_websocket.handshake.ServerHandshake;

/**
 * Connection events of GalronexWebSocketManager, delivered on the main thread.
 */
public interface GalronexWebSocketListener {

    void onMessage(String message);

    void onConnected(ServerHandshake handshakedata);

    void onConnectClosed(int code, String reason, boolean remote);

    void onConnectError(Exception ex);
}
