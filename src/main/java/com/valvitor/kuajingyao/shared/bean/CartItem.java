/*
 * A cart line: one SKU and how many of it are in the cart.
 */
package com.valvitor.kuajingyao.shared.bean;

public class CartItem {
  public SkuInfo sku;
  public int amount;
}
