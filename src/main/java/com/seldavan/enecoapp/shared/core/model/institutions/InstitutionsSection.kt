/*
 * Groups institution menu items under one section header, with data-class equality over both.
 */
package com.seldavan.enecoapp.shared.core.model.institutions

data class InstitutionsSection(
    val header: InstitutionMenuSection,
    val institutions: List<InstitutionMenuItem>
)
