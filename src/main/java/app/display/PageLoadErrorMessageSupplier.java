/*
 * Builds a log message for a failed page load only when invoked, from the URL, error code and
 * error text captured at construction.
 */
package app.display;

import kotlin.jvm.functions.Function0;

public final class PageLoadErrorMessageSupplier implements Function0 {
    public final String pageUrl;
    public final int errorCode;
    public final String errorMessage;

    public PageLoadErrorMessageSupplier(String str, int i, String str2) {
        this.pageUrl = str;
        this.errorCode = i;
        this.errorMessage = str2;
    }

    @Override
    public final Object invoke() {
        // Values are joined as given, so a null URL or message appears as "null".
        return "HtmlActivity - Failed to load page " + this.pageUrl
                + " with error " + this.errorCode + " " + this.errorMessage;
    }
}
