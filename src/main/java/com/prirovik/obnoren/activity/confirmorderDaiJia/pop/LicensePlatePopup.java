/*
 * Plate-entry keyboard shown as a bottom popup that fills slots 0 to 7 of a caller-supplied string
 * list one key at a time. strList is the caller's list, edited in place at positionIndex, the slot
 * the next key writes. Two key panels, llZ and llW, alternate: llZ is visible exactly when
 * isLatter is true, and switchLayout, setIsLatter, delDate and resDate all keep that pairing.
 * After each edit the listener receives the whole list and usually the new index. Filling slot 7
 * or pressing done dismisses the popup.
 */
package com.prirovik.obnoren.activity.confirmorderDaiJia.pop;

import android.content.Context;
import android.text.TextUtils;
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

public class LicensePlatePopup extends BottomPopupView {
    private Context mContext;
    SelectListener listener;
    @BindView(R.id.llZ)
    LinearLayout llZ;
    @BindView(R.id.llW)
    LinearLayout llW;
    /**
     * Replaced by the constructor argument, so edits below change the caller's list. setData and
     * delDate index up to 7, so the list needs at least eight entries.
     */
    private List<String> strList = new ArrayList<>();
    boolean isLatter = false;
    /**
     * Slot the next key press writes. setData keeps it within 0..7 and delDate never lowers it
     * below 0.
     */
    int positionIndex = 0;

    public LicensePlatePopup(Context mContext, List<String> sList,SelectListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.listener=listener;
        this.strList = sList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the views in the inflated layout, the first child of bottomPopupContainer; llZ and
        // llW stay null until this runs.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_license_plate;
    }


    @OnClick({R.id.tv_z_1, R.id.tv_z_2, R.id.tv_z_3, R.id.tv_z_21, R.id.tv_z_20, R.id.tv_z_31, R.id.tv_z_del,
            R.id.tv_z_4, R.id.tv_z_5, R.id.tv_z_6, R.id.tv_z_7, R.id.tv_z_8, R.id.tv_z_switch,
            R.id.tv_z_9, R.id.tv_z_10, R.id.tv_z_11, R.id.tv_z_12, R.id.tv_z_13, R.id.tv_z_14,
            R.id.tv_z_15, R.id.tv_z_16, R.id.tv_z_17, R.id.tv_z_22, R.id.tv_z_23, R.id.tv_z_24,
            R.id.tv_z_25, R.id.tv_z_26, R.id.tv_z_27, R.id.tv_z_28, R.id.tv_z_29, R.id.tv_z_32,
            R.id.tv_z_33, R.id.tv_z_34, R.id.tv_z_35, R.id.tv_z_36, R.id.tv_z_37,
            R.id.tv_w_1, R.id.tv_w_2, R.id.tv_w_3,
            R.id.tv_w_4, R.id.tv_w_5, R.id.tv_w_6, R.id.tv_w_7, R.id.tv_w_8, R.id.tv_w_9,
            R.id.tv_w_10, R.id.tv_w_11, R.id.tv_w_12, R.id.tv_w_13, R.id.tv_w_14, R.id.tv_w_15,
            R.id.tv_w_16, R.id.tv_w_17, R.id.tv_w_18, R.id.tv_w_19, R.id.tv_w_20, R.id.tv_w_21, R.id.tv_w_22,
            R.id.tv_w_23, R.id.tv_w_24, R.id.tv_w_25, R.id.tv_w_26, R.id.tv_w_27, R.id.tv_w_28,
            R.id.tv_w_29, R.id.tv_w_30, R.id.tv_w_31, R.id.tv_w_32, R.id.tv_w_33, R.id.tv_w_34,
            R.id.tv_w_35, R.id.tv_w_36, R.id.tv_w_37,R.id.tv_w_switch, R.id.tv_w_del, R.id.tv_w_res, R.id.tv_w_done})
    public void onClick(View view) {
        // Keys on llZ only write their text. Keys on llW write their text and then flip to the
        // other panel. Done reports the list and closes.
        switch (view.getId()) {
            case R.id.tv_z_del:
            case R.id.tv_w_del:
                delDate();
                break;
            case R.id.tv_z_switch:
            case R.id.tv_w_switch:
                switchLayout();
                break;
            case R.id.tv_z_1:
            case R.id.tv_z_2:
            case R.id.tv_z_3:
            case R.id.tv_z_21:
            case R.id.tv_z_20:
            case R.id.tv_z_31:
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
            case R.id.tv_z_22:
            case R.id.tv_z_23:
            case R.id.tv_z_24:
            case R.id.tv_z_25:
            case R.id.tv_z_26:
            case R.id.tv_z_27:
            case R.id.tv_z_28:
            case R.id.tv_z_29:
            case R.id.tv_z_32:
            case R.id.tv_z_33:
            case R.id.tv_z_34:
            case R.id.tv_z_35:
            case R.id.tv_z_36:
            case R.id.tv_z_37:
                setData((TextView) view);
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
                // When the slot just filled was 7, setData has already dismissed the popup;
                // switchLayout still runs.
                switchLayout();
                break;
            case R.id.tv_w_res:
                resDate();
                break;
            case R.id.tv_w_done:
                if (listener != null) {
                    listener.selectOK(strList);
                }
                dismiss();
                break;
        }
    }

