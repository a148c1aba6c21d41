/*
 * Holds a byte constant decoded from hex once at class load.
 */
package unnamed;

public abstract class CryptoConstants {

    public static final ByteData emptyDeflateBlock;

    static {
        emptyDeflateBlock = ModuleConverters.decodeHex("000000ffff");
    }
}
