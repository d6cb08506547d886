package com.valvitor.kuajingyao.shared.bean.api;

/** The envelope of every server response: code 0 carries data, any other code an error message. */
public class RequestResult<T> {
  public int code;
  public String message;
  public T data;
}
