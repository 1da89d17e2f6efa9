/*
 * Returns (date hash + increment) * multiplier, e.g. (10 + 3) * 31 = 403; large results wrap on
 * int overflow.
 */
package app.util.hashing;

import kotlinx.datetime.LocalDate;

public abstract class LocalDateHasher {
    public static int combineHash(LocalDate date, int calendarIncrement, int multiplier) {
        return (date.hashCode() + calendarIncrement) * multiplier;
    }
}
