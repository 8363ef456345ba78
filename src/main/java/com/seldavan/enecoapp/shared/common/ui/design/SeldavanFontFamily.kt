package com.seldavan.enecoapp.shared.common.ui.design

/**
 * Font families supported by the design system.
 */
enum class SeldavanFontFamily {
    /**
     * Only one family exists, so every font built by SeldavanFontProvider passes ETELKA.name.
     */
    ETELKA;

    /**
     * Callers that need a family without picking one read default; adding families does not change
     * it unless it is reassigned here.
     */
    companion object {
        val default = ETELKA
    }
}
