/*
 * Label kinds as they appear in JSON: each constant is read and written under its PascalCase
 * serial name, e.g. "TextItem" for TEXT_ITEM, while code maps it by constant name.
 */
package com.seldavan.enecoapp.shared.core.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LabelTypeNetworkModel {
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
    DESCRIPTION_TYPE
}
