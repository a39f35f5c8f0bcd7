/*
 * Shows one vehicle category's choices as two horizontal lists, one of vehicle types and one of
 * the license-plate options for the selected type, along with approximate length, width and height
 * labels and a picture. newInstance puts the bean into the fragment arguments, and initData reads
 * it back, builds both adapters and selects the first type. Picking a type refills the plate list.
 * Picking a type or a plate refreshes the size labels and image and calls onLicense on the
 * BanCheFragmentListener. The methods that touch the adapters or mydata depend on initData having
 * run first.
 */
package com.prirovik.obnoren.fragment;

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
import com.prirovik.obnoren.adapter.BanCheNewAdapter;
import com.prirovik.obnoren.adapter.PaiZhaoAdapter;
import com.prirovik.obnoren.bean.BanCheNewBean;
import com.prirovik.obnoren.bean.RecommendBean;
import com.prirovik.obnoren.widget.SpaceDecoration;

public class BanCheNewFragment extends BaseFragment {

    @BindView(R.id.des)
    RecyclerView des;
    @BindView(R.id.des1)
    RecyclerView des1;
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
    @BindView(R.id.picurl)
    ImageView picurl;
    /**
     * May stay null, so every notification below checks it before calling onLicense.
     */
    private BanCheFragmentListener mListener;
    @BindView(R.id.descview1)
    LinearLayout descview1;
    @BindView(R.id.descview)
    LinearLayout descview;
    BanCheNewAdapter banCheAdapter;
    PaiZhaoAdapter paiZhaoAdapter;
    /**
     * Read from the arguments in initData. Its id (2, 3, 4 or other) chooses which size-label
     * group is shown and how setCheImg picks an image.
     */
    BanCheNewBean mydata;
    /**
     * The bean goes into the arguments Bundle under "mydata", so it must be Serializable. The
     * listener is kept only in a field, not in the Bundle.
     */
    public static BanCheNewFragment newInstance(BanCheNewBean data,BanCheFragmentListener mListener) {
        BanCheNewFragment fragment = new BanCheNewFragment();
        fragment.setBanCheFragmentListener(mListener);
        Bundle bundle=new Bundle();
        bundle.putSerializable("mydata",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_banchenew;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    public void initData() {
        // Throws if the fragment was created without arguments, for example by a constructor call
        // instead of newInstance.
        mydata=(BanCheNewBean)getArguments().getSerializable("mydata");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        des.setLayoutManager(manager);
        // The third SpaceDecoration argument is 10dp converted to pixels for the current screen
        // density, and the other three are 0.
        des.addItemDecoration(new SpaceDecoration(0, 0, AllUtils.dip2px(mContext, 10), 0));
        banCheAdapter = new BanCheNewAdapter(mydata.getName(),mydata.getVehicleType());
        des.setAdapter(banCheAdapter);
        // When a type is chosen, the plate adapter gets that type's name and plate list. Then the
        // size labels and image are refreshed and the listener is notified.
        banCheAdapter.setOnNoticeListener(new BanCheNewAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(BanCheNewBean.VehicleTypeBean t) {
                paiZhaoAdapter.setVehicleTypeName(t.getName());
                paiZhaoAdapter.replaceAll(t.getLicensePlate());
                setPaiZhaoUI();
                if (mListener!=null){
                    mListener.onLicense();
                }
            }
        });


        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        des1.setLayoutManager(manager1);
        // Seeds the plate list from the first vehicle type, so getVehicleType() must return at
        // least one entry or get(0) throws.
        paiZhaoAdapter = new PaiZhaoAdapter(mydata.getName(),mydata.getVehicleType().get(0).getName(),mydata.getVehicleType().get(0).getLicensePlate());
        des1.setAdapter(paiZhaoAdapter);
        paiZhaoAdapter.setOnNoticeListener(new PaiZhaoAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(BanCheNewBean.LicensePlateBean t) {
                setPaiZhaoUI();
                if (mListener!=null){
                    mListener.onLicense();
                }
            }
        });
        // Selecting position 0 reloads the plate list from that type and fires onLicense, so a
        // registered listener hears from the fragment during initData.
        setVehicleType(0);

    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE. It changes only the two lists, not the size labels
     * or picture.
     */
    public void setVisibility(int isvisi){
        des.setVisibility(isvisi);
        des1.setVisibility(isvisi);
    }

    public String getVehicleName() {
        return mydata.getName();
    }

    /**
     * Swaps in the plates of whatever type setDun selected and notifies the listener. It does not
     * call setPaiZhaoUI, so labels and image keep their previous content here.
     */
    public void setVehicleType(int postion) {
        banCheAdapter.setDun(postion);
        paiZhaoAdapter.replaceAll(banCheAdapter.getDun().getLicensePlate());
        if (mListener!=null){
            mListener.onLicense();
        }
    }

    /**
     * Nothing is written when the selected plate or its info is null, so the labels keep their
     * last text. Ids 2, 3 and 4 use the descview labels and hide descview1; any other id does the
     * reverse.
     */
    private void setPaiZhaoUI() {
        if (paiZhaoAdapter.getPaiZhao()!=null&&paiZhaoAdapter.getPaiZhao().getInfo()!=null){
            if (2 == mydata.getId()||3 == mydata.getId()||4 == mydata.getId()) {
                descview1.setVisibility(View.GONE);
                descview.setVisibility(View.VISIBLE);
                // A length of 4.2 from the info is shown as "≈4.2米".
                length.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getLength() + "米");
                width.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getWidth() + "米");
                height.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getHeight() + "米");
            } else {
                descview1.setVisibility(View.VISIBLE);
                descview.setVisibility(View.GONE);
                length1.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getLength() + "米");
                width1.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getWidth() + "米");
                height1.setText("≈"+paiZhaoAdapter.getPaiZhao().getInfo().getHeight() + "米");
            }
        }
        // Passes the stored recommendation back in, so the image follows the last RecommendBean,
        // or falls back to the plate and type pictures when none was set.
        setCheImg(chexingdata);
    }

    public BanCheNewBean.VehicleTypeBean getVehicleType() {
        return banCheAdapter.getDun();
    }

    public BanCheNewBean.LicensePlateBean getPaiZhao() {
        return paiZhaoAdapter.getPaiZhao();
    }

    /**
     * Matches idx against each plate's id, not its list position, and selects the first match.
     * With no match, or null data, the selection is left as it is.
     */
    public void setPaiZhao(int idx) {
        int i=paiZhaoAdapter.getData()==null?0:paiZhaoAdapter.getData().size();
        for(int x=0;x<i;x++){
            if (paiZhaoAdapter.getData().get(x).getId()==idx){
                paiZhaoAdapter.setPaiZhaoIndex(x);
                return;
            }
        }
    }
    /**
     * The last value given to setCheImg. It is null until a caller supplies one, and it is reused
     * by every setPaiZhaoUI refresh.
     */
    RecommendBean chexingdata;
    //设置车辆图片
    public void setCheImg(RecommendBean data){
        chexingdata=data;
        // Without a recommendation, the selected plate's picture wins, then the selected type's.
        // If neither has a URL, nothing is loaded and the ImageView keeps its old image.
        if (data==null){
            if (paiZhaoAdapter.getPaiZhao()!=null&&paiZhaoAdapter.getPaiZhao().getInfo()!=null&&!TextUtils.isEmpty(paiZhaoAdapter.getPaiZhao().getInfo().getPicUrl())){
                GlideUtil.showImg2(mContext,paiZhaoAdapter.getPaiZhao().getInfo().getPicUrl(),picurl);
            }else if (banCheAdapter.getDun()!=null&&banCheAdapter.getDun().getInfo()!=null&&!TextUtils.isEmpty(banCheAdapter.getDun().getInfo().getPicUrl())){
                GlideUtil.showImg2(mContext,banCheAdapter.getDun().getInfo().getPicUrl(),picurl);
            }
        }else {
            // Id 2 prefers the recommendation's inclined image and id 3 its landing image, each
            // falling back to its picUrl. Every other id, including 4, ignores the
            // recommendation's URLs and uses the same plate-then-type fallback as the null case.
            if (2 == mydata.getId()) {
                if (!TextUtils.isEmpty(data.getVehicleInclined()))
                    GlideUtil.showImg2(mContext, data.getVehicleInclined(), picurl);
                else
                    GlideUtil.showImg2(mContext, data.getPicUrl(), picurl);
            } else if (3 == mydata.getId()) {
                if (!TextUtils.isEmpty(data.getVehicleLanding()))
                    GlideUtil.showImg2(mContext, data.getVehicleLanding(), picurl);
                else
                    GlideUtil.showImg2(mContext, data.getPicUrl(), picurl);
            } else {
                if (paiZhaoAdapter.getPaiZhao()!=null&&paiZhaoAdapter.getPaiZhao().getInfo()!=null&&!TextUtils.isEmpty(paiZhaoAdapter.getPaiZhao().getInfo().getPicUrl())){
                    GlideUtil.showImg2(mContext,paiZhaoAdapter.getPaiZhao().getInfo().getPicUrl(),picurl);
                }else if (banCheAdapter.getDun()!=null&&banCheAdapter.getDun().getInfo()!=null&&!TextUtils.isEmpty(banCheAdapter.getDun().getInfo().getPicUrl())){
                    GlideUtil.showImg2(mContext,banCheAdapter.getDun().getInfo().getPicUrl(),picurl);

                }
            }
        }
    }
    public void setBanCheFragmentListener(BanCheFragmentListener listener) {
        mListener = listener;
    }
    /**
     * Fired after initial selection and after each type or plate choice, so the host can re-read
     * getVehicleType() and getPaiZhao().
     */
    public interface BanCheFragmentListener {
        void onLicense();
    }
}
