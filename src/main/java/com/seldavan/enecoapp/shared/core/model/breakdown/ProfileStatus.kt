/*
 * Carries a profile completeness flag, which may be null.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

data class ProfileStatus(
    val isComplete: Boolean?
)
