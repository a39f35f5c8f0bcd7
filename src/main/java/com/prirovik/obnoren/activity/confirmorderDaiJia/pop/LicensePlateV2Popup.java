/*
 * Shows a bottom popup keyboard that fills a list of eight string slots one character at a time
 * and reports each change to a SelectListener. Two key panels, llW and llZ, share the same list
 * and the same cursor, positionIndex. A key from either panel writes its trimmed label into the
 * slot at the cursor and moves the cursor forward. Delete, reset and done blank a slot, clear the
 * list or hand it back. After each tv_w key the visible panel toggles. A non-null list from the
 * caller is edited in place, and every callback sends that same list object.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;

import java.util.ArrayList;
import java.util.List;

public class LicensePlateV2Popup extends BottomPopupView {


    /**
     * llW and llZ are the two key panels. Every method that changes their visibility shows one and
     * hides the other.
     */
    @BindView(R.id.llW)
    LinearLayout llW;
    @BindView(R.id.llZ)
    LinearLayout llZ;
    /**
     * onCreate disables both switch keys, and nothing in this class enables them again.
     */
    @BindView(R.id.tv_z_switch)
    TextView tv_z_switch;
    @BindView(R.id.tv_w_switch)
    TextView tv_w_switch;

    /**
     * tv_z_1 to tv_z_10 are the only keys whose state changes. They are greyed out and disabled
     * while the cursor is at 1, and enabled again after any other key write.
     */
    @BindView(R.id.tv_z_1)
    TextView tv_z_1;
    @BindView(R.id.tv_z_2)
    TextView tv_z_2;
    @BindView(R.id.tv_z_3)
    TextView tv_z_3;
    @BindView(R.id.tv_z_4)
    TextView tv_z_4;
    @BindView(R.id.tv_z_5)
    TextView tv_z_5;
    @BindView(R.id.tv_z_6)
    TextView tv_z_6;
    @BindView(R.id.tv_z_7)
    TextView tv_z_7;
    @BindView(R.id.tv_z_8)
    TextView tv_z_8;
    @BindView(R.id.tv_z_9)
    TextView tv_z_9;
    @BindView(R.id.tv_z_10)
    TextView tv_z_10;

    private Context mContext;

    SelectListener listener;
    /**
     * Index of the next slot to write. It is clamped to 0 to 7 before list access, and the
     * listener receives it through setIndex.
     */
    int positionIndex;
    /**
     * Chooses the panel shown first: true shows llZ, false shows llW.
     */
    boolean isLatter;
    /**
     * The plate slots, padded with empty strings up to MAX_PLATE_LENGTH before use. A list from
     * the caller must support set, and also add when it has fewer than eight entries.
     */
    private List<String> strList;
    /**
     * Number of slots. Filling the last slot also closes the popup.
     */
    private static final int MAX_PLATE_LENGTH = 8;


    /**
     * Only stores its arguments. The views don't exist yet, so all view setup happens in onCreate.
     */
    public LicensePlateV2Popup(Context context,
                      boolean isLatter,
                      int positionIndex,
                      List<String> strList,
                      SelectListener selectListener) {
        super(context);
        this.mContext = context;
        this.listener = selectListener;
        this.positionIndex = positionIndex;
        this.isLatter = isLatter;
        this.strList = strList;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any bound field is used below, including the switch keys and panels.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        // Pads the list first, so later set calls at indices 0 to 7 can't go out of range.
        ensurePlateList();

        tv_z_switch.setEnabled(false);
        tv_z_switch.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
        tv_w_switch.setEnabled(false);
        tv_w_switch.setBackgroundResource(R.drawable.bg_r5_e6e7eb);

        if (isLatter) {
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);

            // A cursor of 1 is the same state in which setData greys out these keys, so reopening
            // at that position restores it.
            if (1 == positionIndex) {
                tv_z_1.setEnabled(false);
                tv_z_1.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_2.setEnabled(false);
                tv_z_2.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_3.setEnabled(false);
                tv_z_3.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_4.setEnabled(false);
                tv_z_4.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_5.setEnabled(false);
                tv_z_5.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_6.setEnabled(false);
                tv_z_6.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_7.setEnabled(false);
                tv_z_7.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_8.setEnabled(false);
                tv_z_8.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_9.setEnabled(false);
                tv_z_9.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
                tv_z_10.setEnabled(false);
                tv_z_10.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            }

        } else {
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_license_platev2;
    }

    @OnClick({R.id.tv_z_del, R.id.tv_z_1, R.id.tv_z_2, R.id.tv_z_3, R.id.tv_z_switch, R.id.tv_z_4, R.id.tv_z_5, R.id.tv_z_6, R.id.tv_z_7, R.id.tv_z_8, R.id.tv_z_9, R.id.tv_z_10, R.id.tv_z_31, R.id.tv_z_20, R.id.tv_z_21, R.id.tv_z_22, R.id.tv_z_23, R.id.tv_z_24, R.id.tv_z_25, R.id.tv_z_26, R.id.tv_z_27, R.id.tv_z_28, R.id.tv_z_29, R.id.tv_z_32, R.id.tv_w_1, R.id.tv_w_2, R.id.tv_w_3, R.id.tv_w_4, R.id.tv_w_5, R.id.tv_w_6, R.id.tv_w_7, R.id.tv_w_8, R.id.tv_w_9, R.id.tv_w_10, R.id.tv_w_11, R.id.tv_w_12, R.id.tv_w_13, R.id.tv_w_14, R.id.tv_w_15, R.id.tv_w_16, R.id.tv_w_17, R.id.tv_w_18, R.id.tv_w_19, R.id.tv_w_20, R.id.tv_w_21, R.id.tv_w_22, R.id.tv_w_23, R.id.tv_w_24, R.id.tv_w_25, R.id.tv_w_26, R.id.tv_w_27, R.id.tv_w_28, R.id.tv_w_29, R.id.tv_w_30, R.id.tv_w_31, R.id.tv_w_32, R.id.tv_w_33, R.id.tv_w_34, R.id.tv_w_35, R.id.tv_w_36, R.id.tv_w_37, R.id.tv_z_33, R.id.tv_z_34, R.id.tv_z_35, R.id.tv_z_36, R.id.tv_z_37, R.id.tv_w_switch, R.id.tv_z_11, R.id.tv_z_12, R.id.tv_z_13, R.id.tv_z_14, R.id.tv_z_15, R.id.tv_z_16, R.id.tv_z_17, R.id.tv_w_del, R.id.tv_w_res, R.id.tv_w_done})
    public void onClick(View view) {
        switch (view.getId()) {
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
            case R.id.tv_z_11:
            case R.id.tv_z_12:
            case R.id.tv_z_13:
            case R.id.tv_z_14:
            case R.id.tv_z_15:
            case R.id.tv_z_16:
            case R.id.tv_z_17:
            case R.id.tv_z_20:
            case R.id.tv_z_21:
            case R.id.tv_z_22:
            case R.id.tv_z_23:
            case R.id.tv_z_24:
            case R.id.tv_z_25:
            case R.id.tv_z_26:
            case R.id.tv_z_27:
            case R.id.tv_z_28:
            case R.id.tv_z_29:
            case R.id.tv_z_31:
            case R.id.tv_z_32:
            case R.id.tv_z_33:
            case R.id.tv_z_34:
            case R.id.tv_z_35:
            case R.id.tv_z_36:
            case R.id.tv_z_37:
                // Keys on llZ write a character and leave the current panel showing.
                setData((TextView) view);
                break;
            case R.id.tv_z_del:
                delDate();
                break;
            case R.id.tv_z_switch:
                //切换省份键盘
                switchLayout();
                break;
            case R.id.tv_w_1:
            case R.id.tv_w_2:
            case R.id.tv_w_3:
            case R.id.tv_w_4:
            case R.id.tv_w_5:
            case R.id.tv_w_6:
            case R.id.tv_w_7:
            case R.id.tv_w_8:
            case R.id.tv_w_9:
            case R.id.tv_w_10:
            case R.id.tv_w_11:
            case R.id.tv_w_12:
            case R.id.tv_w_13:
            case R.id.tv_w_14:
            case R.id.tv_w_15:
            case R.id.tv_w_16:
            case R.id.tv_w_17:
            case R.id.tv_w_18:
            case R.id.tv_w_19:
            case R.id.tv_w_20:
            case R.id.tv_w_21:
            case R.id.tv_w_22:
            case R.id.tv_w_23:
            case R.id.tv_w_24:
            case R.id.tv_w_25:
            case R.id.tv_w_26:
            case R.id.tv_w_27:
            case R.id.tv_w_28:
            case R.id.tv_w_29:
            case R.id.tv_w_30:
            case R.id.tv_w_31:
            case R.id.tv_w_32:
            case R.id.tv_w_33:
            case R.id.tv_w_34:
            case R.id.tv_w_35:
            case R.id.tv_w_36:
            case R.id.tv_w_37:
                setData((TextView) view);
                //选中后继续执行切换键盘
            case R.id.tv_w_switch:
                switchLayout();
                break;
            case R.id.tv_w_del:
                delDate();
                break;
            case R.id.tv_w_res:
                resDate();
                break;
            case R.id.tv_w_done:
                if (null != listener) {
                    // Hands back the list as it stands, even if some slots are still empty.
                    listener.selectOK(strList);
                }
                dismiss();
                break;
        }
    }

    /**
     * 设置获取的数据
     */
    private void setData(TextView textView) {
        // Writes the key label at the cursor, then advances the cursor. For example, cursor 0
        // writes slot 0 and moves to 1, which greys out tv_z_1 to tv_z_10. Cursor 7 writes the
        // last slot and moves to 8. It is then pulled back to 7, the listener is told, and the
        // popup closes.
        ensurePlateList();
        // Clamps a cursor passed in out of range, such as -1 or 9, to 0 or 7, so set never throws
        // for a bad index.
        if (positionIndex < 0) {
            positionIndex = 0;
        } else if (positionIndex >= MAX_PLATE_LENGTH) {
            positionIndex = MAX_PLATE_LENGTH - 1;
        }

        strList.set(positionIndex, textView.getText().toString().trim());
        positionIndex++;
        if (1 == positionIndex) {
            tv_z_1.setEnabled(false);
            tv_z_1.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_2.setEnabled(false);
            tv_z_2.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_3.setEnabled(false);
            tv_z_3.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_4.setEnabled(false);
            tv_z_4.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_5.setEnabled(false);
            tv_z_5.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_6.setEnabled(false);
            tv_z_6.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_7.setEnabled(false);
            tv_z_7.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_8.setEnabled(false);
            tv_z_8.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_9.setEnabled(false);
            tv_z_9.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
            tv_z_10.setEnabled(false);
            tv_z_10.setBackgroundResource(R.drawable.bg_r5_e6e7eb);
        } else {
            tv_z_1.setEnabled(true);
            tv_z_1.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_2.setEnabled(true);
            tv_z_2.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_3.setEnabled(true);
            tv_z_3.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_4.setEnabled(true);
            tv_z_4.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_5.setEnabled(true);
            tv_z_5.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_6.setEnabled(true);
            tv_z_6.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_7.setEnabled(true);
            tv_z_7.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_8.setEnabled(true);
            tv_z_8.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_9.setEnabled(true);
            tv_z_9.setBackgroundResource(R.drawable.bg_r5_ffffff);
            tv_z_10.setEnabled(true);
            tv_z_10.setBackgroundResource(R.drawable.bg_r5_ffffff);
        }

        // notifySelect runs before dismiss, so the listener sees the final slot together with the
        // clamped index 7.
        if (positionIndex >= MAX_PLATE_LENGTH) {
            positionIndex = MAX_PLATE_LENGTH - 1;
            notifySelect();
            dismiss();
        } else {
            notifySelect();
        }

    }

    /**
     * 删除
     *
     */
    private void delDate() {
        // Blanks the slot at the cursor, then moves the cursor back by one. For example, cursor 3
        // clears slot 3 and becomes 2. Cursor 1 clears slot 1, becomes 0, and llW is shown. The
        // tv_z_1 to tv_z_10 key states are not changed here.
        ensurePlateList();
        if (positionIndex < 0) {
            positionIndex = 0;
        } else if (positionIndex >= MAX_PLATE_LENGTH) {
            positionIndex = MAX_PLATE_LENGTH - 1;
        }
        strList.set(positionIndex, "");

        positionIndex--;
        // The cursor is held at 0 instead of going to -1. Reaching it always brings llW into view,
        // whichever panel was showing.
        if (positionIndex <= 0) {
            positionIndex = 0;
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }
        notifySelect();
    }

    /**
     * 切换
     */
    private void switchLayout() {
        // Decides from llW alone: if llW is hidden it is shown and llZ is hidden, otherwise the
        // reverse.
        if (llW.getVisibility() == View.GONE) {
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        } else {
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);
        }
    }

    /**
     * 重新选择
     */
    private void resDate() {
        ensurePlateList();
        // Clears every entry, including any beyond the eighth if the caller's list was longer, and
        // keeps the list size.
        for (int i = 0; i < strList.size(); i++) {
            strList.set(i, "");
        }
        // Resets the cursor and shows llW. Unlike done, it leaves the popup open.
        positionIndex = 0;
        llZ.setVisibility(View.GONE);
        llW.setVisibility(View.VISIBLE);
        if (null != listener) {
            // Calls setIndex before selectOK, which is the reverse of the order used in
            // notifySelect.
            listener.setIndex(positionIndex);
            listener.selectOK(strList);
        }

    }

    /**
     * 确保有空车牌
     */
    private void ensurePlateList() {

        // A null list is replaced by a new one, so from then on the callbacks carry a list the
        // caller did not create.
        if (null == strList) {
            strList = new ArrayList<>();
        }

        // Only pads. A longer list is not trimmed.
        while (strList.size() < MAX_PLATE_LENGTH) {
            strList.add("");
        }

    }

    /**
     * 回调输入值
     */
    private void notifySelect() {
        // Does nothing when no listener was given. The list sent is the popup's own object, so the
        // listener sees later edits to it as well.
        if (null != listener) {
            listener.selectOK(strList);
            listener.setIndex(positionIndex);
        }
    }

    /**
     * selectOK receives the whole slot list after each change and on done. setIndex receives the
     * cursor.
     */
    public interface SelectListener {
        void selectOK(List<String> strList);

        void setIndex(int positionIndex);
    }
}
