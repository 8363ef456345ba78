/*
 * Shared fixtures for a mock API: fixed email, username, password, zipcode and customer-id
 * strings, one mutable account name, and a mapping from order step types to fixed positions. The
 * strings are compile-time constants, so code that uses them compares against exactly these
 * values. The account name is the only state that changes, and it changes only through its setter.
 */
package com.seldavan.enecoapp.shared.common.mock;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.StepType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;

public final class CyriTiaApiMockKt {
	@NotNull
	public static final String VALID_EMAIL = "exist@mock.example";
	@NotNull
	public static final String NO_VALIDATION_EMAIL = "nv@mock.example";
	@NotNull
	public static final String PRIVATE_EMAIL = "private@mock.example";
	@NotNull
	public static final String BUSINESS_EMAIL = "business@mock.example";
	@NotNull
	public static final String ALREADYEXIST_EMAIL = "alreadyexist@mock.example";
	@NotNull
	public static final String VALID_USERNAME = "exist";
	@NotNull
	public static final String INVALID_USERNAME = "doesnotexist";
	@NotNull
	public static final String OLD_PASSWORD = "old";
	@NotNull
	public static final String WRONG_PASSWORD = "wrong";
	@NotNull
	public static final String VALID_ZIPCODE = "3991hp";
	@NotNull
	public static final String VALID_CUSTOMERID = "12345";
	@NotNull
	public static final String VALID_CUSTOMERID_ORGANISATION = "23456";
	/**
	 * Mutable static shared by all callers; it starts with a fixed address and keeps whatever
	 * setAccountName stored last.
	 */
	@NotNull
	private static String accountName = "account.holder@mail.example";

	/**
	 * Gives each step type a position from 0 (START) to 6 (DELIVERY), with UNKNOWN at -1, so
	 * UNKNOWN comes ahead of all others in ascending order. A StepType constant not listed here
	 * throws NoWhenBranchMatchedException, and a null type throws NullPointerException at the
	 * switch.
	 */
	static final int getMockStepOrder(StepType type) {
		int order;
		switch(type) {
		case START:
			order = 0;
			break;
		case CONTRACT:
			order = 1;
			break;
		case ADVANCE_PAYMENT:
			order = 2;
			break;
		case METER_READING_AUTOMATIC:
			order = 3;
			break;
		case METER_READING_MANUAL:
			order = 4;
			break;
		case REFUND:
			order = 5;
			break;
		case DELIVERY:
			order = 6;
			break;
		case UNKNOWN:
			order = -1;
			break;
		default:
			throw new NoWhenBranchMatchedException();
		}

		return order;
	}

	@NotNull
	public static final String getAccountName() {
		return accountName;
	}

	public static final void setAccountName(@NotNull String accountName) {
		// A null argument throws here, and the field is private and set nowhere else, so
		// accountName never becomes null.
		Intrinsics.checkNotNullParameter(accountName, "<set-?>");
		CyriTiaApiMockKt.accountName = accountName;
	}
}
