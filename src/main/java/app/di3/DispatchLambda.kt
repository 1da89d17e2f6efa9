/*
 * Dispatches on kind over unrelated jobs. Kind 0 registers the AppInstallIdDataSource singleton in
 * a Koin module, kind 1 marks a PelroLor model state's opt-in request as successful, and kind 2
 * adds coupon showcase items to a lazy list. Any other kind only casts the argument to String.
 * Every branch except kind 1 returns Unit.
 */
package app.di3

import androidx.compose.foundation.lazy.LazyListScope

import app.lanrarel.demo.CouponStyleBodyContent
import app.lanrarel.demo.CouponStyleDividerContent
import app.lanrarel.demo.CouponStyleFooterContent
import app.lanrarel.demo.CouponStyleSpacerContent
import app.lanrarel.demo.SkeletonCouponCoreItem

import com.caltano.platform.analytics.AppInstallIdDataSource
import com.caltano.platform.feature.identity.presentation.pelrolor.OptInRequestStatus
import com.caltano.platform.feature.identity.presentation.pelrolor.PelroLorModelState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DispatchLambda(private val kind: Int):Function1<Any,Any>{
    override fun invoke(p1:Any):Any{
        if(kind==0){
            val module:Module=p1 as Module
            val appInstallIdFactory=AppInstallIdDataSourceFactory()
            // Registers a root-scoped singleton with no qualifier and no secondary types, indexed
            // by its primary type, so the factory runs once, on first resolution.
            module.indexPrimaryType(SingleInstanceFactory<AppInstallIdDataSource>(BeanDefinition<AppInstallIdDataSource>(ScopeRegistry.rootScopeQualifier,AppInstallIdDataSource::class,null,appInstallIdFactory,Kind.Singleton,emptyList())))
            return Unit
        }
        if(kind==1){
            // Returns a copy instead of mutating, with every other field kept, so it suits a
            // state-update function.
            return(p1 as PelroLorModelState).copy(optInRequestStatus=OptInRequestStatus.Successful)
        }
        if(kind==2){
            val content=p1 as LazyListScope
            // Adds five items per style in a fixed order, so N styles add 5N items; three styles,
            // for example, give 15.
            for(style in SwiftlyCouponCoreStyle.values()){
                content.item{
                    SkeletonCouponCoreItem(style)
                }
                content.item{
                    CouponStyleBodyContent(style)
                }
                content.item{
                    CouponStyleFooterContent(style)
                }
                content.item{
                    CouponStyleDividerContent(style)
                }
                content.item{
                    CouponStyleSpacerContent(style)
                }
            }
            return Unit
        }
        // A non-String argument throws ClassCastException here.
        p1 as String
        return Unit
    }
}
