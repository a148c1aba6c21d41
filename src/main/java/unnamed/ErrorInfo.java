package unnamed;

public final class ErrorInfo extends RelationLabelValue {
    /**
     * The default error has code 1 and no error type.
     */
    public static final ErrorInfo DEFAULT_ERROR = new ErrorInfo(1, null);

    public ErrorInfo(Integer code, String errorType) {
        super(code, errorType);
    }
}
