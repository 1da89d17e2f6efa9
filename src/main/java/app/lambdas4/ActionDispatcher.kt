/*
 * One Function1 whose constructor selector and payload fix what invoke does with its argument:
 * fill a serial descriptor from a sealed serializer, forward a search-history click to its view
 * model, or set a fulfillment method on screen state. Payload and argument are cast with as, so a
 * mismatched pair throws ClassCastException.
 */
package app.lambdas4

import com.caltano.platform.feature.priretix.presentation.PrireTixViewModelState
import com.caltano.platform.feature.products.presentation.searchhistory.DefaultSearchHistoryViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryIntent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import kotlin.jvm.functions.Function1
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// selector 0 adds sealed subclass descriptors, 1 handles a search history click, otherwise sets the fulfillment method
class ActionDispatcher(val selector:Int, val payload:Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when(selector){
        0 -> {
            val polymorphicSerializerLambda = payload as SealedClassSerializer<*>
            val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            // Each pair of serial name and subclass serializer becomes one descriptor element
            // named by that serial name, added in map iteration order.
            for ((key, value) in polymorphicSerializerLambda.serialName2Serializer) {
                classSerialDescriptorBuilder.element(key, value.descriptor)
            }
            Unit
        }
        1 -> {
            val defaultSearchHistoryViewModel = payload as DefaultSearchHistoryViewModel
            val searchHistoryData = p1 as String
            // The branch returns whatever onIntent returns; the clicked text goes into
            // OnItemClicked unchanged.
            defaultSearchHistoryViewModel.onIntent(SearchHistoryIntent.OnItemClicked(searchHistoryData))
        }
        else -> {
            val fulfillmentMethod = payload as FulfillmentMethod
            val prireTixViewModelState = p1 as PrireTixViewModelState
            // copy keeps every other field of the state and replaces only fulfillmentMethod,
            // returning a new state rather than changing p1.
            prireTixViewModelState.copy(
                fulfillmentMethod = fulfillmentMethod
            )
        }
    }


}
