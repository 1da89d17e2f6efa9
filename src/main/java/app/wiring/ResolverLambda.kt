package app.wiring

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewModel
import com.caltano.platform.feature.storedirectory.data.source.DefaultStoreAutoCompleteRemoteDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The arity value selects the branch: 0 rendered the address card preview and 1 built the image
 * file provider (neither is in the build), 2 wraps the code verification model, and any other
 * value builds the store autocomplete data source.
 */
class ResolverLambda(private val arity:Int,marker:Byte):Function2<Any,Any,Any>{
    // Always selects the address card preview; the argument is ignored.
    constructor(ignored:Int):this(0,0)

    override fun invoke(p1:Any,p2:Any):Any{
        if(arity==0||arity==1){
            error("arity $arity: the address card preview and the image file provider are not in the build")
        }
        if(arity==2){
            val model=p1 as Scope
            p2 as ParametersHolder
            // Wraps the CodeVerificationViewModel resolved from the same scope.
            return AndroidCodeVerificationViewModel(viewModel=model.get<CodeVerificationViewModel>(null,null))
        }
        val model=p1 as Scope
        p2 as ParametersHolder
        // The configuration's Google Places backend is not in the build: the store search's own source.
        return DefaultStoreAutoCompleteRemoteDataSource()
    }
}
