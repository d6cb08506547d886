/*
 * The user who logged in and the token returned with the login.
 */
package com.valvitor.kuajingyao.shared.bean;

public class LoginResult {
  public User user;
  public String token;
}
