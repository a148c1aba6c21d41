/*
 * Describes which TLS versions and cipher suites a connection may use, or a plain-text connection
 * with no TLS. The static block builds three TLS presets of widening scope but keeps only
 * MODERN_TLS, plus the non-TLS CLEARTEXT. A null list means whatever the socket already enables.
 * isCompatible tests a socket against the spec. equals, hashCode and toString treat every non-TLS
 * spec as the same value and ignore its lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {
   public static final ConnectionSpec CLEARTEXT;
   public static final ConnectionSpec MODERN_TLS;
   public final String[] cipherSuites;
   public final boolean supportsTlsExtensions;
   public final boolean tls;
   public final String[] tlsVersions;

   static {
      // The first preset has nine suites and TLS 1.3 and 1.2 only. Its build() result is not
      // stored.
      ConnectionSpecBuilder restrictedBuilder = new ConnectionSpecBuilder();
      restrictedBuilder.cipherSuites(new CipherSuite[]{CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256});
      restrictedBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
      restrictedBuilder.supportsTlsExtensions = true;
      restrictedBuilder.build();
      ConnectionSpecBuilder modernBuilder = new ConnectionSpecBuilder();
      // This takes the same nine suites plus seven more (CBC modes, RSA key exchange and 3DES), 16
      // in all.
      modernBuilder.cipherSuites(new CipherSuite[]{CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA});
      modernBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
      modernBuilder.supportsTlsExtensions = true;
      MODERN_TLS = modernBuilder.build();
      ConnectionSpecBuilder compatibleBuilder = new ConnectionSpecBuilder();
      compatibleBuilder.cipherSuites(new CipherSuite[]{CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA});
      // This uses the same 16 suites as MODERN_TLS but also allows TLS 1.1 and 1.0. Its build()
      // result is not stored either.
      compatibleBuilder.tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0});
      compatibleBuilder.supportsTlsExtensions = true;
      compatibleBuilder.build();
      // Null lists here carry no meaning, because equals, hashCode and toString ignore the lists
      // when tls is false.
      CLEARTEXT = new ConnectionSpec(false, false, null, null);
   }

   public ConnectionSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
      this.tls = tls;
      this.supportsTlsExtensions = supportsTlsExtensions;
      this.cipherSuites = cipherSuites;
      this.tlsVersions = tlsVersions;
   }

   /**
    * Returns null when no suite list is set. Each name is mapped through CipherSuite.COMPANION.getCipherSuite.
    */
   public final List javaCipherSuites() {
      String[] cipherSuites = this.cipherSuites;
      if (cipherSuites != null) {
         ArrayList list = new ArrayList(cipherSuites.length);

         for (String name : cipherSuites) {
            list.add(CipherSuite.COMPANION.getCipherSuite(name));
         }

         // The names are converted in their original order.
         return CollectionUtils.toList(list);
      } else {
         return null;
      }
   }

   /**
    * Returns false for any non-TLS spec. A null list passes, and a set list passes only if it
    * shares at least one entry with what the socket enables. For example, a spec allowing versions
    * A and B on a socket enabling only B passes the version check, and the cipher suites then
    * decide.
    */
   public final boolean isCompatible(SSLSocket socket) {
      if (!this.tls) {
         return false;
      } else {
         String[] tlsVersions = this.tlsVersions;
         if (tlsVersions != null) {
            // Versions are compared by natural string order, while suites use
            // CipherSuite.ORDER_BY_NAME.
            if (!Util.hasIntersection(tlsVersions, socket.getEnabledProtocols(), Comparator.naturalOrder())) {
               return false;
            }
         }

         String[] cipherSuites = this.cipherSuites;
         return cipherSuites == null || Util.hasIntersection(cipherSuites, socket.getEnabledCipherSuites(), CipherSuite.ORDER_BY_NAME);
      }
   }

   /**
    * Works like javaCipherSuites but parses names through Helpers.parseTlsVersion. It returns null
    * when no version list is set.
    */
   public final List javaTlsVersions() {
      String[] tlsVersions = this.tlsVersions;
      if (tlsVersions != null) {
         ArrayList list = new ArrayList(tlsVersions.length);

         for (String name : tlsVersions) {
            list.add(Helpers.parseTlsVersion(name));
         }

         return CollectionUtils.toList(list);
      } else {
         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // Two non-TLS specs are equal whatever their arrays and extension flag hold. TLS specs
      // compare both arrays element by element, then the flag.
      if (other instanceof ConnectionSpec) {
         if (other == this) {
            return true;
         } else {
            ConnectionSpec that = (ConnectionSpec)other;
            if (this.tls != that.tls) {
               return false;
            } else {
               if (this.tls) {
                  if (!Arrays.equals(this.cipherSuites, that.cipherSuites)) {
                     return false;
                  }

                  if (!Arrays.equals(this.tlsVersions, that.tlsVersions)) {
                     return false;
                  }

                  if (this.supportsTlsExtensions != that.supportsTlsExtensions) {
                     return false;
                  }
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, so any non-TLS spec hashes to 17. Example: a TLS spec with both lists null
      // and extensions on gives (527+0)*31 = 16337, then (16337+0)*31 = 506447, plus 0 = 506447.
      // With extensions off it would be 506448.
      if (this.tls) {
         String[] cipherSuites = this.cipherSuites;
         int result = (527 + (cipherSuites != null ? Arrays.hashCode(cipherSuites) : 0)) * 31;
         String[] tlsVersions = this.tlsVersions;
         return (result + (tlsVersions != null ? Arrays.hashCode(tlsVersions) : 0)) * 31 + (!this.supportsTlsExtensions ? 1 : 0);
      }

      return 17;
   }

   @Override
   public final String toString() {
      String result;
      if (!this.tls) {
         result = "ConnectionSpec()";
      } else {
         // A null list prints as "[all enabled]", matching its meaning in isCompatible.
         String cipherSuites = Objects.toString(this.javaCipherSuites(), "[all enabled]");
         String tlsVersions = Objects.toString(this.javaTlsVersions(), "[all enabled]");
         StringBuilder builder = new StringBuilder();
         builder.append("ConnectionSpec(cipherSuites=");
         builder.append(cipherSuites);
         builder.append(", tlsVersions=");
         builder.append(tlsVersions);
         builder.append(", supportsTlsExtensions=");
         builder.append(this.supportsTlsExtensions);
         builder.append(')');
         result = builder.toString();
      }

      return result;
   }
}
