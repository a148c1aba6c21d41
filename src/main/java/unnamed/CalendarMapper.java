/*
 * CalendarNextModule implements it by wrapping each calendar in an ExpoCalendar.
 */
package unnamed;

/**
 * Turns a stored calendar into the record that JS receives (calendar next API).
 */
public interface CalendarMapper {
    Object toRecord(CalendarEntity calendar);
}
