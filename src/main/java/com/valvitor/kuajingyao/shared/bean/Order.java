package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** An order with its products, address and refund; money in cents. */
public class Order {
  public String storeId;
  public String storeName;
  public OrderMain orderMain;
  public List<OrderProduct> products;
  public OrderAddress address;
  /** Null without a refund. */
  public Refund refund;

  public static class OrderMain {
    public String orderCode;
    /** 0 closed, 1 unpaid, 2 paid, 3 dispatched, 4 waiting for a comment, 5 done, 6 after-sale. */
    public int status;
    public String orderStatusStr;
    /** Consultation orders: 1 being answered, 2 answered. */
    public int checkStatus;
    public long productMoney;
    public long freight;
    public long couponMoney;
    public long totalMoney;
    public String payWay;
    public String createDate;
    public String buyerRemark;
    public String sellerRemark;
    public String expressCode;
    public String groupCode;
    /** 0 forming, 1 succeeded. */
    public int groupStatus;
  }

  public static class OrderProduct {
    public String skuId;
    public String name;
    public String thumb;
    public String properties;
    public long price;
    public int amount;
  }

  public static class OrderAddress {
    public String name;
    public String phone;
    public String detail;
  }

  public static class Refund {
    /** 1 money only, 2 goods too. */
    public int type;
    public String reason;
    public long applyMoney;
    public long refundMoney;
    public String remark;
    public List<String> images;
    public String expressCompany;
    public String expressCode;
  }
}