    /**
     * The index is always stored, but the panel choice is applied only once onCreate has bound
     * llZ. If this is called earlier, isLatter keeps its previous value.
     */
    public void setIsLatter(boolean isLatter,int position) {
        this.positionIndex=position;

        if (llZ == null)
            return;
        this.isLatter = isLatter;
        if (isLatter) {
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);
        } else {
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles isLatter and shows the matching panel, so llZ is visible only while isLatter is
     * true.
     */
    void switchLayout() {
        if (isLatter) {
            isLatter = false;
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        } else {
            isLatter = true;
            llZ.setVisibility(View.VISIBLE);
            llW.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the trimmed key text into the current slot by remove-then-add, so the list size is
     * unchanged, then advances. Example: at index 6 the text goes to slot 6 and index 7 is
     * reported. At index 7 the text goes to slot 7; the index would become 8, is held at 7, is
     * reported, and the popup dismisses.
     */
    void setData(TextView textView) {
        if (positionIndex < 8) {
            strList.remove(positionIndex);
            strList.add(positionIndex, textView.getText().toString().trim());
            positionIndex++;
            if (positionIndex == 8) {
                positionIndex = 7;
                if (listener != null) {
                    listener.selectOK(strList);
                    listener.setIndex(positionIndex);
                }
                dismiss();
            } else {
                if (listener != null) {
                    listener.selectOK(strList);
                    listener.setIndex(positionIndex);
                }
            }

        } else {
            // An index of 8 or more only happens through setIsLatter; nothing is written, and the
            // list is reported before the popup closes.
            if (listener != null) {
                listener.selectOK(strList);
            }

            dismiss();
        }
    }

    /**
     * Backspace. At index 0 it clears slot 0 and shows llW. Otherwise a filled current slot is
     * cleared in place, stepping back only from 7 to 6. An empty current slot makes it step back
     * and clear the previous slot instead. Example: slots "A","B","" at index 2 become "A","",""
     * at index 1. Stepping back to 0 also switches to llW.
     */
    void delDate() {
        if (positionIndex == 0) {
            strList.remove(positionIndex);
            strList.add(positionIndex, "");
            positionIndex = 0;
            isLatter = false;
            llZ.setVisibility(View.GONE);
            llW.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(strList.get(positionIndex))) {
                strList.remove(positionIndex);
                strList.add(positionIndex, "");
                if (positionIndex == 7) {
                    positionIndex--;

                }
            } else {
                if (positionIndex > 0) {
                    positionIndex--;
                    strList.remove(positionIndex);
                    strList.add(positionIndex, "");
                    if (positionIndex == 0) {
                        isLatter = false;
                        llZ.setVisibility(View.GONE);
                        llW.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
        // Reported after every branch, including at index 0 where nothing moved.
        if (listener != null) {
            listener.selectOK(strList);
            listener.setIndex(positionIndex);
        }


    }

    /**
     * Sets each slot to "" by index so the list keeps its size, then returns to index 0 with llW
     * showing.
     */
    void resDate() {
        for (int i = 0; i < strList.size(); i++) {
            strList.remove(i);
            strList.add(i, "");
        }
        positionIndex = 0;
        isLatter = false;
        llZ.setVisibility(View.GONE);
        llW.setVisibility(View.VISIBLE);
        // The listener hears resDate first, then the index, then the cleared list.
        if (listener != null) {
            listener.resDate();
            listener.setIndex(positionIndex);
            listener.selectOK(strList);
        }
    }

    /**
     * Callbacks receive the same list instance the popup edits, so later key presses keep changing
     * a list the listener already holds.
     */
    public interface SelectListener {
        void selectOK(List<String> sList);

        void resDate();
        void setIndex(int index);
    }

}
