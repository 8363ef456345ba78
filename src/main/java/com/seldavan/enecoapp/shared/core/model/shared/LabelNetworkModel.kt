/*
 * A label decoded from JSON, with every field optional, plus its conversions to the database model
 * and to the domain Label.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class LabelNetworkModel(
    val key: String? = null,
    val value: String? = null,
    val type: LabelTypeNetworkModel? = null,
    val url: String? = null
) {
    fun toDatabaseModel() = LabelDatabaseModel().apply {
        this.key = this@LabelNetworkModel.key
        this.value = this@LabelNetworkModel.value
        // Stores the constant name, e.g. TEXT_ITEM, not the JSON name "TextItem".
        this.type = this@LabelNetworkModel.type?.name
        this.url = this@LabelNetworkModel.url
    }

    /**
     * The type maps by constant name through LabelType.valueOf, so a name missing from LabelType
     * throws IllegalArgumentException.
     */
    fun toDomainModel(): Label = Label(
        key = key,
        value = value,
        type = type?.toString()?.let { value -> LabelType.valueOf(value) },
        url = url
    )

    override fun toString(): String {
        return "LabelNetworkModel(key=$key, value=$value, type=${type}, url=$url)"
    }
}
