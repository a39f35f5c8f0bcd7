/*
 * Bottom sheet for a three-level choice: a top-level entry from list1, then one of its vehicle
 * types, then one of that type's license plates, each in its own LabelsView row. The constructor
 * derives list2 and list3 from the starting indices. onCreate binds the views and calls setAllTags
 * to fill all three rows and mark the starting selection. Each row's label handler updates its
 * index, resets the indices below it to 0, reloads the lower rows and rebuilds selectList. Only
 * the OK button reports the three indices to SelectListener, while cancel just dismisses.
 */
package com.prirovik.obnoren.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheBean;
import com.prirovik.obnoren.bean.BanCheNewBean;

import java.util.ArrayList;
import java.util.List;

public class BanChePopup extends BottomPopupView {
    LabelsView labels1;
    LabelsView labels2;
    LabelsView labels3;
    TextView tv_type;
    TextView tv_plate;
    /**
     * Names of the three current selections in row order, rebuilt from scratch by setSelectTag
     * after every change.
     */
    List<String> selectList = new ArrayList<>();
    SelectListener listener;
    List<BanCheNewBean> list1;
    /**
     * list2 is kept as the vehicle types of list1[selectIndex1], and list3 as the plates of
     * list2[selectIndex2]; the click handlers reassign both whenever a higher index changes.
     */
    List<BanCheNewBean.VehicleTypeBean> list2;
    List<BanCheNewBean.LicensePlateBean> list3;
    /**
     * Current position in each row; they index list1, list2 and list3 respectively.
     */
    int selectIndex1;
    int selectIndex2;
    int selectIndex3;

    public interface SelectListener {
        /**
         * Receives the indices as they stand when OK is pressed; cancel never calls it.
         */
        void selectOK(int index1, int index2,int index3);
    }

