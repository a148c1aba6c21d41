package unnamed;

/**
 * A pipeline stage that can give a thumbnail of an image in place of the full image (Fresco
 * ThumbnailProducer).
 */
public interface DataSource extends AbstractLoadableType {
}
