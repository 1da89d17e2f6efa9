/*
 * Holds one of two state updates behind public constructors that fix the case index, so a caller
 * cannot pair a value with the wrong case. The location constructor replaces searchLocation on the
 * store search result state. The query constructor sets email on the login state and recomputes
 * isEmailValid from the email regex. The model argument only selects that constructor overload and
 * is not stored.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.email.DefaultEmailValidator

class SearchInputReducer : (Any?) -> Any? {
  constructor(location: SwiftlyLatLong) : this(0, location)

  constructor(
    query: String,
    @Suppress("UNUSED_PARAMETER") model: DefaultFirebaseMagicLinkLoginViewModel,
  ) : this(1, query)

  private val caseIndex: Int

  private val value: Any

  /**
   * Private, so instances come only from the typed constructors and value's runtime type always
   * matches caseIndex.
   */
  private constructor(caseIndex: Int, value: Any) {
    this.caseIndex = caseIndex
    this.value = value
  }

  override operator fun invoke(oldState: Any?) = when (caseIndex) {
    0 -> {
      val streetAddress = value as SwiftlyLatLong
      (oldState as FulfillmentStoreSearchResultModelState).copy(searchLocation = streetAddress)
    }
    else -> {
      val streetAddress = value as String
      (oldState as FirebaseMagicLinkLoginViewModelState).copy(email = streetAddress, isEmailValid = DefaultEmailValidator.emailRegex.matches(streetAddress))
    }
  }
}
