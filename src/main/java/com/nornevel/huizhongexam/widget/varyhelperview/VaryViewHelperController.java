package com.nornevel.huizhongexam.widget.varyhelperview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.huizhongexam.R;

/**
 * Shows a loading, empty or error view in the place of a target view: the overlay takes the
 * target's index in its parent and the target's layout params. restore() puts the target back.
 */
public class VaryViewHelperController {

    private final View targetView;
    private View currentView;
    private View loadingView;
    private View messageView;

    public VaryViewHelperController(View view) {
        this.targetView = view;
        this.currentView = view;
    }

    public void showLoading(String msg) {
        if (loadingView == null) {
            loadingView = inflate(R.layout.loading);
        }
        if (loadingView == null) {
            return;
        }
        TextView text = loadingView.findViewById(R.id.tv_load_msg);
        if (msg != null && msg.length() > 0) {
            text.setText(msg);
            text.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
        }
        showLayout(loadingView);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        showMessage(msg, 0, onClickListener);
    }

    public void showEmpty(String msg, int icon, View.OnClickListener onClickListener) {
        showMessage(msg, icon, onClickListener);
    }

    public void showError(String msg, View.OnClickListener onClickListener) {
        showMessage(msg, 0, onClickListener);
    }

    /**
     * Puts the target view back in its place.
     */
    public void restore() {
        showLayout(targetView);
    }

    /**
     * Message view with msg, the icon when it is not 0, and onClickListener (for example a retry)
     * on the whole view when it is not null.
     */
    private void showMessage(String msg, int icon, View.OnClickListener onClickListener) {
        if (messageView == null) {
            messageView = inflate(R.layout.message);
        }
        if (messageView == null) {
            return;
        }
        TextView text = messageView.findViewById(R.id.message);
        text.setText(msg);
        ImageView image = messageView.findViewById(R.id.image);
        if (icon != 0) {
            image.setImageResource(icon);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        messageView.setOnClickListener(onClickListener);
        messageView.setClickable(onClickListener != null);
        showLayout(messageView);
    }

    private View inflate(int layoutId) {
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return null;
        }
        return LayoutInflater.from(targetView.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Swaps the view now shown for view, at the same index with the target's layout params.
     */
    private void showLayout(View view) {
        if (view == currentView) {
            return;
        }
        ViewGroup parent = (ViewGroup) currentView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, targetView.getLayoutParams());
        currentView = view;
    }
}
