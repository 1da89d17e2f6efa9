/*
 * Implements two single-argument functions chosen by kind. Kind 0 sets a carousel state's products
 * to a one-element list holding the captured product. Any other kind fills a class descriptor
 * builder for a Triple serializer.
 */
package productcarousel

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

// [kind] selects which of the two merged functions runs.
class ProductOrDescriptorBuilder(
  private val captured: Any,
  private val kind: Int,
) : (Any?) -> Any {
  override fun invoke(it: Any?): Any {
    when (kind) {
      0 -> {
        val product = captured as Product
        return (it as ProductCarouselModelState).copy(products = listOf(product))
      }
      else -> {
        val serializer = captured as TripleSerializer<*, *, *>
        val builder = it as ClassSerialDescriptorBuilder
        // Elements are added in the order first, second, third, giving indices 0, 1 and 2 that
        // match the triple's components.
        builder.element("first", serializer.aSerializer.descriptor)
        builder.element("second", serializer.bSerializer.descriptor)
        builder.element("third", serializer.cSerializer.descriptor)
        return Unit
      }
    }
  }
}
