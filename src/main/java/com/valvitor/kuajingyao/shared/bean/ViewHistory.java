package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** The SKUs the user viewed, newest first. */
public class ViewHistory {
  public List<SkuInfo> datas;
}
