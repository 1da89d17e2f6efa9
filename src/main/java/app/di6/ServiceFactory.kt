package app.di6

import com.caltano.platform.data.shoppinglist.impl.database.DatabaseDriverFactory
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.ChallengesViewModel
import org.koin.core.scope.Scope

/**
 * Definitions selected by [id]; ids 0 to 2 resolve from a Koin [Scope],
 * any other id takes two strings. Id 2 (phone authentication) and the others (an ad placement) need
 * classes that are not in the build.
 */
class ServiceFactory(val id: Int): Function2<Any?, Any?, Any> {
    /**
     * p2 is ignored for ids 0 to 2, so Koin parameters passed at resolution have no effect. Each
     * scope.get throws if its type has no definition, and it does so before any object is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0->{
    val scope = p1 as Scope
    ShoppingListDb(scope.get<DatabaseDriverFactory>())
}
        1->{
    val scope = p1 as Scope
    // The composite wraps the challenges model, which serves both the list and a challenge's details.
    AndroidChallengeDetailsCompositeViewModel(scope.get<ChallengesViewModel>())
}
        2 -> error("id 2: the Firebase phone authenticator and its repositories are not in the build")
        else -> error("id $id: the ad placement is not in the build")
    }
}
