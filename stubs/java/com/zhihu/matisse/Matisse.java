/*
 * Stand-in for the media picker library of the same package (not served by any registry): hands
 * on to the system's content picker for images or video and reads back what was chosen.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Matisse {
  /** What the last picker opened may hand back. */
  private static int sMaxSelectable;
  private final Activity mActivity;
  private Set<MimeType> mTypes;
  private int mMaxSelectable = 1;

  private Matisse(Activity activity) {
    mActivity = activity;
  }

  public static Matisse from(Activity activity) {
    return new Matisse(activity);
  }

  public Matisse choose(Set<MimeType> types) {
    mTypes = types;
    return this;
  }

  /** The stand-in has no camera: capturing is not offered. */
  public Matisse captureStrategy(CaptureStrategy strategy) {
    return this;
  }

  /** The system's picker has its own look. */
  public Matisse theme(int themeId) {
    return this;
  }

  public Matisse countable(boolean countable) {
    return this;
  }

  public Matisse maxSelectable(int max) {
    mMaxSelectable = max;
    return this;
  }

  public Matisse imageEngine(PicassoEngine engine) {
    return this;
  }

  public void forResult(int requestCode) {
    sMaxSelectable = mMaxSelectable;
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mTypes.iterator().next().mType)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
    mActivity.startActivityForResult(intent, requestCode);
  }

  /** The chosen items, as an ArrayList, no more than the picker allowed. */
  public static List<Uri> obtainResult(Intent data) {
    ArrayList<Uri> uris = new ArrayList<>();
    if (data.getClipData() != null) {
      for (int i = 0; i < data.getClipData().getItemCount() && i < sMaxSelectable; i++) uris.add(data.getClipData().getItemAt(i).getUri());
    } else if (data.getData() != null) {
      uris.add(data.getData());
    }
    return uris;
  }
}
