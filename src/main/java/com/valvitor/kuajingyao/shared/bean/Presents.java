/*
 * A gift that comes with a SKU: its name and how many are given.
 */
package com.valvitor.kuajingyao.shared.bean;

public class Presents {
  public String name;
  public int number;
}
