// Stand-in for expo-calendar's EventAccessLevel (next API: who may see an event).
package expo.modules.calendar.next.records;

public enum EventAccessLevel {
    CONFIDENTIAL("confidential"),
    PRIVATE("private"),
    PUBLIC("public"),
    DEFAULT("default");

    /** The value that JS uses. */
    public final String value;

    EventAccessLevel(String value) {
        this.value = value;
    }
}
