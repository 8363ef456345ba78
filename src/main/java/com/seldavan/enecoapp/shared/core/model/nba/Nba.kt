package com.seldavan.enecoapp.shared.core.model.nba

data class Nba(
    val contextId: String? = null,
    val actions: List<NbaAction>? = emptyList()
) {
    // Unsupported actions are dropped unless they have a banner button URL or serving point 9
    fun getSupportedActions(): List<NbaAction> {
        // A null actions list gives an empty list, so callers never receive null.
        return actions?.filter {
            it.type != ActionType.UNSUPPORTED || it.bannerButtonUrl != null ||
                    it.servingPointId == 9
        } ?: emptyList()
    }
}
