package com.valvitor.kuajingyao.shared.bean;

public class UploadResponse {
  /** Where the server keeps the uploaded file. */
  public String url;
}
