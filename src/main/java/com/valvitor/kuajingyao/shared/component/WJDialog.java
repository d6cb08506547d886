/*
 * A dialog with a title, a message, and cancel and confirm buttons. Cancel always dismisses it.
 * Confirm dismisses it only when no listener is set.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;

/** A question with cancel and confirm; without a confirm listener, confirm only closes it. */
public class WJDialog extends Dialog {
  @BindView(R.id.titleTv) TextView mTitleTv;
  @BindView(R.id.contentTv) TextView mContentTv;
  @BindView(R.id.cancelBtn) TextView mCancelBtn;
  @BindView(R.id.confirmBtn) TextView mConfirmBtn;
  private View.OnClickListener mOnConfirmListener;

  public WJDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_wj);
    ButterKnife.bind(this);
  }

  @Override
  public void setTitle(CharSequence title) {
    mTitleTv.setText(title);
  }

  public void setContentText(CharSequence content) {
    mContentTv.setText(content);
  }

  /**
   * Once a listener is set, confirm no longer dismisses the dialog, so the listener must call
   * dismiss itself.
   */
  public void setOnConfirmListener(View.OnClickListener listener) {
    mOnConfirmListener = listener;
  }

  @OnClick(R.id.cancelBtn)
  void onClose(View view) {
    dismiss();
  }

  @OnClick(R.id.confirmBtn)
  void onConfirm(View view) {
    // The listener gets the confirm button as its view.
    if (mOnConfirmListener == null) dismiss();
    else mOnConfirmListener.onClick(view);
  }
}
