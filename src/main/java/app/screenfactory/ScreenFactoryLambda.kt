/*
 * Holds four two-argument bodies chosen by the arity given at construction: one fills a lazy list
 * for a banner list state, the others take a Koin Scope and ParametersHolder and build an object
 * from them. Arities other than 0, 1 and 2 all build the search history repository.
 */
package app.screenfactory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewState
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationCarouselViewModel
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselViewModel
import com.caltano.platform.util.phone.DefaultPhoneNumberFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScreenFactoryLambda(val arity: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                p1 as LazyListScope
                p2 as BannerListViewState
                // The spacer item comes first so the featured item sits one itemSpacing below
                // whatever precedes it in the list.
                p1.item { Spacer(modifier = Modifier.height(SwiftlySpacing.itemSpacing)) }
                p1.item { FeaturedListItem(p2) }

                Unit
            }

            1 -> {
                p1 as Scope
                p2 as ParametersHolder
                // The wrapper is built around an AgeVerificationCarouselViewModel resolved from
                // the scope, so that definition must be registered or get throws.
                AndroidAgeVerificationCarouselViewModel(
                    p1.get<AgeVerificationCarouselViewModel>()
                )
            }

            2 -> {
                p1 as Scope
                p2 as ParametersHolder
                DefaultPhoneNumberFormatter()
            }

            else -> {
                p1 as Scope
                p2 as ParametersHolder
                DefaultSearchHistoryRepository(p1.get<DefaultSearchHistoryLocalDataSource>())
            }
        }
    }
}
