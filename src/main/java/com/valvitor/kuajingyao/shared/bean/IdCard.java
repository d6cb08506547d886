package com.valvitor.kuajingyao.shared.bean;

/** The name and ID number that consultations are made for. */
public class IdCard {
  public String realName;
  public String idCard;
}
