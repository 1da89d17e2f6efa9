/*
 * Adapts a multi-content measure policy to the single-list MeasurePolicy interface: every entry
 * point regroups the layout's children per virtual child with getChildrenOfVirtualChildren on the
 * current scope, then delegates to contentPolicy's measure. Real measurement passes those groups
 * straight through with the incoming constraints. The four intrinsic queries instead wrap each
 * child in DefaultIntrinsicMeasurable tagged with min or max and width or height. They run that
 * same measure inside an IntrinsicsMeasureScope that carries the layout direction, then read one
 * dimension of the result, so one measure routine in contentPolicy answers every intrinsic
 * question.
 */
package androidx.compose.ui.layout

import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.ui.node.getChildrenOfVirtualChildren
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy that hands the children of each virtual child to a multi content measure policy.
 */
class MultiContentMeasurePolicyImpl(private val contentPolicy: SegmentedButtonContentMeasurePolicy) :
    MeasurePolicy {
    /**
     * with(contentPolicy) brings the policy's MeasureScope extension measure into scope, and the
     * labeled receiver this@measure makes the layout's own scope the receiver of that call, so the
     * groups are measured against the real constraints and the policy's result is returned
     * unchanged.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) =
        with(contentPolicy) {
            this@measure.measure(
                getChildrenOfVirtualChildren(this@measure),
                constraints,
            )
        }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ) = with(contentPolicy) {
        // The query height becomes only a height cap while width keeps the Constraints default of
        // unbounded, so for height 48 the policy sees Constraints(0, Infinity, 0, 48), and the
        // width of the layout it reports is taken as the min intrinsic width.
        IntrinsicsMeasureScope(this@minIntrinsicWidth, layoutDirection)
            .measure(
                getChildrenOfVirtualChildren(this@minIntrinsicWidth)
                    .map { content ->
                        content.map { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width) }
                    },
                Constraints(maxHeight = height),
            )
            .width
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ) = with(contentPolicy) {
        IntrinsicsMeasureScope(this@maxIntrinsicWidth, layoutDirection)
            .measure(
                getChildrenOfVirtualChildren(this@maxIntrinsicWidth)
                    .map { content ->
                        content.map { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width) }
                    },
                Constraints(maxHeight = height),
            )
            .width
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = with(contentPolicy) {
        // This mirrors the width queries: the given width caps only maxWidth, height stays
        // unbounded, and the height of the reported layout is the answer.
        IntrinsicsMeasureScope(this@minIntrinsicHeight, layoutDirection)
            .measure(
                getChildrenOfVirtualChildren(this@minIntrinsicHeight)
                    .map { content ->
                        content.map { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height) }
                    },
                Constraints(maxWidth = width),
            )
            .height
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ) = with(contentPolicy) {
        IntrinsicsMeasureScope(this@maxIntrinsicHeight, layoutDirection)
            .measure(
                getChildrenOfVirtualChildren(this@maxIntrinsicHeight)
                    .map { content ->
                        content.map { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height) }
                    },
                Constraints(maxWidth = width),
            )
            .height
    }
}
