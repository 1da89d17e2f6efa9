/*
 * Concatenates prefix, middle, separator, the list's string form and suffix, in that order, into a
 * new StringBuilder.
 */
package app.text;

import java.util.List;

public abstract class TextJoiner {

    public static StringBuilder joinParts(String prefix, String middle, String separator, String suffix, List parts) {
        return new StringBuilder(prefix).append(middle).append(separator).append(parts).append(suffix);
    }

}
