/*
 * An info screen section that carries only an id.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

data class DividerSection(
    override val id: String
) : InfoSection
