package com.valvitor.kuajingyao.shared.bean;

/** A coupon; an empty couponId means none. */
public class Coupon {
  public String couponId;
  public String title;
}
