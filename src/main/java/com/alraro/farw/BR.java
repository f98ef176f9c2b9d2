/*
 * Integer ids for data-binding variables, one per variable name.
 */
package com.alraro.farw;

/**
 * Ids of the data-binding variables, as the data-binding compiler would generate them: "_all"
 * first, then the variable names in alphabetical order (DataBinderMapperImpl.InnerBrLookup).
 */
public class BR {
  public static final int _all = 0;

  public static final int avatar = 1;

  public static final int balance = 2;

  public static final int card = 3;

  public static final int chatModel = 4;

  public static final int config = 5;

  public static final int driver = 6;

  public static final int driverInf = 7;

  public static final int image = 8;

  public static final int isHome = 9;

  public static final int loading = 10;

  public static final int message = 11;

  public static final int msg = 12;

  public static final int name = 13;

  public static final int order = 14;

  public static final int profile = 15;

  public static final int progress = 16;

  public static final int request = 17;

  public static final int status = 18;

  public static final int time = 19;

  public static final int title = 20;

  public static final int transaction = 21;

  public static final int trip = 22;

  public static final int tripDetails = 23;

  public static final int tripViewModel = 24;

  public static final int viewModel = 25;

  /**
   * The ids follow the alphabetical position of each name, so adding a variable moves every later
   * id up by one; e.g. a new "cost" would take 6 and move driver to 7, and all code that uses
   * these numbers has to be rebuilt.
   */
  public static final int walletItem = 26;
}
