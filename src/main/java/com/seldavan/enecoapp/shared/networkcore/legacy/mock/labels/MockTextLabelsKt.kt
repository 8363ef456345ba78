/*
 * Decodes mock label JSON strings, keeps only the labels whose language index matches the
 * configured app language, and maps them to domain or network label models. Both mappings set
 * every label's type to TEXT and drop Type and GroupName.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.mock.labels

import com.seldavan.enecoapp.shared.core.model.shared.LabelNetworkModel
import com.seldavan.enecoapp.shared.core.model.shared.LabelTypeNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.networkcore.api.configuration.getLanguage
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.networkcore.json.jsonParser
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Label

/**
 * Each string is decoded on its own, and the filtered lists are joined in argument order, so
 * passing no strings gives an empty list.
 */
fun getMockTextLabels(appConfiguration: AppConfiguration, vararg jsonString: String) = jsonString.map {
    jsonParser.decodeFromString(MockTextLabelsContainer.serializer(), it).TextLabels.filter { textLabels ->
        // Mock labels store the language as an index: 0 for Dutch, 1 for English
        textLabels.language == when (getLanguage(appConfiguration)) {
            Language.DUTCH -> 0
            Language.ENGLISH -> 1
        }
    }
}.flatten()

fun List<MockTextLabels>.toLabels() = map {
    Label(
        key = it.key,
        value = it.value,
        type = Label.LabelType.TEXT,
        url = it.url
    )
}

fun List<MockTextLabels>.toNetworkLabels() = map {
    LabelNetworkModel(
        key = it.key,
        value = it.value,
        type = LabelTypeNetworkModel.TEXT,
        url = it.url
    )
}
