/*
 * Records the constraints each measure pass receives and later turns them into a size. The layout
 * side calls measure, which pushes the incoming constraints into a shared buffer that holds one
 * value. It then measures the child and reports the child's own width and height. The suspending
 * size call reads that same buffer and waits for usable constraints, so it finishes only after a
 * measure pass has supplied them.
 */
package app.layout3

import app.constraints.Constraints
import app.flow2.BufferOverflow
import app.measure.Measurable
import app.measure.MeasurePolicy
import app.measure.MeasureResult
import app.measure.MeasureScope
import app.sharedflow.BufferedSharedFlow
import app.sharedflow.bufferedSharedFlow
import app.sharedflow.firstMatching
import app.size.Dimension
import app.size.Size
import app.size.SizeProvider
import app.ui.delegates.DelegatingFunction1
import com.google.common.util.concurrent.DimensionChecks

class ConstrainedMeasurer : SizeProvider, MeasurePolicy {

    // Keeps only the latest constraints seen during measuring.
    @JvmField
    val buffer: BufferedSharedFlow<Constraints> =
        bufferedSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override suspend fun size(): Size {
        // Suspends until the buffer holds constraints whose maximum width and height are both
        // non-zero, so a zero-sized pass is never turned into a size.
        val constraints = buffer.firstMatching { it.maxWidth != 0 && it.maxHeight != 0 }
        // Int.MAX_VALUE marks an unbounded side.
        val width = if (constraints.maxWidth != Int.MAX_VALUE) {
            DimensionChecks.checkSize(constraints.maxWidth)
            Dimension.Fixed(constraints.maxWidth)
        } else {
            Dimension.Unspecified
        }
        val height = if (constraints.maxHeight != Int.MAX_VALUE) {
            DimensionChecks.checkSize(constraints.maxHeight)
            Dimension.Fixed(constraints.maxHeight)
        } else {
            Dimension.Unspecified
        }
        // For example, a max width of 320 and an unbounded max height give Size(Fixed(320),
        // Unspecified).
        return Size(width, height)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // The constraints are recorded before the child is measured, and the laid-out size follows
        // the child's result rather than these constraints.
        buffer.tryEmit(constraints)
        val res = measurable.measure(constraints)
        return layout(
            res.width,
            res.height,
            emptyMap(),
            DelegatingFunction1(res, 1)
        )
    }
}
