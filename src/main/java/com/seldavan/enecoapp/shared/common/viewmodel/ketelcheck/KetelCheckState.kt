package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck

import com.seldavan.enecoapp.shared.common.localization.Localization

// By default only the last card is expanded
data class KetelCheckState(
        val expandedCardIds: Set<Int> = setOf(
                Localization.ketelCheck.cards.size - 1
        )
)
