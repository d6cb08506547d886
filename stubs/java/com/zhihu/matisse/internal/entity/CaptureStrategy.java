/*
 * Stand-in for the media picker library of the same package: where captured photos would go.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
  public CaptureStrategy(boolean isPublic, String authority) {
  }
}
