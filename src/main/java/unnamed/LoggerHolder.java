package unnamed;

/**
 * A key of CreationExtras; APPLICATION_KEY is the one under which the Application is passed.
 */
public final class LoggerHolder {
    public static final LoggerHolder APPLICATION_KEY = new LoggerHolder("APPLICATION_KEY");

    public final String name;

    public LoggerHolder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
