/*
 * An immutable holder for the one crypto primitive that a biometric prompt unlocks. Each public
 * constructor takes one kind of primitive and passes it to the private constructor, which leaves
 * the other three fields null. Callers tell which kind was given by testing which field is
 * non-null.
 */
package unnamed;

import android.security.identity.IdentityCredential;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto primitive a biometric prompt unlocks (androidx BiometricPrompt.CryptoObject): exactly
 * one of cipher, signature, mac and identity credential is set.
 */
public final class CryptoSource {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;
    public final IdentityCredential identityCredential;

    public CryptoSource(Cipher cipher) {
        this(cipher, null, null, null);
    }

    public CryptoSource(Signature signature) {
        this(null, signature, null, null);
    }

    public CryptoSource(Mac mac) {
        this(null, null, mac, null);
    }

    public CryptoSource(IdentityCredential identityCredential) {
        this(null, null, null, identityCredential);
    }

    /**
     * This constructor is reachable only through the four public ones, so at most one field is
     * ever set; passing null to one of them leaves all four fields null.
     */
    private CryptoSource(Cipher cipher, Signature signature, Mac mac, IdentityCredential identityCredential) {
        this.cipher = cipher;
        this.signature = signature;
        this.mac = mac;
        this.identityCredential = identityCredential;
    }
}
