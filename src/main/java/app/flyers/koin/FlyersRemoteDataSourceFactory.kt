/*
 * Supplies two-argument bodies: id 0 is a Koin factory that builds DefaultFlyersRemoteDataSource
 * from the DefaultFlyersApi found in the scope, and any other id saves a LinkAnnotation.Url for
 * Compose state saving.
 */
package app.flyers.koin

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.save

import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.flyers.impl.DefaultFlyersRemoteDataSource

import org.koin.core.scope.Scope

// Holds several two-argument function bodies; functionId selects which one runs.
class FlyersRemoteDataSourceFactory(val functionId: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (functionId) {
            0 -> {
                val scope = first as Scope
                DefaultFlyersRemoteDataSource(scope.get<DefaultFlyersApi>())
            }
            else -> {
                val scope = first as SaverScope
                val url = second as LinkAnnotation.Url
                // The saved form is a two-slot list, url then saved styles; the last branch of
                // ShoppingListQueries reads them back in this same order.
                arrayListOf(url.url, save(url.styles, TextLinkStylesSaver, scope))
            }
        }
    }
}
