package com.valvitor.kuajingyao.shared.util;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtil {
  public static void setImage(SimpleDraweeView view, String url) {
    view.setImageURI(url);
  }

  /** For small views: the same image, for now at the view's size. */
  public static void setImageSmall(SimpleDraweeView view, String url) {
    view.setImageURI(url);
  }
}
