/*
 * Key whose equality and hash depend only on its name, so keys built from equal names are
 * interchangeable.
 */
package app.ktor.util

class AttributeKey(val name: String) {
    /**
     * An empty name throws IllegalStateException.
     */
    init {
        check(name.isNotEmpty()) { "Name can't be blank" }
    }

    override fun toString() = "AttributeKey: $name"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeKey) {
            return false
        }
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
