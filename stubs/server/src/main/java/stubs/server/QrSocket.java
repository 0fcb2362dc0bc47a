// The backend stand-in for tests and the start: the QR-login websocket. The app registers a code
// with {"type":"qrregister","token":...,"params":{"code":...}}; the phone door of StubServer then
// sends that socket the qrstart / qrsuccess / qrerror texts.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

class QrSocket extends WebSocketServer {

    private final StubServer.State state;
    private final Map<String, WebSocket> byCode = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private QrSocket(StubServer.State state, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.state = state;
        setReuseAddr(true);
    }

    static QrSocket start(StubServer.State state, int port) throws InterruptedException {
        QrSocket s = new QrSocket(state, port);
        s.start();
        if (!s.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("websocket did not start on port " + port);
        }
        if (s.startError != null) {
            throw new IllegalStateException("websocket did not start on port " + port + ": " + s.startError, s.startError);
        }
        return s;
    }

    /** Sends text to the socket that registered code; false when there is none or it is closed. */
    boolean sendTo(String code, String text) {
        WebSocket ws = byCode.get(code);
        if (ws == null || !ws.isOpen()) return false;
        ws.send(text);
        return true;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        byCode.values().removeIf(ws -> ws == conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        try {
            JsonObject msg = JsonParser.parseString(message).getAsJsonObject();
            if ("qrregister".equals(msg.get("type").getAsString())) {
                String code = msg.getAsJsonObject("params").get("code").getAsString();
                byCode.put(code, conn);
                state.registered.add(code);
            }
        } catch (RuntimeException e) {
            System.err.println("qr socket: ignored message " + message + ": " + e);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("qr socket: " + ex);
        if (conn == null && started.getCount() > 0) {
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }
}
