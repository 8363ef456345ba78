/*
 * Describes a single-value property by its storage type and four flags for nullability, primary
 * key, index and full-text index, with equality and hashing over all five.
 */
package schema

class ValuePropertyType(
    val storageType: StorageType2,
    val isNullable: Boolean,
    val isPrimaryKey: Boolean,
    val isIndexed: Boolean,
    val isFullTextIndexed: Boolean
) : PropertyType {

    override fun toString(): String {
        return "ValuePropertyType(storageType=$storageType, isNullable=$isNullable, isPrimaryKey=$isPrimaryKey, isIndexed=$isIndexed, isFullTextIndexed=$isFullTextIndexed)"
    }

    /**
     * Each step multiplies by 31 before adding, so field order matters: swapping the isIndexed and
     * isFullTextIndexed values changes the hash.
     */
    override fun hashCode(): Int {
        var result = storageType.hashCode()
        result = 31 * result + isNullable.hashCode()
        result = 31 * result + isPrimaryKey.hashCode()
        result = 31 * result + isIndexed.hashCode()
        result = 31 * result + isFullTextIndexed.hashCode()
        return result
    }

    /**
     * Returns at the first differing field, so a mismatch in any one flag makes the instances
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValuePropertyType) return false
        if (this.storageType != other.storageType) return false
        if (this.isNullable != other.isNullable) return false
        if (this.isPrimaryKey != other.isPrimaryKey) return false
        if (this.isIndexed != other.isIndexed) return false
        if (this.isFullTextIndexed != other.isFullTextIndexed) return false
        return true
    }
}
