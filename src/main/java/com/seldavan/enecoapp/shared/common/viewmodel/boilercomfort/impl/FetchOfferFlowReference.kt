/*
 * Forwards force to the model's fetchBoilerComfortOfferFlow and returns its result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl

import com.seldavan.enecoapp.shared.common.model.boilercomfort.BoilerComfortModel

private fun BoilerComfortModel.fetchOfferFlowReference(
    force: Boolean
) = fetchBoilerComfortOfferFlow(force)
