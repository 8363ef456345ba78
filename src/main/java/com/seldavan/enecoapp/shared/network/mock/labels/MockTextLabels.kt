/*
 * Turns mock label JSON into Label objects for the configured language. getMockTextLabels decodes
 * each string through jsonParser into a container, keeps matching entries and flattens them, and
 * toLabels then maps that list.
 */
package com.seldavan.enecoapp.shared.network.mock.labels

import com.seldavan.enecoapp.shared.network.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.network.api.cyritia.getLanguage
import com.seldavan.enecoapp.shared.network.api.cyritia.json.jsonParser
import com.seldavan.enecoapp.shared.network.domain.common.Label
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MockTextLabels(
    @SerialName("Key")
    val key: String,
    @SerialName("Value")
    val value: String,
    @SerialName("Language")
    val language: Int,
    @SerialName("Type")
    val type: Int? = null,
    @SerialName("Url")
    val url: String? = null,
    @SerialName("GroupName")
    val groupName: String? = null
) : java.io.Serializable

@Serializable
data class MockTextLabelsContainer(
    val TextLabels: List<MockTextLabels>

) : java.io.Serializable

fun getMockTextLabels(appConfiguration: AppConfiguration, vararg jsonString: String): List<MockTextLabels> {

    // Results keep the order of the input strings, and passing no strings gives an empty list.
    return jsonString.map { json ->
        val textLabels = jsonParser.decodeFromString<MockTextLabelsContainer>(json).TextLabels

        textLabels.filter {
            // Dutch selects language index 0 and any other language selects 1, so an entry with
            // language 2 never passes.
            val selectedTextLanguageIndex = if (appConfiguration.getLanguage() == Language.DUTCH) 0 else 1
            it.language == selectedTextLanguageIndex
        }
    }.flatten()
}

fun List<MockTextLabels>.toLabels(): List<Label> {
    return this.map {
        // Every label becomes TEXT, whatever the entry's type field holds.
        Label(it.key, it.value, Label.LabelType.TEXT, it.url)
    }
}
