/*
 * Appends the text form of a Color, given as its packed long value, followed by str to the
 * builder.
 */
package app.compose2;

import androidx.compose.ui.graphics.Color;

public abstract class ColorStringAppender {
    public static void appendColor(long j, String str, StringBuilder builder) {
        builder.append((Object) Color.toString_impl(j));
        builder.append(str);
    }
}
