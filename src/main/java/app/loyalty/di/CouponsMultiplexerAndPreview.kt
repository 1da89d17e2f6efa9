/*
 * Registers a Koin definition that builds the coupons-by-category multiplexer with no injected
 * dependencies. It also exposes the library's cashback history row preview as a composable lambda.
 */
package app.loyalty.di

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowPreview
import com.caltano.platform.domain.loyalty.coupons.DefaultAllCouponsByCategoryMultiplexer
import org.koin.core.definition.Definition

val couponsMultiplexerDefinition: Definition<DefaultAllCouponsByCategoryMultiplexer> = {
    DefaultAllCouponsByCategoryMultiplexer()
}

val cashbackHistoryRowPreview: @Composable () -> Unit = {
    SwiftlyCashbackHistoryRowPreview()
}
