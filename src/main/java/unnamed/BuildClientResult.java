package unnamed;

/**
 * A Play Services API client that a client builder makes (Api.Client).
 */
public interface BuildClientResult {
}
