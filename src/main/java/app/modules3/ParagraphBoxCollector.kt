/*
 * Callback run once per paragraph that writes bounding boxes for one text range into a shared
 * float array, four floats per character. The boxIndex and lineTop refs carry the write position
 * and the running vertical offset from call to call. Paragraphs therefore have to be visited in
 * top-to-bottom order.
 */
package app.modules3

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import kotlin.jvm.internal.Ref

class ParagraphBoxCollector(
    val range: TextRange,
    val boxes: FloatArray,
    val boxIndex: Ref.IntRef,
    val lineTop: Ref.FloatRef,
) : (ParagraphInfo) -> Unit {
    override fun invoke(info: ParagraphInfo) {
        val paragraph = info.paragraph
        // This clamps the range to the paragraph. For example, range 5..20 and paragraph 10..30
        // give 10..20.
        val intersect = TextRange(
            start = if (info.startIndex > range.min) {
                info.startIndex
            } else {
                range.min
            },
            end = if (info.endIndex < range.max) {
                info.endIndex
            } else {
                range.max
            }
        )
        val localStart = info.toLocalIndex(intersect.start)
        val localEnd = info.toLocalIndex(intersect.end)
        val newLocalRange = TextRange(localStart, localEnd)
        val boxStartIndex = boxIndex.element
        // Each character takes left, top, right and bottom, so 10 characters fill 40 slots.
        val boxEndIndex = boxStartIndex + newLocalRange.length * 4
        with(paragraph.layout) {
            fillBoundingBoxes(
                startOffset = newLocalRange.min,
                endOffset = newLocalRange.max,
                array = boxes,
                arrayStart = boxStartIndex
            )
            // Paragraph layouts report paragraph-local y values; adding lineTop moves top and
            // bottom into whole-text coordinates.
            for (i in boxStartIndex until boxEndIndex step 4) {
                boxes[i + 1] += lineTop.element // top
                boxes[i + 3] += lineTop.element // bottom
            }
        }
        // These updates let the next paragraph write after these boxes and sit below this
        // paragraph.
        boxIndex.element = boxEndIndex
        lineTop.element += paragraph.height
    }
}
