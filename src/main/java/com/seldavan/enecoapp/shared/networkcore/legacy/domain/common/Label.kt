/*
 * Holds one content label decoded from the API; it is also java.io.Serializable, and its type is
 * limited to a fixed set of wire names.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A content label as the API sends it; every field may be absent.
 */
@Serializable
data class Label(
    val key: String? = null,
    val value: String? = null,
    val type: LabelType? = null,
    val url: String? = null,
) : java.io.Serializable {

    @Serializable
    enum class LabelType {
        /**
         * Each SerialName is the exact string the JSON carries; by default, decoding throws on a
         * type string not listed here.
         */
        @SerialName("Text")
        TEXT,

        @SerialName("TextItem")
        TEXT_ITEM,

        @SerialName("Link")
        LINK,

        @SerialName("Image")
        IMAGE,

        @SerialName("Color")
        COLOR,

        @SerialName("ButtonType")
        BUTTON_TYPE,

        @SerialName("DescriptionType")
        DESCRIPTION_TYPE,
    }
}
