package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** One year of a member's sales, month by month. */
public class FamlyYearMoney {
  public int year;
  public List<MonthSaleMoneysEntity> monthSaleMoneys;

  public static class MonthSaleMoneysEntity {
    /** Year and month as yyyyMM, e.g. 201905. */
    public int month;
    /** In cents. */
    public long saleMoney;
  }
}
