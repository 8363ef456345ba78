/*
 * Lists the statuses that RealtimeThuisStatusUseCaseImpl derives from a dongle agreement.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

enum class RealtimeThuisStatus {
    ONBOARDING_READY,
    ONBOARDING_IN_FUTURE,
    ACTIVE,
    TERMINATED,
    NOT_ACTIVE,
}
