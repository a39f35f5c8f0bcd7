/*
 * RecyclerView adapter for TaiTouBean enterprise entries. It mirrors QiYeRenZhengListAdapter's
 * layout, but the values come from different bean fields: tax number, business phone and a single
 * business address. It has no default badge and no signing button. The detail section still opens
 * and closes through the bean's show flag and a full redraw. The e-signature block sets only the
 * status label and its color.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.TaiTouBean;

import java.util.List;

public class QiYeRenZhengRescueListAdapter extends BaseQuickAdapter<TaiTouBean, BaseViewHolder> {
    public QiYeRenZhengRescueListAdapter(List<TaiTouBean> data) {
        super(R.layout.item_qiyerenzheng_rescue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaiTouBean bean) {
        holder.setText(R.id.enterpriseName, bean.getEnterprisename());
        holder.setText(R.id.enterpriseName1, bean.getEnterprisename());
        holder.setText(R.id.tvEmail, bean.getEmail());
        // The business phone is shown as returned by PhoneUtil.phoneEncrypt.
        holder.setText(R.id.enterprisePhone, PhoneUtil.phoneEncrypt(bean.getBusinessPhone()));
        // The tax number fills the credit-code field.
        holder.setText(R.id.creditCode, bean.getTaxNumber());
        if (TextUtils.isEmpty(bean.getLegalPerson())) {
            holder.setText(R.id.tvLegalPerson, "");
        } else {
            holder.setText(R.id.tvLegalPerson, bean.getLegalPerson());
        }

        // The address is one field here, not the four-part concatenation used by the other
        // adapter.
        holder.setText(R.id.province, bean.getBusinessAddress());
        holder.setText(R.id.bankDeposit, bean.getBankDeposit());
        holder.setText(R.id.bankAccount, bean.getBankAccount());

        //默认收起状态
        if (bean.isShow()) {
            holder.setImageResource(R.id.zhankaiimg, R.mipmap.kaipiao_img1);
            holder.setGone(R.id.showview, false);
        } else {
            holder.setImageResource(R.id.zhankaiimg, R.mipmap.kaipiao_img);
            holder.setGone(R.id.showview, true);
        }
        holder.findView(R.id.zhankaiimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the bean and then every row is redrawn, so convert swaps
                // the icon and the section's visibility.
                bean.setShow(!bean.isShow());
                notifyDataSetChanged();
            }
        });

        //设置电子签章授权状态

        TextView tvStatus = holder.findView(R.id.tvStatus);

        //签章授权状态 0-未授权签章,1-签章授权中,2-已授权签章,3-签章授权失败,4-未授权,5-授权到期
        if (bean.getAuthStatus() == 0) {
            // Each code from 0 to 5 sets both the label and the color. Code 2 gets its own color,
            // code 1 another, and all the rest share one.
            tvStatus.setText("签章未授权");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
        } else if (bean.getAuthStatus() == 1) {
            tvStatus.setText("签章授权中");
            tvStatus.setTextColor(Color.parseColor("#FF6A00"));
        } else if (bean.getAuthStatus() == 2) {
            tvStatus.setText("已授权签章");
            tvStatus.setTextColor(Color.parseColor("#006EFF"));
        } else if (bean.getAuthStatus() == 3) {
            tvStatus.setText("签章授权失败");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
        } else if (bean.getAuthStatus() == 4) {
            // Code 4 means unauthorized and 5 means expired here, the reverse of
            // QiYeRenZhengListAdapter's mapping.
            tvStatus.setText("签章未授权");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
        } else if (bean.getAuthStatus() == 5) {
            tvStatus.setText("签章授权到期");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
        }
    }

}
