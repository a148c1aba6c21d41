package unnamed;

/**
 * A captured type as RecordConverter's subtype checks see it (kotlin-reflect CapturedTypeMarker).
 */
public interface ClassTypeRef extends SimpleTypeDescriptor, CapturedTypeMarker {
}
