/*
 * Builds the brand page product list view model from five dependencies that Koin resolves out of
 * the given scope. The factory keeps no state, and each invocation constructs a fresh view model.
 * Resolution order does not matter to the result, since every lookup is independent; only the
 * constructor argument order must match.
 */
package app.torlalia

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageProductListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class BriveTecProductListFactory : Function2<Scope, ParametersHolder, DefaultBriveTecPageProductListViewModel> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBriveTecPageProductListViewModel {
        val viewModel: DefaultBriveTecPageProductListViewModel
        // The dispatcher is looked up by dispatcherQualifier, so it is the dispatcher bound under
        // that qualifier, not any other CoroutineDispatcher in the graph.
        val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
        val productsInteractor: ProductsInteractor = scope.get<ProductsInteractor>()
        val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
        // Whether this product component view model is shared or new each time depends on how it
        // is defined in the Koin module, not on this factory.
        val productComponentViewModel: ProductComponentViewModel = scope.get<ProductComponentViewModel>()
        val homeStoreInteractor: UserHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
        // The arguments are passed in a different order from their lookups: home store interactor,
        // products interactor, product component view model, dependencies, and the dispatcher
        // last.
        viewModel = DefaultBriveTecPageProductListViewModel(homeStoreInteractor, productsInteractor, productComponentViewModel, dependencies, dispatcher)
        return viewModel
    }
}
