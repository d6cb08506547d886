/*
 * A product as the server sends it, with its SKUs, store, country, certifications and, for group
 * buys, the group data. isInstant tells a flash sale from extType, and getGroupEntity looks up a
 * SKU's group data by skuId.
 */
package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** A product with its SKUs; money in cents. */
public class Product {
  public String productId;
  /** The detail page, as HTML. */
  public String content;
  /** 1: group buy, 2: flash sale. */
  public int extType;
  public String sellBegin;
  public String sellEnd;
  public int saleCount;
  public List<String> tags;
  public String taxationContent;
  public List<Auth> auths;
  public Country country;
  public Store store;
  public List<SkuInfo> skus;
  public GroupExtEntity groupExt;

  /**
   * True only when extType is 2; a group buy (1) or any other value gives false.
   */
  public boolean isInstant() {
    return extType == 2;
  }

  /**
   * Walks groupSkus in order and returns the first entry whose skuId equals the argument, or null
   * when none match. groupExt and its groupSkus are read with no null check, so they must be set,
   * as they are for a group buy.
   */
  public GroupExtEntity.GroupSkuEntity getGroupEntity(String skuId) {
    for (GroupExtEntity.GroupSkuEntity entity : groupExt.groupSkus) {
      // entity.skuId is the receiver of equals, so a null argument never matches and the method
      // returns null.
      if (entity.skuId.equals(skuId)) return entity;
    }
    return null;
  }

  public static class Auth {
    public String title;
    public String content;
  }

  public static class Country {
    public String countryName;
    public String flag;
  }

  public static class GroupExtEntity {
    public List<ActivityInfoListEntity> activityInfoList;
    public List<GroupSkuEntity> groupSkus;

    /** An open group that others can join. */
    public static class ActivityInfoListEntity {
      public String groupCode;
      public String nickName;
      public String headImage;
      public int memberNum;
      public int joinMemberNum;
      public String endDate;
    }

    public static class GroupSkuEntity {
      public String skuId;
      public long groupPrice;
      public int groupLeaderReturn;
    }
  }
}
