/*
 * Shows two choices, small and junor, and when one is clicked opens MainRootAct with a "type"
 * extra of 0 or 1, then closes itself. BaseActivity hands the binding to initEvent, which stores
 * it before setListener uses it. A focus change scales the focused choice to 1.1 and the other
 * back to 1.0, and small takes focus first, so it is highlighted on entry.
 */
package com.nornevel.huizhongexam.act;

import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.base.BaseActivity;
import com.nornevel.huizhongexam.databinding.ActLoginSelectBinding;

/**
 * After login: the user picks 小学 or 初中, and the main screen opens on that panel.
 */
public class ActLoginSelectAct extends BaseActivity<ActLoginSelectBinding> {

    ActLoginSelectBinding binding;

    @Override
    protected int getViewId() {
        return R.layout.act_login_select;
    }

    @Override
    protected void initEvent(ActLoginSelectBinding binding) {
        // Must be assigned before setListener runs, because setListener reads this field.
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.setClick(v -> {
            // Any id other than small or junor matches no case, so the click does nothing.
            switch (v.getId()) {
                case R.id.small:
                    openMain(0);
                    break;
                case R.id.junor:
                    openMain(1);
                    break;
            }
        });
        binding.small.setOnFocusChangeListener(this::scaleOnFocus);
        binding.junor.setOnFocusChangeListener(this::scaleOnFocus);
        // Both views are made focusable before requestFocus, which cannot move focus to a view
        // that is not focusable.
        binding.small.setFocusable(true);
        binding.junor.setFocusable(true);
        binding.small.requestFocus();
    }

    private void scaleOnFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            ViewCompat.animate(v).scaleX(1.1f).scaleY(1.1f)
                    .translationX(1.0f).translationY(1.0f).start();
        } else {
            ViewCompat.animate(v).scaleX(1.0f).scaleY(1.0f)
                    .translationX(1.0f).translationY(1.0f).start();
        }
    }

    /**
     * type 0 opens the 小学 panel, 1 the 初中 panel (MainRootAct's "type" extra).
     */
    private void openMain(int type) {
        Intent intent = new Intent(mContext, MainRootAct.class);
        intent.putExtra("type", type);
        startActivity(intent);
        // Calling finish after startActivity removes this screen from the back stack, so pressing
        // back on the main screen does not return to the choice.
        finish();
    }
}
