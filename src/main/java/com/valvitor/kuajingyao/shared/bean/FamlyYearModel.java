package com.valvitor.kuajingyao.shared.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a member's sales list: a year header (type 1) or a month (type 2). */
public class FamlyYearModel implements MultiItemEntity {
  public static final int TYPE_YEAR = 1;
  public static final int TYPE_MONTH = 2;

  public int mItemType;
  public String mYear;
  public FamlyYearMoney.MonthSaleMoneysEntity mItem;

  public FamlyYearModel(String year) {
    mItemType = TYPE_YEAR;
    mYear = year;
  }

  public FamlyYearModel(FamlyYearMoney.MonthSaleMoneysEntity item) {
    mItemType = TYPE_MONTH;
    mItem = item;
  }

  @Override
  public int getItemType() {
    return mItemType;
  }
}
