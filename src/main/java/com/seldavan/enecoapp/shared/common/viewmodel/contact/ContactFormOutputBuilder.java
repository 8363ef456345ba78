/*
 * Combines the contact form's State with the user's Profile into a
 * ContactFormCommonViewModel.Output. The view model's init values supply the title, intro text and
 * terms. The profile supplies a phone row and an email row, and the state supplies the checked
 * flag and loading state. invoke is a three-argument suspend function taking state, profile and
 * continuation; it copies the first two onto a fresh instance and runs invokeSuspend straight
 * away, which reads those fields and returns the output without suspending.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.contact;

import com.seldavan.enecoapp.shared.common.configuration.ColorsKt;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class ContactFormOutputBuilder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; null on an instance built
     * only by the constructor.
     */
    public ContactFormViewModelImpl.State state;
    public Profile profile;
    /**
     * Shared by every instance invoke creates; its init values give the title, text and terms.
     */
    public final ContactFormViewModelImpl viewModel;

    public ContactFormOutputBuilder(ContactFormViewModelImpl contactFormViewModelImpl, Continuation continuation) {
        // Arity 3 counts state, profile and continuation.
        super(3, continuation);
        this.viewModel = contactFormViewModelImpl;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object stateArg, Object profileArg, Object continuationArg) {
        ContactFormViewModelImpl.State newState = (ContactFormViewModelImpl.State) stateArg;
        Profile newProfile = (Profile) profileArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance per call keeps each call's state and profile apart from other calls and
        // from this one.
        ContactFormOutputBuilder contactFormOutputBuilder = new ContactFormOutputBuilder(this.viewModel, continuation);
        contactFormOutputBuilder.state = newState;
        contactFormOutputBuilder.profile = newProfile;
        return contactFormOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure; the Unit passed by invoke lets it through.
        kotlin.ResultKt.throwOnFailure(result);
        ContactFormViewModelImpl.State state = this.state;
        Profile profile = this.profile;
        ContactFormViewModelImpl contactFormViewModelImpl = this.viewModel;
        AttributedText.Text title = AttributedTextKt.attributed(contactFormViewModelImpl.getInit$common_release().getTitle(), FontToken.HEADING_XS);
        AttributedText.Text text = AttributedTextKt.attributed(contactFormViewModelImpl.getInit$common_release().getText(), FontToken.BODY_M_DEFAULT);
        Localization.Companion companion = Localization.Companion;
        AttributedText.Text phoneNumberLabel = AttributedTextKt.attributed(MultiLocalizationKt.phonenumber(companion.getMydata().getContact()), FontToken.BODY_S_STRONG);
        // The mobile number comes first, then the phone number field, then an empty string. With
        // mobile null and phone set, the phone number is shown; with both null, the value row is
        // empty. The profile itself must be non-null, since its contact is read without a check.
        String mobilePhoneNumber = profile.getContact().getMobilePhoneNumber();
        if (mobilePhoneNumber == null) {
            String phoneNumber = profile.getContact().getPhoneNumber();
            mobilePhoneNumber = phoneNumber == null ? "" : phoneNumber;
        }
        ContactFormCommonViewModel.Output.InfoItem infoItem = new ContactFormCommonViewModel.Output.InfoItem(phoneNumberLabel, AttributedTextKt.attributed(mobilePhoneNumber, FontToken.BODY_M_DEFAULT));
        AttributedText.Text emailLabel = AttributedTextKt.attributed(MultiLocalizationKt.email(companion.getMydata().getContact()), FontToken.BODY_S_STRONG);
        String emailAddress = profile.getContact().getEmailAddress();
        String email = emailAddress != null ? emailAddress : "";
        // Phone row first, email row second; the email falls back to an empty string when absent.
        ContactFormCommonViewModel.Output.InfoItem[] infoItemArr = new ContactFormCommonViewModel.Output.InfoItem[2];
        infoItemArr[0] = infoItem;
        infoItemArr[1] = new ContactFormCommonViewModel.Output.InfoItem(emailLabel, AttributedTextKt.attributed(email, FontToken.BODY_M_DEFAULT));
        // Terms use the small default font with the neutral 500 palette colour; the checked flag
        // and loading state come straight from state.
        return new ContactFormCommonViewModel.Output(title, text, CollectionsKt.listOf(infoItemArr), state.getChecked(), AttributedTextKt.attributed(contactFormViewModelImpl.getInit$common_release().getTerms(), FontToken.BODY_S_DEFAULT, new AttributedText.Attribute.Color(new LightAndDarkColor(ColorsKt.getColorDefinition().neutralPalette().getNeutral500()))), state.getLoadingState());
    }
}
