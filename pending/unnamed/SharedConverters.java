package unnamed;

public abstract class SharedConverters {

  public static final MethodKey contentConverter;
  public static final MethodKey sizeConverter;

  static {
    // The two keys differ only in the index passed to their IndexedFactory.
    IndexedFactory contentFactory = new IndexedFactory(14);
    contentConverter = new MethodKey(contentFactory);
    IndexedFactory sizeFactory = new IndexedFactory(15);
    sizeConverter = new MethodKey(sizeFactory);
  }
}
