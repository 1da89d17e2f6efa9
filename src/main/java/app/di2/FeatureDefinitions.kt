package app.di2

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import org.koin.core.scope.Scope

/**
 * Each instance serves one definition chosen by index. Index 0 treats p1 as a Koin Scope and never
 * reads p2. The others built an image resolver, the scanner's Android model, a location policy and
 * the fitted image and row previews, which are not in the build.
 */
class FeatureDefinitions(private val index: Int) : (Any, Any?) -> Any {
    override fun invoke(p1: Any, p2: Any?): Any =
        when (index) {
            0 -> {
                val scope = p1 as Scope
                // The dispatcher is picked by dispatcherQualifier. Every other argument is
                // resolved by type alone, so get throws if the scope holds no matching definition.
                // The build's store details model finds the store and sets the way to shop through
                // these two interactors; the lookups of the arguments it does not take went with them.
                DefaultStoreDetailsViewModelV2(
                    dispatcher = scope.get(qualifier = dispatcherQualifier),
                    storeInteractor = scope.get(),
                    shopperAddressInteractor = scope.get(),
                    dependencies = scope.get(),
                )
            }

            else -> error("index $index: the image resolver, scanner model, location policy and previews are not in the build")
        }
}
