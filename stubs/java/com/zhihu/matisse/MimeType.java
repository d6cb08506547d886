/*
 * Stand-in for the media picker library of the same package (not served by any registry): the
 * kinds of media to pick.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
  IMAGE("image/*"), VIDEO("video/*");

  final String mType;

  MimeType(String type) {
    mType = type;
  }

  public static Set<MimeType> ofImage() {
    return EnumSet.of(IMAGE);
  }

  public static Set<MimeType> ofVideo() {
    return EnumSet.of(VIDEO);
  }
}
