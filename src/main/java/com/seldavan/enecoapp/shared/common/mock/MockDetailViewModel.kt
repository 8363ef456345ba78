/*
 * Describes a mock detail screen as a title and a list of sections. Each section holds an optional
 * header, toggle items and integer sliders. Items and sliders carry functions that return an
 * updated MockConfig, and the extension helpers call these functions.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig
import java.io.Serializable
import kotlin.jvm.Transient

data class MockDetailViewModel(
    val title: String,
    val sections: List<Section>
) : Serializable {
    data class Section(
        val header: String? = null,
        val items: List<Item> = emptyList(),
        val sliders: List<Slider> = emptyList()
    ) : Serializable

    /**
     * The select function is transient, so Java serialization writes only the title and the on
     * flag.
     */
    data class Item(
        val title: String,
        val isOn: Boolean,
        @Transient internal val select: (MockConfig) -> MockConfig
    ) : Serializable

    /**
     * Slider values are whole numbers. The changed function receives the current config and the
     * new integer value and returns the resulting config.
     */
    data class Slider(
        val title: String,
        val value: Int,
        val minimumValue: Int,
        val maximumValue: Int,
        @Transient internal val changed: (MockConfig, Int) -> MockConfig
    ) : Serializable
}
