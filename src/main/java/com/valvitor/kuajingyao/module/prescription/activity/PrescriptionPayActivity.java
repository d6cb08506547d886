/*
 * Builds a consultation order from the chosen cart items. onCreate sets up a list of those items
 * and a horizontal image strip that ends in an add tile; then load fires three independent
 * requests: the cart (filtered by the skuIds extra), the address list (for the default) and the
 * stored ID card with its real name. The user can change the address, edit and save the ID card,
 * set the name and add uploaded images. addOrder requires an address and an ID card, posts
 * everything as one JSON body and, on success, opens the new order's detail and closes this
 * screen.
 */
package com.valvitor.kuajingyao.module.prescription.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.basic.BaseActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.Address;
import com.valvitor.kuajingyao.shared.bean.CartItem;
import com.valvitor.kuajingyao.shared.bean.IdCard;
import com.valvitor.kuajingyao.shared.bean.Order;
import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.manager.UploadManager;
import com.valvitor.kuajingyao.shared.service.contract.IPrescriptionService;
import com.valvitor.kuajingyao.shared.util.ConvertUtil;
import com.valvitor.kuajingyao.shared.util.EventUtil;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Starts a consultation for the cart items of the "skuIds" extra: the address, prescription
 * images, a remark, the ID card and the name it is made for.
 */
public class PrescriptionPayActivity extends BaseActivity {
  /**
   * Request code that onActivityResult matches to pick out the photo picker's result.
   */
  private static final int REQUEST_IMAGES = 1;
  /**
   * Marker entry kept in mImages as the add-image tile; it is removed from the copy that is
   * submitted.
   */
  private static final String ADD_TILE = "";

  @BindView(R.id.addressInfoLayout) RelativeLayout mAddressInfoLayout;
  @BindView(R.id.selectAddressTv) TextView mSelectAddressTv;
  @BindView(R.id.contactsTv) TextView mContactsTv;
  @BindView(R.id.phoneTv) TextView mPhoneTv;
  @BindView(R.id.addressDetailTv) TextView mDetailTv;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
  @BindView(R.id.recyclerViewImg) RecyclerView mRecyclerViewImg;
  @BindView(R.id.remarkEt) EditText mRemarkEt;
  @BindView(R.id.confirmBtn) TextView mConfirmBtn;
  @BindView(R.id.layoutIdCard) FrameLayout mLayoutIdCard;
  @BindView(R.id.layoutIdCardRead) LinearLayout mLayoutIdCardRead;
  @BindView(R.id.tvIdCard) TextView mTvIdCard;
  @BindView(R.id.etIdCard) EditText mEtIdCard;
  @BindView(R.id.ivIdCardClean) ImageView mIvIdCardClean;
  @BindView(R.id.tvCardSave) TextView mTvCardSave;
  @BindView(R.id.pbIdCart) ProgressBar mPbIdCart;
  @BindView(R.id.layoutIdCardEdit) LinearLayout mLayoutIdCardEdit;
  @BindView(R.id.tvTipShopMoney) TextView tvTipShopMoney;
  @BindView(R.id.need_input_name_ll) LinearLayout need_input_name_ll;

