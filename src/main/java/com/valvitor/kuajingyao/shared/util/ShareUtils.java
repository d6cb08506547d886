package com.valvitor.kuajingyao.shared.util;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {
  /** The system's share sheet with the title, the description and the link. */
  public static void showShareDialog(Activity activity, String title, String desc, String thumb, String url) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, title);
    intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + desc + "\n" + url);
    activity.startActivity(Intent.createChooser(intent, title));
  }
}
