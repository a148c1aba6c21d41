package unnamed;

public final class RelationLabelAssistant extends RelationLabelValue {
    /**
     * The default error has code 1 and no error type.
     */
    public static final RelationLabelAssistant DEFAULT_ERROR = new RelationLabelAssistant(1, null);

    public RelationLabelAssistant(Integer code, String errorType) {
        super(code, errorType);
    }
}
