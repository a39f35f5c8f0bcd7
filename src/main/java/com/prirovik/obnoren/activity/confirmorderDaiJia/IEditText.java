/*
 * An EditText that, on a touch-down, takes focus and opens a bottom keypad popup (CheJiaPopup)
 * whose keys edit its text through a SelectListener. The popup is kept in a field so a second
 * press while it is showing doesn't open another one. Dismissal clears focus again, and dismissPop
 * lets the owner close the popup from outside.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.obnoren.activity.confirmorderDaiJia.pop.CheJiaPopup;

public class IEditText extends AppCompatEditText {

    private Context mContext;
    /**
     * Null until the first touch-down; afterwards holds the most recent popup, used only to check
     * isShow and to dismiss it.
     */
    CheJiaPopup chejiaPopup;
    public IEditText(Context context) {
        super(context);
        init(context);
    }

    public IEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can open the popup; move and up events go straight to the superclass.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            // A fresh popup is built on each press when none is showing, so popups never stack.
            if(chejiaPopup== null || !chejiaPopup.isShow()){
                IEditText.this.requestFocus();// 获取焦点
                // Back press, outside touch and auto-dismiss are all disabled, so the popup closes
                // only through its done key or dismissPop.
                chejiaPopup = (CheJiaPopup) new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .hasShadowBg(false)
                        .enableDrag(false)
                        .autoDismiss(false)
                        .isClickThrough(true)
                        .isTouchThrough(false)
                        .isLightStatusBar(true)
                        .setPopupCallback(new SimpleCallback(){
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Pairs with the requestFocus above, so the field is focused only
                                // while the keypad is up.
                                IEditText.this.clearFocus();// 清除焦点
                            }
                        })
                        .asCustom(new CheJiaPopup(mContext, new CheJiaPopup.SelectListener() {
                            @Override
                            public void insert(String s) {
                                // Inserts at the selection start without replacing any selected
                                // range; e.g. text "AB" with the cursor at 1 and input "C" gives
                                // "ACB".
                                getText().insert(getSelectionStart(), s);
                            }

                            @Override
                            public void delete() {
                                Editable et = getText();
                                int mSelectBegin = getSelectionStart();
                                // Removes the character before the cursor; e.g. "ABC" with the
                                // cursor at 3 deletes index 2 ("C"). At position 0 or on empty
                                // text nothing happens.
                                if (et != null && et.length() > 0 && mSelectBegin > 0) {
                                    et.delete(mSelectBegin - 1, mSelectBegin);
                                }
                            }

                            @Override
                            public void reset() {
                                getText().clear();
                            }
                        }));
                chejiaPopup.show();
            }
        }
        // The event is always passed on so normal cursor placement still works.
        return super.onTouchEvent(event);
    }



    /**
     * Does nothing if the popup was never built or is already closed.
     */
    public void dismissPop(){
        if(chejiaPopup!=null && chejiaPopup.isShow()){
            chejiaPopup.dismiss();
        }
    }
}
