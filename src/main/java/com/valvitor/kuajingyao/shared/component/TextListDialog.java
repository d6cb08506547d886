/*
 * Builds one selectable row per text. Selecting a row unmarks the one selected before it, so at
 * most one row is marked. Confirm closes the dialog and passes the marked row's text to the
 * listener; without a selection it only shows an error toast.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

/** Picks one of a list of texts; confirm hands it on. */
public class TextListDialog extends Dialog {
  @BindView(R.id.layoutList) LinearLayout mLayoutList;
  @BindView(R.id.confirmBtn) TextView mConfirmBtn;
  private final OnSelectListener mListener;
  /**
   * The row marked at the moment, or null before the first tap.
   */
  private TextView mSelected;

  public interface OnSelectListener {
    void onSelect(String text);
  }

  public TextListDialog(Context context, String title, String[] texts, OnSelectListener listener) {
    super(context);
    setContentView(R.layout.dialog_text_list);
    ButterKnife.bind(this);
    setTitle(title);
    mListener = listener;
    for (String text : texts) {
      // Each row reuses the SKU item layout, and that layout's root must be a TextView for this
      // cast to work.
      TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_sku, mLayoutList, false);
      row.setText(text);
      row.setOnClickListener(v -> {
        if (mSelected != null) mSelected.setSelected(false);
        mSelected = (TextView) v;
        v.setSelected(true);
      });
      mLayoutList.addView(row);
    }
  }

  @OnClick(R.id.confirmBtn)
  void onViewClicked() {
    // With nothing chosen, the dialog stays open and the listener is not called.
    if (mSelected == null) {
      ToastUtil.error("请选择");
      return;
    }
    // Dismisses first, then passes the chosen row's text to the listener.
    dismiss();
    mListener.onSelect(mSelected.getText().toString());
  }
}
