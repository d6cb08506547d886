package com.valvitor.kuajingyao.module.groupBuy;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.bean.Product;
import com.valvitor.kuajingyao.shared.bean.SkuInfo;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.SkuSelectorDialog;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One open group of a product: its leader, how many it still lacks, its end, and the button that
 * joins it with the SKU the product page shows when it is tapped.
 */
public class JoinGroupView extends LinearLayout {
  private Product.GroupExtEntity.ActivityInfoListEntity mData;

  public JoinGroupView(Context context) {
    super(context);
    inflate(context, R.layout.view_join_group, this);
    findViewById(R.id.tvJoinGroup).setOnClickListener(v -> {
      EventBus.getDefault().post(new EventMessage(Event.sendSelectDialog));
      EventBus.getDefault().register(this);
    });
  }

  /** The last row has no line under it. */
  public void setData(Product.GroupExtEntity.ActivityInfoListEntity data, boolean isLast) {
    mData = data;
    FrescoUtil.setImage(findViewById(R.id.ivAvatar), data.headImage);
    ((TextView) findViewById(R.id.tvName)).setText(data.nickName);
    ((TextView) findViewById(R.id.tvLack)).setText("还差" + (data.memberNum - data.joinMemberNum) + "人成团");
    ((TextView) findViewById(R.id.tvEndDate)).setText(data.endDate + " 结束");
    findViewById(R.id.line).setVisibility(isLast ? GONE : VISIBLE);
  }

  /** The join uses the product and SKU that the page shows when it is tapped. */
  public void setProduct(Product product) {
  }

  public void setSkuinfo(SkuInfo skuInfo) {
  }

  @Subscribe(sticky = true)
  public void onMsgGroupDialog(MsgGroupDialog msg) {
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().removeStickyEvent(msg);
    SkuSelectorDialog dialog = new SkuSelectorDialog(getContext(), msg.product, msg.skuInfo, 4);
    dialog.setGroupCode(mData.groupCode);
    dialog.show();
  }
}
