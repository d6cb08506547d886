/*
 * Pages through a list of SKUs, one view per page, each showing the thumbnail, name and retail
 * price. Tapping a page closes the dialog and opens that product. The title tracks the current
 * page through a page-change listener.
 */
package com.valvitor.kuajingyao.shared.component.zuji;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BasePagerAdapter;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.EventUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

import java.util.List;

/** The footprints, one SKU a page; a page opens its product. */
public class ZujiDialog extends Dialog {
  private final ViewPager mViewPager;
  private final TextView mTitleTv;

  public ZujiDialog(Context context) {
    super(context);
    setContentView(R.layout.dialog_zuji);
    mViewPager = findViewById(R.id.viewPager);
    mTitleTv = findViewById(R.id.tvTitle);
  }

  @Override
  public void setTitle(CharSequence title) {
    mTitleTv.setText(title);
  }

  /** The pages are plain views: the dialog's window is not the activity's, so no fragments. */
  public void setViewPager(final List<SkuInfo> skus, FragmentManager fragmentManager) {
    // Removes earlier listeners so a second call does not leave two listeners updating the title.
    mViewPager.clearOnPageChangeListeners();
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Runs only when a page is selected. Example: the third of five pages gives 我的足迹 (3/5).
        setTitle("我的足迹 (" + (position + 1) + "/" + skus.size() + ")");
      }
    });
    // Each page is inflated and filled on demand from the SKU at its position.
    mViewPager.setAdapter(new BasePagerAdapter(skus.size(), (container, position) -> {
      final SkuInfo sku = skus.get(position);
      View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_product, container, false);
      FrescoUtil.setImage(page.findViewById(R.id.ivThumb), sku.thumb);
      ((TextView) page.findViewById(R.id.tvName)).setText(sku.name);
      ((TextView) page.findViewById(R.id.tvPrice)).setText(ConvertUtil.centToCurrency(getContext(), sku.retailPrice));
      page.setOnClickListener(v -> {
        // Closes the dialog before opening the product.
        dismiss();
        EventUtil.viewProductDetail(getContext(), sku);
      });
      return page;
    }));
  }
}
