/*
 * A delivery address: contact name and phone, the address text, and whether it is the default.
 */
package com.valvitor.kuajingyao.shared.bean;

public class Address {
  public String id;
  public String name;
  public String phone;
  public String detail;
  public boolean isDefault;
}
