/*
 * Value holder compared and hashed by both name and image, so two instances with equal fields,
 * nulls included, are equal.
 */
package model.answer

import com.seldavan.enecoapp.shared.common.images.Image

class AnswerIdentifier(
    val name: String?,
    val image: Image?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnswerIdentifier) return false

        if (name != other.name) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so a null name with a null
        // image gives 0.
        var result = name.hashCode()
        result = 31 * result + (image.hashCode())
        return result
    }

    override fun toString(): String {
        return "AnswerIdentifier(name=$name, image=$image)"
    }
}