    /**
     * index1 must be valid for list and index2 for that entry's vehicle types, or get throws here;
     * index3 is only stored. For example, index1=1, index2=2 sets list2 to list.get(1)'s types and
     * list3 to the plates of the third of those types.
     */
    public BanChePopup(Context context, SelectListener listener, List<BanCheNewBean> list, int index1, int index2,int index3) {
        super(context);
        this.listener = listener;
        this.list1 = list;
        this.list2 = this.list1.get(index1).getVehicleType();
        this.list3 = this.list1.get(index1).getVehicleType().get(index2).getLicensePlate();
        this.selectIndex1 = index1;
        this.selectIndex2 = index2;
        this.selectIndex3 = index3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        labels1 = findViewById(R.id.labels1);
        labels2 = findViewById(R.id.labels2);
        labels3 = findViewById(R.id.labels3);
        tv_type = findViewById(R.id.tv_type);
        tv_plate = findViewById(R.id.tv_plate);
        // Cancel dismisses without notifying the listener, so indices picked inside the popup are
        // dropped.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // Join point built lazily once per listener instance; volatile so another thread that
            // reads it as non-null also sees it fully configured.
            private volatile AndroidAopJoinPoint onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOP")
            public final void onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the AOP join point used for click tracking
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOPField == null) {
                        synchronized (this) {
                            // Second null check inside the lock keeps two concurrent first clicks
                            // from each building a join point.
                            if (onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_BanChePopup$1$Invoke9e16911c1577050663d71f79cfe0d04c",
                                        getClass(), "onClick",
                                        "onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOP", false, this);
                                // Names the matcher class that decides whether aspects apply to
                                // this click.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // This lambda runs the real click body (dismiss) when the join
                                // point proceeds.
                                point.setInvokeMethod((that, args) -> { onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$58c56c2144d045ea07b0c191be31bc26$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable throwable) {
                    // rethrow$ throws the caught throwable itself, so checked exceptions from the
                    // join point pass up unwrapped; the outer throw is never reached.
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // T is inferred as an unchecked type at the call site, so the cast lets any
                // Throwable escape without a throws clause.
                throw (T) thrown;
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOP")
            public final void onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOP(View v) {
                // The listener is called before dismiss, so it runs while the popup is still
                // showing.
                listener.selectOK(selectIndex1, selectIndex2,selectIndex3);
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_widget_BanChePopup$2$Invoke94ddcda4b1e7f9ad61805de43117de26",
                                        getClass(), "onClick",
                                        "onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod((that, args) -> { onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOP((View) args[0]); return null; }, false);
                                onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$a91e36ca952977d9912c445bd1f6319d$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Must run after the findViewById assignments above, because it writes to every label row
        // and both headers.
        setAllTags();

        labels1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Tapping the already-selected entry returns early, so the lower selections are
                // not reset.
                if (position == selectIndex1){
                    return;
                }
                selectIndex1 = position;
                // Example: selection (2,1,3), then tapping position 0 in row 1 gives (0,0,0), and
                // rows 2 and 3 are reloaded from entry 0.
                selectIndex2 = 0;
                selectIndex3 = 0;
                list2 = list1.get(selectIndex1).getVehicleType();
                // Reads the first vehicle type of the new entry, so that entry's type list must
                // hold at least one item.
                list3 = list1.get(selectIndex1).getVehicleType().get(selectIndex2).getLicensePlate();
                setTags();
            }
        });
        labels2.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == selectIndex2){
                    return;
                }
                selectIndex2 = position;
                // Keeps selectIndex1 and only resets the plate, so row 1 needs no reload.
                selectIndex3 = 0;
                list3 = list1.get(selectIndex1).getVehicleType().get(selectIndex2).getLicensePlate();
                setTags2();
            }
        });
        labels3.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (position == selectIndex3){
                    return;
                }
                selectIndex3 = position;
                // A plate has no row below it, so only selectList needs rebuilding.
                setSelectTag();
            }
        });
    }

    /**
     * Linear scan returning the first position whose id equals the parsed value, or 0 when nothing
     * matches or the list is empty. A miss therefore looks the same as a match at 0: ids [5,7,9]
     * with "7" give 1, and with "8" give 0. Integer.parseInt throws NumberFormatException for null
     * or non-numeric input, but only if the list is non-empty.
     */
    public int getIndex(List<BanCheBean> list, String value) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == Integer.parseInt(value)) {
                index = i;
                break;
            }
        }
        return index;
    }
    private void setSelectTag() {
        // Clearing first keeps the list at exactly three names. Each list must contain its current
        // index, or get throws.
        selectList.clear();
        selectList.add(list1.get(selectIndex1).getName());
        selectList.add(list2.get(selectIndex2).getName());
        selectList.add(list3.get(selectIndex3).getName());

    }
    private void setAllTags() {
        labels1.setLabels(list1, new LabelsView.LabelTextProvider<BanCheNewBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean data) {
                return data.getName();
            }
        });
        // INVISIBLE rather than GONE hides the header but keeps its space, so the layout does not
        // shift when a level has no items.
        if (list2 == null || list2.size() == 0) {
            tv_type.setVisibility(View.INVISIBLE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }
        labels2.setLabels(list2, new LabelsView.LabelTextProvider<BanCheNewBean.VehicleTypeBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.VehicleTypeBean data) {
                return data.getName();
            }
        });
        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });
        // Selections are applied only after all three rows hold their labels, so the positions
        // refer to the labels just set.
        labels1.setSelects(selectIndex1);
        labels2.setSelects(selectIndex2);
        labels3.setSelects(selectIndex3);
        setSelectTag();
    }

    /**
     * Same refresh as setAllTags but for rows 2 and 3 only, and it sets no label selection; called
     * after row 1 changes.
     */
    private void setTags() {
        if (list2 == null || list2.size() == 0) {
            tv_type.setVisibility(View.INVISIBLE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
        }
        labels2.setLabels(list2, new LabelsView.LabelTextProvider<BanCheNewBean.VehicleTypeBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.VehicleTypeBean data) {
                return data.getName();
            }
        });
        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });

        setSelectTag();

    }
    /**
     * Refreshes only row 3 and selectList; called after row 2 changes.
     */
    private void setTags2() {

        if (list3 == null || list3.size() == 0) {
            tv_plate.setVisibility(View.INVISIBLE);
        } else {
            tv_plate.setVisibility(View.VISIBLE);
        }
        labels3.setLabels(list3, new LabelsView.LabelTextProvider<BanCheNewBean.LicensePlateBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, BanCheNewBean.LicensePlateBean data) {
                return data.getName();
            }
        });

        setSelectTag();

    }


    @Override
    protected int getImplLayoutId() {
        // The layout must contain labels1-3, tv_type, tv_plate, tv_cancel and tv_ok, because
        // onCreate looks all of them up.
        return R.layout.view_popup_ban_che;
    }


}
