/*
 * One Koin definition class whose fixed selector chooses between two unrelated products, both
 * returned as Any; a non-zero selector resolves SearchDataSource from the same scope at call time.
 */
package app.di11

import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// selector 0 provides a single-threaded dispatcher; any other value provides the search repository
class SearchAndDispatcherDefinition(val selector: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when(selector) {
        // limitedParallelism(1) gives a view of Default that runs at most one task at a time, so
        // submitted work runs serially.
        0 -> Dispatchers.Default.limitedParallelism(1)
        else -> DefaultSearchRepository(
            p1.get<SearchDataSource>(clazz = SearchDataSource::class)
        )
    }
}
