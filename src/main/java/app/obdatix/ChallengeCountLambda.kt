/*
 * Chooses one of three unrelated functions by caseIndex: counting activated challenges, clearing
 * the loading flag of the offers widget state, or moving a text field selection's cursor left.
 */
package app.obdatix

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState

class ChallengeCountLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Returns an Int count, which is 0 for an empty list.
        0 -> (p1 as List<Challenge>).count { challenge: Challenge -> challenge.status == ChallengeStatus.Activated }

        1 -> (p1 as CpgOffersListCompositeWidgetModelState).copy(isLoading = false)

        else -> {
            (p1 as TextFieldPreparedSelection).moveCursorLeft()
            Unit
        }
    }
}
