/*
 * Anonymises a contact the same way. Every non-null text field gets a fixed placeholder, gender
 * becomes UNKNOWN and the email becomes a fixed placeholder address. The nested address goes
 * through ProfileAddressKt.getAnonymous, and null fields stay null.
 */
package com.seldavan.enecoapp.shared.common.domain.profile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileContactKt {
    @NotNull
    public static final ProfileContact getAnonymous(@NotNull ProfileContact contact) {
        Intrinsics.checkNotNullParameter(contact, "<this>");
        ProfileAddress address = contact.getAddress();
        return contact.copy((contact.getName() != null) ? "name" : null, (contact.getFirstName() != null) ? "firstName" : null, (contact.getGender() != null) ? Gender.UNKNOWN : null, (contact.getEmailAddress() != null) ? "anonymous@anonymous.com" : null, (contact.getPhoneNumber() != null) ? "phoneNumber" : null, (contact.getMobilePhoneNumber() != null) ? "mobilePhoneNumber" : null, (address != null) ? ProfileAddressKt.getAnonymous(address) : null);
    }
}
