package unnamed;

import expo.modules.crypto.CryptoModule;

import java.util.Arrays;
import java.util.List;

/**
 * expo-crypto's module, ExpoCrypto: hashing a string (ModuleCoroutine kind 1, through the
 * library's CryptoModule.digestString).
 */
public final class CryptoDigestModule extends ExpoModule {
    private final CryptoModule crypto = new CryptoModule();

    public CryptoDigestModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoCrypto";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType options = ArgumentType.of(expo.modules.crypto.a.class, true);
        return Arrays.asList(
                new AsyncFunctionDefinition("digestStringAsync", new ArgumentType[] {string, string, options}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    expo.modules.crypto.a digestOptions = all[2] != null ? (expo.modules.crypto.a) all[2] : new expo.modules.crypto.a();
                    return new ModuleCoroutine(crypto, algorithm((String) all[0]), all[1], digestOptions, null, 1).invoke(scope, continuation);
                }));
    }

    /** The algorithm that JS names (CryptoDigestAlgorithm's values, e.g. "SHA-256"). */
    private static DigestInput algorithm(String name) {
        for (DigestInput algorithm : DigestInput.values()) {
            if (algorithm.algorithmName.equals(name)) {
                return algorithm;
            }
        }
        StringBuilder names = new StringBuilder();
        for (DigestInput algorithm : DigestInput.values()) {
            names.append(names.length() == 0 ? "" : ", ").append(algorithm.algorithmName);
        }
        throw new IllegalArgumentException("'" + name + "' is not a valid CryptoDigestAlgorithm: expected one of " + names);
    }
}
