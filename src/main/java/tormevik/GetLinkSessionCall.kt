/*
 * Opens a link session through the repository's client. The request carries the language converted
 * with toCmsLanguage and a fixed webhook address, which is the same for every call.
 */
package tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikLinkRequest
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Language
import com.seldavan.enecoapp.shared.network.model.content.toCmsLanguage
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepositoryImpl

suspend fun getLinkSession(repository: TormeVikRepositoryImpl,  language: Language) =
    repository.client.getLinkSession(
        TormeVikLinkRequest(
            cmsLanguages = language.toCmsLanguage,
            webhook = "http://webhook.example/"
        )
    )
