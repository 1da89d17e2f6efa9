/*
 * Koin definition that builds the rebates-by-category multiplexer with no injected dependencies.
 */
package app.loyalty.di

import com.caltano.platform.domain.loyalty.rebates.DefaultAllRebatesByCategoryMultiplexer
import org.koin.core.definition.Definition

val allRebatesByCategoryMultiplexerDefinition: Definition<DefaultAllRebatesByCategoryMultiplexer> = {
    DefaultAllRebatesByCategoryMultiplexer()
}
