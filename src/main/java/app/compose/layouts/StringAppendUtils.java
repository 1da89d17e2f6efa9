/*
 * Appends the lambda's toString text, then param, to the caller's builder, which stays modified,
 * and returns everything the builder now holds.
 */
package app.compose.layouts;

import kotlin.jvm.functions.Function1;

/**
 * String building helper.
 */
public abstract class StringAppendUtils {

    public static String appendAndBuild(StringBuilder builder, Function1 lambda, String param) {
        builder.append(lambda);
        builder.append(param);
        String result = builder.toString();

        return result;
    }
}
