package com.valvitor.kuajingyao.shared.bean;

public class Order {
  public OrderMain orderMain;

  public static class OrderMain {
    public String orderCode;
  }
}
