/*
 * Stand-in for the RecyclerView adapter library of the same package: a row that names its type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
  int getItemType();
}
