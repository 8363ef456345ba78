/*
 * Classifies an invoice as closed, outstanding, open or overdue, measured against the current day
 * from a NowProvider. Each status carries an order number. The Companion's create derives the
 * status from the paid flag and the invoice's dates, and getAllCases returns a list of all
 * statuses built once at class load.
 */
package com.seldavan.enecoapp.shared.common.domain.velmetor;

import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider;

import fm.p_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import uk.l_2;

public enum InvoiceStatusEnum {
    CLOSED(20),
    OUTSTANDING(10),
    OPEN(5),
    OVERDUE(0);
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final List<InvoiceStatusEnum> allCases = l_2.d(values());
    /**
     * Sorting ascending by this value gives OVERDUE (0), OPEN (5), OUTSTANDING (10), CLOSED (20).
     */
    private final int order;

    InvoiceStatusEnum(int i) {
        this.order = i;
    }

    public final int getOrder() {
        return this.order;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final InvoiceStatusEnum create(@NotNull InvoiceV2 invoice, @NotNull NowProvider nowProvider) {
            InvoiceStatusEnum invoiceStatusEnum;
            Intrinsics.checkNotNullParameter(invoice, "invoice");
            Intrinsics.checkNotNullParameter(nowProvider, "nowProvider");
            if (invoice.isPaid()) {
                invoiceStatusEnum = InvoiceStatusEnum.CLOSED;
            } else {
                boolean isOverdue = false;
                p_2 dueDate = invoice.getDueDate();
                if (dueDate != null) {
                    // Only a due date strictly before today counts; a due date equal to today, or
                    // no due date at all, is not overdue.
                    if (dueDate.compareTo(nowProvider.today()) < 0) {
                        isOverdue = true;
                    }
                }
                if (isOverdue) {
                    invoiceStatusEnum = InvoiceStatusEnum.OVERDUE;
                } else {
                    p_2 plannedPaymentDate = invoice.getPlannedPaymentDate();
                    // Without a planned payment date, the invoice's own date decides between
                    // OUTSTANDING and OPEN.
                    if (plannedPaymentDate == null) {
                        plannedPaymentDate = invoice.getDate();
                    }
                    // A date strictly after today gives OUTSTANDING; today or earlier gives OPEN,
                    // so a planned date equal to today yields OPEN.
                    invoiceStatusEnum = plannedPaymentDate.compareTo(nowProvider.today()) > 0 ? InvoiceStatusEnum.OUTSTANDING : InvoiceStatusEnum.OPEN;
                }
            }
            return invoiceStatusEnum;
        }

        @NotNull
        public final List<InvoiceStatusEnum> getAllCases() {
            return InvoiceStatusEnum.allCases;
        }
    }
}
