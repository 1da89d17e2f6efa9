package app.wiring

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.caltano.platform.app.sdk.DefaultSwiftlyImageFileProvider
import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCardPreview
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewModel
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesRemoteDataSource
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.StoreAutoCompleteBackend

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity value selects the branch: 0 renders the preview, 1 and 2 build fixed types, and any
 * other value builds the store autocomplete data source.
 */
class ResolverLambda(private val arity:Int,marker:Byte):Function2<Any,Any,Any>{
    // Always selects the address card preview; the argument is ignored.
    constructor(ignored:Int):this(0,0)

    override fun invoke(p1:Any,p2:Any):Any{
        if(arity==0){
            val model=p1 as Composer
            SwiftlyAddressCardPreview(model,updateChangedFlags(1))
            return Unit
        }
        if(arity==1){
            val model=p1 as Scope
            // The parameters are only type-checked and never read.
            p2 as ParametersHolder
            return DefaultSwiftlyImageFileProvider()
        }
        if(arity==2){
            val model=p1 as Scope
            p2 as ParametersHolder
            // Wraps the CodeVerificationViewModel resolved from the same scope.
            return AndroidCodeVerificationViewModel(viewModel=model.get<CodeVerificationViewModel>(null,null))
        }
        val model=p1 as Scope
        p2 as ParametersHolder
        // Throws ClassCastException if the bound AppConfigurationProvider is not an
        // AppConfigurationProviderImpl.
        return if((model.get<AppConfigurationProvider>(null,null) as AppConfigurationProviderImpl).sdkConfiguration.storeAutoCompleteBackend==StoreAutoCompleteBackend.GooglePlaces){
            // Resolving the native SDK creates its definition, or fails, before the remote data
            // source is built. The returned instance is discarded.
            model.get<GooglePlacesNativeSdk>(null,null)
            GooglePlacesRemoteDataSource()
        }else{
            DefaultStoreAutoCompleteRemoteDataSource()
        }
    }
}
