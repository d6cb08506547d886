/*
 * Shows one group member's avatar, or a placeholder image when no member is given. The constructor
 * inflates the avatar layout into this view and binds its three image views, and setData then
 * switches their visibility for the given entry.
 */
package com.valvitor.kuajingyao.module.groupBuy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;
import com.valvitor.kuajingyao.shared.util.FrescoUtil;

public class JoinGroupAvatarView extends RelativeLayout {

    @BindView(R.id.ivAvatar)
    SimpleDraweeView mIvAvatar;
    @BindView(R.id.ivTag)
    ImageView mIvTag;

    @BindView(R.id.ivAvatarNoData)
    ImageView mIvAvatarNoData;

    @SuppressLint("ResourceAsColor")
    public JoinGroupAvatarView(@NonNull Context context) {
        super(context);
        inflate(context, R.layout.view_join_group_avatar, this);
        // Binding has to follow inflate, because the views are looked up among the children that
        // inflate just added.
        ButterKnife.bind(this);
    }

    /**
     * A null entry hides both avatar and tag and shows the no-data image; a non-null entry loads
     * headImage into the avatar.
     */
    public void setData(GroupBuyModel.JoinMemberEntity data) {
        if (data == null) {
            mIvTag.setVisibility(GONE);
            mIvAvatar.setVisibility(GONE);
            mIvAvatarNoData.setVisibility(VISIBLE);
        } else {
            FrescoUtil.setImageSmall(mIvAvatar, data.headImage);
            // Only role 1 shows the tag; any other value, such as 0 or 2, hides it.
            mIvTag.setVisibility(data.role == 1 ? VISIBLE : GONE);
        }
    }
}
