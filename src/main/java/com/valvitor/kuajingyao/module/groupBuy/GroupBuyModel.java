/*
 * A group-buy as the group detail request returns it: its code, size, status, end date, rule,
 * product, and the members who have joined so far.
 */
package com.valvitor.kuajingyao.module.groupBuy;

import com.valvitor.kuajingyao.shared.bean.Product;

import java.util.List;

public class GroupBuyModel {
  public String groupCode;
  public int memberNum;
  /** 0 forming, 1 succeeded. */
  public int status;
  public String endDate;
  public String rule;
  public String skuId;
  public String productName;
  public String thumb;
  public List<Product.Auth> auths;
  public List<JoinMemberEntity> joinMemberList;

  public static class JoinMemberEntity {
    public String headImage;
    /** 1: the leader. */
    public int role;
  }
}
