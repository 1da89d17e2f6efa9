/*
 * Acts as a factory selected by index. Indexes 0 to 3 cast the first argument to a Koin scope and
 * build a store locator map view model, a configured Coil ImageLoader, a camera permission view
 * model wrapper or a location data source. Any other index forwards a String and a Boolean to the
 * single-banner defaultToggle. The image-loader branch also replaces Coil's global loader, so each
 * call to it swaps the process-wide instance.
 */
package app.di2

import android.content.Context
import app.imagecache.DiskCacheInitializer
import app.image.MemoryCacheInitializer
import coil.Coil
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import com.caltano.platform.di.viewModelDispatcherQualifier
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.scan.presentation.AndroidCameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.feature.storedirectory.data.AndroidLocationPlatformPolicy
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.image.CoilImageInterceptor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidMapDirections
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class DefaultTextChangeLambda(val index: Int) :
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Any index outside 0 to 3 reaches the else branch, which casts p1 to String and p2 to
        // Boolean; a null or mistyped argument there throws.
        return when(index) {
            0 -> {
                // Dependencies are resolved in the constructor's positional order. A missing
                // binding makes scope.get throw before the view model exists.
                DefaultStoreLocatorMapViewModel(
                    (p1 as Scope).get<CoroutineDispatcher>(viewModelDispatcherQualifier),
                    p1.get<SystemTimeProvider>(),
                    p1.get<ViewModelDependencies>(),
                    p1.get<LocationPermission>(),
                    p1.get<CurrentLocationInteractor>(),
                    p1.get<UserHomeStoreInteractor>(),
                    p1.get<StoreLocatorInteractor>(),
                    p1.get<CartInteractor>(),
                    p1.get<ShopperAccountInteractor>(),
                    p1.get<AndroidMapDirections>()
            )
            }
            1 -> {
                val scope = p1 as Scope
                val context = scope.get<Context>()
                // The downcast throws if the bound provider is not AppConfigurationProviderImpl,
                // since the tuning configuration is read from that type.
                val appTuningConfiguration =
                    (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).appTuningConfiguration
                // Both percentages come from the same tuning configuration and are passed
                // unchanged to the memory and disk cache initializers.
                val memoryCachePercent = appTuningConfiguration.memoryCachePercent
                val diskCachePercent = appTuningConfiguration.diskCachePercent
                val interceptor = scope.get<CoilImageInterceptor>()
                // Components are registered in order, with the interceptor first and then the
                // ImageDecoder-based decoder factory.
                val loader = ImageLoader.Builder(context)
                    .components {
                        add(interceptor)
                        add(ImageDecoderDecoder.Factory())
                    }
                    .memoryCache(MemoryCacheInitializer(appTuningConfiguration, context, memoryCachePercent))
                    .diskCache(DiskCacheInitializer(diskCachePercent, context))
                    .build()
                // Makes this loader the process-wide Coil instance
                Coil.setImageLoader(loader)
                // The instance registered with Coil is also the one returned, so the scope's
                // definition and Coil share a single loader.
                loader
            }
            2 -> {
                // Wraps the CameraPermissionViewModel resolved from the scope rather than
                // constructing one itself.
                AndroidCameraPermissionViewModel(
                    (p1 as Scope).get<CameraPermissionViewModel>()
            )
            }
            3 -> {
                AndroidLocationDataSource(
                    (p1 as Scope).get<Context>(),
                    p1.get<AndroidLocationPlatformPolicy>()
            )
            }
            else -> SwiftlyAdPlacementViewState.SingleBanner.defaultToggle(p1 as String, p2 as Boolean)
        }
    }
}
