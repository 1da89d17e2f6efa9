/*
 * Combines a string's hash with a seed as (hash + seed) * factor.
 */
package app.layout;

public abstract class HashCombiner {
    public static int hashCombine(int seed, int factor, String value) {
        return (value.hashCode() + seed) * factor;
    }
}
