package unnamed;

public abstract class SharedConverters {

  public static final MethodKey contentConverter;
  public static final MethodKey sizeConverter;

  static {
    // The two keys differ only in the index passed to their ContactArgumentTypes.
    ContactArgumentTypes contentFactory = new ContactArgumentTypes(14);
    contentConverter = new MethodKey(contentFactory);
    ContactArgumentTypes sizeFactory = new ContactArgumentTypes(15);
    sizeConverter = new MethodKey(sizeFactory);
  }
}
