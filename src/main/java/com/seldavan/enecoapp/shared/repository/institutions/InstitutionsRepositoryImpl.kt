/*
 * Builds the institution menu sections in memory, with no cache or network involved. The flow
 * emits exactly one Success holding an IN_APP section with notifications and permissions, followed
 * by a LINKS section with the real-time home item only when the flag is true.
 */
package com.seldavan.enecoapp.shared.repository.institutions

import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionMenuItem
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionMenuSection
import com.seldavan.enecoapp.shared.core.model.institutions.InstitutionsSection
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.koin.core.annotation.Single

@Single
class InstitutionsRepositoryImpl : InstitutionsRepository {

    override fun getInstitutionsData(showRealTimeThuis: Boolean): Flow<CommonDataContainer.Success<List<InstitutionsSection>>> {
        return flowOf(
            CommonDataContainer.Success(
                mutableListOf<InstitutionsSection>().apply {
                    // IN_APP is always added first, so it heads the list in both cases.
                    add(
                        InstitutionsSection(
                            header = InstitutionMenuSection.IN_APP,
                            institutions = listOf(
                                InstitutionMenuItem.NOTIFICATIONS,
                                InstitutionMenuItem.PERMISSIONS
                            )
                        )
                    )
                    // Example: false yields one section with two items; true yields two sections,
                    // the second holding only REALTIME_HOME.
                    if (showRealTimeThuis) {
                        add(
                            InstitutionsSection(
                                header = InstitutionMenuSection.LINKS,
                                institutions = listOf(InstitutionMenuItem.REALTIME_HOME)
                            )
                        )
                    }

                },
                0L
            )
        )
    }
}
