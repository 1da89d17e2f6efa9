package app.torlalia

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.domain.cart.impl.DefaultCartRepository
import org.koin.core.scope.Scope

/**
 * caseIndex 0 built the recipe view model and 1 rendered the store hours preview (both not in the
 * build); anything else builds the cart repository, with first a Scope.
 */
public class RecipeCartRepositoryFactory(public val caseIndex: Int) : Function2<Any?, Any?, Any> {
    public override fun invoke(first: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> error("caseIndex 0: the brand page's recipe model (DefaultBriveTecPageRecipeViewModel) is not in the build")
            1 -> error("caseIndex 1: the store hours preview (SwiftlyStoreHoursPreview) is not in the build")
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
