/*
 * Domain label kinds, named the same as LabelTypeNetworkModel so conversion by name works.
 */
package com.seldavan.enecoapp.shared.core.model.shared

enum class LabelType {
    TEXT,
    TEXT_ITEM,
    LINK,
    IMAGE,
    COLOR,
    BUTTON_TYPE,
    DESCRIPTION_TYPE
}
