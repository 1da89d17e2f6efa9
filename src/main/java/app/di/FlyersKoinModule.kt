/*
 * Registers the flyers interactor and repository as lazily created singletons shared by every
 * lookup.
 */
package app.di

import com.caltano.platform.data.flyers.impl.DefaultFlyersLocalDataSource
import com.caltano.platform.domain.flyers.FlyersRemoteDataSource
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.impl.DefaultFlyersRepository
import org.koin.dsl.module

val flyersKoinModule = module {
    // Looks up the repository by its concrete type, matching the type the next definition
    // registers.
    single { DefaultFlyersInteractor(get<DefaultFlyersRepository>()) }
    single {
        DefaultFlyersRepository(
            flyersRemoteDataSource = get<FlyersRemoteDataSource>(),
            flyersLocalDataSource = get<DefaultFlyersLocalDataSource>(),
        )
    }
}
