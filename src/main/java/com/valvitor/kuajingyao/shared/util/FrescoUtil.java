package com.valvitor.kuajingyao.shared.util;

import com.facebook.drawee.view.SimpleDraweeView;

public class FrescoUtil {
  public static void setImage(SimpleDraweeView view, String url) {
    view.setImageURI(url);
  }
}
