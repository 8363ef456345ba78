/*
 * Adapts several sources to one mutable iterator, branching on the selector in every call rather
 * than using subclasses. Typed constructors fix the selector for arrays and descriptors; the other
 * sources go through the primary constructor with an explicit selector. The file-level suppression
 * lets the code reference internal library declarations such as the enum descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.view

import android.view.ViewGroup

import androidx.collection.J_2

import java.util.NoSuchElementException

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

/**
 * Iterator over one of several sources, chosen by [kind]:
 * 0 child views of a [ViewGroup], 1-4 unsigned views of byte/int/long/short arrays,
 * 5 an [AbstractList], 6 a [J_2], 7 element descriptors and 8 element names of a
 * descriptor (counted down in [cursor]), anything else an object array.
 */
class ElementIterator(val source: Any?, val kind: Int) : MutableIterator<Any?> {
    /**
     * Forward index for most sources; for descriptors it holds how many elements remain, counting
     * down to zero.
     */
    var cursor = 0

    constructor(array: Array<out Any?>) : this(array, 9)

    constructor(array: ByteArray) : this(array, 1)

    constructor(array: IntArray) : this(array, 2)

    constructor(array: LongArray) : this(array, 3)

    constructor(array: ShortArray) : this(array, 4)

    /**
     * Starting at the element count, next reads index count minus cursor: with 3 elements it reads
     * 0, 1, 2 and then hasNext turns false.
     */
    constructor(descriptor: SerialDescriptor) : this(descriptor, 7) {
        cursor = descriptor.elementsCount
    }

    constructor(descriptor: EnumDescriptor) : this(descriptor, 8) {
        cursor = descriptor.elementsCount
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            0 -> cursor < (source as ViewGroup).childCount
            1 -> cursor < (source as ByteArray).size
            2 -> cursor < (source as IntArray).size
            3 -> cursor < (source as LongArray).size
            4 -> cursor < (source as ShortArray).size
            5 -> cursor < (source as AbstractList<*>).size
            6 -> cursor < (source as J_2).f()
            7 -> cursor > 0
            8 -> cursor > 0
            else -> cursor < (source as Array<*>).size
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                // getChildAt returns null past the end, which becomes an exception; the cursor has
                // already advanced by then.
                val i = cursor++
                return (source as ViewGroup).getChildAt(i) ?: throw IndexOutOfBoundsException()
            }
            1 -> {
                val current = cursor
                val array = source as ByteArray
                // Bounds are checked before the cursor moves, so a failed call leaves the position
                // unchanged.
                if (current >= array.size) {
                    throw NoSuchElementException(cursor.toString())
                }
                cursor = current + 1
                // Bytes are reinterpreted, not range-checked: a byte of -1 comes back as 255u.
                return array[current].toUByte()
            }
            2 -> {
                val current = cursor
                val array = source as IntArray
                if (current >= array.size) {
                    throw NoSuchElementException(cursor.toString())
                }
                cursor = current + 1
                return array[current].toUInt()
            }
            3 -> {
                val current = cursor
                val array = source as LongArray
                if (current >= array.size) {
                    throw NoSuchElementException(cursor.toString())
                }
                cursor = current + 1
                return array[current].toULong()
            }
            4 -> {
                val current = cursor
                val array = source as ShortArray
                if (current >= array.size) {
                    throw NoSuchElementException(cursor.toString())
                }
                cursor = current + 1
                return array[current].toUShort()
            }
            5 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                return (source as AbstractList<*>)[cursor++]
            }
            6 -> return (source as J_2).g(cursor++)
            7 -> {
                val descriptor = source as SerialDescriptor
                // Post-decrement means the index uses the old cursor value before it drops.
                return descriptor.getElementDescriptor(descriptor.elementsCount - cursor--)
            }
            8 -> {
                val descriptor: SerialDescriptor = source as EnumDescriptor
                return descriptor.getElementName(descriptor.elementsCount - cursor--)
            }
            else -> {
                try {
                    return (source as Array<*>)[cursor++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undo the increment so a failed call leaves the cursor where it was.
                    cursor--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    override fun remove() {
        when (kind) {
            // Removes the child last returned and steps back, so the child that shifts into its
            // slot is returned by the next call.
            0 -> (source as ViewGroup).removeViewAt(--cursor)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
