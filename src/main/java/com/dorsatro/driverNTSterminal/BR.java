/*
 * Gives each bindable property name a fixed integer id, 0 for _all and 1 to 14 for the rest;
 * InnerBrLookup in DataBinderMapperImpl maps the same ids back to these names, so any edit here
 * must be made there as well.
 */
package com.dorsatro.driverNTSterminal;

public class BR {
  public static final int _all = 0;

  public static final int date = 1;

  public static final int dateEnd = 2;

  public static final int dateStart = 3;

  public static final int fragment = 4;

  public static final int isOk = 5;

  public static final int job = 6;

  public static final int lastUpdate = 7;

  public static final int messageItem = 8;

  public static final int name = 9;

  public static final int report = 10;

  public static final int searchDate = 11;

  public static final int total = 12;

  public static final int totalRevenue = 13;

  public static final int viewModel = 14;
}
