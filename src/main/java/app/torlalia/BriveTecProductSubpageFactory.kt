/*
 * Builds the brand page product subpage view model by resolving the same five dependencies as the
 * product list factory from the Koin scope. No state is kept between calls, so each call returns a
 * new instance. The lookups are independent of one another, and only the order of constructor
 * arguments matters.
 */
package app.torlalia

import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.DefaultBriveTecProductSubpageViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class BriveTecProductSubpageFactory : Function2<Scope, ParametersHolder, DefaultBriveTecProductSubpageViewModel> {
    public override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBriveTecProductSubpageViewModel {
        val viewModel: DefaultBriveTecProductSubpageViewModel
        // This resolves the dispatcher registered under dispatcherQualifier; a missing binding
        // makes Koin throw before any view model is built.
        val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
        val productsInteractor: ProductsInteractor = scope.get<ProductsInteractor>()
        val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
        val homeStoreInteractor: UserHomeStoreInteractor = scope.get<UserHomeStoreInteractor>()
        // The product component view model is resolved last here, but it is still passed third to
        // the constructor.
        val productComponentViewModel: ProductComponentViewModel = scope.get<ProductComponentViewModel>()
        // The constructor order is home store interactor, products interactor, product component
        // view model, dependencies, then dispatcher, the same order the product list view model
        // takes.
        viewModel = DefaultBriveTecProductSubpageViewModel(homeStoreInteractor, productsInteractor, productComponentViewModel, dependencies, dispatcher)
        return viewModel
    }
}
