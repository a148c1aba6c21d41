package unnamed;

public abstract class SharedConverters {

  public static final MethodKey contactRecordType;
  public static final MethodKey formOptionsType;

  static {
    // The two lazy argument types differ only in the index passed to their ContactArgumentTypes:
    // a nullable CreateContactRecord and nullable CreateFormOptions.
    contactRecordType = new MethodKey(new ContactArgumentTypes(14));
    formOptionsType = new MethodKey(new ContactArgumentTypes(15));
  }
}
