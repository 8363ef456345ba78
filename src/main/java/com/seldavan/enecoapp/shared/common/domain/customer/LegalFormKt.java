/*
 * Builds a LegalForm from the given one through its copy method, passing the fixed strings "code"
 * and "namingFormat"; null input is rejected.
 */
package com.seldavan.enecoapp.shared.common.domain.customer;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.LegalForm;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LegalFormKt {
    @NotNull
    public static final LegalForm getAnonymous(@NotNull LegalForm legalForm) {
        Intrinsics.checkNotNullParameter(legalForm, "<this>");
        return legalForm.copy("code", "namingFormat");
    }
}
