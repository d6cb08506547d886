package com.valvitor.kuajingyao.shared.bean;

/** One SKU in the cart and how many of it. */
public class CartItem {
  public SkuInfo sku;
  public int amount;
}
