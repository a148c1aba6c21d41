package unnamed;

/**
 * Where lazy Java resolution reports what it cannot resolve (kotlin-reflect ErrorReporter, as JavaResolverComponents holds it).
 */
public interface ErrorReporterApi {
}
