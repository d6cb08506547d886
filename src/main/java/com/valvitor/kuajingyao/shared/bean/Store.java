/*
 * A store: its id, name, thumbnail, express company name and the address it ships from.
 */
package com.valvitor.kuajingyao.shared.bean;

public class Store {
  public String id;
  public String name;
  public String thumb;
  public String expressName;
  public String shipAddress;
}
