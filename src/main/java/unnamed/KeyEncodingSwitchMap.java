/*
 * Maps each KeyEncoding constant's ordinal to a fixed case number for switch statements: BASE64 to
 * 1 and HEX to 2. If a constant is missing at runtime, NoSuchFieldError is swallowed and its slot
 * stays 0.
 */
package unnamed;

import expo.modules.crypto.aes.enums.KeyEncoding;

public abstract class KeyEncodingSwitchMap {
    public static final int[] $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding;

    static {
        int[] map = new int[KeyEncoding.values().length];
        try {
            map[KeyEncoding.BASE64.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KeyEncoding.HEX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding = map;
    }
}
