/*
 * Sets up data-bound screens: onCreate inflates the layout named by getViewId(), registers with
 * EventBus, and only then calls initEvent with the binding. EventBus events arrive in onEvent and
 * are passed to the overridable onEventMainThread hook. onDestroy unsubscribes mSubscription and
 * unregisters from EventBus. The class also provides navigation helpers and loading, empty and
 * error states, and those states require initViewController to be called first.
 */
package com.nornevel.huizhongexam.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.nornevel.huizhongexam.event.EventMessage;
import com.nornevel.huizhongexam.widget.varyhelperview.VaryViewHelperController;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public abstract class BaseActivity<T extends ViewDataBinding> extends FragmentActivity {
    protected Context mContext;
    /**
     * Unsubscribed in onDestroy when a subclass has set it.
     */
    protected Subscription mSubscription;
    /**
     * Holds the binding from setContentView; it stays null when getViewId() returns 0.
     */
    protected T t;
    private boolean isRegistered = false;
    protected final int PERMISSION_REQUEST_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();

        mContext = this;
        if (getViewId() != 0) {
            t = DataBindingUtil.setContentView(this, getViewId());
        }

        // Registration comes before initEvent, so the subclass setup already runs as a registered
        // subscriber.
        EventBus.getDefault().register(this);

        // Subclasses receive the binding here; with a layout id of 0 they receive null.
        initEvent(t);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null)
            mSubscription.unsubscribe();
        // Undoes the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getViewId();

    protected abstract void initEvent(T data);

    protected void initMap(Bundle savedInstanceState) {
    }

    public void gotoNewAty(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void gotoNewAtyId(Class<?> clazz, String id) {
        Intent intent = new Intent(this, clazz);
        // The new screen reads the string under the extra key "id".
        intent.putExtra("id", id);
        startActivity(intent);
    }

    public void gotoNewAtyForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * EventBus 事件处理
     *
     * @param event
     */
    @Subscribe
    public void onEvent(EventMessage event) {
        // EventBus's default mode calls this on the thread that posted the event, and it forwards
        // to the hook below.
        onEventMainThread(event);
    }

    /**
     * Does nothing by default; subclasses override it to react to events.
     */
    public void onEventMainThread(EventMessage msg) {}

    /**
     * Stays null until initViewController gets a non-null view, and the show methods below throw
     * while it is null.
     */
    private VaryViewHelperController mVaryViewHelperController = null;

    /**
     * @param view 目标View
     * @description 初始化页面的LoadingLayout
     */
    public void initViewController(View view) {
        if (view != null) {
            mVaryViewHelperController = new VaryViewHelperController(view);
        }
    }

    /**
     * @param view 目标View的id
     * @description 初始化页面的LoadingLayout
     */
    public void initViewController(int view) {
        View content = findViewById(view);
        if (content != null) {
            mVaryViewHelperController = new VaryViewHelperController(content);
        }
    }

    /**
     * @decription 显示加载，需先调用 initViewController；isShow 为 false 时调用restore()恢复
     */
    protected void showLoading(boolean isShow, String hintMessage) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        // Passing false restores the original content instead of showing the state.
        if (isShow)
            mVaryViewHelperController.showLoading(hintMessage);
        else
            mVaryViewHelperController.restore();
    }

    protected void showEmpty(boolean isShow, String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (isShow)
            mVaryViewHelperController.showEmpty(msg, onClickListener);
        else
            mVaryViewHelperController.restore();
    }

    protected void showEmpty(boolean isShow, String msg, int ico, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (isShow)
            mVaryViewHelperController.showEmpty(msg, ico, onClickListener);
        else
            mVaryViewHelperController.restore();
    }

    protected void showError(boolean isShow, String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
        if (isShow)
            mVaryViewHelperController.showError(msg, onClickListener);
        else
            mVaryViewHelperController.restore();
    }

}
