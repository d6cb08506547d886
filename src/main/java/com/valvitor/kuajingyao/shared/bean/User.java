package com.valvitor.kuajingyao.shared.bean;

public class User {
  public String id;
  public String phone;
  public String nickName;
  public String avatar;
  public String invitationCode;
}
