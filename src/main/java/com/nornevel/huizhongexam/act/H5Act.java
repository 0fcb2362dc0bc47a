/*
 * Shows a web page under a title bar, taking the URL and title from the extras that gotoH5 sets.
 * The back icon gets initial focus, grows while focused and closes the page when clicked.
 */
package com.nornevel.huizhongexam.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.databinding.ActH5Binding;
import com.nornevel.huizhongexam.widget.StatusbarUtils;

public class H5Act extends BaseActivity<ActH5Binding> {

    private String url;
    private String title;

    ActH5Binding binding;

    @Override
    protected int getViewId() {
        return R.layout.act_h5;
    }

    @Override
    protected void initEvent(ActH5Binding binding) {
        // Status bar setup runs before the extras are read and the page loads.
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.white, this);
        this.binding = binding;
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setListener();
    }

    //跳转
    public static void gotoH5(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Act.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void setListener() {
        // url is read in initEvent, so setListener must run after the extras are taken.
        binding.progressWeview.loadUrl(url);
        binding.title.title.setText(title);
        binding.title.setClick((View view) -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
        // Focus starts on the back icon so the remote can close the page at once; while focused,
        // the icon scales to 120%.
        binding.title.icBack.setFocusable(true);
        binding.title.icBack.requestFocus();
        binding.title.icBack.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ViewCompat.animate(binding.title.icBack).scaleX(1.2f).scaleY(1.2f).translationX(1.0f).translationY(1.0f).start();
                } else {
                    ViewCompat.animate(binding.title.icBack).scaleX(1.0f).scaleY(1.0f).translationX(1.0f).translationY(1.0f).start();
                }
            }
        });
    }
}
