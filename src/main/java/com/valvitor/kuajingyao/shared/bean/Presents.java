package com.valvitor.kuajingyao.shared.bean;

/** A present that comes with a SKU. */
public class Presents {
  public String name;
  public int number;
}
