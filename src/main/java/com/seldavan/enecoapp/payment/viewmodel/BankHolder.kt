/*
 * Pairs the fetched bank list with the bank currently selected, if any.
 */
package com.seldavan.enecoapp.payment.viewmodel

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank

class BankHolder(val banks: List<Bank>, val selectedBank: Bank?)
