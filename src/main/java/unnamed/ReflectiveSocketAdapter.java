/*
 * Wraps one SSL socket class. The constructor looks up its ALPN accessor once by reflection.
 * isSupported tells whether that lookup succeeded. getSelectedProtocol calls the accessor only on
 * sockets of that class and decodes the bytes it returns as UTF-8.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import javax.net.ssl.SSLSocket;

/**
 * Reads TLS details of the sockets of one Conscrypt socket class through reflection (OkHttp
 * AndroidSocketAdapter).
 */
public final class ReflectiveSocketAdapter implements SocketWrapper {
    public final Class<?> sslSocketClass;
    private final Method getAlpnSelectedProtocol;

    public ReflectiveSocketAdapter(Class<?> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
        Method method;
        try {
            // A missing accessor is recorded as null, which makes isSupported false instead of
            // failing construction.
            method = sslSocketClass.getMethod("getAlpnSelectedProtocol");
        } catch (NoSuchMethodException e) {
            method = null;
        }
        this.getAlpnSelectedProtocol = method;
    }

    /** Supported when the socket class has the ALPN accessor. */
    @Override
    public boolean isSupported() {
        return this.getAlpnSelectedProtocol != null;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return this.sslSocketClass.isInstance(socket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        // Sockets of another class, or a class without the accessor, give null rather than an
        // error.
        if (!matchesSocket(socket) || this.getAlpnSelectedProtocol == null) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) this.getAlpnSelectedProtocol.invoke(socket);
            // A null byte array means no protocol was chosen; the bytes of "h2" decode to "h2".
            return protocol != null ? new String(protocol, StandardCharsets.UTF_8) : null;
        } catch (ReflectiveOperationException e) {
            // Failures here mean the method was found but could not be called, and are rethrown as
            // AssertionError.
            throw new AssertionError(e);
        }
    }
}
