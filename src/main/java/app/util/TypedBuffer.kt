/*
 * Backs several small data structures with one object, where type names the role, size holds an
 * int (length, cursor, call counter, state code, variable index or radix) and data holds the
 * backing object. The roles are a growable char buffer (ensureCapacity, appendText, recycleBuffer,
 * and toString for type 11), a small set of longs held in a LongArray (containsLong, addIfAbsent,
 * removeLongAt), a cursor over a list (hasMore), and a map of weakly referenced images per
 * CacheKey (addListener with pruneEntries). The callbacks reuse size as a parameter: the sheet
 * state, the index of the variable to differentiate, or a trigger type. Each method casts data to
 * its role's type, so calling a method belonging to another role fails with ClassCastException.
 */
package app.util

import listeners.SheetStateListener

import functions.Wrapper

import images.ImageData

import cache.CacheEntry
import app.cache2.CacheKey

import pool.PoolHolder
import pool.PoolLimits

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.urbanairship.automation.AutomationEngine
import com.urbanairship.automation.z_2
import com.urbanairship.json.JsonSerializable
import com.urbanairship.reactive.Function

import java.lang.ref.WeakReference
import java.util.Collections

import kotlin.math.max

import org.apache.commons.math3.analysis.MultivariateFunction
import org.apache.commons.math3.analysis.differentiation.DerivativeStructure

// Multi-purpose holder: `type` selects the role, `size` and `data` hold its state.
class TypedBuffer : MultivariateFunction, SheetStateListener, Function<Any, Any> {
    @JvmField
    var size: Int = 0
    @JvmField
    var data: Any? = null
    @JvmField
    val type: Int

    /**
     * The init flag is ignored, so size starts at 0 and data starts as null.
     */
    constructor(type: Int, init: Boolean) {
        this.type = type
    }

    fun hasMore(): Boolean {
        // Here size is a cursor into the list, and there are more items while it is below the list
        // length.
        return size < (data as ArrayList<*>).size
    }

    fun recycleBuffer() {
        val pool = PoolHolder.pool
        val buffer = data as CharArray
        // The check and the update run under the pool's lock so that totalSize and the deque stay
        // consistent across threads. A buffer is pooled only if the new total stays below
        // MAX_ARRAY_SIZE; otherwise it is dropped.
        synchronized(pool) {
            val pooledCharBytes = pool.totalSize
            val maxCharBufferSize = PoolLimits.MAX_ARRAY_SIZE
            if (buffer.size + pooledCharBytes < maxCharBufferSize) {
                pool.totalSize = pooledCharBytes + buffer.size
                pool.buffers.addLast(buffer)
            }
        }
    }

    fun ensureCapacity(i: Int, i1: Int) {
        val oldLen = i
        val grow = i1
        var b: CharArray = data as CharArray
        var newLen = oldLen + grow
        // Grows to at least twice oldLen: with oldLen 10, grow 3 and an array of length 12, newLen
        // 13 is raised to 20. The copy keeps the old chars and pads the rest with zero chars.
        if (b.size <= newLen) {
            if (newLen < 2 * oldLen) {
                newLen = 2 * oldLen
            }
            data = b.copyOf(newLen)
        }
    }

    fun addListener(key: CacheKey, image: ImageData, events: Map<*, *>?,
                    timestamp: Long) {
        val entries = (data as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>).getOrPut(key) {
            ArrayList<CacheEntry>()
        }
        val entry = CacheEntry(WeakReference(image), events, timestamp)
        // Lists are kept newest first, and the new entry goes in at the first slot whose timestamp
        // is not newer. Adding 25 to [30, 20, 10] gives [30, 25, 20, 10]. If that slot already
        // holds the same image, it is replaced instead.
        if (entries.isNotEmpty()) {
            for (i in 0 until entries.size) {
                val existing = entries[i]
                if (timestamp >= existing.timestamp) {
                    if (existing.imageRef.get() === image) {
                        entries[i] = entry
                    } else {
                        entries.add(i, entry)
                    }
                    break
                }
            }
        } else {
            entries.add(entry)
        }
        pruneEntries()
    }

