/*
 * An Expo module that exposes one asynchronous function, digestStringAsync, to JavaScript under
 * the name ExpoCrypto. The call takes an algorithm name, the string to hash and optional options.
 * The name is resolved to a DigestAlgorithm, and the hashing runs in a ModuleCoroutine of kind 1
 * over a single CryptoModule that all calls share.
 */
package unnamed;

import expo.modules.crypto.CryptoModule;
import expo.modules.crypto.DigestOptions;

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
        // Two required strings, the algorithm and the data, come first, then nullable options. The
        // array order fixes the order in which JavaScript must pass the arguments.
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType options = ArgumentType.of(DigestOptions.class, true);
        return Arrays.asList(
                new AsyncFunctionDefinition("digestStringAsync", new ArgumentType[] {string, string, options}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    // Options that JavaScript leaves out arrive as null and are replaced with
                    // default DigestOptions, so the coroutine never gets null options.
                    DigestOptions digestOptions = all[2] != null ? (DigestOptions) all[2] : new DigestOptions();
                    // An unknown algorithm name throws inside algorithm(), before any coroutine is
                    // created.
                    return new ModuleCoroutine(crypto, algorithm((String) all[0]), all[1], digestOptions, null, 1).invoke(scope, continuation);
                }));
    }

    /** The algorithm that JS names (CryptoDigestAlgorithm's values, e.g. "SHA-256"). */
    private static DigestAlgorithm algorithm(String name) {
        // The match is exact and case-sensitive, so "sha-256" would not match "SHA-256".
        for (DigestAlgorithm algorithm : DigestAlgorithm.values()) {
            if (algorithm.algorithmName.equals(name)) {
                return algorithm;
            }
        }
        // Builds the list of valid names shown in the error message, so the caller can see what is
        // accepted.
        StringBuilder names = new StringBuilder();
        for (DigestAlgorithm algorithm : DigestAlgorithm.values()) {
            // No separator is written before the first name, which gives "A, B" rather than ", A,
            // B".
            names.append(names.length() == 0 ? "" : ", ").append(algorithm.algorithmName);
        }
        throw new IllegalArgumentException("'" + name + "' is not a valid CryptoDigestAlgorithm: expected one of " + names);
    }
}
