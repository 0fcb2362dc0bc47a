/*
 * Shows a consent dialog with clickable bracketed titles and two buttons, and reports the user's
 * choice through a listener. The constructor builds two styled strings, each with one link span.
 * onCreate joins them in one TextView and wires the click and focus handling. A link tap opens a
 * web page chosen by where the selection starts, and a button tap closes the dialog, then passes 0
 * or 1 to the listener.
 */
package com.nornevel.huizhongexam.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.nornevel.huizhongexam.R;
import com.nornevel.huizhongexam.act.H5Act;

public class PrivateDialog extends Dialog implements View.OnClickListener {
    private TextView notTv, agreeTv;
    /**
     * Set by setListener and may stay null, in which case a button tap only dismisses the dialog.
     */
    private OnItemClickListener listener;
    private TextView topic;
    /**
     * Appended after title in the same TextView, so its text continues the first string.
     */
    private String titlev2 = "和《隐私政策》各项条款。当您点击同意,并开始使用产品或服务,即表示您已经理解并同意该条款。";
    private String title = "欢迎使用汇中考APP！在您使用时,需要连接数据网络或WLAN网络,产生的流量费用请咨询当地运营商。我们非常重视您的隐私保护和个人信息保护。在您使用汇中考APP服务前,请认真阅读《服务协议》";
    /**
     * Relative paths that TextClick appends to a fixed site base to build each link's URL.
     */
    private String personPrivate = "mobile/about/index/id/2.html";
    private String serverPrivate = "mobile/about/index/id/1.html";
    private Context context;
    private SpannableStringBuilder spannable ;
    private SpannableStringBuilder spannablev2 ;
    /**
     * Span bounds run from the first 《 to one past the last 》, so 《 at 10 with the last 》 at 15
     * gives the half-open range 10 to 16.
     */
    private int startIndex;
    private int endIndex;
    private int startIndexv2;
    private int endIndexv2;

    public PrivateDialog(Context context) {
        super(context);
        this.context = context;
         spannable= new SpannableStringBuilder(title);
         spannablev2 = new SpannableStringBuilder(titlev2);
        // For empty text the indices keep their default 0, giving a zero-length span.
        if (!TextUtils.isEmpty(title)){
            startIndex = title.indexOf("《");
            endIndex = title.lastIndexOf("》")+1;
        }
        spannable.setSpan(new TextClick(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(titlev2)){
            startIndexv2 = titlev2.indexOf("《");
            endIndexv2 = titlev2.lastIndexOf("》")+1;
        }
        spannablev2.setSpan(new TextClick(), startIndexv2, endIndexv2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_private_v2_dialog);

        notTv = findViewById(R.id.not);
        agreeTv = findViewById(R.id.agree);
        topic = findViewById(R.id.topic);
        // Without the link movement method the spans would render but never receive taps.
        topic.setMovementMethod(LinkMovementMethod.getInstance());
        topic.setText(spannable);
        // The second string and its span follow the first, so both links are live in one view.
        topic.append(spannablev2);
        notTv.setOnClickListener(this);
        agreeTv.setOnClickListener(this);

        // A focused button turns blue and grows to 1.2 scale, and losing focus returns it to black
        // at normal scale, with the same translation either way.
        notTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    notTv.setTextColor(context.getResources().getColor(R.color.blue));
                    ViewCompat.animate(notTv)
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .translationX(1.0f)
                            .translationY(1.0f)
                            .start();
                } else {
                    notTv.setTextColor(context.getResources().getColor(R.color.black));
                    ViewCompat.animate(notTv)
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .translationX(1.0f)
                            .translationY(1.0f)
                            .start();
                }
            }
        });
        agreeTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    agreeTv.setTextColor(context.getResources().getColor(R.color.blue));
                    ViewCompat.animate(agreeTv)
                            .scaleX(1.2f)
                            .scaleY(1.2f)
                            .translationX(1.0f)
                            .translationY(1.0f)
                            .start();
                } else {
                    agreeTv.setTextColor(context.getResources().getColor(R.color.black));
                    ViewCompat.animate(agreeTv)
                            .scaleX(1.0f)
                            .scaleY(1.0f)
                            .translationX(1.0f)
                            .translationY(1.0f)
                            .start();
                }
            }
        });
        // The not button starts focused, once its listener is set, so its highlight is shown first.
        notTv.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.not:
                dismiss();
                // The listener runs after dismiss, and 0 reports the not button while 1 reports
                // agree.
                if (listener != null) listener.OnItemClick(0);
                break;
            case R.id.agree:
                dismiss();
                if (listener != null) listener.OnItemClick(1);
                break;
        }
    }

    /**
     * Both strings share this span type, so the click position, not the instance, decides which
     * page opens.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            try {
                TextView textView = (TextView) view;//单独进行获取某个textview的start位置与end位置
                // The selection start at click time picks the page: 88 or 94 opens the
                // serverPrivate page, 95 or 101 the personPrivate page, and any other offset does
                // nothing.
                if (textView.getSelectionStart() == 88 ||textView.getSelectionStart() == 94) {
                    H5Act.gotoH5(context,"服务协议","https://www.exam-site.example/"+serverPrivate);
                } else if (textView.getSelectionStart() == 95 ||textView.getSelectionStart() == 101) {
                    H5Act.gotoH5(context,"隐私政策","https://www.exam-site.example/"+personPrivate);
                }
            } catch (Exception e) {
                // Any failure, such as a view that is not a TextView, is printed and the tap is
                // ignored.
                e.printStackTrace();
            }
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colours the link text and removes the underline ClickableSpan draws by default.
            ds.setColor(Color.parseColor("#0082FF"));
            ds.setUnderlineText(false);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int index);
    }
}
