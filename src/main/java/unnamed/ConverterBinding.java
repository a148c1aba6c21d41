/*
 * An immutable triple that ties a converter step to the storage manager and the record converter
 * it works with. All three references are kept as given, without any checks.
 */
package unnamed;

/**
 * A converter step bound to the storage manager that its lazy parts use and to the record
 * converter it serves (made by DeferredComputation's kind 0; its further role is unclear).
 */
public final class ConverterBinding {
    public final ConverterSource source;
    public final StorageManager storage;
    public final RecordConverter converter;

    public ConverterBinding(ConverterSource source, StorageManager storage, RecordConverter converter) {
        this.source = source;
        this.storage = storage;
        this.converter = converter;
    }
}
