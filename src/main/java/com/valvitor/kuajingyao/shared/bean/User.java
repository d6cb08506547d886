package com.valvitor.kuajingyao.shared.bean;

public class User {
  public String id;
  public String phone;
  public String nickName;
  public String avatar;
  public String invitationCode;
  public String levelName;
  public int point;
  /** In cents. */
  public long balance;
  /** The user's store; null before the user is a shopkeeper. */
  public String storeId;
  /** Unpaid, paid, dispatched, waiting for a comment, after-sale. */
  public int[] orderCounts;
}
