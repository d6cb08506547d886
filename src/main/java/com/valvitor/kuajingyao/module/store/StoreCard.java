/*
 * A compound view that inflates its own layout into itself; setStore fills the logo image and the
 * name text from a Store.
 */
package com.valvitor.kuajingyao.module.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.Store;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

/** A store's logo and name, with the button that opens the store. */
public class StoreCard extends LinearLayout {
  public StoreCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this as the root attaches the layout's children to this view, which is what
    // lets findViewById in setStore find them.
    inflate(context, R.layout.view_store_card, this);
  }

  public void setStore(Store store) {
    FrescoUtil.setImage(findViewById(R.id.ivStoreThumb), store.thumb);
    ((TextView) findViewById(R.id.tvStoreName)).setText(store.name);
  }
}
