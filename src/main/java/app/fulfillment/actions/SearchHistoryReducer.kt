/*
 * Applies one of three updates chosen by caseIndex to an untyped old state. Case 0 returns a copy
 * of the store search screen state with a new search query. Case 1 fills a serial descriptor
 * builder in place with "type" and "value" elements and the sealed serializer's annotations, then
 * returns Unit. Any other index sets showHistory from an OnShowHistory intent. The caller must
 * pair value and old state with the matching case, or a cast throws ClassCastException.
 */
package app.fulfillment.actions

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenModelState
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryIntent
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryModelState
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serializers.SealedElementsBuilder

class SearchHistoryReducer(private val value: Any, private val caseIndex: Int) : (Any?) -> Any? {
  override operator fun invoke(oldState: Any?) = when (caseIndex) {
    0 -> {
      val showSearchHistory = value as String
      (oldState as FulfillmentStoreSearchScreenModelState).copy(searchQuery = showSearchHistory)
    }
    1 -> {
      val sealedClass = value as SealedClassSerializer<*>
      oldState as ClassSerialDescriptorBuilder
      oldState.element("type", String.serializer().descriptor)
      // The nested descriptor is contextual and takes its name from the sealed base class; for a
      // base class named Shape the name is "kotlinx.serialization.Sealed<Shape>".
      // SealedElementsBuilder is given the sealed serializer and 0.
      oldState.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${sealedClass.baseClass.simpleName}>", SerialKind.CONTEXTUAL, builder = SealedElementsBuilder(sealedClass, 0)))
      oldState.annotations = sealedClass._annotations
      Unit
    }
    else -> {
      // Every index other than 0 and 1 reaches this branch, so the intent must be OnShowHistory or
      // the second cast throws.
      val intent = value as SearchHistoryIntent
      (oldState as SearchHistoryModelState).copy(showHistory = (intent as SearchHistoryIntent.OnShowHistory).showHistory)
    }
  }
}
