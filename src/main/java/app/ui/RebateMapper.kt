/*
 * Factories for a vertical-only offset lambda and for mappers that turn challenge lists and rebate
 * responses into domain objects through the given data sources.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse
import kotlin.math.roundToInt

/**
 * Rounds to whole pixels, e.g. 12.5 gives 13, with x kept at 0.
 */
internal fun VerticalOffset(offsetY: State<Float>): Density.() -> IntOffset = {
    IntOffset(0, offsetY.value.roundToInt())
}

internal fun ChallengesMapper(source: DefaultChallengesRemoteDataSource) = { challenges: List<*> ->
    DefaultChallengesRemoteDataSource.mapChallenges(source, challenges)
}

/**
 * Only activatedRebates are mapped.
 */
internal fun RebateMapper(source: DefaultRebatesRemoteDataSource) = { response: RebatesResponse ->
    response.activatedRebates.map { display -> source.toDomain(display) }
}
