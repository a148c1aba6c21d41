/*
 * Runs the app's HTTP client stack against real sockets on 127.0.0.1. The servers are JDK
 * HttpServer or HttpsServer instances from serve and serveTls, or hand-written ServerSocket peers
 * where raw bytes matter. Requests are built with RequestBuilder and sent through HttpCall, either
 * synchronously with getResponse or through enqueue, which gathers the callback's outcome into a
 * list. Server handlers record what arrived in the shared received queue, so tests compare the
 * wire request with the one they built. After every test, stop closes whatever server is left in
 * the server field. The cookie tests reach the fetch module and its jar through the app that
 * MainActivity starts.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aayushatharva.brotli4j.Brotli4jLoader;
import com.aayushatharva.brotli4j.encoder.Encoder;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.modules.blob.BlobModule;

import expo.modules.fetch.NativeResponse;
import kotlinx.coroutines.Job;
import unnamed.ConnectionSpec;
import unnamed.ExpoFetchModule;
import unnamed.HttpProtocol;
import unnamed.ExpoModule;
import unnamed.Listener;
import unnamed.ModulesV2State;

import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.RequestBodyImpl;
import unnamed.RequestBuilder;
import unnamed.ResponseCallback;
import unnamed.StreamOpener;

/** The OkHttp, okio and Brotli parts that the app carries, driven as the HTTP client drives them, against servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class NetworkPartsTest {

    /**
     * Holds the one server a test starts, so stop can close it; a test that stops it early sets it
     * to null.
     */
    private HttpServer server;
    /** What the server received: request line, headers asked for, body. */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(10);

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A server on 127.0.0.1 that records each request and answers with the handler's body and headers. */
    private String serve(String contentEncoding, byte[] responseBody) throws IOException {
        // Port 0 lets the system pick a free port, and the returned URL carries the port chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // A missing query adds nothing, and absent headers print as null, so each request
            // compares as one fixed line.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() != null ? "?" + exchange.getRequestURI().getRawQuery() : "")
                    + " type=" + exchange.getRequestHeaders().getFirst("Content-Type")
                    + " x=" + exchange.getRequestHeaders().getFirst("X-Test")
                    + " accept=" + exchange.getRequestHeaders().getFirst("Accept-Encoding")
                    + " body=" + new String(body, StandardCharsets.UTF_8));
            if (contentEncoding != null) {
                exchange.getResponseHeaders().add("Content-Encoding", contentEncoding);
            }
            // The length is sent up front, so the client reads a body of known size.
            exchange.sendResponseHeaders(200, responseBody.length);
            exchange.getResponseBody().write(responseBody);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Enqueues the request and waits for the callback's one outcome: the body read in full, or the failure. */
    private static List<Object> enqueue(HttpClient client, HttpRequest request) throws Exception {
        // Capacity 4 leaves room for a stray extra outcome, which the final check would then
        // catch.
        BlockingQueue<Object> outcomes = new ArrayBlockingQueue<>(4);
        new HttpCall(client, request).enqueue(new ResponseCallback() {
            @Override
            public void onResponse(HttpCall call, HttpResponse response) {
                try {
                    // The thread name goes in first, so a test can see which thread answered.
                    outcomes.add(Thread.currentThread().getName());
                    outcomes.add(new String(response.body.byteStream().readAllBytes(), StandardCharsets.UTF_8));
                    response.close();
                } catch (IOException e) {
                    outcomes.add(e);
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                outcomes.add(e);
            }
        });
        List<Object> got = new ArrayList<>();
        // A String first means onResponse ran, and the body text or the read's IOException
        // follows. Anything else is the onFailure exception alone.
        Object first = outcomes.poll(10, TimeUnit.SECONDS);
        got.add(first);
        if (first instanceof String) {
            got.add(outcomes.poll(10, TimeUnit.SECONDS));
        }
        // No second outcome follows.
        assertNull(outcomes.poll(300, TimeUnit.MILLISECONDS));
        return got;
    }

    private static HttpRequest get(String url) {
        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(url);
        return builder.build();
    }

    @Test
    public void enqueuedCallAnswersOnceOnADispatcherThreadAndFailsOnce() throws Exception {
        String base = serve(null, "hello".getBytes(StandardCharsets.UTF_8));
        HttpClient client = new HttpClient(5000, 5000);
        List<Object> outcome = enqueue(client, get(base + "/greeting"));
        // The dispatcher thread is named OkHttp followed by the redacted URL, whose path is cut to
        // /...
        assertEquals("OkHttp http://127.0.0.1:" + server.getAddress().getPort() + "/...", outcome.get(0));
        assertEquals("hello", outcome.get(1));
        // The client adds Accept-Encoding br,gzip itself, and a GET sends no Content-Type and an
        // empty body.
        assertEquals("GET /greeting type=null x=null accept=br,gzip body=", received.poll(5, TimeUnit.SECONDS));
        // Once the answer has been taken, no call is left counted as running.
        assertEquals(0, client.dispatcher.runningCallsCount());

        // Nothing listens on the closed server's port: one onFailure, no response.
        server.stop(0);
        server = null;
        List<Object> failure = enqueue(client, get(base + "/again"));
        assertTrue(failure.get(0) instanceof IOException);
        assertEquals(0, client.dispatcher.runningCallsCount());
    }

    @Test
    public void requestBuilderMapsWebSocketSchemesCanonicalizesTheQueryAndChecksMethods() throws Exception {
        String base = serve(null, new byte[0]);
        RequestBuilder builder = new RequestBuilder();
        // Swapping http: for ws: checks that ws: is sent as plain HTTP to the same server. The
        // query holds a non-ASCII letter, raw spaces, a plus sign and a name with no value.
        builder.setUrl(base.replace("http:", "ws:") + "/find?q=caf\u00e9 au lait&tag=a+b&done");
        builder.addHeader("X-Test", "first");
        // setHeader replaces the value addHeader put in, so only second reaches the server.
        builder.setHeader("X-Test", "second");
        HttpRequest request = builder.build();
        assertEquals("caf\u00e9 au lait", request.url.queryParameter("q"));
        // A plus in the query reads back as a space, and a name with no = sign has a null value.
        assertEquals("a b", request.url.queryParameter("tag"));
        assertNull(request.url.queryParameter("done"));
        // Redaction drops the path and the scheme's default port: wss maps to https, so 443 goes.
        // A port such as 8080 is kept.
        assertEquals("https://example.com/...", get("wss://example.com:443/chat").url.redact());
        assertEquals("http://example.com:8080/...", get("http://example.com:8080/").url.redact());

        enqueue(new HttpClient(5000, 5000), request);
        // On the wire the letter goes as its UTF-8 bytes in percent form and spaces as %20, while
        // the plus and the bare name stay as written.
        assertEquals("GET /find?q=caf%C3%A9%20au%20lait&tag=a+b&done type=null x=second accept=br,gzip body=",
                received.poll(5, TimeUnit.SECONDS));

        // POST needs a body, GET takes none; an empty method is refused.
        assertRefused(() -> builder.setMethod("POST", null));
        assertRefused(() -> builder.setMethod("GET", bodyOf("x")));
        assertRefused(() -> builder.setMethod("", null));
        // A builder with no URL refuses to build.
        assertRefused(() -> new RequestBuilder().build());
    }

    /**
     * Passes when the action throws either exception type; an action that returns normally fails
     * the test.
     */
    private static void assertRefused(Runnable action) {
        try {
            action.run();
        } catch (IllegalArgumentException | IllegalStateException expected) {
            return;
        }
        throw new AssertionError("accepted");
    }

    /** A body from upload code: the text, from an opener, typed text/plain. */
    private static RequestBodyImpl bodyOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Each openStream call gives a new stream over the same bytes, and length reports their
        // count.
        return new RequestBodyImpl(new StreamOpener() {
            @Override
            public InputStream openStream() {
                return new java.io.ByteArrayInputStream(bytes);
            }

            @Override
            public long length() {
                return bytes.length;
            }
        }, "text/plain; charset=utf-8");
    }

    @Test
    public void uploadsAFileStreamWithItsTypeAndReportsProgress() throws Exception {
        String base = serve(null, "stored".getBytes(StandardCharsets.UTF_8));
        java.io.File file = Files.createTempFile("upload", ".txt").toFile();
        // 20000 bytes of a to z repeating, so the expected body is easy to rebuild as ASCII.
        byte[] content = new byte[20000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) ('a' + i % 26);
        }
        Files.write(file.toPath(), content);
        RequestBodyImpl fileBody = new RequestBodyImpl(new StreamOpener() {
            @Override
            public InputStream openStream() {
                try {
                    return new java.io.FileInputStream(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public long length() {
                return file.length();
            }
        }, "text/plain; charset=utf-8");
        List<long[]> progress = new ArrayList<>();
        // The second body wraps the file body and reports writes as written and total byte counts;
        // the lambda returns Unit to fit the Kotlin function type.
        RequestBodyImpl withProgress = new RequestBodyImpl(fileBody, (written, total) -> {
            progress.add(new long[] {(Long) written, (Long) total});
            return kotlin.Unit.INSTANCE;
        });
        // Length and type pass through the wrapper unchanged.
        assertEquals(20000, withProgress.contentLength());
        assertEquals("text/plain; charset=utf-8", String.valueOf(withProgress.contentType()));

        RequestBuilder builder = new RequestBuilder();
        builder.setUrl(base + "/upload");
        builder.setMethod("PUT", withProgress);
        assertEquals("stored", enqueue(new HttpClient(5000, 5000), builder.build()).get(1));
        // The server saw the declared type and the whole file, byte for byte.
        assertEquals("PUT /upload type=text/plain; charset=utf-8 x=null accept=br,gzip body=" + new String(content, StandardCharsets.US_ASCII),
                received.poll(5, TimeUnit.SECONDS));
        long[] last = progress.get(progress.size() - 1);
        assertEquals(20000, last[0]);
        assertEquals(20000, last[1]);
        // The last report is 20000 of 20000, and there was more than one report, so progress came
        // in steps rather than once at the end.
        assertTrue(progress.size() > 1);
    }

    @Test
    public void brotliBodyIsDecodedWithTheDictionary() throws Exception {
        Brotli4jLoader.ensureAvailability();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 3000; i++) {
            // i * 7919 % 1000 varies the numbers so the text is not one repeated sentence; 3000
            // sentences give the encoder a large body to shrink.
            text.append("The quick brown fox jumps over the lazy dog number ").append(i * 7919 % 1000).append(". ");
        }
        byte[] plain = text.toString().getBytes(StandardCharsets.UTF_8);
        // Highest quality with window setting 16; the check below makes sure the body really
        // shrank to under a fifth of its size.
        byte[] compressed = Encoder.compress(plain, new Encoder.Parameters().setQuality(11).setWindow(16));
        assertTrue(compressed.length < plain.length / 5);
        String base = serve("br", compressed);
        // Sent with Content-Encoding br, the body arrives decoded and equal to the text.
        assertEquals(text.toString(), enqueue(new HttpClient(5000, 5000), get(base + "/text")).get(1));
    }

    @Test
    public void corruptBrotliBodyFailsTheRead() throws Exception {
        String base = serve("br", new byte[] {0x1b, 0x3f, (byte) 0xff, (byte) 0xff, 0x0f, 0x00});
        // The call still gets a response, so the bad bytes surface at index 1 as the IOException
        // from reading the body, not through onFailure.
        Object outcome = enqueue(new HttpClient(5000, 5000), get(base + "/bad")).get(1);
        assertTrue(String.valueOf(outcome), outcome instanceof IOException);
    }

    @Test
    public void bodyWithoutLengthIsReadUntilTheServerCloses() throws Exception {
        byte[] body = new byte[30000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) ('0' + i % 10);
        }
        // A backlog of 1 is enough for the single connection this test makes.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            Thread serverThread = new Thread(() -> {
                try (Socket connection = socket.accept()) {
                    InputStream in = connection.getInputStream();
                    // Reads the request head, then answers with a body that the close ends.
                    ByteArrayOutputStream head = new ByteArrayOutputStream();
                    while (!head.toString("US-ASCII").endsWith("\r\n\r\n")) {
                        head.write(in.read());
                    }
                    OutputStream out = connection.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                    out.flush();
                } catch (IOException ignored) {
                }
            });
            serverThread.start();
            List<Object> outcome = enqueue(new HttpClient(5000, 5000), get("http://127.0.0.1:" + socket.getLocalPort() + "/stream"));
            // All 30000 bytes arrive, so the client read on until the socket closed instead of
            // stopping at a fixed length.
            assertEquals(new String(body, StandardCharsets.US_ASCII), outcome.get(1));
        }
    }

    /** The fetch module that the start made. */
    private static ExpoFetchModule fetchModule() {
        // Looks the module up among those the app context created, and fails the test if none is
        // there.
        for (ExpoModule module : ModulesV2State.appContext.modules) {
            if (module instanceof ExpoFetchModule) {
                return (ExpoFetchModule) module;
            }
        }
        throw new AssertionError("no ExpoFetchModule");
    }

    @Test
    public void fetchModuleAttachesCookieJarOnCreateAndDetachesItOnDestroy() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Records the Cookie header each request carried, or null; every answer sets
            // session=abc.
            received.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cookie")));
            exchange.getResponseHeaders().add("Set-Cookie", "session=abc; Path=/");
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // A fresh start, as AppHost.launch() makes one, whose controller the test keeps.
        ModulesV2State.runtime = null;
        // The controller is kept so the test can later take the activity through to destroy.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        ExpoFetchModule fetch = fetchModule();
        // The first request goes out before any cookie is stored, so its Cookie header is absent.
        // The second carries the cookie the first answer set.
        enqueue(fetch.client, get(base + "/login"));
        enqueue(fetch.client, get(base + "/page"));
        assertEquals("null", received.poll(5, TimeUnit.SECONDS));
        assertEquals("session=abc", received.poll(5, TimeUnit.SECONDS));
        // This is the Job of the fetch component's coroutine scope. Its cancellation is what marks
        // the module as destroyed.
        Job job = (Job) ((kotlinx.coroutines.CoroutineScope) fetch.component.scope.getValue()).getCoroutineContext().get(Job.Key);

        // Destroying the activity cancels that scope and detaches the jar. A later call on the
        // same client still goes through, but carries no cookie.
        app.pause().stop().destroy();
        assertTrue(job.isCancelled());
        enqueue(fetch.client, get(base + "/after"));
        assertEquals("null", received.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void responseListenerIsRemovedEverywhereItIsListed() throws Exception {
        NativeResponse response = new NativeResponse();
        Listener first = new Listener() { };
        Listener second = new Listener() { };
        // first is listed twice; removing it takes out both entries and leaves only second.
        response.l.add(first);
        response.l.add(second);
        response.l.add(first);
        response.removeListener(first);
        assertEquals(java.util.Collections.singletonList(second), response.l);
    }

    @Test
    public void blobResponseIsStoredAndDescribedForJs() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 1, 2, 3};
        String base = serve(null, png);
        HttpCall call = new HttpCall(new HttpClient(5000, 5000), get(base + "/image.png"));
        // getResponse is synchronous, so the whole body is read before it reaches the blob module.
        byte[] body = call.getResponse().body.byteStream().readAllBytes();
        BlobModule blobs = new BlobModule();
        // receive stores the bytes and returns a map describing them for JS, with blobId, offset
        // and size.
        java.util.Map<String, Object> blob = ((JavaOnlyMap) blobs.receive(body)).toHashMap();
        assertEquals(0, ((Number) blob.get("offset")).intValue());
        assertEquals(12, ((Number) blob.get("size")).intValue());
        // Resolving offset 0 and length 12 returns exactly the bytes received.
        assertArrayEquals(png, blobs.resolve((String) blob.get("blobId"), 0, 12));
    }

    @Test
    public void watchdogCancelsEveryCallThatOutlivesItsTimeout() throws Exception {
        // A backlog of 50 lets all twelve connections queue without being refused.
        try (ServerSocket socket = new ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"))) {
            // Accepts connections and never answers.
            List<Socket> held = new ArrayList<>();
            // The acceptor keeps every socket open so the requests hang. It ends when closing the
            // server socket makes accept throw.
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        held.add(socket.accept());
                    }
                } catch (IOException ignored) {
                }
            });
            acceptor.start();
            // The 400 ms call timeout is far shorter than the 5000 and 20000 the client was built
            // with, so it is the first limit to run out.
            HttpClient client = new HttpClient(5000, 20000);
            client.callTimeoutMs = 400;
            BlockingQueue<IOException> failures = new ArrayBlockingQueue<>(20);
            long start = System.nanoTime();
            // More timeouts at once than the watchdog's heap first holds.
            for (int i = 0; i < 12; i++) {
                // A POST with a streamed body, which HttpURLConnection does not retry once canceled.
                RequestBuilder builder = new RequestBuilder();
                builder.setUrl("http://127.0.0.1:" + socket.getLocalPort() + "/slow/" + i);
                builder.setMethod("POST", bodyOf("x"));
                // onResponse is left empty because the server never answers; only onFailure is
                // expected.
                new HttpCall(client, builder.build()).enqueue(new ResponseCallback() {
                    @Override
                    public void onResponse(HttpCall call, HttpResponse response) {
                    }

                    @Override
                    public void onFailure(HttpCall call, IOException e) {
                        failures.add(e);
                    }
                });
            }
            for (int i = 0; i < 12; i++) {
                IOException failure = failures.poll(10, TimeUnit.SECONDS);
                // Each of the twelve calls fails once, with the message Canceled.
                assertEquals("Canceled", failure.getMessage());
            }
            // All twelve ended well inside 10 seconds.
            assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(10));
        }
    }

    /** A TLS server on 127.0.0.1 whose certificate keytool makes, offering ALPN http/1.1; gives the client's trusting socket factory. */
    private javax.net.ssl.SSLSocketFactory serveTls() throws Exception {
        // The key store is written to a fresh temporary directory.
        java.io.File store = new java.io.File(Files.createTempDirectory("tls").toFile(), "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
                "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret").inheritIO().start();
        // A keytool failure stops the test here rather than later, when the store is loaded.
        assertEquals(0, keytool.waitFor());
        java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(store)) {
            keys.load(in, "secret".toCharArray());
        }
        javax.net.ssl.KeyManagerFactory keyManagers = javax.net.ssl.KeyManagerFactory.getInstance("PKIX");
        keyManagers.init(keys, "secret".toCharArray());
        javax.net.ssl.SSLContext serverContext = javax.net.ssl.SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);
        com.sun.net.httpserver.HttpsServer https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The configurator sets each connection's parameters and offers only http/1.1 through
        // ALPN.
        https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(serverContext) {
            @Override
            public void configure(com.sun.net.httpserver.HttpsParameters params) {
                javax.net.ssl.SSLParameters parameters = serverContext.getDefaultSSLParameters();
                parameters.setApplicationProtocols(new String[] {"http/1.1"});
                params.setSSLParameters(parameters);
            }
        });
        https.createContext("/", exchange -> {
            byte[] body = "secret page".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Connection", "close");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        https.start();
        // Kept in server so stop closes it and the test can read its port.
        server = https;
        javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
        // The client trusts the very store that holds the server's own certificate, so the
        // self-signed certificate validates.
        trust.init(keys);
        javax.net.ssl.SSLContext clientContext = javax.net.ssl.SSLContext.getInstance("TLS");
        clientContext.init(null, trust.getTrustManagers(), null);
        return clientContext.getSocketFactory();
    }

    @Test
    public void httpsCallAppliesTheConnectionSpecAndRecordsHandshakeAndAlpn() throws Exception {
        HttpClient client = new HttpClient(5000, 5000);
        client.sslSocketFactory = serveTls();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/page";
        // With the default spec the handshake settles on TLS 1.3 with a suite from MODERN_TLS.
        HttpResponse modern = new HttpCall(client, get(url)).getResponse();
        assertEquals("secret page", new String(modern.body.byteStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(unnamed.TlsVersion.TLS_1_3, modern.handshake.tlsVersion);
        assertTrue(String.valueOf(modern.handshake.cipherSuite), ConnectionSpec.MODERN_TLS.javaCipherSuites().contains(modern.handshake.cipherSuite));
        // The self-signed certificate is the whole chain, so there is one peer certificate.
        assertEquals(1, modern.handshake.peerCertificates().size());
        // ALPN picked http/1.1, the only protocol the server offered.
        assertEquals(HttpProtocol.HTTP_1_1, modern.protocol);

        // A spec of TLS 1.2 with one suite gets exactly those.
        client.connectionSpec = new ConnectionSpec(true, true, new String[] {"TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"}, new String[] {"TLSv1.2"});
        HttpResponse limited = new HttpCall(client, get(url)).getResponse();
        assertEquals(unnamed.TlsVersion.TLS_1_2, limited.handshake.tlsVersion);
        assertEquals(unnamed.CipherSuite.COMPANION.getCipherSuite("TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384"), limited.handshake.cipherSuite);

        // A spec that shares no version with the socket is refused before the handshake.
        client.connectionSpec = new ConnectionSpec(true, true, null, new String[] {"SSLv3"});
        try {
            new HttpCall(client, get(url)).getResponse();
            throw new AssertionError("connected");
        } catch (IOException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Unable to find acceptable protocols"));
        }
    }

    /** Connects an HTTP/2 connection to a peer that sends the frame given, then ends its stream; gives the GOAWAY error code that comes back. */
    private static int goAwayAfter(int frameType) throws Exception {
        // client is the app's side of the TCP connection and peer is the test's side.
        try (ServerSocket listener = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
                Socket client = new Socket("127.0.0.1", listener.getLocalPort());
                Socket peer = listener.accept()) {
            new unnamed.Http2Connection(client).start();
            java.io.DataInputStream in = new java.io.DataInputStream(peer.getInputStream());
            // Reads the 24 bytes of the client preface, then the 9-byte header of the first frame.
            byte[] preface = new byte[24 + 9];
            in.readFully(preface);
            assertEquals("PRI * HTTP/2.0\r\n\r\nSM\r\n\r\n", new String(preface, 0, 24, StandardCharsets.US_ASCII));
            // Byte 27 is that header's type field, after 3 length bytes; 4 is SETTINGS, which the
            // client must send first.
            assertEquals(4, preface[27]);
            // An empty frame of the given type on stream 0, then the end of the peer's stream.
            byte[] frame = frameType == 6 ? new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8} : new byte[] {0, 0, 0, (byte) frameType, 0, 0, 0, 0, 0};
            peer.getOutputStream().write(frame);
            // Half-closing the peer's output is the end of stream that the client's reader sees.
            peer.shutdownOutput();
            byte[] header = new byte[9];
            in.readFully(header);
            // Type 7 is GOAWAY. Its payload starts with the last stream id, 0 here, followed by
            // the error code this returns.
            assertEquals(7, header[3]);
            assertEquals(0, in.readInt());
            return in.readInt();
        }
    }

    @Test
    public void http2ReaderClosesWithNoErrorAtTheEndAndProtocolErrorWithoutSettings() throws Exception {
        // A SETTINGS frame first and then the end of stream gives code 0; a PING first gives 1.
        assertEquals(0, goAwayAfter(4));
        // A PING where the SETTINGS preface must come.
        assertEquals(1, goAwayAfter(6));
    }

    @Test
    public void cookieJarRefusesCookiesForPublicSuffixes() throws Exception {
        AppHost.launch();
        ExpoFetchModule fetch = fetchModule();
        // The jar's binding saves and loads cookies for the fetch client.
        unnamed.Binding jar = fetch.client.cookieJar.binding;
        jar.saveFromResponse(java.net.URI.create("https://example.co.uk/"), java.util.Arrays.asList("a=1; Domain=.co.uk", "b=2"));
        // The Domain=.co.uk cookie is dropped because co.uk is a public suffix. b=2 has no Domain
        // and stays with its own host.
        assertEquals(java.util.Collections.emptyList(), jar.loadForRequest(java.net.URI.create("https://other.co.uk/")));
        assertEquals(java.util.Arrays.asList("b=2"), jar.loadForRequest(java.net.URI.create("https://example.co.uk/")));
        // foo.ck is a public suffix by the rule *.ck; www.ck is the rule's exception.
        jar.saveFromResponse(java.net.URI.create("https://x.foo.ck/"), java.util.Arrays.asList("c=3; Domain=.foo.ck"));
        jar.saveFromResponse(java.net.URI.create("https://x.www.ck/"), java.util.Arrays.asList("d=4; Domain=.www.ck"));
        assertEquals(java.util.Collections.emptyList(), jar.loadForRequest(java.net.URI.create("https://y.foo.ck/")));
        assertEquals(java.util.Arrays.asList("d=4"), jar.loadForRequest(java.net.URI.create("https://y.www.ck/")));
    }
}
