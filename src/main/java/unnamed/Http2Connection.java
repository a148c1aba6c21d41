/*
 * Opens a client HTTP/2 session by writing the connection preface and an empty SETTINGS frame,
 * then hands the socket's input to an Http2Reader running on its own thread. start and close share
 * the socket's sink and lock on it, so their frames never interleave. close sends a GOAWAY frame,
 * closes the socket, and records the codes; a nonzero connectionCode means the connection is
 * closed.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

import okio.BufferedSink;
import okio.Okio;

/**
 * An HTTP/2 connection over a socket (OkHttp Http2Connection): start sends the client preface and
 * runs the frame reader on its own thread; when reading ends, close sends GOAWAY with the
 * connection's error code and closes the socket.
 */
public final class Http2Connection implements ConnectionHandler {
    private static final String CONNECTION_PREFACE = "PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n";
    private static final int TYPE_GOAWAY = 7;

    private final Socket socket;
    private final BufferedSink sink;
    /** The codes that close was called with, as ErrorCode ordinal + 1; 0 while open. */
    public volatile int connectionCode;
    /**
     * This is the stream error code passed to close; it is 0 until close is called.
     */
    public volatile int streamCode;

    public Http2Connection(Socket socket) throws IOException {
        this.socket = socket;
        this.sink = Okio.buffer(Okio.sink(socket));
    }

    /** Sends the preface and an empty SETTINGS frame, then reads frames on a new thread. */
    public void start() throws IOException {
        synchronized (sink) {
            sink.writeUtf8(CONNECTION_PREFACE);
            writeFrameHeader(0, Http2Reader.TYPE_SETTINGS);
            sink.flush();
        }
        Http2Reader reader = new Http2Reader(Okio.buffer(Okio.source(socket)));
        // The reader thread runs CaseRunner, which receives this connection and can therefore call
        // close when reading ends.
        new Thread(() -> new CaseRunner(reader, this, 6, true).invoke(), "OkHttp Http2 reader").start();
    }

    private void writeFrameHeader(int length, int type) throws IOException {
        // The frame header begins with a 24-bit big-endian length; for example, 8 is written as
        // the bytes 0, 0, 8.
        sink.writeByte(length >>> 16 & 0xff).writeByte(length >>> 8 & 0xff).writeByte(length & 0xff);
        // The type byte is followed by a zero flags byte and a zero stream id, since SETTINGS and
        // GOAWAY frames belong to the whole connection.
        sink.writeByte(type).writeByte(0).writeInt(0);
    }

    /** The codes are ErrorCode ordinal + 1, so the HTTP/2 error code sent is one less. */
    @Override
    public void close(int connectionCode, int streamCode, IOException cause) {
        this.streamCode = streamCode;
        try {
            synchronized (sink) {
                writeFrameHeader(8, TYPE_GOAWAY);
                // The GOAWAY payload is a last-stream-id of 0 and the error code, eight bytes in
                // total, which matches the length in the header.
                sink.writeInt(0).writeInt(connectionCode - 1);
                sink.flush();
            }
        } catch (IOException ignored) {
            // The peer is gone; the socket is closed below all the same.
        }
        Util.closeQuietly(socket);
        // This is set only after the socket is closed, so other threads never see a nonzero code
        // while the socket is still open.
        this.connectionCode = connectionCode;
    }
}
