package com.valvitor.kuajingyao;

/**
 * The ids of the data binding variables that the layouts declare, as the data binding compiler
 * numbers them (DataBinderMapper names them in this order).
 */
public class BR {
  public static final int _all = 0;
  public static final int data = 1;
  public static final int item = 2;
  public static final int itemEventHandler = 3;
  public static final int model = 4;
  public static final int viewHolder = 5;
}
