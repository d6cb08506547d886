package com.valvitor.kuajingyao.shared.util;

import android.content.Context;
import android.content.Intent;

import chat.ChatActivity;

/** Customer service: opens the chat with a line that tells where the user came from. */
public class CSUtils {
  public static void start(Context context, String source) {
    context.startActivity(new Intent(context, ChatActivity.class).putExtra(ChatActivity.EXTRA_SOURCE, source));
  }
}
