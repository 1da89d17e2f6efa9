/*
 * Serves two Koin definitions chosen by caseIndex: 0 builds the video player view model, and any
 * other value builds the taxonomy interactor. Both branches resolve their inputs from the scope
 * passed in, and the parameters holder is not consulted. The factory stores only the index, so a
 * single class can back both definitions with no shared state.
 */
package app.torlalia

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.feature.data.taxonomy.DefaultTaxonomyRepository
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultVideoPlayerViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike NavigationStoreListFactory, the argument types are fixed to Scope and ParametersHolder,
 * so no cast is needed; only the result type changes with caseIndex.
 */
public class VideoPlayerTaxonomyFactory(public val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        when (caseIndex) {
            0 -> {
                val viewModel: DefaultVideoPlayerViewModel
                // The dispatcher comes from the binding under dispatcherQualifier, the same one
                // that the brand page view model factories use.
                val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
                // The web view component view model is passed to the video player view model as
                // its third constructor argument.
                val webViewComponentViewModel: WebViewComponentViewModel = scope.get<WebViewComponentViewModel>()
                viewModel = DefaultVideoPlayerViewModel(dispatcher, dependencies, webViewComponentViewModel)
                return viewModel
            }
            else -> {
                // Any index other than 0, including negative ones, falls through to this branch.
                val interactor: DefaultTaxonomyInteractor
                val repository: DefaultTaxonomyRepository = scope.get<DefaultTaxonomyRepository>()
                // The taxonomy interactor needs only the repository, with no dispatcher, so it
                // runs on whatever context its callers use.
                interactor = DefaultTaxonomyInteractor(repository)
                return interactor
            }
        }
    }
}
