/*
 * Checks a function's value-parameter count against a fixed number, either as a minimum or as an
 * exact match, with a matching message passed to DeclarationCheck.
 */
package unnamed;

public final class ValueParameterCountRule extends DeclarationCheck {
    public final int count;
    public final int mode;

    public ValueParameterCountRule(int i) {
        // Mode 0 is a minimum; the message adds s only when i is above 1, so 1 reads value
        // parameter and 3 reads value parameters.
        super(Strings.builder("must have at least ", i, " value parameter").append(i > 1 ? "s" : "").toString(), 1);
        this.mode = 0;
        this.count = i;
    }

    @Override
    public final boolean check(FunctionDeclaration function) {
        // Any mode other than 0 means an exact match; only the no-arg constructor sets mode 1,
        // with count 2.
        switch (this.mode) {
            case 0:
                return function.getValueParameters().size() >= this.count;
            default:
                return function.getValueParameters().size() == this.count;
        }
    }

    public ValueParameterCountRule() {
        super("must have exactly 2 value parameters", 1);
        this.mode = 1;
        this.count = 2;
    }
}
