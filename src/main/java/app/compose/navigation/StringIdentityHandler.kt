package app.compose.navigation

/**
 * Case 0 returns the given string unchanged; other cases return Unit.
 */
class StringIdentityHandler(
    private val caseId: Int
) : (Any) -> Any {

    override fun invoke(state: Any): Any {
        return when (caseId) {
            0 -> {
                // When case 0 receives a non-string input, the cast throws ClassCastException.
                val typedState = state as String
                typedState
            }

            else -> {
                Unit
            }
        }
    }
}
