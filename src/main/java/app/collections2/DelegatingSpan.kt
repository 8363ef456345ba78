/*
 * Extends Span so that capacity, start, end, length and target adjustment are answered by
 * owner.resolver, given this span and the head node of owner.depth; both must be non-null whenever
 * these run.
 */
package app.collections2

import app.measure.CacheKey
import app.measure.Measurement

class DelegatingSpan(val owner: CustomerCareOpenChatAction) : Span(owner) {
    override fun adjustTo(target: Long): Measurement {
        applyTarget(target)
        // applyTarget runs first, then the resolver's result is stored through setCached and the
        // span itself is returned.
        return apply {
            setCached(
                owner.resolver.adjust(this, owner.depth!!.headNode()!!, target)
            )
        }
    }

    override fun resolveCapacity(max: Int): Int {
        return owner.resolver.resolveCapacity(this, owner.depth!!.headNode()!!, max)
    }

    override fun cacheValue(key: CacheKey): Int {
        val capacity = computeValue(this, key)
        cache[key] = capacity
        return capacity
    }

    override fun resolveEnd(value: Int): Int {
        return owner.resolver.resolveEnd(this, owner.depth!!.headNode()!!, value)
    }

    override fun resolveStart(count: Int): Int {
        return owner.resolver.resolveStart(this, owner.depth!!.headNode()!!, count)
    }

    override fun measureLength(value: Int): Int {
        return owner.resolver.measureLength(this, owner.depth!!.headNode()!!, value)
    }
}
