/*
 * Factories for a callback storing a layout's width in int state and for mappers turning challenge
 * results and activated rebates into domain values via the given sources.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse

internal fun SizeStateUpdater(width: MutableIntState): (LayoutCoordinates) -> Unit = { coordinates ->
    width.intValue = coordinates.size.width
}

internal fun ChallengeResultsMapper(source: DefaultChallengesRemoteDataSource) = { challenges: List<*> ->
    DefaultChallengesRemoteDataSource.mapChallengeResults(source, challenges)
}

/**
 * Each activated rebate maps to one domain item in the same order.
 */
internal fun ActivatedRebatesMapper(source: DefaultRebatesRemoteDataSource) = { response: RebatesResponse ->
    response.activatedRebates.map { display -> source.toDomain(display) }
}
