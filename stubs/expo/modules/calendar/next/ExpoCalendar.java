// Stand-in for expo-calendar's ExpoCalendar (next API: the shared object that JS holds for one
// calendar). L is the library's minified member that ContactOperationLambda calls.
package expo.modules.calendar.next;

import expo.modules.kotlin.types.Either;

public abstract class ExpoCalendar {
    /** The calendar operation on two dates, each a JS string or number (which one is unclear). */
    public abstract Object L(Either startDate, Either endDate);
}
