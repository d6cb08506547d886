/*
 * Connects AddAuthActivity's annotated fields to views found by id inside the source view, and
 * routes clicks on the two card images to onClick2 and clicks on the submit button and delete
 * icons to onClick. Every click listener is a DebouncingOnClickListener, which ignores repeated
 * clicks arriving in quick succession. unbind undoes the constructor by nulling the activity's
 * fields, removing every listener, and dropping the target, and calling it a second time throws.
 */
package com.valvitor.kuajingyao.module.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.valvitor.kuajingyao.R;

/**
 * The target is kept so that unbind can clear the same activity the constructor filled.
 */
public class AddAuthActivity_ViewBinding<T extends AddAuthActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so that unbind can remove the click listeners it set on them.
     */
    private View view2131820785;
    private View view2131820787;
    private View view2131820789;
    private View view2131820786;
    private View view2131820788;

    @UiThread
    public AddAuthActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, if the id is missing
        // from source or the view has the wrong type.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'mEtName'", EditText.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'mEtIdNumber'", EditText.class);
        // The same view fills a field and also gets a click listener, which is why the description
        // names both the field and the method.
        View view = Utils.findRequiredView(source, R.id.IvIdCard1, "field 'mIvIdCard1' and method 'onClick2'");
        target.mIvIdCard1 = Utils.castView(view, R.id.IvIdCard1, "field 'mIvIdCard1'", SimpleDraweeView.class);
        view2131820785 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.IvIdCard2, "field 'mIvIdCard2' and method 'onClick2'");
        target.mIvIdCard2 = Utils.castView(view, R.id.IvIdCard2, "field 'mIvIdCard2'", SimpleDraweeView.class);
        view2131820787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2(p0);
            }
        });
        // The submit button and both delete icons share onClick, which tells them apart by view
        // id.
        view = (Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onClick'"));
        target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
        view2131820789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.id_edit_tv = Utils.findRequiredViewAsType(source, R.id.id_edit_tv, "field 'id_edit_tv'", TextView.class);
        target.name_edit_tv = Utils.findRequiredViewAsType(source, R.id.name_edit_tv, "field 'name_edit_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivDeleteCard1, "field 'mIvDeleteCard1' and method 'onClick'");
        target.mIvDeleteCard1 = Utils.castView(view, R.id.ivDeleteCard1, "field 'mIvDeleteCard1'", ImageView.class);
        view2131820786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDeleteCard2, "field 'mIvDeleteCard2' and method 'onClick'");
        target.mIvDeleteCard2 = Utils.castView(view, R.id.ivDeleteCard2, "field 'mIvDeleteCard2'", ImageView.class);
        view2131820788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleView'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from holding views after unbinding.
        target.mEtName = null;
        target.mEtIdNumber = null;
        target.mIvIdCard1 = null;
        target.mIvIdCard2 = null;
        target.mTvSubmit = null;
        target.id_edit_tv = null;
        target.name_edit_tv = null;
        target.mIvDeleteCard1 = null;
        target.mIvDeleteCard2 = null;
        target.titleView = null;
        target.ivRight = null;

        // Removing the listeners breaks the link from each view back to the target through the
        // anonymous listener.
        view2131820785.setOnClickListener(null);
        view2131820785 = null;
        view2131820787.setOnClickListener(null);
        view2131820787 = null;
        view2131820789.setOnClickListener(null);
        view2131820789 = null;
        view2131820786.setOnClickListener(null);
        view2131820786 = null;
        view2131820788.setOnClickListener(null);
        view2131820788 = null;

        // The target is cleared last, and that is what makes a later unbind call throw.
        this.target = null;
    }
}
