/*
 * Reports padding from the section's own flag only for ImageSection. Every other section type
 * yields true.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.info

val InfoSection.includePadding
    get() = (this as? ImageSection)?.includePadding ?: true
