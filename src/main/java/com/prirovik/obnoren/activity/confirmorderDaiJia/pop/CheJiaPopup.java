/*
 * A bottom popup built from view_dialog_chejia that acts as a keypad. Each character key sends its
 * trimmed label to a SelectListener, the delete and reset keys ask the listener to remove one
 * character or clear everything, and the done key dismisses the popup. The popup holds no text of
 * its own; every edit goes through the listener, so the owner decides where it lands.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

public class CheJiaPopup extends BottomPopupView {

    private Context mContext;
    /**
     * May be null; key presses then change nothing, though done still dismisses.
     */
    SelectListener listener;


    public CheJiaPopup(Context context,SelectListener listener) {
        super(context);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds against the first child of bottomPopupContainer, so the @OnClick ids are looked up
        // in the popup content.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));

    }
    /**
     * A key acts only if its id appears both in this list and in the switch below.
     */
    @OnClick({R.id.tv_w_done, R.id.tv_z_1, R.id.tv_z_10, R.id.tv_z_12, R.id.tv_z_13, R.id.tv_z_14, R.id.tv_z_15, R.id.tv_z_16, R.id.tv_z_17, R.id.tv_z_2,
            R.id.tv_z_20, R.id.tv_z_21, R.id.tv_z_22, R.id.tv_z_23, R.id.tv_z_24, R.id.tv_z_25, R.id.tv_z_26, R.id.tv_z_27, R.id.tv_z_28, R.id.tv_z_29,
            R.id.tv_z_3, R.id.tv_z_31, R.id.tv_z_32, R.id.tv_z_33, R.id.tv_z_34, R.id.tv_z_35, R.id.tv_z_36, R.id.tv_z_37, R.id.tv_z_4, R.id.tv_z_5, R.id.tv_z_6,
            R.id.tv_z_7, R.id.tv_z_8, R.id.tv_z_9, R.id.tv_z_del, R.id.tv_w_res})
    public void onClick(View v) {
        switch (v.getId()) {
            // All character keys share one branch because the inserted text is read from the
            // pressed view itself.
            case R.id.tv_z_1:
            case R.id.tv_z_2:
            case R.id.tv_z_3:
            case R.id.tv_z_4:
            case R.id.tv_z_5:
            case R.id.tv_z_6:
            case R.id.tv_z_7:
            case R.id.tv_z_8:
            case R.id.tv_z_9:
            case R.id.tv_z_10:
            case R.id.tv_z_12:
            case R.id.tv_z_13:
            case R.id.tv_z_14:
            case R.id.tv_z_15:
            case R.id.tv_z_16:
            case R.id.tv_z_17:
            case R.id.tv_z_22:
            case R.id.tv_z_23:
            case R.id.tv_z_24:
            case R.id.tv_z_25:
            case R.id.tv_z_26:
            case R.id.tv_z_27:
            case R.id.tv_z_28:
            case R.id.tv_z_29:
            case R.id.tv_z_21:
            case R.id.tv_z_20:
            case R.id.tv_z_32:
            case R.id.tv_z_33:
            case R.id.tv_z_34:
            case R.id.tv_z_35:
            case R.id.tv_z_36:
            case R.id.tv_z_37:
            case R.id.tv_z_31:
                setData((TextView) v);
                break;
            case R.id.tv_z_del:
                delDate();
                break;
            case R.id.tv_w_res:
                resDate();
                break;
            case R.id.tv_w_done:
                // Done only dismisses; the listener is not called, and IEditText reacts through
                // its dismiss callback instead.
                this.dismiss();
                break;
        }
    }
    /**
     * 设置输入内容
     */
    private void setData(TextView v) {
        if (listener!=null){
            // Trim strips whitespace around the label, so a label of only spaces inserts an empty
            // string.
            listener.insert(v.getText().toString().trim());
        }
    }
    /**
     * 删除一个字符
     */
    private void delDate() {
        if (listener!=null){
            listener.delete();
        }
    }

    /**
     * 重置输入
     */
    private void resDate() {
        if (listener!=null){
            listener.reset();
        }
    }


    @Override
    protected int getImplLayoutId() {
        // Tells the popup library which layout to inflate into the bottom container.
        return R.layout.view_dialog_chejia;
    }


    /**
     * insert adds text at the owner's cursor, delete removes one character, and reset clears all
     * input.
     */
    public interface SelectListener {
        void insert(String s);
        void delete();
        void reset();
    }
}
