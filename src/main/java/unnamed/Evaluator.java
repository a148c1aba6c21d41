package unnamed;

/**
 * Computes what lazy Java resolution needs from a member on demand (kotlin-reflect JavaPropertyInitializerEvaluator, SignatureEnhancement roles).
 */
public interface Evaluator {
}
