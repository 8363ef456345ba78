/*
 * A no-argument function that returns one of eleven values on each invoke, chosen by the kind
 * fixed at construction. Most kinds return the serializer() result of a domain or style type:
 * payment status, gender, profile order reason and state, radius types, push topic and topic
 * language. Kind 1 returns the floating action button manager, and kinds 5 and 6 return the
 * noopRequestClick result of two invoice views. Nothing is cached, so every invoke calls the
 * chosen factory again.
 */
package app.providers;

import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupView;
import com.seldavan.enecoapp.selfservice.invoices.view.InvoiceGroupsRecyclerView;
import com.seldavan.enecoapp.shared.common.ui.design.style.CapsuleRadius;
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.PaymentStatusType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Gender;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileOrder;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.Topic;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicLanguage;
import com.seldavan.enecoapp.ui.components.fab.FloatingActionButtonKt;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    // Selects which value the invoke call produces
    public final int kind;

    public ValueSupplier(int r) {
        this.kind = r;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each have their own case. For example, new ValueSupplier(7).invoke()
        // returns CapsuleRadius.serializer().
        switch (this.kind) {
            case 0:
                return PaymentStatusType.serializer();
            case 1:
                return FloatingActionButtonKt.requireFloatingActionButtonManager();
            case 2:
                return Gender.serializer();
            case 3:
                return ProfileOrder.ActionReason.serializer();
            case 4:
                return ProfileOrder.State.serializer();
            case 5:
                return InvoiceGroupView.noopRequestClick();
            case 6:
                return InvoiceGroupsRecyclerView.noopRequestClick();
            case 7:
                return CapsuleRadius.serializer();
            case 8:
                return Radius.serializer();
            case 9:
                return Topic.serializer();
            // Covers kind 10 as well as any number outside 0 to 9, negatives included.
            default:
                return TopicLanguage.serializer();
        }
    }
}
