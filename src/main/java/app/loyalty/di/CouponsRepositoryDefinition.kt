/*
 * Koin definition for the coupons repository. It resolves the local coupons data source, the
 * remote coupons data source and the shopper account interactor from the scope whenever Koin
 * creates the repository.
 */
package app.loyalty.di

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.CouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsRepository
import org.koin.core.definition.Definition

val couponsRepositoryDefinition: Definition<DefaultCouponsRepository> = {
    DefaultCouponsRepository(
        get<DefaultCouponsLocalDataSource>(),
        get<CouponsRemoteDataSource>(),
        get<ShopperAccountInteractor>()
    )
}
