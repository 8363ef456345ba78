/*
 * Two section kinds that serve as the header type of InstitutionsSection.
 */
package com.seldavan.enecoapp.shared.core.model.institutions

enum class InstitutionMenuSection {
    IN_APP,
    LINKS
}
