/*
 * A buyer's comment on a product: nickname, text, the chosen properties and the attached images.
 */
package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

public class ProductComment {
  public String nickName;
  public String content;
  public String properties;
  public List<String> images;
}
