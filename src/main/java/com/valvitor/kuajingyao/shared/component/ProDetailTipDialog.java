/*
 * A dialog with the title 税费说明 and a text body filled by setContentStr. The close button dismisses
 * it.
 */
package com.valvitor.kuajingyao.shared.component;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;

/** The tax tip of a product. */
public class ProDetailTipDialog extends Dialog {
  public ProDetailTipDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_text);
    setTitle("税费说明");
    findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
  }

  /**
   * Call this after construction; the text view is found in the layout set up in the constructor.
   */
  public void setContentStr(String content) {
    ((TextView) findViewById(R.id.tvContent)).setText(content);
  }
}
