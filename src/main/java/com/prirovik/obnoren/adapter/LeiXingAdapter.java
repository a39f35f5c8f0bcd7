/*
 * Shows a tree of ConfigModelListBean entries up to three levels deep and tracks one selected path
 * through it, using index, index1 and index2. replaceAll loads rows and restores a path from
 * leixingdata by matching ids. Tapping a top row toggles its selection and clears the lower
 * levels. getSelectLabels checks that the path is complete and returns its beans.
 */
package com.prirovik.obnoren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.bean.ConfigModelListBean;

import java.util.ArrayList;
import java.util.List;

public class LeiXingAdapter extends BaseQuickAdapter<ConfigModelListBean, BaseViewHolder> {

    List<ConfigModelListBean> list = new ArrayList<>();
    private Context context;

    /**
     * This is the previously chosen path, top level first. replaceAll matches its ids to preselect
     * rows, so each id it reaches must be non-null.
     */
    List<ConfigModelListBean> leixingdata;

    public LeiXingAdapter(Context context, List<ConfigModelListBean> leixingdata) {
        super(R.layout.item_select_leixing);
        this.context = context;
        this.leixingdata = leixingdata;
    }

    /**
     * Installs a LinearLayoutManager built from the stored context, which replaces any layout
     * manager set before.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        recyclerView.clearFocus();
        //禁止出现item焦点
        recyclerView.setFocusable(false);
        //取消item动画
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    /**
     * Returns the selected path as one to three beans, top first, or shows a toast and returns
     * null when a level is missing; a level is required whenever the chosen parent has children.
     * For example, index 2 and index1 0, with that child having children and index2 -1, gives
     * null; if that child had no children, the result is list[2] then its child 0.
     */
    public List<ConfigModelListBean> getSelectLabels() {

        if (-1 == index) {
            ToastUtil.show("请选择车辆类型");
            return null;
        }

        if (this.list.get(index).childrenModels != null && this.list.get(index).childrenModels.size() > 0 && -1 == index1) {
            ToastUtil.show("请选择车辆类型");
            return null;
        }
        if (-1 != index1 && this.list.get(index).childrenModels.get(index1).childrenModels != null && this.list.get(index).childrenModels.get(index1).childrenModels.size() > 0 && -1 == index2) {
            ToastUtil.show("请选择车辆类型");
            return null;
        }
        List<ConfigModelListBean> selectdata = new ArrayList<>();
        selectdata.add(this.list.get(index));
        if (-1 != index1) {
            selectdata.add(this.list.get(index).childrenModels.get(index1));
        }
        if (-1 != index2) {
            selectdata.add(this.list.get(index).childrenModels.get(index1).childrenModels.get(index2));
        }

        return selectdata;
    }

    int index = -1;
    /**
     * index1 and index2 are static, so every instance of this adapter shares them and other
     * classes can change them.
     */
    public static int index1 = -1;
    public static int index2 = -1;

    /**
     * Every call first clears all three selections, so any restored path comes only from
     * leixingdata.
     */
    public void replaceAll(List<ConfigModelListBean> newData) {
        index = -1;
        index1 = -1;
        index2 = -1;
        if (newData != null) {
            this.list.clear();
            this.list.addAll(newData);
            if (null != leixingdata && leixingdata.size() > 0) {
                for (int i = 0; i < this.list.size(); i++) {
                    // Each level is searched only under the match found above it, and each search
                    // stops at its first match; an unmatched level leaves its index at -1. For
                    // example, two entries matching list[3] and then its child 1 give index 3,
                    // index1 1 and index2 -1.
                    if (leixingdata.get(0).id.equals(this.list.get(i).id)) {
                        index = i;
                        if (leixingdata.size() > 1) {
                            if (this.list.get(i).childrenModels != null && this.list.get(i).childrenModels.size() > 0) {
                                for (int j = 0; j < this.list.get(i).childrenModels.size(); j++) {
                                    if (leixingdata.get(1).id.equals(this.list.get(i).childrenModels.get(j).id)) {
                                        index1 = j;
                                        if (leixingdata.size() > 2) {
                                            if (this.list.get(i).childrenModels.get(j) != null && this.list.get(i).childrenModels.get(j).childrenModels != null && this.list.get(i).childrenModels.get(j).childrenModels.size() > 0) {
                                                for (int k = 0; k < this.list.get(i).childrenModels.get(j).childrenModels.size(); k++) {
                                                    if (leixingdata.get(2).id.equals(this.list.get(i).childrenModels.get(j).childrenModels.get(k).id)) {
                                                        index2 = k;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }


                        break;
                    }
                }


            }

            setNewData(list);
            notifyDataSetChanged();
        } else {
            this.list.clear();
            setNewData(list);
            notifyDataSetChanged();
        }


    }

    @Override
    protected void convert(BaseViewHolder holder, ConfigModelListBean bean) {

        holder.setText(R.id.title, bean.name);


        // getItemPosition gives this bean's position in the adapter data; comparing it with index
        // tells whether the row is selected.
        if (index == getItemPosition(bean)) {
            // A selected row with children shows its expand icon and background and gets a new
            // inner LeiXingAdapter1 built from the bean. A selected leaf shows a check icon and a
            // different background instead.
            if (bean.childrenModels != null && bean.childrenModels.size() > 0) {
                holder.setGone(R.id.img, false);
                holder.setImageResource(R.id.img, R.mipmap.rr1s);
                holder.setBackgroundColor(R.id.itemview, Color.parseColor("#E8E8E8"));
                holder.setGone(R.id.recyclerview, false);
                RecyclerView recyclerView = holder.findView(R.id.recyclerview);

                LeiXingAdapter1 leiXingAdapter = new LeiXingAdapter1(bean, context);
                recyclerView.setAdapter(leiXingAdapter);
            } else {
                holder.setGone(R.id.img, false);
                holder.setImageResource(R.id.img, R.mipmap.ic_yes);
                holder.setBackgroundColor(R.id.itemview, Color.parseColor("#E0EBFE"));
                holder.setGone(R.id.recyclerview, true);

            }
        } else {
            // An unselected row hides the inner list and shows the collapsed icon only when it has
            // children.
            holder.setGone(R.id.recyclerview, true);
            if (bean.childrenModels == null || bean.childrenModels.size() == 0) {
                holder.setGone(R.id.img, true);
            } else {
                holder.setGone(R.id.img, false);
                holder.setImageResource(R.id.img, R.mipmap.rr1);
            }

            holder.setBackgroundColor(R.id.itemview, Color.parseColor("#FFFFFF"));
        }


        holder.findView(R.id.itemview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any tap clears the lower levels. Tapping the selected row deselects it, tapping
                // another row selects that row, and then every row is redrawn.
                index1 = -1;
                index2 = -1;
                if (index == getItemPosition(bean)) {
                    index = -1;
                } else {
                    index = getItemPosition(bean);
                }
                notifyDataSetChanged();
            }
        });
    }

}