    // Every tenth call, drops entries whose images were collected.
    fun pruneEntries() {
        // Here size counts calls. Pruning runs when the count before the increment has reached 10,
        // and then the count resets to 0.
        if (size++ >= 10) {
            size = 0
            val iterator = (data as LinkedHashMap<CacheKey, ArrayList<CacheEntry>>).values.iterator()
            while (iterator.hasNext()) {
                val value = iterator.next()
                if (value.size > 1) {
                    val sz = value.size
                    var pruned = 0
                    for (j in 0 until sz) {
                        // The index is offset by pruned because each removal shifts the later
                        // elements one place left.
                        if (value[(j - pruned)].imageRef.get() == null) {
                            value.removeAt(j - pruned)
                            pruned++
                        }
                    }
                    if (value.isEmpty()) iterator.remove()
                } else {
                    // A list with at most one entry is dropped when it is empty or its only image
                    // has been collected.
                    val first = value.firstOrNull()
                    val d = first?.imageRef?.get() as ImageData?
                    if (d == null) iterator.remove()
                }
            }
        }
    }

    constructor(size: Int, value: Any?, type: Int) {
        this.type = type
        this.size = size
        this.data = value
    }

    constructor(value: Any?, size: Int, type: Int) {
        this.type = type
        this.data = value
        this.size = size
    }

    /**
     * Type 12 starts with an empty map and a call counter of 0, for the cache role. Any other type
     * gets a one-element list holding null with size 1, so hasMore is false from the start.
     */
    constructor(type: Int) : this(
        (if (type == 12) 0 else 1),
        (if (type == 12) LinkedHashMap<Any,Any>() else Collections.singletonList<Any?>(null)),
        type
    )

    constructor(type: Int, list: ArrayList<*>?) {
        this.type = type
        // Both branches leave size at 0, so the cursor starts at the head of the list.
        when (type) {
            13 -> data = list
            else -> {
                size = 0
                data = list
            }
        }
    }

    fun addIfAbsent(other: Long) {
        if (!containsLong(other)) {
            val index = size
            (data as LongArray).let { if (index >= it.size) data = it.copyOf(max(index + 1, it.size * 2)) }
            (data as LongArray)[index] = other
            // only update size if we have added to the end
            if (index >= size) {
                size = index + 1
            }
        }
    }

    fun appendText(text: String) {
        val spanEnd = text.length
        if (spanEnd == 0) {
            return
        }
        // Makes room for the new chars before getChars writes them at offset size.
        ensureCapacity(size, spanEnd)
        text.getChars(0, text.length, data as CharArray, size)
        size += spanEnd
    }

    fun containsLong(other: Long): Boolean {
        for (i in 0 until size) {
            if ((data as LongArray)[i] == other) {
                return true
            }
        }
        return false
    }

    fun removeLongAt(index: Int) {
        if (index < size) {
            // Shifts the later values one place left over the removed slot. An index at or beyond
            // size is ignored.
            for (j in index until size - 1) {
                (data as LongArray)[j] = (data as LongArray)[j + 1]
            }
            size--
        }
    }

    override fun applySheetState(sheet: View): Boolean {
        (data as BottomSheetBehavior<*>).state = size
        return true
    }

    override fun value(vector: DoubleArray): Double {
        // Only the component at index size becomes a free variable, DerivativeStructure(1, 1, 0,
        // value), and the others are constants. For f = x0 * x1 at [2, 3] with size 0, the result
        // is 3.
        val d_vector = Array(vector.size) { i ->
            if (i == size)
                DerivativeStructure(1, 1,0, vector[i])
            else
                DerivativeStructure(1, 1, vector[i])
        }

        return (data as Wrapper).function.value(d_vector).getPartialDerivative(1)
    }

    override fun apply(input: Any): Any {
        input as JsonSerializable

        val engine = data as AutomationEngine
        // Records the current time under trigger type size before collecting that type's active
        // triggers.
        engine.stateChangeTimeStamps.put(size, System.currentTimeMillis())
        return z_2(engine.dao.getActiveTriggers(size), input)
    }

    companion object {
        @JvmStatic
        fun decodeNumber(s: String): TypedBuffer {
            var s = s
            if (s.isEmpty()) {
                throw NumberFormatException("empty string")
            }
            val first = s[0]
            var radix = 10
            // "0x1F" keeps "1F" with radix 16, "#FF" keeps "FF" with radix 16, and "017" keeps
            // "17" with radix 8. A lone "0" stays decimal because the length check fails.
            if (s.startsWith("0x") || s.startsWith("0X")) {
                s = s.substring(2)
                radix = 16
            } else if (first == '#') {
                s = s.substring(1)
                radix = 16
            } else if (first == '0' && s.length > 1) {
                s = s.substring(1)
                radix = 8
            }
            // The digit string is not parsed here. It becomes data, the radix becomes size and the
            // type is 6.
            return TypedBuffer(s, radix, 6)
        }

    }

    override fun toString(): String {
        return when (type) {
            // Type 11 renders only the first size chars and ignores the unused capacity.
            11 -> String(data as CharArray, 0, size)
            else -> super.toString()
        }
    }

}
