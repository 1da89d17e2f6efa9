/*
 * Picks one of two transforms by the caseIndex fixed at construction: case 0 returns a copy of a
 * PelroLorModelState with status Failed, and case 1 returns the text prefixed by two tab
 * characters.
 */
package app.fennoria

import com.caltano.platform.feature.identity.presentation.pelrolor.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorModelState

private class FailedStateOrLogFunction(
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(member: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                val state = member as PelroLorModelState
                state.copy(status = OptInRequestStatus.Failed)
            }
            1 -> {
                val text = member as String
                "\t\t" + text
            }
            else -> {
                val text = member as String
            }
        }
    }
}
