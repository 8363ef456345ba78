/*
 * Two payment modes, INVOICE and TERM, with no attached data.
 */
package com.seldavan.enecoapp.shared.common.domain.payment;

public enum PaymentEnum {
    INVOICE,
    TERM
}
