/*
 * A ValueCallback for evaluateJavascript that discards the script's result, which arrives as a
 * nullable string.
 */
package app.webview2

import android.webkit.ValueCallback

/** The result of a script run for its effect only: nothing reads it. */
class WebViewEvaluationCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) = Unit
}
