package unnamed;

/**
 * One switchable part that lazy Java resolution is given and hands on unchanged (signature propagator, source element factory, settings).
 */
public interface ResolverSetting {
}
