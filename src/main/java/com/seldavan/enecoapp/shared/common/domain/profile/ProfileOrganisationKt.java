/*
 * Anonymises an organisation by setting both copy arguments to the fixed placeholders "name" and
 * "kvk", whether or not the original values were present.
 */
package com.seldavan.enecoapp.shared.common.domain.profile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileOrganisationKt {
    @NotNull
    public static final ProfileOrganisation getAnonymous(@NotNull ProfileOrganisation organisation) {
        Intrinsics.checkNotNullParameter(organisation, "<this>");
        return organisation.copy("name", "kvk");
    }
}
