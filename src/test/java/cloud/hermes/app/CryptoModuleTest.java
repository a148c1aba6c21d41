/*
 * Checks string digests through AppHost.call: the hash comes back as a JSON string in hex or
 * Base64 as asked, and an unknown algorithm or encoding fails with a message naming the type that
 * refused it.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoModuleTest {

    @Test
    public void digestsInTheAlgorithmAndEncodingAsked() throws Exception {
        AppHost.launch();
        assertEquals("\"900150983cd24fb0d6963f7d28e17f72\"", AppHost.call("ExpoCrypto.digestStringAsync [\"MD5\", \"abc\", {\"encoding\": \"hex\"}]"));
        assertEquals("\"qZk+NkcGgWq6PiVxeFDCbJzQ2J0=\"", AppHost.call("ExpoCrypto.digestStringAsync [\"SHA-1\", \"abc\", {\"encoding\": \"base64\"}]"));
        // SHA-3 and base32 are not among the accepted names.
        assertTrue(AppHost.call("ExpoCrypto.digestStringAsync [\"SHA-3\", \"abc\", {}]").contains("not a valid CryptoDigestAlgorithm"));
        assertTrue(AppHost.call("ExpoCrypto.digestStringAsync [\"MD5\", \"abc\", {\"encoding\": \"base32\"}]").contains("not a valid CryptoEncoding"));
    }
}
