/*
 * Describes a list property by its storage type plus nullable and computed flags, compared by
 * value.
 */
package schema

class ListPropertyType(
    val storageType: StorageType2,
    val isNullable: Boolean,
    val isComputed: Boolean
) : PropertyType {
    override fun toString(): String {
        return "ListPropertyType(storageType=$storageType, isNullable=$isNullable, isComputed=$isComputed)"
    }

    /**
     * Combines fields as 31 * previous + next; on the JVM a Boolean hashes to 1231 when true and
     * 1237 when false.
     */
    override fun hashCode(): Int {
        var result = storageType.hashCode()
        result = 31 * result + isNullable.hashCode()
        result = 31 * result + isComputed.hashCode()
        return result
    }

    /**
     * Checks the same fields as hashCode, so equal instances always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListPropertyType) return false
        if (this.storageType != other.storageType) return false
        if (this.isNullable != other.isNullable) return false
        if (this.isComputed != other.isComputed) return false
        return true
    }
}
