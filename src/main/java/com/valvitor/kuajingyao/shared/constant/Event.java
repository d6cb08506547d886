package com.valvitor.kuajingyao.shared.constant;

public enum Event {
  /** An open group's row asks for the current SKU and product. */
  sendSelectDialog,
  /** The cart's amount changed; the data is the new amount. */
  cartAmountUpdate,
  /** An order changed on the server; the data is its code. */
  orderChange,
  /** Real-name or address data changed. */
  changeData,
  /** The community's publish button was tapped. */
  PUBLISH_NEW
}
