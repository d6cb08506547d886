/*
 * Stand-in for the media picker library of the same package: its image loader, which the
 * system's picker does not need.
 */
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}
