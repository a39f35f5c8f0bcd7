/*
 * Shows one vehicle category's types in a horizontal list, with the selected type's picture and
 * its approximate length, width and height. newInstance puts the category in the arguments bundle
 * and attaches the listener to the instance. initData reads the category back, builds the list and
 * selects the first type. Each selection, made by a tap in the adapter or by setVehicleType,
 * updates the select flags, the picture and the size panel, and reports the type's plate list to
 * the listener. setCheImg can swap the picture for a recommendation image in categories 2 and 3.
 */
package com.prirovik.obnoren.newly.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.newly.adapter.BanCheAdapter;
import com.prirovik.obnoren.widget.SpaceDecoration;

import java.util.List;

public class BanCheFragment extends BaseFragment {


    @BindView(R.id.des)
    RecyclerView des;
    /**
     * Category read from the arguments, and null until initData runs. Every getter below
     * dereferences it, so none may be called earlier.
     */
    BanCheNewBean mydata;
    @BindView(R.id.rrview)
    ImageView rrview;
    @BindView(R.id.length)
    TextView length;
    @BindView(R.id.width)
    TextView width;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.length1)
    TextView length1;
    @BindView(R.id.width1)
    TextView width1;
    @BindView(R.id.height1)
    TextView height1;
    BanCheAdapter banCheAdapter;
    @BindView(R.id.picurl)
    ImageView picurl;
    /**
     * Position of the selected type, used by the getters and by setCheImg.
     */
    private int index = 0;
    @BindView(R.id.dunview)
    LinearLayout dunview;
    @BindView(R.id.descview1)
    LinearLayout descview1;
    @BindView(R.id.descview)
    LinearLayout descview;

    /**
     * Last recommendation given to setCheImg, kept so it can be applied again after a tap.
     */
    RecommendBean chexingdata;

    public static BanCheFragment newInstance(BanCheNewBean mydata, BanCheFragmentListener mListener) {
        BanCheFragment fragment = new BanCheFragment();
        fragment.setBanCheFragmentListener(mListener);
        Bundle bundle = new Bundle();
        // initData reads the category back under this same key.
        bundle.putSerializable("mydata", mydata);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle bundle) {

    }

    @Override
    public void initData() {
        mydata = (BanCheNewBean) getArguments().getSerializable("mydata");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        des.setLayoutManager(manager);
        des.addItemDecoration(new SpaceDecoration(
                AllUtils.dip2px(getActivity(), 8)
                , 0, AllUtils.dip2px(getActivity(), 8), 0));
        // With 3 types the view is shown, and with 2 or fewer it is gone.
        rrview.setVisibility(mydata.getVehicleType().size() > 2 ? View.VISIBLE : View.GONE);
        banCheAdapter = new BanCheAdapter(getActivity(), mydata.getVehicleType());
        des.setAdapter(banCheAdapter);
        banCheAdapter.setOnNoticeListener(new BanCheAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(int i) {
                // setCheck resets the picture to the type's own URL, so setCheImg must run after
                // it or the recommendation image would be lost.
                setCheck(i);
                setCheImg(chexingdata);
            }
        });
        // On an empty type list nothing is selected and the listener is not called, but the
        // getters that use index then throw.
        setCheck(0);
    }

    /**
     * A single pass sets the flag on the matching position and clears it on all others. An index
     * outside the list clears every flag, yet it is still stored.
     */
    private void setCheck(int index) {
        this.index = index;
        int size = mydata.getVehicleType().size();
        for (int i = 0; i < size; i++) {
            if (index == i) {
                mydata.getVehicleType().get(i).setSelect(true);
                // An empty URL leaves the previous picture in place.
                if(!TextUtils.isEmpty(mydata.getVehicleType().get(i).getInfo().getPicUrl()))
                    GlideUtil.showImg2(getActivity(), mydata.getVehicleType().get(i).getInfo().getPicUrl(), picurl);

                // Categories 2, 3 and 4 fill the descview panel and hide descview1. Any other id,
                // for example 5, does the reverse.
                if(2 == mydata.getId() || 3 == mydata.getId() || 4 == mydata.getId()) {
                    descview1.setVisibility(View.GONE);
                    descview.setVisibility(View.VISIBLE);
                    // Each size is shown as "≈" plus the value plus "米" (metres), e.g. "≈4.2米".
                    length.setText("≈" + mydata.getVehicleType().get(i).getInfo().getLength() + "米");
                    width.setText("≈" + mydata.getVehicleType().get(i).getInfo().getWidth() + "米");
                    height.setText("≈" + mydata.getVehicleType().get(i).getInfo().getHeight() + "米");

                }else{
                    descview1.setVisibility(View.VISIBLE);
                    descview.setVisibility(View.GONE);
                    length1.setText("≈" + mydata.getVehicleType().get(i).getInfo().getLength() + "米");
                    width1.setText("≈" + mydata.getVehicleType().get(i).getInfo().getWidth() + "米");
                    height1.setText("≈" + mydata.getVehicleType().get(i).getInfo().getHeight() + "米");

                }

                // The listener is optional, and only the selected type's plate list is reported.
                if (mListener != null) {
                    mListener.onLicensePlate(mydata.getVehicleType().get(i).getLicensePlate());
                }
            } else
                mydata.getVehicleType().get(i).setSelect(false);
        }
        // Redraws the list so the adapter picks up the new select flags.
        banCheAdapter.notifyDataSetChanged();
    }


    /**
     * A null argument shows the selected type's own picture, without the empty check that setCheck
     * does. Category 2 prefers the inclined image and category 3 prefers the landing image, and
     * each falls back to getPicUrl when that image is empty. A non-null recommendation in any
     * other category leaves the picture unchanged.
     */
    public void setCheImg(RecommendBean chexingdata){
        this.chexingdata = chexingdata;
        if(chexingdata == null){
            GlideUtil.showImg2(getActivity(), mydata.getVehicleType().get(index).getInfo().getPicUrl(), picurl);
        }else{
            if(2 == mydata.getId()) {
                if(!TextUtils.isEmpty(chexingdata.getVehicleInclined())){
                    GlideUtil.showImg2(getActivity(), chexingdata.getVehicleInclined(), picurl);
                }else{
                    GlideUtil.showImg2(getActivity(), chexingdata.getPicUrl(), picurl);
                }
            }else if(3 == mydata.getId()) {
                if(!TextUtils.isEmpty(chexingdata.getVehicleLanding())){
                    GlideUtil.showImg2(getActivity(), chexingdata.getVehicleLanding(), picurl);
                }else{
                    GlideUtil.showImg2(getActivity(), chexingdata.getPicUrl(), picurl);
                }
            }
        }
    }


    /**
     * Selection from outside the fragment calls the listener like a tap does, but it does not
     * apply chexingdata again.
     */
    public void setVehicleType(int position) {
        setCheck(position);
    }

    public List<BanCheNewBean.LicensePlateBean> getLicensePlate() {
        return mydata.getVehicleType().get(index).getLicensePlate();
    }

    public void setVisibility(int visibility) {
        dunview.setVisibility(visibility);
    }

    public BanCheNewBean.VehicleTypeBean getVehicleType() {
        return mydata.getVehicleType().get(index);
    }

    public String getVehicleName() {
        return mydata.getName();
    }

    // 选中车型时回调其车牌列表
    public interface BanCheFragmentListener {
        /**
         * Called once per selection with the selected type's plate list.
         */
        void onLicensePlate(List<BanCheNewBean.LicensePlateBean> mLicensePlate);
    }

    /**
     * Set by newInstance or by the setter, and skipped when null.
     */
    private BanCheFragmentListener mListener;

    public void setBanCheFragmentListener(BanCheFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_banche;
    }
}
