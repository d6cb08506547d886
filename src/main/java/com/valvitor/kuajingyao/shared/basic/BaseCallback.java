/*
 * A one-method callback that hands a value of type T back to its caller.
 */
package com.valvitor.kuajingyao.shared.basic;

public interface BaseCallback<T> {
  void callback(T data);
}
