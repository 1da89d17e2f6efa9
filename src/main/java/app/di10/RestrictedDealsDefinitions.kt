/*
 * Returns one of five bodies selected by caseIndex, and the two untyped arguments are cast to fit
 * that index. Indexes 0, 1 and 2 and any other value cast the first argument to a Koin Scope. They
 * resolve constructor arguments from it and return a new mapper, view model or API client. Index 3
 * instead renders a preview list of four SwiftlyMessage items, using the passed Composer and Int,
 * and returns Unit. If a caller passes arguments that do not match the index, the casts throw
 * ClassCastException.
 */
package app.di10

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessage
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.restricted.DefaultDealsHomeRestrictedViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.DefaultUpdateShopperAccountAttributesMapper
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.swiftlyservice.loyalty.api.ProductRoutesApi
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent.Preview
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent.Title
import com.caltano.platform.ui.componentCore.SwiftlyMessageContent.TitleWithPreview
import com.caltano.platform.ui.componentCore.SwiftlyMessageStyle
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.composite.DefaultRebatesListCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

// Cases 0-2 and the default are Koin definitions (Scope, ParametersHolder); case 3 is a composable body (Composer, Int).
fun RestrictedDealsDefinitions(caseIndex: Int): Function2<Any?, Any?, Any> = { first, second ->
    when (caseIndex) {
        0 -> {
            val scope = first as Scope
            // Only ViewModelDependencies is needed here. The second argument is ignored, as it is
            // in every Scope case.
            DefaultUpdateShopperAccountAttributesMapper(scope.get<ViewModelDependencies>())
        }
        1 -> {
            val scope = first as Scope
            // The dispatcher uses the view-model qualifier, so it must be bound under
            // viewModelDispatcherQualifier and not as a plain CoroutineDispatcher.
            val dispatcher = scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier)
            val dependencies = scope.get<ViewModelDependencies>()
            val dealsListViewModel = scope.get<DealsListViewModel>()
            val dealsCategoriesViewModel = scope.get<DealsCategoriesViewModel>()
            // AdsViewModel is requested twice. Under a Koin factory binding the two values are
            // distinct instances, but under a single binding both are the same object.
            val firstAdsViewModel = scope.get<AdsViewModel>()
            val secondAdsViewModel = scope.get<AdsViewModel>()
            // The categories view model is passed before the deals list view model, which is the
            // reverse of the order they were resolved in. Swapping them would give each slot the
            // wrong type, and the code would fail to compile.
            DefaultDealsHomeRestrictedViewModel(dispatcher, dependencies, dealsCategoriesViewModel, dealsListViewModel, firstAdsViewModel, secondAdsViewModel)
        }
        2 -> {
            val scope = first as Scope
            // All five arguments are resolved inline in constructor order. The dispatcher is the
            // one bound under the view-model qualifier, as in index 1.
            DefaultRebatesListCompositeViewModel(scope.get<RebatesListViewModel>(), scope.get<CashbackBalanceStatusViewModel>(), scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcherQualifier), scope.get<ViewModelDependencies>(), scope.get<DefaultSessionInteractor>())
        }
        // The Unit that the preview call returns becomes this index's result, so callers get no
        // built object back.
        3 -> {
            // The four items cover each content variant: a new TitleWithPreview, a read
            // TitleWithPreview whose long body text describes truncation past two lines, a Title
            // only and a Preview only. Each onClick is an empty lambda held by remember, so the
            // same instance survives recomposition. Each item gets bottom padding of
            // SwiftlySpacing.listItemSpacing.
            val messagesPreview: @Composable () -> Unit = {
                val newMessage = TitleWithPreview(
                    "New message",
                    "Preview of the message body goes here. It can be 2 lines long.",
                )
                val state = SwiftlyMessageViewState(
                    content = newMessage,
                    date = "08/21",
                    style = SwiftlyMessageStyle.New,
                    onClick = remember { {} },
                )
                SwiftlyMessage(state, Modifier.padding(bottom = SwiftlySpacing.listItemSpacing))
                SwiftlyMessage(
                    SwiftlyMessageViewState(
                        content = TitleWithPreview(
                            "Read message",
                            "Preview of the message body goes here. It can be 2 lines long. If it is longer than 2 lines, it will be truncated. This is a preview of the message body. It can be 2 lines long. If it is longer than 2 lines, it will be truncated.",
                        ),
                        date = "08/21",
                        style = SwiftlyMessageStyle.Read,
                        onClick = remember { {} },
                    ),
                    Modifier.padding(bottom = SwiftlySpacing.listItemSpacing),
                )
                SwiftlyMessage(
                    SwiftlyMessageViewState(
                        content = Title("Message with title only"),
                        date = "08/21",
                        style = SwiftlyMessageStyle.Read,
                        onClick = remember { {} },
                    ),
                    Modifier.padding(bottom = SwiftlySpacing.listItemSpacing),
                )
                SwiftlyMessage(
                    SwiftlyMessageViewState(
                        content = Preview("Message with preview only."),
                        date = "08/21",
                        style = SwiftlyMessageStyle.Read,
                        onClick = remember { {} },
                    ),
                    Modifier.padding(bottom = SwiftlySpacing.listItemSpacing),
                )
            }
            // A composable lambda compiles to a (Composer, Int) function, so it can be run with the given composer.
            @Suppress("UNCHECKED_CAST")
            (messagesPreview as (Composer, Int) -> Unit)(first as Composer, second as Int)
        }
        else -> {
            // Any index outside 0 to 3 reaches this branch, so an out-of-range value builds a
            // ProductRoutesApi instead of failing.
            val scope = first as Scope
            // The requester is resolved under authorizedRequesterQualifier. The error handler is
            // passed through the named handler parameter.
            ProductRoutesApi(scope.get<AuthorizedRequester>(qualifier = authorizedRequesterQualifier), scope.get<SwiftlyHttpClient>(), handler = scope.get<ErrorHandler>())
        }
    }
}
