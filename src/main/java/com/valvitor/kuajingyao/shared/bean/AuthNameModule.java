package com.valvitor.kuajingyao.shared.bean;

/** A real-name record: name, ID number and the two card images. */
public class AuthNameModule {
  public String id;
  public String userName;
  public String identityCard;
  public String idcardFrontImg;
  public String idcardBackImg;
}
