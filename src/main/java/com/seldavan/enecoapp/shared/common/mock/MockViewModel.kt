/*
 * Holds the serializable tree of mock settings: sections, each with a header and items carrying a
 * title, a coloured subtitle and an internal detail model.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.common.util.SharedColor

import java.io.Serializable

data class MockViewModel(
    val sections: List<Section>,
) : Serializable {

    data class Section(
        val header: String,
        val items: List<Item>,
    ) : Serializable

    data class Item(
        val title: String,
        val subtitle: String,
        val subtitleColor: SharedColor,
        internal val detail: MockDetailViewModel,
    ) : Serializable
}
