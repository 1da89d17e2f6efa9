package app.compose.screens

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.core.ShopperAccountDataSourceLambda
import app.core.TenantAccountDataSourceLambda
import app.core.UserContextProviderLambda
import app.lanrarel.demo.SignInApiFactory
import app.di.definitions.AccountSelfApiFactory
import app.di.definitions.AuthorizedRequesterFactory
import app.di.definitions.DeleteApiFactory
import app.di.definitions.ForgotPasswordApiFactory
import app.di.definitions.MetadataApiFactory
import app.modules3.AccountRegisterApiFactory
import app.modules3.AccountUpdateApiFactory
import app.modules3.ShadowSaverFactory
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.koin.IntoSetSingleLambda
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.di.localDataSourceSetQualifier
import com.caltano.platform.di.userContextRequesterQualifier
import com.caltano.platform.domain.auth.SettingsInteractor.SettingsError.UnknownError
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.swiftlyservice.consumer.api.AccountDeleteApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountForgotPasswordApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountMetadataApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountRegisterApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSelfApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountSignInApi
import com.caltano.platform.swiftlyservice.consumer.api.AccountUpdateApi
import org.koin.core.module.Module

/**
 * Applied inside a navigation argument builder; it sets only the argument type and leaves
 * nullability and default value as the builder had them.
 */
val KeyValueStringArgType: NavArgumentBuilder.() -> Unit
                = {
                    type = NavType.StringType
                }

/**
 * Data-class copy keeps every other field of the state and only clears the loading flag.
 */
val OIDCModelStateUpdate: (OIDCModelState) -> OIDCModelState
                = { s ->
                    s.copy(isLoading = false)
                }

/**
 * The incoming error is ignored; every failure maps to the same UnknownError object, so callers
 * cannot tell causes apart.
 */
val Failure: (Error) -> UnknownError
                = {
                    UnknownError
                }

/**
 * Each single is created once per Koin container, on first request. The two AuthorizedRequester
 * bindings share a type and differ only by qualifier. Without the qualifiers they would clash, so
 * callers must ask for one of the two qualifiers by name. The local data source is bound under its
 * concrete class, not an interface.
 */
val SharedComposeModule: Module.() -> Unit
                = {
                    single<ShopperAccountRemoteDataSource>(
                        definition = ShopperAccountDataSourceLambda(2))
                    single<DefaultShopperAccountLocalDataSource>(
                        definition = IntoSetSingleLambda(localDataSourceSetQualifier))
                    single<AccountSelfApi>(
                        definition = AccountSelfApiFactory())
                    single<AccountRegisterApi>(
                        definition = AccountRegisterApiFactory(1))
                    single<AccountForgotPasswordApi>(
                        definition = ForgotPasswordApiFactory())
                    single<AccountUpdateApi>(
                        definition = AccountUpdateApiFactory(1))
                    single<AccountMetadataApi>(
                        definition = MetadataApiFactory())
                    single<AccountDeleteApi>(
                        definition = DeleteApiFactory())
                    single<AccountSignInApi>(
                        definition = SignInApiFactory(2, 0))
                    single<AuthorizedRequester>(
                        authorizedRequesterQualifier,
                        definition = AuthorizedRequesterFactory())
                    single<AuthorizedRequester>(
                        userContextRequesterQualifier,
                        definition = UserContextProviderLambda(2))
                    single<DefaultTenantAccountRemoteDataSource>(
                        definition = TenantAccountDataSourceLambda(1))
                    single<DefaultTenantAccountRepository>(
                        definition = ShadowSaverFactory(1))
                }
