/*
 * Receives a MitaNexOffer or a mandate list with a creation date, each possibly null;
 * MitaNexRepositoryImpl feeds updateMitaNexOffer from its read flow.
 */
package com.seldavan.enecoapp.shared.repository.legacycache

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate

interface AccountDataLegacyCacheUpdater {
    fun updateMitaNexOffer(offer: MitaNexOffer?, creationDate: Long?)
    fun updateMandates(mandates: List<Mandate>?, creationDate: Long?)
}
