/*
 * Stores ints in a growable array, with size as the top index, so it works as a stack with single
 * and grouped pushes. sortRange orders three-int entries in place. setSlot instead treats size as
 * a bit mask, so both uses share one field.
 */
package app.collections2

class IntStack {
    var size = 0
    var elements: IntArray

    constructor(capacity: Int) {
        this.elements = IntArray(capacity)
    }

    constructor(variant: Int, flag: Boolean) {
        elements = when(variant) {
            2 -> {
                IntArray(10)
            }
            else -> IntArray(10)
        }
    }

    // size also serves as a bit mask of the slots filled through setSlot
    fun isSlotSet(index: Int) = (1 shl index and size) != 0

    /**
     * size is decremented before the read, so calling this when size is 0 would read index -1.
     */
    fun pop() = elements[--size]

    fun push(value: Int) {
        // When the array is full it doubles. For example, a 10-slot array holding 10 values grows
        // to 20 slots before the write.
        if (size >= elements.size) {
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size++] = value
    }

    fun pushQuad(value1: Int, value2: Int, value3: Int, value4: Int) {
        if (size + 4 >= elements.size) {
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size++] = value1
        elements[size++] = value2
        elements[size++] = value3
        elements[size++] = value4
    }

    fun pushTriple(value1: Int, value2: Int, value3: Int) {
        if (size + 3 >= elements.size) {
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size++] = value1 + value3
        elements[size++] = value2 + value3
        elements[size++] = value3
    }

    fun setSlot(index: Int, value: Int) {
        if (index >= elements.size) {
            return
        }
        val bit = 1 shl index
        size = size or bit
        elements[index] = value
    }

    // Quicksorts the three-int entries between from and to by their first, then second value
    fun sortRange(from: Int, to: Int) {
        if (from >= to) {
            return
        }
        // to is the start of the last entry and serves as the pivot, and boundary marks the last
        // entry found at or below it. With entries at 0, 3 and 6 whose first values are 5, 1 and
        // 3, only the 1 moves forward. The pivot then lands at index 3, giving 1, 3, 5, and both
        // recursive ranges are empty.
        var boundary = from - 3
        for (index in from until to step 3) {
            if (elements[index] < elements[to] || elements[index] == elements[to] && elements[index + 1] <= elements[to + 1]) {
                boundary += 3
                swapEntries(boundary, index)
            }
        }
        swapEntries(boundary + 3, to)
        sortRange(from, boundary)
        sortRange(boundary + 6, to)
    }

    fun swapEntries(lhs: Int, rhs: Int) {
        var temp = elements[lhs]
        elements[lhs] = elements[rhs]
        elements[rhs] = temp
        temp = elements[lhs + 1]
        elements[lhs + 1] = elements[rhs + 1]
        elements[rhs + 1] = temp
        temp = elements[lhs + 2]
        elements[lhs + 2] = elements[rhs + 2]
        elements[rhs + 2] = temp
    }
}
