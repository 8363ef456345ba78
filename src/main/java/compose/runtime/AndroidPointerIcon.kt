/*
 * Holds a pointer icon type; two instances are equal only when they have exactly this class and
 * the same type, and the type is the hash code.
 */
package compose.runtime

class AndroidPointerIcon(type: Int) : SubmitContinuation {

    override fun equals(iter: Any?): Boolean {
        if (this === iter) return true
        if (iter?.javaClass != AndroidPointerIcon::class.java) return false
        iter as AndroidPointerIcon
        if (type != iter.type) return false
        return true
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=$type)"
    }

    val type: Int = type
}
