/*
 * Binds one driver row: id, phone, a membership label and the name. For a user whose role is 1,
 * the label is hidden and the second character of the name is masked.
 */
package com.prirovik.obnoren.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.DriverBean;
import com.prirovik.obnoren.utils.UserUtil;

import java.util.List;

public class DriverAdapter extends BaseQuickAdapter<DriverBean, BaseViewHolder> {
    public DriverAdapter(List<DriverBean> list) {
        super(R.layout.item_driver, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverBean item) {
        holder.setText(R.id.tv_id, String.valueOf(item.getDriver_id()));
        holder.setText(R.id.tv_phone, item.getPhone());
        String type = null;
        // msgType 1 gives diamond and msgType 3 gives gold. msgType 2 gives silver only when type
        // is 3 and ordinary otherwise. Any other msgType gives ordinary.
        if (item.getMsgType()==1) {
            type = "钻石会员";
        } else if (item.getMsgType()==2) {
            if (item.getType() == 3) {
                type = "白银会员";
            } else {
                type = "普通会员";
            }
        } else if (item.getMsgType() ==3) {
            type = "黄金会员";
        } else {
            type = "普通会员";
        }
        holder.setText(R.id.tv_type, type);
        TextView tv_type = holder.getView(R.id.tv_type);
        String name = item.getName();
        StringBuffer bufName=new StringBuffer();
        // A null name is appended as the text "null".
        bufName.append(name);
        if (UserUtil.getInstance().getUserBean().getUser_role() != 1) {
            tv_type.setVisibility(View.VISIBLE);
        } else {
            // Mask the second character of the name
            if(bufName.length()>1){
                // Replaces the single character at index 1, so a two-character name becomes its
                // first character followed by "*". A one-character name is left unchanged.
                bufName.replace(1,2,"*");
            }
            tv_type.setVisibility(View.INVISIBLE);
        }

        holder.setText(R.id.tv_name, bufName);
    }
}
