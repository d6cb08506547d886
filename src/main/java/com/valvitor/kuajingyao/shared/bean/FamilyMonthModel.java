package com.valvitor.kuajingyao.shared.bean;

/** One order of a member. */
public class FamilyMonthModel {
  public String orderCode;
  public String createDate;
  /** In cents. */
  public long payMoney;
}
