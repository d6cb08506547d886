/*
 * Stand-in for the pull-to-refresh library of the same package: the layout handed to listeners.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
