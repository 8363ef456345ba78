/*
 * Maps each grid operator to its logo image, with no image for UNKNOWN.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.GridOperatorEnum

val GridOperatorEnum.image: Image?
    get() = when (this) {
        GridOperatorEnum.ENEXIS -> Images.OPERATOR_ENEXIS
        GridOperatorEnum.ENDURIS -> Images.OPERATOR_ENDURIS
        GridOperatorEnum.STEDIN -> Images.OPERATOR_STEDIN
        GridOperatorEnum.LIANDER -> Images.OPERATOR_LIANDER
        GridOperatorEnum.COTEQ -> Images.OPERATOR_COTEQ
        GridOperatorEnum.RENDO -> Images.OPERATOR_RENDO
        GridOperatorEnum.SELDAVAN -> Images.OPERATOR_SELDAVAN
        // Callers must handle null, which only UNKNOWN produces.
        GridOperatorEnum.UNKNOWN -> null
    }
