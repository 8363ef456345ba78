package app.galrivia

import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel

/**
 * Fetches the financial overview through the app model, passing false to fetchVelmeTor.
 */
class CyneviaVelmeTorFetch(private val model: GalriViaViewModel) {
    suspend operator fun invoke() = model.appModel.velmeTor.fetchVelmeTor(false)
}
