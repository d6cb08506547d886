/*
 * Lets the user add real-name identity details (a name, an ID number, and front and back ID card
 * photos) or, when started with the "isEdit" extra set to true, view and delete a saved record. In
 * add mode, tapping a card slot opens a photo picker. onActivityResult passes the chosen path to
 * updateImage, which uploads it and keeps the returned URL in mImgUrl1 or mImgUrl2; submitting
 * runs checkData, asks for confirmation, then posts all four values as a JSON body. In edit mode,
 * initDataNew loads the record named by the "KEY_EXTROS" extra into read-only text views, and the
 * top-right icon deletes it after confirmation. A successful save or delete posts Event.changeData
 * on EventBus and closes the screen, while the back key and the back arrow both go through
 * showLeaveDialog.
 */
package com.valvitor.kuajingyao.module.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.module.community.BasicActivity;
import com.valvitor.kuajingyao.module.publish.ImagePreviewActivity;
import com.valvitor.kuajingyao.shared.basic.BaseRequestListener;
import com.valvitor.kuajingyao.shared.bean.AuthNameModule;
import com.valvitor.kuajingyao.shared.bean.UploadResponse;
import com.valvitor.kuajingyao.shared.bean.event.EventMessage;
import com.valvitor.kuajingyao.shared.component.WJDialog;
import com.valvitor.kuajingyao.shared.constant.Event;
import com.valvitor.kuajingyao.shared.manager.APIManager;
import com.valvitor.kuajingyao.shared.manager.ServiceManager;
import com.valvitor.kuajingyao.shared.manager.UploadManager;
import com.valvitor.kuajingyao.shared.service.contract.IAddressService;
import com.valvitor.kuajingyao.shared.service.contract.IUserService;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;
import com.valvitor.kuajingyao.shared.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加与编辑实名认证信息
 */
public class AddAuthActivity extends BasicActivity {

