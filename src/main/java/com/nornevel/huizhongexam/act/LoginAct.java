/*
 * Runs the account login screen, which offers two ways in: a phone and password form, and a QR
 * code login driven over a websocket. initEvent stores the binding, creates the presenter,
 * registers a socket listener and reconnects the socket. When an EventMessage with action
 * connect_success_action arrives, the presenter fetches a QR code. Its result shows the image and
 * sends a "qrregister" message over the socket. Socket messages then update the status text and
 * can trigger the scanner login. A successful login by either path saves the user, opens
 * ActLoginSelectAct and finishes this screen.
 */
package com.nornevel.huizhongexam.act;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.contact.LoginContact;
import com.nornevel.huizhongexam.databinding.ActLoginBinding;
import com.nornevel.huizhongexam.event.EventMessage;
import com.nornevel.huizhongexam.model.BaseModel;
import com.nornevel.huizhongexam.model.QrCodeModel;
import com.nornevel.huizhongexam.model.QrSendModel;
import com.nornevel.huizhongexam.model.QrSuccessModel;
import com.nornevel.huizhongexam.model.UserModel;
import com.nornevel.huizhongexam.network.HttpCode;
import com.nornevel.huizhongexam.presenter.LoginPresenter;
import com.nornevel.huizhongexam.utils.LoginUtil;
import com.nornevel.huizhongexam.utils.StringUtil;
import com.nornevel.huizhongexam.utils.T;
import com.nornevel.huizhongexam.websocket.socket.WsManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 *
 * Description: 账号登录
 */

public class LoginAct extends BaseActivity<ActLoginBinding> implements LoginContact.View {

    /**
     * Action value that onEventMainThread matches before it asks the presenter for a QR code.
     */
    public static final int connect_success_action = 9;
    public QrCodeModel dataModel;
    /**
     * Assigned in initEvent before any listener is attached, because every listener below reads
     * it.
     */
    ActLoginBinding binding;
    LoginContact.Presenter presenter;

    public QrSendModel qrModel;

    private Gson gson = new Gson();

    @Override
    protected int getViewId() {
        return R.layout.act_login;
    }

    @Override
    protected void initEvent(ActLoginBinding dataBinding) {
        this.binding = dataBinding;
        setListener();
    }

