/*
 * Null-safe emptiness check for lists, in which null counts as empty.
 */
package com.valvitor.kuajingyao.shared.util;

import java.util.List;

public class StringUtil {
  public static boolean isNullOrEmpty(List<?> list) {
    return list == null || list.isEmpty();
  }
}
