package com.sc.rdc.ui.androidlib.daon;

/**
 * Ids of this package's data-binding variables. _all is 0, the id the binding runtime passes for
 * a change of a whole observed value.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
