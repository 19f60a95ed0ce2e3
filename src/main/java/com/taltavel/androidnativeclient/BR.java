/*
 * Gives binding variable names fixed int ids: _all is 0, the rest run 1 to 5.
 */
package com.taltavel.androidnativeclient;

public class BR {
  public static final int _all = 0;

  public static final int actionModel = 1;

  public static final int item = 2;

  public static final int itemParams = 3;

  public static final int model = 4;

  public static final int viewModel = 5;
}
