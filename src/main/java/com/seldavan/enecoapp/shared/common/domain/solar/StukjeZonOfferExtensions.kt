/*
 * Reads two optional images for an offer from its labels, each through a LabelImageDelegate keyed
 * by a fixed label name.
 */
package com.seldavan.enecoapp.shared.common.domain.solar

import com.seldavan.enecoapp.shared.common.domain.common.LabelImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.solar.StukjeZonOffer

internal val StukjeZonOffer.productExplainImage: Image?
    get() = LabelImageDelegate(labels, "product.explain.image").value
internal val StukjeZonOffer.productImage: Image?
    get() = LabelImageDelegate(labels, "product.image").value
