package unnamed;

/**
 * A simple (not flexible) Kotlin type as RecordConverter's subtype checks see it.
 */
public interface SimpleTypeDescriptor extends SimpleTypeMarker {
}