    /**
     * Filled by AddAuthActivity_ViewBinding before initDataNew runs; these two edit texts are used
     * only in add mode and are hidden in edit mode.
     */
    @BindView(R.id.etName)
    EditText mEtName;
    @BindView(R.id.etIdNumber)
    EditText mEtIdNumber;
    @BindView(R.id.IvIdCard1)
    SimpleDraweeView mIvIdCard1;
    @BindView(R.id.IvIdCard2)
    SimpleDraweeView mIvIdCard2;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * Read-only labels that replace the edit texts in edit mode and show the loaded name and
     * masked ID number.
     */
    @BindView(R.id.id_edit_tv)
    TextView id_edit_tv;
    @BindView(R.id.name_edit_tv)
    TextView name_edit_tv;
    @BindView(R.id.ivDeleteCard1)
    ImageView mIvDeleteCard1;
    @BindView(R.id.ivDeleteCard2)
    ImageView mIvDeleteCard2;
    /**
     * Request codes handed to the photo picker and echoed back through onActivityResult into
     * updateImage, so an upload result lands in the slot that was tapped.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_CARD1 = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO_CARD2 = 2;
    private static final int REQUEST_CODE_CHOOSE_PHOTO_CARD3 = 3;
    @BindView(R.id.titleTv)
    TextView titleView;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Server URLs of the front and back card images; null or "" means the slot is empty, which is
     * what checkData and showLeaveDialog test.
     */
    private String mImgUrl1;
    private String mImgUrl2;
    private IAddressService mAddressService;
    /**
     * Chooses the mode for the whole screen; it is read once from the intent and never changes
     * afterwards.
     */
    private boolean mIsEdit;
    private AuthNameModule mModel;
    /**
     * Record id from the "KEY_EXTROS" extra, used both to fetch the record and to delete it.
     */
    private String mAuthid;
    private IUserService service;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_auth;
    }

    @Override
    protected void initDataNew() {
        super.initDataNew();
        mAddressService = ServiceManager.getInstance().createService(IAddressService.class);
        // A missing extra defaults to false, so the screen opens in add mode.
        mIsEdit = getIntent().getBooleanExtra("isEdit", false);
        mAuthid = getIntent().getStringExtra("KEY_EXTROS");
        // The add-mode title is set first so that edit mode only has to override it.
        titleView.setText("添加实名信息");
        if (mIsEdit) {
            mTvSubmit.setVisibility(View.GONE);
            titleView.setText("编辑实名信息");
            ivRight.setVisibility(View.VISIBLE);
            name_edit_tv.setVisibility(View.VISIBLE);
            id_edit_tv.setVisibility(View.VISIBLE);
            mEtName.setVisibility(View.GONE);
            mEtIdNumber.setVisibility(View.GONE);
            service = ServiceManager.getInstance().createService(IUserService.class);
            // Fills the read-only views from the fetched record and keeps the image URLs so
            // toImagePreView can open them.
            APIManager.startRequest(service.getUserAuthDetail(mAuthid),
                    new BaseRequestListener<AuthNameModule>(this) {
                        @Override
                        public void onSuccess(final AuthNameModule model) {
                            mModel = model;
                            name_edit_tv.setText(model.userName);
                            // 隐藏身份证号中间部分
                            id_edit_tv.setText(model.identityCard.replaceAll("(\\d{4})\\d{10}(\\w{4})", "$1*****$2"));
                            mImgUrl1 = model.idcardFrontImg;
                            mImgUrl2 = model.idcardBackImg;
                            FrescoUtil.setImageSmall(mIvIdCard1, mImgUrl1);
                            FrescoUtil.setImageSmall(mIvIdCard2, mImgUrl2);
                        }
                    });
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteAuth();
                }
            });
        }
    }

    /**
     * Asks for confirmation and only then sends the delete request for mAuthid; on success it
     * shows the server message, posts changeData so listening screens can reload, and closes.
     */
    private void deleteAuth() {
        WJDialog dialog = new WJDialog(mActivity);
        dialog.show();
        dialog.setTitle("确定删除");
        dialog.setContentText("删除后，已关联的地址需重新关联实名信息");
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request starts, so it cannot be confirmed a
                // second time while the request is pending.
                dialog.dismiss();
                APIManager.startRequest(mAddressService.deleteAuthUser(mAuthid),
                        new BaseRequestListener<Object>(mActivity) {
                            @Override
                            public void onSuccess(Object result, String msg) {
                                super.onSuccess(result, msg);
                                ToastUtil.success(msg);
                                EventBus.getDefault().post(new EventMessage(Event.changeData));
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Sends the toolbar back arrow through the same unsaved-data check as the hardware back
        // key.
        findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveDialog();
            }
        });
    }

    @OnClick({R.id.ivDeleteCard1, R.id.ivDeleteCard2, R.id.tvSubmit})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ivDeleteCard1:
                // Clearing the URL as well as the image makes checkData treat the slot as empty,
                // and the delete icon stays hidden until a new upload succeeds.
                mIvIdCard1.setImageURI("");
                mImgUrl1 = "";
                mIvDeleteCard1.setVisibility(View.GONE);
                break;
            case R.id.ivDeleteCard2:
                mIvIdCard2.setImageURI("");
                mImgUrl2 = "";
                mIvDeleteCard2.setVisibility(View.GONE);
                break;
            case R.id.tvSubmit:
                if (checkData()) {
                    submitAuth();
                }
                break;
        }
    }

    /**
     * Checks the name, the ID number, the front image and the back image in that order and shows a
     * toast only for the first missing one; it returns true only when all four are non-empty and
     * does not check their format.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            ToastUtil.error(getString(R.string.s_name_empty_tip));
        } else if (TextUtils.isEmpty(mEtIdNumber.getText().toString())) {
            ToastUtil.error(getString(R.string.s_id_card_empty_tip));
        } else if (TextUtils.isEmpty(mImgUrl1)) {
            ToastUtil.error(getString(R.string.s_id_card_found_tip));
        } else if (TextUtils.isEmpty(mImgUrl2)) {
            ToastUtil.error(getString(R.string.s_id_card_back_tip));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Submitting goes through a cancelable confirmation dialog warning that saved details cannot
     * be changed; nothing is sent unless the user confirms.
     */
    private void submitAuth() {
        WJDialog dialog = new WJDialog(mActivity);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentText("保存之后无法修改");
        dialog.setTitle("确定保存？");
        dialog.setOnConfirmListener(v -> {
            dialog.dismiss();
            submitInfo();
        });
    }

    /**
     * The map keys are the field names of AuthNameModule that initDataNew reads back, and the
     * images are sent as the URLs returned by the earlier uploads.
     */
    private void submitInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userName", mEtName.getText().toString());
        params.put("identityCard", mEtIdNumber.getText().toString());
        params.put("idcardFrontImg", mImgUrl1);
        params.put("idcardBackImg", mImgUrl2);
        APIManager.startRequest(mAddressService.addAuthName(APIManager.buildJsonBody(params)), new BaseRequestListener<AuthNameModule>(this) {
            @Override
            public void onSuccess(AuthNameModule result, String msg) {
                ToastUtil.success(msg);
                EventBus.getDefault().post(new EventMessage(Event.changeData));
                finish();
            }
        });
    }

    /**
     * In edit mode the photos can only be previewed, and in add mode tapping a slot picks a new
     * photo for it.
     */
    @OnClick({R.id.IvIdCard1, R.id.IvIdCard2})
    public void onClick2(final View view) {
        switch (view.getId()) {
            case R.id.IvIdCard1:
                if (mIsEdit) {
                    toImagePreView(true);
                } else {
                    selectImage(REQUEST_CODE_CHOOSE_PHOTO_CARD1);
                }
                break;
            case R.id.IvIdCard2:
                if (mIsEdit) {
                    toImagePreView(false);
                } else {
                    selectImage(REQUEST_CODE_CHOOSE_PHOTO_CARD2);
                }
                break;
        }
    }

    /**
     * Opens the preview screen with the URL of the chosen side under "SINGLE_IMAGE".
     */
    private void toImagePreView(boolean front) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("KEY_EXTROS", false);
        intent.putExtra("SINGLE_IMAGE", front ? mImgUrl1 : mImgUrl2);
        startActivity(intent);
    }

    /**
     * Limits the picker to one image, which onActivityResult relies on when it reads element 0.
     */
    private void selectImage(final int request) {
        if (!mIsEdit) {
            UploadManager.selectImage(this, request, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the slots as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_PHOTO_CARD1:
            case REQUEST_CODE_CHOOSE_PHOTO_CARD2:
                // The request code is passed on so that updateImage knows which slot the uploaded
                // URL belongs to.
                updateImage(requestCode, BGAPhotoPickerActivity.getSelectedImages(data).get(0));
                break;
        }
    }

    /**
     * Uploads the local file at url and, on success, stores the server URL, shows a thumbnail, and
     * reveals that slot's delete icon; the local path itself is never stored.
     */
    private void updateImage(final int request, String url) {
        UploadManager.uploadImage(this, url, new BaseRequestListener<UploadResponse>(this) {
            @Override
            public void onSuccess(UploadResponse result) {
                switch (request) {
                    case REQUEST_CODE_CHOOSE_PHOTO_CARD1:
                        mImgUrl1 = result.url;
                        FrescoUtil.setImageSmall(mIvIdCard1, mImgUrl1);
                        mIvDeleteCard1.setVisibility(View.VISIBLE);
                        break;
                    case REQUEST_CODE_CHOOSE_PHOTO_CARD2:
                        mImgUrl2 = result.url;
                        FrescoUtil.setImageSmall(mIvIdCard2, mImgUrl2);
                        mIvDeleteCard2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through
        // showLeaveDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When all four inputs are empty the screen closes at once; otherwise, in add mode, a dialog
     * asks the user to confirm leaving unsaved data.
     */
    private void showLeaveDialog() {
        if (mIsEdit) {
            finish();
        }
        String id = mEtIdNumber.getText().toString();
        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(id)
                && TextUtils.isEmpty(mImgUrl1) && TextUtils.isEmpty(mImgUrl2)) {
            finish();
            return;
        }
        if (!mIsEdit) {
            WJDialog dialog = new WJDialog(mActivity);
            dialog.show();
            dialog.setContentText("当前信息未保存，确定离开？");
            dialog.setOnConfirmListener(v -> {
                dialog.dismiss();
                finish();
            });
        }
    }
}
