package com.valvitor.kuajingyao.shared.bean.api;

import java.util.ArrayList;
import java.util.List;

/** One page of a list: its rows, the number of rows in all and the number of pages. */
public class PaginationEntity<T, E> {
  public List<T> list = new ArrayList<>();
  public int total;
  public int totalPage;
}
