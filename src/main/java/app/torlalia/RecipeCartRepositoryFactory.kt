package app.torlalia

import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursPreview
import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.dispatcherQualifier
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.DefaultBriveTecPageRecipeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * caseIndex 0 builds the recipe view model, 1 renders the store hours preview, and anything else
 * builds the cart repository. first must be a Scope for 0 and the default case, and a Composer
 * with an Int in second for 1.
 */
public class RecipeCartRepositoryFactory(public val caseIndex: Int) : Function2<Any?, Any?, Any> {
    public override fun invoke(first: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope: Scope = first as Scope
                val viewModel: DefaultBriveTecPageRecipeViewModel
                val dispatcher: CoroutineDispatcher = scope.get<CoroutineDispatcher>(dispatcherQualifier)
                val dependencies: ViewModelDependencies = scope.get<ViewModelDependencies>()
                viewModel = DefaultBriveTecPageRecipeViewModel(dispatcher, dependencies)
                return viewModel
            }
            1 -> {
                val composer: Composer = first as Composer
                val changed: Int = second as Int
                // Renders the preview unless the composer may skip this group
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    SwiftlyStoreHoursPreview(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope: Scope = first as Scope
                val repository: DefaultCartRepository
                val remoteDataSource: DefaultCartRemoteDataSource = scope.get<DefaultCartRemoteDataSource>()
                // Each call constructs a new repository around the remote data source resolved
                // from the scope.
                repository = DefaultCartRepository(remoteDataSource)
                return repository
            }
        }
    }
}