    private void setListener() {
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.login:
                    isCheck();
                    break;
            }
        });
        // The presenter is assigned before connectWebsocket runs at the end of this method, so the
        // socket callbacks and onEventMainThread that call it find it set.
        presenter = new LoginPresenter(this);

        // The button grows to 1.05 times its size while focused and returns to 1 when focus
        // leaves.
        binding.login.setOnFocusChangeListener((v, hasFocus) -> {// 改变选中状态的缩放
            if (hasFocus) {// 得到焦点

                ViewCompat.animate(binding.login).scaleX(1.05f).scaleY(1.05f).translationX(1f)
                        .translationY(1f).start();
            } else {// 失去焦点
                ViewCompat.animate(binding.login).scaleX(1).scaleY(1).translationX(1f)
                        .translationY(1f).start();
            }
        });

        // Returning true only for an Enter key event consumes it, so Enter in the phone field
        // triggers no default action; all other editor actions return false and keep their default
        // handling.
        binding.phoneNum.setOnEditorActionListener((v, actionId, event) -> {
            //这里的 event.getKeyCode()==66表示回车键，回车事件在此被消费

                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                    return true;
                }

            return false;
        });

        // Any editor action on the password field hides the keyboard and moves focus to the login
        // button; returning false still lets the default handling run.
        binding.phoneNumPw.setOnEditorActionListener((v, actionId, event) -> {
            LoginAct.HideKeyboard(binding.phoneNumPw);
            binding.login.requestFocus();
            return false;
        });
        // The message text is matched by substring in the order qrstart, qrerror, qrsuccess; only
        // the first match acts, and text containing none of them is ignored.
        WsManager.getInstance().setListener(new WsManager.OnGetDataListener() {
            @Override
            public void onGetData(String txt) {
                if (txt.contains("qrstart")) {
                    //runOnUiThread缺一不可
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.scannerFinished.setText("已扫码，待确认...");
                            binding.scannerFinished.setVisibility(View.VISIBLE);
                            binding.qrcodev.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (txt.contains("qrerror")) {
                    //runOnUiThread缺一不可
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.scannerFinished.setText("已扫码，拒绝登录...");
                            binding.scannerFinished.setVisibility(View.VISIBLE);
                            binding.qrcodev.setVisibility(View.GONE);
                            // After a refusal a fresh QR code is requested, and its result
                            // registers the new code again in onLoadqrLoginComplete.
                            presenter.loadqrLoginModel();
                        }
                    });

                } else if (txt.contains("qrsuccess")) {
                    //runOnUiThread缺一不可
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.scannerFinished.setText("已扫码，正在登录...");
                            binding.scannerFinished.setVisibility(View.VISIBLE);
                            binding.qrcodev.setVisibility(View.GONE);
                            // The whole message is parsed as JSON into QrSuccessModel; only its
                            // uid is passed on for the scanner login.
                            QrSuccessModel model = gson.fromJson(txt, QrSuccessModel.class);
                            presenter.loadqrscannerLoginModel(model.getUid());//检索收到的扫码信息数据
                        }
                    });
                }
            }
        });

        connectWebsocket();

    }

    @Override
    public void onEventMainThread(EventMessage msg) {
        super.onEventMainThread(msg);
        if (msg.action == connect_success_action) {
            presenter.loadqrLoginModel();
        }
    }

    @Override
    protected void onDestroy() {
        // The socket singleton lets go of this screen and closes its connection.
        WsManager.getInstance().setListener(null);
        WsManager.getInstance().disconnect();
        super.onDestroy();
    }

    private void connectWebsocket() {

        // Any existing connection is dropped before init(this) sets up the socket again.
        WsManager.getInstance().disconnect();

        WsManager.getInstance().init(this);

    }

    /**
     * The checks run in order: phone, then password, then the agreement checkbox. The first
     * failure shows a centered toast and returns, and only trimmed, non-empty values reach the
     * presenter. For example, a phone of "  " trims to empty and shows "请输入手机号码".
     */
    private void isCheck() {//判断参数

        String phone = binding.phoneNum.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showCenterShort(mContext, "请输入手机号码");
            return;
        }

        String password = binding.phoneNumPw.getText().toString().trim();
        if (StringUtil.isEmpty(password)) {
            T.showCenterShort(mContext, "请输入密码");
            return;
        }

        if (!binding.check.isChecked()) {
            T.showCenterShort(mContext, "请同意相关协议");
            return;
        }

        presenter.loadLoginModel(phone, password);
    }

    @Override
    public void onLoadLoginComplete(BaseModel<UserModel> data) {
        // On success the user data is saved before navigating, and finish() removes this screen so
        // Back does not return to it; any other code shows the server's message.
        if (data.getSuccess() == HttpCode.SUCCESS) {//账号密码，登录成功
            LoginUtil.saveInfo(mContext, data.getData());
            gotoNewAty(ActLoginSelectAct.class);
            finish();

        } else {
            T.showCenterShort(mContext, data.getMsg());
        }
    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadqrLoginComplete(BaseModel<QrCodeModel> data) {
        // A non-success result changes nothing. On success the status text is hidden, the image is
        // loaded from the returned url, and a "qrregister" message with the returned code is sent.
        if (data.getSuccess() == HttpCode.SUCCESS) {//二维码数据
            dataModel = data.getData();
            binding.scannerFinished.setVisibility(View.GONE);
            Glide.with(mContext).load(dataModel.getUrl()).into(binding.qrcode);

            qrModel = new QrSendModel();
            qrModel.setType("qrregister");
            qrModel.setToken("YOUR_QR_TOKEN");
            QrSendModel.ParamsBean params = new QrSendModel.ParamsBean();
            params.setCode(dataModel.getCode());

            qrModel.setParams(params);

            // The message is serialized with the shared Gson and written directly on the socket
            // held by WsManager.
            WsManager.getInstance().ws.sendText(gson.toJson(qrModel));

        }
    }

    @Override
    public void onLoadScannerLoginComplete(BaseModel<UserModel> data) {
        // Follows the same steps as the password login, using the user returned for the scanned
        // uid.
        if (data.getSuccess() == HttpCode.SUCCESS) {//扫码登录成功
            LoginUtil.saveInfo(mContext, data.getData());
            gotoNewAty(ActLoginSelectAct.class);
            finish();

        } else {
            T.showCenterShort(mContext, data.getMsg());
        }
    }

    /**
     * Hides the soft keyboard for the window of v, and only when the input method manager reports
     * it is active.
     */
    public static void HideKeyboard(View v)
    {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

}