  /**
   * Cart items chosen for this order; the item list adapter reads this list directly, so it is
   * filled in place and then followed by notifyDataSetChanged.
   */
  private final List<CartItem> mItems = new ArrayList<>();
  /**
   * Uploaded image URLs followed by the add tile; shared with the image strip adapter.
   */
  private final List<String> mImages = new ArrayList<>();
  private IPrescriptionService mService;
  /**
   * Set only through showAddress; it stays null until a default address loads or the user picks
   * one, and addOrder refuses to submit while it is null.
   */
  private Address mAddress;
  /**
   * The ID card number as last loaded or saved on the server; text typed in the edit field does
   * not count until it is saved.
   */
  private String mIdCard;
  /**
   * Name sent as realName; it starts from the server's ID card record and can be overwritten from
   * the name dialog.
   */
  private String mRealName;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_prescription_pay);
    ButterKnife.bind(this);
    setTitle("填写咨询单");
    mService = ServiceManager.getInstance().createService(IPrescriptionService.class);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(new BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.item_money_row, mItems) {
      @Override
      protected void convert(BaseViewHolder helper, CartItem item) {
        // The money column shows retailPrice times amount, e.g. 1250 × 3 = 3750, passed to
        // centToCurrency.
        helper.setText(R.id.tvTitle, item.sku.name).setText(R.id.tvSubTitle, item.sku.properties + " ×" + item.amount)
            .setText(R.id.tvMoney, ConvertUtil.centToCurrency(PrescriptionPayActivity.this, item.sku.retailPrice * item.amount));
      }
    });
    // At start the add tile is the only entry, so the strip shows just the add button.
    mImages.add(ADD_TILE);
    mRecyclerViewImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    BaseQuickAdapter<String, BaseViewHolder> images = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.view_image, mImages) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {
        FrescoUtil.setImageSmall(helper.itemView.findViewById(R.id.ivImage), item);
        helper.itemView.setBackgroundResource(item.isEmpty() ? R.drawable.ic_add : 0);
      }
    };
    images.setOnItemClickListener((adapter, view, position) -> {
      // Only the add tile opens the picker. The limit is 10 minus the current entries, e.g. 3
      // images plus the tile leave room for 6 more, for nine images in total.
      if (ADD_TILE.equals(mImages.get(position))) UploadManager.selectImage(this, REQUEST_IMAGES, 10 - mImages.size());
    });
    mRecyclerViewImg.setAdapter(images);
    load();
  }

  private void load() {
    // Cart items are matched by sku.skuId against this list from the cart screen.
    final List<String> skuIds = getIntent().getStringArrayListExtra("skuIds");
    APIManager.startRequest(mService.getCart(), new BaseRequestListener<List<CartItem>>(this) {
      @Override
      public void onSuccess(List<CartItem> cart) {
        // Entries whose SKU was not chosen are skipped; mItems is appended to and never cleared,
        // and load runs only from onCreate.
        for (CartItem item : cart) {
          if (skuIds.contains(item.sku.skuId)) mItems.add(item);
        }
        mRecyclerView.getAdapter().notifyDataSetChanged();
      }
    });
    APIManager.startRequest(mService.getAddressList(), new BaseRequestListener<List<Address>>(this) {
      @Override
      public void onSuccess(List<Address> addresses) {
        // Each default address is shown in turn, so if several are marked default the last one
        // stays.
        for (Address address : addresses) {
          if (address.isDefault) showAddress(address);
        }
      }
    });
    APIManager.startRequest(mService.getIdCard(), new BaseRequestListener<IdCard>(this) {
      @Override
      public void onSuccess(IdCard card) {
        // Set before showIdCard, because showIdCard writes mRealName into the name row.
        mRealName = card.realName;
        showIdCard(card.idCard);
      }
    });
  }

  private void showAddress(Address address) {
    mAddress = address;
    // Swaps the select prompt for the filled address block.
    mSelectAddressTv.setVisibility(View.GONE);
    mAddressInfoLayout.setVisibility(View.VISIBLE);
    mContactsTv.setText(address.name);
    mPhoneTv.setText(address.phone);
    mDetailTv.setText(address.detail);
  }

  private void showIdCard(String idCard) {
    mIdCard = idCard;
    // A null number shows a fill-in prompt instead, while mIdCard stays null, so addOrder still
    // blocks.
    mTvIdCard.setText(idCard == null ? "请填写身份证号" : idCard);
    // Returns to read mode both after loading and after a successful save.
    mLayoutIdCardRead.setVisibility(View.VISIBLE);
    mLayoutIdCardEdit.setVisibility(View.GONE);
    ((TextView) need_input_name_ll.getChildAt(1)).setText(mRealName);
  }

  @OnClick(R.id.addressLayout)
  void selectAddress() {
    // Fetches the address list again on each tap instead of reusing the one load fetched.
    APIManager.startRequest(mService.getAddressList(), new BaseRequestListener<List<Address>>(this) {
      @Override
      public void onSuccess(final List<Address> addresses) {
        String[] rows = new String[addresses.size()];
        // Each row reads as name then detail, in the same order as addresses, so the picked index
        // points straight into the list.
        for (int i = 0; i < rows.length; i++) rows[i] = addresses.get(i).name + " " + addresses.get(i).detail;
        new AlertDialog.Builder(PrescriptionPayActivity.this).setTitle("选择收货地址")
            .setItems(rows, (dialog, which) -> showAddress(addresses.get(which))).show();
      }
    });
  }

  @OnClick({R.id.layoutIdCard, R.id.ivIdCardEdit, R.id.ivIdCardClean, R.id.tvCardSave})
  void onCardViewClicked(View view) {
    // The card layout and the edit icon fall through to default and open edit mode; the clean icon
    // only empties the field.
    switch (view.getId()) {
      case R.id.ivIdCardClean:
        mEtIdCard.setText("");
        break;
      case R.id.tvCardSave:
        // Captured before the request so the success callback shows exactly the value that was
        // saved.
        final String idCard = mEtIdCard.getText().toString().trim();
        mPbIdCart.setVisibility(View.VISIBLE);
        APIManager.startRequest(mService.saveIdCard(idCard), new BaseRequestListener<Object>(this) {
          @Override
          public void onSuccess(Object result) {
            mPbIdCart.setVisibility(View.GONE);
            // mIdCard changes only here, after the server accepts the number.
            showIdCard(idCard);
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // The progress bar is hidden on both outcomes; after a failure the edit layout stays
            // open.
            mPbIdCart.setVisibility(View.GONE);
          }
        });
        break;
      default:
        // Edit mode starts from the last saved number, not from earlier unsaved typing.
        mEtIdCard.setText(mIdCard);
        mLayoutIdCardRead.setVisibility(View.GONE);
        mLayoutIdCardEdit.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.need_input_name_ll)
  void intputName(View view) {
    final EditText input = new EditText(this);
    // Prefilled with the current name; dismissing the dialog without confirming leaves mRealName
    // unchanged.
    input.setText(mRealName);
    new AlertDialog.Builder(this).setTitle("咨询人姓名").setView(input)
        .setPositiveButton("确定", (dialog, which) -> {
          // The name is trimmed and also written to the name row's second child, the same view
          // that showIdCard updates.
          mRealName = input.getText().toString().trim();
          ((TextView) need_input_name_ll.getChildAt(1)).setText(mRealName);
        }).show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores other request codes and cancelled picks.
    if (requestCode != REQUEST_IMAGES || resultCode != RESULT_OK) return;
    for (String path : BGAPhotoPickerActivity.getSelectedImages(data)) {
      // Each picked image is uploaded separately, and its URL is added when that upload succeeds,
      // so the strip's order follows completion order.
      UploadManager.uploadImage(this, path, new BaseRequestListener<UploadResponse>(this) {
        @Override
        public void onSuccess(UploadResponse result) {
          // Inserted just before the last entry, the add tile, so the tile stays at the end.
          mImages.add(mImages.size() - 1, result.url);
          // At ten entries (nine images plus the tile) the tile is removed, which caps the strip
          // at nine images.
          if (mImages.size() > 9) mImages.remove(ADD_TILE);
          mRecyclerViewImg.getAdapter().notifyDataSetChanged();
        }
      });
    }
  }

  @OnClick(R.id.confirmBtn)
  void addOrder() {
    // The address is checked before the ID card; the first missing one is reported and nothing is
    // sent.
    if (mAddress == null) {
      ToastUtil.error("请选择收货地址");
      return;
    }
    if (mIdCard == null || mIdCard.isEmpty()) {
      ToastUtil.error("请填写身份证号");
      return;
    }
    List<String> skuIds = new ArrayList<>();
    for (CartItem item : mItems) skuIds.add(item.sku.skuId);
    // A copy with the tile removed, so mImages and the strip keep their add tile if the request
    // fails.
    List<String> images = new ArrayList<>(mImages);
    images.remove(ADD_TILE);
    // Body fields: the chosen SKU ids, the address id, the raw remark text, the image URLs and the
    // real name, sent together as JSON.
    HashMap<String, Object> params = new HashMap<>();
    params.put("skuIds", skuIds);
    params.put("addressId", mAddress.id);
    params.put("remark", mRemarkEt.getText().toString());
    params.put("images", images);
    params.put("realName", mRealName);
    APIManager.startRequest(mService.createOrder(APIManager.buildJsonBody(params)), new BaseRequestListener<Order>(this) {
      @Override
      public void onSuccess(Order order) {
        // Opens the new order by its order code and closes this form, so Back does not return to
        // it.
        EventUtil.viewPrescriptionOrderDetail(PrescriptionPayActivity.this, order.orderMain.orderCode);
        finish();
      }
    });
  }
}
