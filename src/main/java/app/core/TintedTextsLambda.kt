/*
 * Kind 0 takes a text String and returns Unit; any other kind maps the text to the tinted-texts
 * row's default action.
 */
package app.core

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

class TintedTextsLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val text = p1 as String
            Unit
        }

        else -> run {
            val text = p1 as String
            SwiftlyRowViewState.TintedTexts.defaultAction(text)
        }
    }
}
