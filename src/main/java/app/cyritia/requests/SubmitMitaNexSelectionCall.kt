package app.cyritia.requests

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.CyriTiaApi

class SubmitMitaNexSelectionCall(
    val api: CyriTiaApi,
    val content: String,
    val selection: MitaNexMomentSelection,
) : suspend () -> ApiResponse<*> {

    /**
     * Hands the work to SubmitMitaNexSelectionAuthed through api.authenticated instead of calling it
     * directly, so it runs in the authenticated path.
     */
    override suspend operator fun invoke(): ApiResponse<*> {
        return api.authenticated(
            SubmitMitaNexSelectionAuthed(
                api = api,
                content = content,
                selection = selection,
            ),
        )
    }
}
