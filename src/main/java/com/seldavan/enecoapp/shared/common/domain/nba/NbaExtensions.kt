/*
 * Exposes an action's banner image, resolved by LabelNetworkImageDelegate from the action's text
 * labels under the fixed key "banner.image".
 */
package com.seldavan.enecoapp.shared.common.domain.nba

import com.seldavan.enecoapp.shared.common.domain.common.LabelNetworkImageDelegate
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction

val NbaAction.bannerImage: Image?
    get() = LabelNetworkImageDelegate(
        labels = textlabels,
        key = "banner.image",
    ).value
