/*
 * Anonymises a profile address: each present text field is replaced by a placeholder equal to its
 * field name, and absent fields stay null. The result still shows which fields were filled, while
 * the second copy argument is always 0.
 */
package com.seldavan.enecoapp.shared.common.domain.profile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileAddressKt {
    @NotNull
    public static final ProfileAddress getAnonymous(@NotNull ProfileAddress address) {
        Intrinsics.checkNotNullParameter(address, "<this>");
        return address.copy((address.getStreet() != null) ? "street" : null, 0, address.getHouseNumberSuffix() != null ? "houseNumberSuffix" : null, address.getPostalCode() != null ? "postalCode" : null, address.getCity() != null ? "city" : null);
    }
}
