package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** One SKU of a product; money in cents. */
public class SkuInfo {
  public String skuId;
  public String productId;
  public String storeId;
  public String name;
  public String desc;
  public String thumb;
  public List<String> images;
  public String properties;
  public long retailPrice;
  public long marketPrice;
  public long taxPrice;
  public int stock;
  /** 0: taken off the shelves. */
  public int status;
  public boolean isFav;
  /** 1: VIP prices apply. */
  public int discountStatus;
  public int extType;
  /** A prescription product, bought through a consultation. */
  public boolean isPrescription;
  public List<VipTypePrice> vipTypePrices;
  public List<Presents> presents;

  public static class VipTypePrice {
    public String vipTypeStr;
    public long price;
  }
}
