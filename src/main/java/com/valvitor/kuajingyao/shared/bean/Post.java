package com.valvitor.kuajingyao.shared.bean;

import java.util.List;

/** A community post: text with images or a video. */
public class Post {
  public String nickName;
  public String content;
  public String createDate;
  public List<String> images;
  public String video;
}
