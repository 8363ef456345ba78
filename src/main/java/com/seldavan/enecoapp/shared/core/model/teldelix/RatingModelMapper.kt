/*
 * Maps domain ratings to network ratings by matching constant names.
 */
package com.seldavan.enecoapp.shared.core.model.teldelix

// Network model
internal fun Rating.toNetworkModel(): RatingNetworkModel {
    return RatingNetworkModel.valueOf(this.toString())
}
