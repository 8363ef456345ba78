package com.seldavan.enecoapp;

/**
 * What the data-binding compiler generates for this app: one id per variable the layouts declare,
 * numbered in name order after _all (0), as the bindings' setVariable compares them.
 */
public class BR {
  public static final int _all = 0;

  public static final int adhocMeterReadingViewModel = 1;

  public static final int contactSummary = 2;

  public static final int homeViewModel = 3;

  public static final int model = 4;

  public static final int nextMoment = 5;

  public static final int output = 6;

  public static final int paymentViewModel = 7;

  public static final int serviceMessageViewModel = 8;

  public static final int solarViewModel = 9;

  public static final int state = 10;

  public static final int theme = 11;

  public static final int viewModel = 12;
}
