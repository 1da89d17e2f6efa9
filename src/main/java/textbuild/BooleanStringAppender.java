/*
 * Appends first, separator, second and suffix to the given builder in place and returns nothing; a
 * null Boolean appends the text "null".
 */
package textbuild;

public abstract class BooleanStringAppender {
    public static void append(StringBuilder builder, Boolean first, String separator, Boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }
}
