/*
 * Kind selects one of three actions. Kind 0 returns a copy of a code-verification state carrying a
 * generic validate-code error. Kind 1 fills the Koin module it is given with the products
 * presentation definitions: one handler as a root-scope singleton and sixteen types as root-scope
 * factories, one of them under a qualifier. Any other kind only checks that its argument is a
 * String. Each branch casts its argument, so a wrong type throws ClassCastException.
 */
package app.state.reducers2

import app.di.FlyersRepositoryDefinitions
import app.di.SearchScreenDefinitions
import app.di.categories.CategoryItemListScreenFactory
import app.di.categories.CategoryPreviewFactory
import app.di.modules5.BaseNavigationRouterFactory
import app.di.modules5.CategoryListViewModelFactory
import app.di.modules5.OnSaleForYouViewModelFactory
import app.di.modules5.ProductDetailsScreenFactory
import app.di.modules5.ProductListViewModelFactory
import app.di.modules5.SearchViewModelFactory
import app.di.modules5.SubcategoryListViewModelFactory
import app.di.modules5.TopCategoriesViewModelFactory
import app.di2.FulfillmentAndProductViewModelFactory
import app.di2.SuggestedAddressAndCarouselViewModelFactory
import app.di2.ViewModelFactoryLambda
import app.image.KoinDefinitions
import com.caltano.platform.di.productsRouterQualifier
import com.caltano.platform.di.tordaTecHandlersQualifier
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.koin.`CommonProductsPresentationKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.feature.products.presentation.navigation.ProductsTordaTecHandler
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.productcarousel.DefaultProductCarouselViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewModel
import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenViewModel
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The kind passed to the constructor fixes the branch for the life of the instance, so each call
 * on one instance performs the same action.
 */
class ProductsKoinModuleFunction(
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 returns the new state and every other kind returns Unit, so a caller that uses the
     * result must know which kind it built.
     */
    override fun invoke(anon: Any?): Any? = when (kind) {
        0 -> {
            // A new exception is created on each call, so its stack trace records this call site,
            // and its message text is fixed.
            val cause = Exception("Unauthenticated")
            (anon as CodeVerificationModelState).copy(
                validateCodeError = PhoneAuthInteractor.ValidateCodeError.GenericError(cause),
            )
        }
        // Registers the products presentation definitions in the Koin module.
        1 -> {
            // The cast fails unless the caller passes the Koin Module being built.
            val module = anon as Module
            // This qualifier goes to the constructor of the definition lambda, not to the
            // BeanDefinition, whose own qualifier stays null.
            val qualConst = tordaTecHandlersQualifier
            val lambdaRaw =
                `CommonProductsPresentationKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(qualConst)
            // Every definition below uses the root scope qualifier, so instances are resolved from
            // the root scope, and the singleton lives as long as that scope.
            val e = ScopeRegistry.rootScopeQualifier
            // One shared empty list of secondary types means each definition is bound to its
            // primary class only, so it cannot be looked up through a supertype.
            val emptyListB = emptyList<KClass<*>>()
            // The primary type is ProductsTordaTecHandler, with no qualifier and Kind.Singleton.
            // The kind recorded here must agree with the SingleInstanceFactory built from it.
            val entryRaw = BeanDefinition(
                e,
                ProductsTordaTecHandler::class,
                null,
                lambdaRaw,
                Kind.Singleton,
                emptyListB,
            )
            // SingleInstanceFactory creates the handler on its first resolution and returns that
            // cached instance afterwards.
            val singleEntry = SingleInstanceFactory(entryRaw)
            // The singleton goes through this helper instead of indexPrimaryType like the
            // factories below. The module and the same factory object are each passed twice.
            androidx.appcompat.widget.b_2.b(module, singleEntry, singleEntry, module, "module")

            // FactoryInstanceFactory runs its definition on every resolution, so each request gets
            // a new ProductDetailsScreenViewModel. Nothing is instantiated while the module is
            // filled.
            val factoryInstA = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    ProductDetailsScreenViewModel::class,
                    null,
                    ProductDetailsScreenFactory(0),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            // indexPrimaryType stores the factory under a key made from the primary class, the
            // qualifier and the scope qualifier. Without this call the definition cannot be
            // reached through the module.
            module.indexPrimaryType(factoryInstA)

            // The remaining definitions follow the same pattern: a new instance per resolution, a
            // null qualifier, the root scope, and then indexing by primary type.
            val factoryInstB = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    DefaultProductCarouselViewModel::class,
                    null,
                    SuggestedAddressAndCarouselViewModelFactory(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstB)

            val factoryInstC = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    CategoryMenuScreenViewModel::class,
                    null,
                    KoinDefinitions(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstC)

            val factoryInstD = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    CategoryListViewModel::class,
                    null,
                    CategoryListViewModelFactory(0),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstD)

            val factoryInstE = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    ProductListViewModel::class,
                    null,
                    ProductListViewModelFactory(),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstE)

            val factoryInstF = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    CategoryPreviewViewModel::class,
                    null,
                    CategoryPreviewFactory(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstF)

            val factoryInstG = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    CategoryItemListScreenViewModel::class,
                    null,
                    CategoryItemListScreenFactory(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstG)

            val factoryInstH = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    SubcategoryListViewModel::class,
                    null,
                    SubcategoryListViewModelFactory(),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstH)

            val factoryInstI = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    SearchScreenViewModel::class,
                    null,
                    SearchScreenDefinitions(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstI)

            val factoryInstJ = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    SearchHistoryViewModel::class,
                    null,
                    FlyersRepositoryDefinitions(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstJ)

            val factoryInstK = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    SearchViewModel::class,
                    null,
                    SearchViewModelFactory(0),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstK)

            // The router is the only factory with a qualifier. Its index key therefore differs
            // from that of any unqualified BaseNavigationRouter definition, and it must be
            // requested with productsRouterQualifier.
            val routerQualifier = productsRouterQualifier
            val factoryInstL = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    BaseNavigationRouter::class,
                    routerQualifier,
                    BaseNavigationRouterFactory(),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstL)

            val factoryInstM = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    TopCategoriesViewModel::class,
                    null,
                    TopCategoriesViewModelFactory(),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstM)

            val factoryInstN = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    OnSaleForYouViewModel::class,
                    null,
                    OnSaleForYouViewModelFactory(0),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstN)

            val factoryInstO = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    InteractiveContentViewModel::class,
                    null,
                    ViewModelFactoryLambda(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            // Koin calls each definition object with the resolving scope and parameters whenever
            // its view model is requested.
            module.indexPrimaryType(factoryInstO)

            val factoryInstP = FactoryInstanceFactory(
                BeanDefinition(
                    e,
                    ProductComponentViewModel::class,
                    null,
                    FulfillmentAndProductViewModelFactory(1),
                    Kind.Factory,
                    emptyListB,
                ),
            )
            module.indexPrimaryType(factoryInstP)
            // Unit is returned because the module is changed in place and there is no state to
            // hand back.
            Unit
        }
        else -> { anon as String; Unit }
    }
}
