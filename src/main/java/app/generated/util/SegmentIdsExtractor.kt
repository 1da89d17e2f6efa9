package app.generated.util

import com.caltano.platform.swiftlyservice.adsegments.model.GetSegmentIdsForShopperOutput

// kind 0 is a no-op placement block; any other kind extracts the shopper's segment ids.
class SegmentIdsExtractor(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> Unit
            else -> {
                // Any value that is not a GetSegmentIdsForShopperOutput throws ClassCastException
                // here.
                val output = value as GetSegmentIdsForShopperOutput
                output.segmentIds
            }
        }
    }
}
