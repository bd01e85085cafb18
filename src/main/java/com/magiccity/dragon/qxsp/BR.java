/*
 * Ids of the data-binding variables; 0 stands for all variables at once.
 */
package com.magiccity.dragon.qxsp;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int mAdapter = 2;

  public static final int toolbarViewModel = 3;

  public static final int typeAdapter = 4;

  public static final int viewModel = 5;
}
