/*
 * The two states a usage budget can take: positive or negative.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

enum class UsageBudgetState {
    POSITIVE,
    NEGATIVE
}
