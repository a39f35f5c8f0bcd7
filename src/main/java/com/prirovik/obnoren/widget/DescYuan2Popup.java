/*
 * Shows a centered dialog with an optional title, a description rendered as HTML and up to two
 * buttons; each of these views is hidden when its constructor string is null or empty. The clear
 * button calls clearOK and the ok button calls selectOK, each only when a listener exists, and
 * either click then dismisses the dialog. The constructor only stores the strings, and onCreate
 * applies them after it looks up the layout's views.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.obnoren.R;

public class DescYuan2Popup extends CenterPopupView {

    public interface SelectListener{
        void selectOK();
        void clearOK();
    }
    TextView tv_ok,tv_clear;
    TextView desc,title;
    SelectListener listener;
    String descstr,titlestr,clearstr,okstr;


    public DescYuan2Popup(Context context, String titlestr, String descstr, String clearstr, String okstr, SelectListener listener) {
        super(context);
        this.listener=listener;
        this.titlestr=titlestr;
        this.descstr=descstr;
        this.clearstr=clearstr;
        this.okstr=okstr;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_descyuan2;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        title=findViewById(R.id.title);
        desc=findViewById(R.id.desc);
        tv_clear=findViewById(R.id.tv_clear);
        tv_ok=findViewById(R.id.tv_ok);
        if(TextUtils.isEmpty(titlestr)){
            title.setVisibility(GONE);
        }else{
            title.setText(titlestr);
            title.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(descstr)){
            desc.setVisibility(GONE);
        }else{
            // descstr is parsed as HTML, so tags such as <b> show as formatting, and a literal <
            // or & in plain text may display differently.
            desc.setText(Html.fromHtml(descstr));
            desc.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(clearstr)){
            tv_clear.setVisibility(GONE);
        }else{
            tv_clear.setText(clearstr);
            tv_clear.setVisibility(VISIBLE);
        }
        if(TextUtils.isEmpty(okstr)){
            tv_ok.setVisibility(GONE);
        }else{
            tv_ok.setText(okstr);
            tv_ok.setVisibility(VISIBLE);
        }
        // Both handlers are attached even to hidden buttons; a GONE view takes no taps, so an
        // empty okstr, for example, leaves only the clear button usable.
        tv_clear.setOnClickListener(v -> {
            if(listener!=null)
                listener.clearOK();
            dismiss();
        });
        tv_ok.setOnClickListener(v -> {
            if(listener!=null)
                listener.selectOK();
            dismiss();
        });
    }
}
