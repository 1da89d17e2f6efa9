/*
 * Predicate that matches a flag by id alone, so two flags still match when their selection
 * differs.
 */
package app.products2

import com.caltano.platform.feature.products.presentation.search.Flag

class FlagMatcher(val flag: Flag) : ((Flag) -> Boolean) {

    override fun invoke(candidate: Flag) = candidate.id == flag.id
}
