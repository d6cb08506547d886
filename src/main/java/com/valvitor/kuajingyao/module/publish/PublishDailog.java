/*
 * A dialog with three choices (pictures, video and history); each one dismisses the dialog and
 * then calls the matching method of the callback set through setOnClickCallBack.
 */
package com.valvitor.kuajingyao.module.publish;

import android.app.Dialog;
import android.content.Context;

import com.valvitor.kuajingyao.R;

/** Publish pictures, a video, or see the history. */
public class PublishDailog extends Dialog {
  /**
   * Must be set before any option is tapped, because the listeners read it at tap time.
   */
  private onClickCallBack mCallBack;

  public interface onClickCallBack {
    void onTakePic();

    void onTakeVideo();

    void onHistoryClick();
  }

  public PublishDailog(Context context) {
    super(context);
    setContentView(R.layout.dialog_publish);
    findViewById(R.id.tvPic).setOnClickListener(v -> {
      dismiss();
      mCallBack.onTakePic();
    });
    findViewById(R.id.tvVideo).setOnClickListener(v -> {
      dismiss();
      mCallBack.onTakeVideo();
    });
    findViewById(R.id.tvHistory).setOnClickListener(v -> {
      dismiss();
      mCallBack.onHistoryClick();
    });
  }

  public void setOnClickCallBack(onClickCallBack callBack) {
    mCallBack = callBack;
  }
}
