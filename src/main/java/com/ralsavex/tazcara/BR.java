/*
 * Bindable ids: setVariable matches viewModel (2), and field-change handlers act only on _all (0).
 */
package com.ralsavex.tazcara;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
