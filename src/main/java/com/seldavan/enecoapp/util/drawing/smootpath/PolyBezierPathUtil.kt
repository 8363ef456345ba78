package com.seldavan.enecoapp.util.drawing.smootpath

import android.graphics.Path

/**
 * Builds a smooth path through all knots from cubic Bezier segments whose first and second
 * derivatives are continuous at every knot (the control points solve a tridiagonal system).
 */
object PolyBezierPathUtil {

    fun computePathThroughKnots(knots: List<EPointF>): Path {
        require(knots.size >= 2) { "At least two knots are needed" }
        val n = knots.size - 1
        val path = Path()
        path.moveTo(knots[0].x, knots[0].y)
        if (n == 1) {
            // One segment is a straight line: the control points lie at a third and two thirds.
            val p1 = (knots[0] * 2f + knots[1]) * (1f / 3f)
            val p2 = p1 * 2f - knots[0]
            path.cubicTo(p1.x, p1.y, p2.x, p2.y, knots[1].x, knots[1].y)
            return path
        }
        // First control points from the tridiagonal system a[i]*x[i-1] + b[i]*x[i] + c[i]*x[i+1] = r[i].
        val a = FloatArray(n)
        val b = FloatArray(n)
        val c = FloatArray(n)
        val r = arrayOfNulls<EPointF>(n)
        b[0] = 2f
        c[0] = 1f
        r[0] = knots[0] + knots[1] * 2f
        for (i in 1 until n - 1) {
            a[i] = 1f
            b[i] = 4f
            c[i] = 1f
            r[i] = knots[i] * 4f + knots[i + 1] * 2f
        }
        a[n - 1] = 2f
        b[n - 1] = 7f
        r[n - 1] = knots[n - 1] * 8f + knots[n]
        // Thomas algorithm: forward sweep, then back substitution.
        for (i in 1 until n) {
            val m = a[i] / b[i - 1]
            b[i] -= m * c[i - 1]
            r[i] = r[i]!! - r[i - 1]!! * m
        }
        val first = arrayOfNulls<EPointF>(n)
        first[n - 1] = r[n - 1]!! * (1f / b[n - 1])
        for (i in n - 2 downTo 0) {
            first[i] = (r[i]!! - first[i + 1]!! * c[i]) * (1f / b[i])
        }
        for (i in 0 until n) {
            val p1 = first[i]!!
            val p2 = if (i < n - 1) knots[i + 1] * 2f - first[i + 1]!! else (knots[n] + p1) * 0.5f
            path.cubicTo(p1.x, p1.y, p2.x, p2.y, knots[i + 1].x, knots[i + 1].y)
        }
        return path
    }
}
