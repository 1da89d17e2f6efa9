package app.loyalty.mapping

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import com.caltano.platform.domain.loyalty.models.challenges.Challenge

// Selector 0 tests whether a challenge has the captured challenge's id;
// any other selector resolves a typeface request through the captured resolver.
class ChallengeEqualityPredicate(val captured: Any?, val selector: Int) : (Any?) -> Any? {
  /**
   * The captured value must match the selector's branch, or the first call throws
   * ClassCastException.
   */
  override fun invoke(arg: Any?): Any? =
    when (selector) {
      0 -> {
        // Only ids are compared, so challenges that differ in any other field still match.
        val challenge = captured as Challenge
        (arg as Challenge).id == challenge.id
      }
      else -> FontFamilyResolverImpl.a(captured as FontFamilyResolverImpl, arg as TypefaceRequest)
    }
}
