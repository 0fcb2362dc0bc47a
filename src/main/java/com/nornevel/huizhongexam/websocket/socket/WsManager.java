/*
 * One shared instance serves every caller: set the listener, call init with any Context to
 * connect, and call disconnect to close and forget the socket. A successful connection is reported
 * only through the default EventBus, and incoming text only through the listener, so a screen that
 * needs both must register with EventBus and call setListener. A failed connect or a bad URL is
 * only logged, and no event is posted in either case.
 */
package com.nornevel.huizhongexam.websocket.socket;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.nornevel.huizhongexam.act.LoginAct;
import com.nornevel.huizhongexam.event.EventMessage;
import com.nornevel.huizhongexam.network.HttpConfig;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The QR login websocket. init connects to HttpConfig.wsUrl() in the background; once connected
 * it posts EventMessage(LoginAct.connect_success_action) on the main thread, and every text frame
 * goes to the listener.
 */
public class WsManager {

    private static final String TAG = "WsManager";
    /**
     * Connection timeout in milliseconds for the socket factory, so 10000 is ten seconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    private static final WsManager INSTANCE = new WsManager();

    /**
     * The current socket; set by init, so sendText needs init to have run first.
     */
    public WebSocket ws;

    private OnGetDataListener listener;

    private WsManager() {
    }

    public static WsManager getInstance() {
        return INSTANCE;
    }

    public interface OnGetDataListener {
        void onGetData(String text);
    }

    public void setListener(OnGetDataListener listener) {
        this.listener = listener;
    }

    public void init(Context context) {
        // Built on the Context's main looper, so the connected event reaches EventBus on the main
        // thread whatever thread the socket library calls onConnected on.
        Handler mainHandler = new Handler(context.getMainLooper());
        try {
            ws = new WebSocketFactory()
                    .setConnectionTimeout(CONNECT_TIMEOUT)
                    .createSocket(HttpConfig.wsUrl())
                    .addListener(new WebSocketAdapter() {
                        @Override
                        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
                            mainHandler.post(() -> EventBus.getDefault().post(new EventMessage(LoginAct.connect_success_action)));
                        }

                        @Override
                        public void onConnectError(WebSocket websocket, WebSocketException cause) {
                            Log.e(TAG, "connect failed: " + HttpConfig.wsUrl(), cause);
                        }

                        @Override
                        public void onTextMessage(WebSocket websocket, String text) {
                            // The field is read once, so a setListener(null) on another thread
                            // between the check and the call cannot cause a NullPointerException.
                            // Text is handed over on the socket's callback thread, not posted to
                            // the main thread.
                            OnGetDataListener l = listener;
                            if (l != null) {
                                l.onGetData(text);
                            }
                        }
                    })
                    .connectAsynchronously();
        } catch (IOException e) {
            // When createSocket throws, ws is not reassigned and keeps whatever socket it held
            // before.
            Log.e(TAG, "bad websocket url: " + HttpConfig.wsUrl(), e);
        }
    }

    public void disconnect() {
        if (ws != null) {
            ws.disconnect();
            // Cleared, so a second disconnect does nothing.
            ws = null;
        }
    }
}
