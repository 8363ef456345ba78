/*
 * Describes a map property by its storage type and nullability, with value-based equality and
 * hashing.
 */
package schema

class MapPropertyType(
    val storageType: StorageType2,
    val isNullable: Boolean
) : PropertyType {
    override fun toString(): String {
        return "MapPropertyType(storageType=$storageType, isNullable=$isNullable)"
    }

    /**
     * With storageType hashing to 7 and isNullable false, the result is 31 * 7 + 1237 = 1454.
     */
    override fun hashCode(): Int {
        var result = storageType.hashCode()
        result = 31 * result + isNullable.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes first, so a SetPropertyType with identical fields is still unequal.
        if (other !is MapPropertyType) return false
        if (this.storageType != other.storageType) return false
        if (this.isNullable != other.isNullable) return false
        return true
    }
}
