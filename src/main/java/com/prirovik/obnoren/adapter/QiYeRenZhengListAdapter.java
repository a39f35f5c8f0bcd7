/*
 * RecyclerView adapter for enterprise invoice entries. convert fills each row with name, email,
 * phone, credit code, legal person, address and bank details. It also manages a collapsible detail
 * section, whose open state lives in the bean's show flag, and an e-signature status block driven
 * by getEsignAuthStatus. Tapping the arrow flips the flag and redraws every row. All view state is
 * reset on each bind, so recycled rows never keep another entry's state.
 */
package com.prirovik.obnoren.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.OptionInvoiceBean;

import java.util.List;

public class QiYeRenZhengListAdapter extends BaseQuickAdapter<OptionInvoiceBean.InvoiceEnterprise, BaseViewHolder> {
    public QiYeRenZhengListAdapter(List<OptionInvoiceBean.InvoiceEnterprise> data) {
        super(R.layout.item_qiyerenzhenglist, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OptionInvoiceBean.InvoiceEnterprise bean) {
        holder.setText(R.id.enterpriseName, bean.getEnterpriseName());
        // Only the exact string "1" shows the default badge. Writing "1".equals also treats a null
        // state as not default, without throwing.
        if ("1".equals(bean.getDefaultState())) {
            holder.setGone(R.id.defaultState, false);
        } else {
            holder.setGone(R.id.defaultState, true);

        }
        holder.setText(R.id.enterpriseName1, bean.getEnterpriseName());
        holder.setText(R.id.tvEmail, bean.getEmail());
        // The phone is shown as returned by PhoneUtil.phoneEncrypt, not as stored.
        holder.setText(R.id.enterprisePhone, PhoneUtil.phoneEncrypt(bean.getEnterprisePhone()));
        holder.setText(R.id.creditCode, bean.getCreditCode());
        // A null or empty legal person gives an empty field.
        if (TextUtils.isEmpty(bean.getLegalPerson())) {
            holder.setText(R.id.tvLegalPerson, "");
        } else {
            holder.setText(R.id.tvLegalPerson, bean.getLegalPerson());
        }
        //省市区拼接
        holder.setText(R.id.province, bean.getEnterpriseProvince() + bean.getEnterpriseCity() + bean.getEnterpriseDistrict() + bean.getEnterpriseAddressDetail());
        holder.setText(R.id.bankDeposit, bean.getBankDeposit());
        holder.setText(R.id.bankAccount, bean.getBankAccount());

        //默认收起状态
        if (bean.isShow()) {
            // The open state is kept on the bean rather than the view, so it survives scrolling
            // and recycling. kaipiao_img1 marks an open section.
            holder.setImageResource(R.id.zhankaiimg, R.mipmap.kaipiao_img1);
            holder.setGone(R.id.showview, false);
        } else {
            holder.setImageResource(R.id.zhankaiimg, R.mipmap.kaipiao_img);
            holder.setGone(R.id.showview, true);
        }
        // The listener is replaced on each bind so it toggles the bean now shown.
        // notifyDataSetChanged then reruns convert, which swaps the icon and the detail section's
        // visibility.
        holder.findView(R.id.zhankaiimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.setShow(!bean.isShow());
                notifyDataSetChanged();
            }
        });

        //设置电子签章授权状态
        ImageView imageView = holder.findView(R.id.ivDel);
        // Status 1 hides ivDel and changes tvSign's text. Statuses null, 0, 3, 4 and 5 share the
        // same button text and color and differ only in the label. Status 2 offers revocation.
        TextView tvStatus = holder.findView(R.id.tvStatus);
        TextView tvSign = holder.findView(R.id.tvSign);

        //设置布局显示
        imageView.setVisibility(View.GONE);
        //签章授权状态 0-未授权签章,1-签章授权中,2-已授权签章,3-签章授权失败,4-授权到期,5-未授权
        if (bean.getEsignAuthStatus() == null || bean.getEsignAuthStatus() == 0) {
            // A null status is checked first and short-circuits the test, so it is handled like 0.
            // The later == tests unbox the Integer and compare values.
            tvStatus.setText("签章未授权");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
            tvSign.setText("去授权签章");
            imageView.setVisibility(View.VISIBLE);

        } else if (bean.getEsignAuthStatus() == 1) {
            // This is the only status that hides ivDel, the same state it was given just before
            // the chain.
            tvStatus.setText("签章授权中");
            tvStatus.setTextColor(Color.parseColor("#FF6A00"));
            tvSign.setText("授权签章链接");
            imageView.setVisibility(View.GONE);

        } else if (bean.getEsignAuthStatus() == 2) {
            // tvSign's text changes to revoke the authorization instead of starting one.
            tvStatus.setText("已授权签章");
            tvStatus.setTextColor(Color.parseColor("#006EFF"));
            tvSign.setText("撤销授权");
            imageView.setVisibility(View.VISIBLE);

        } else if (bean.getEsignAuthStatus() == 3) {
            tvStatus.setText("签章授权失败");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
            tvSign.setText("去授权签章");
            imageView.setVisibility(View.VISIBLE);

        } else if (bean.getEsignAuthStatus() == 4) {
            // Code 4 is expired and 5 is unauthorized, which is the reverse of
            // QiYeRenZhengRescueListAdapter.
            tvStatus.setText("签章授权到期");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
            tvSign.setText("去授权签章");
            imageView.setVisibility(View.VISIBLE);

        } else if (bean.getEsignAuthStatus() == 5) {
            tvStatus.setText("签章未授权");
            tvStatus.setTextColor(Color.parseColor("#FF3F40"));
            tvSign.setText("去授权签章");
            imageView.setVisibility(View.VISIBLE);
        }
    }

}
