/*
 * Shows an order's action menu as a five-column grid. By default it shows one row, and it can
 * expand to two rows. Items are MenuBean entries that the adapter matches by their title text.
 * setOpen rewrites the shared list in place, adding or removing null padding cells and the 更多/收起
 * marker entries, and every list-changing method ends by calling setStatus so the current open
 * state is applied again. Taps go through onBindViewHolder to setData, which needs setOrder to
 * have been called first. setData logs a tracking event and then opens a popup, chat, call, web
 * page or request for the tapped action. Blacklist changes feed back through isBlack into setHei,
 * which relabels the menu item.
 */
package com.prirovik.obnoren.activity.daiijaOrderDetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.App;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.ModifyContactActivity;
import com.prirovik.obnoren.activity.Web;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.CallPhoneBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.bean.DaiJiaOrderBean;
import com.prirovik.obnoren.activity.daiijaOrderDetail.pop.AddThankFeeDaiJiaPopup;
import com.prirovik.obnoren.bean.ComplaintExistBean;
import com.prirovik.obnoren.newly.bean.MenuBean;
import com.prirovik.obnoren.newly.widget.ServiceCallPopup;
import com.prirovik.obnoren.pages.complain.add.ComplainAddActivity;
import com.prirovik.obnoren.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.obnoren.pages.complain.details.ComplainDetailsActivity;
import com.prirovik.obnoren.utils.HttpConst;
import com.prirovik.obnoren.utils.OneKeyLoginUtil;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.ServiceUtil;
import com.prirovik.obnoren.utils.UserUtil;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.VirtualNumberPopup;
import com.prirovik.obnoren.widget.XTipPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class DaiJiaMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the real menu items. At times it also holds null padding cells and the 更多/收起 markers
     * inserted by setOpen. A null entry is bound as a blank cell.
     */
    private List<MenuBean> list = new ArrayList<>();
    /**
     * True while the grid is expanded. setStatus passes it back into setOpen, so list edits keep
     * the current expanded or collapsed state.
     */
    private boolean isOpen = false;
    private Context context;
    /**
     * Set only on the first attach. setStatus dereferences it, so remove, setList, setListItem and
     * clear need the adapter to be attached first.
     */
    private RecyclerView mRecyclerView;

    /**
     * Each cell has two views. itemview is the normal icon, title and badge cell, and shouqiimg is
     * a separate image used only by the 收起 entry. onBindViewHolder makes exactly one of them
     * visible.
     */
    private class MyHolder extends RecyclerView.ViewHolder {

        TextView title, imnum;
        ImageView img, shouqiimg;
        LinearLayout itemview;

        public MyHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            imnum = (TextView) view.findViewById(R.id.imnum);
            img = (ImageView) view.findViewById(R.id.img);
            itemview = (LinearLayout) view.findViewById(R.id.itemview);
            shouqiimg = (ImageView) view.findViewById(R.id.shouqiimg);
        }
    }

    public DaiJiaMenuAdapter(Context context) {
        this.context = context;
    }

    private OnNoticeListener onNoticeListener;
    /**
     * The order that every action in setData works on. While it is null, setData returns at once
     * and every tap does nothing.
     */
    DaiJiaOrderBean.OrderList orderBean;

    /**
     * Receives the tapped item's title and bind-time position for actions the host handles. In
     * this class only 修改终点 is routed here.
     */
    public interface OnNoticeListener {
        void setNoticeListener(String name, int pos);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setOrder(DaiJiaOrderBean.OrderList orderBean) {
        this.orderBean = orderBean;
    }


    /**
     * Only the first attach stores the RecyclerView and installs a 5-span grid. Later attaches
     * leave the first stored view in place.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                GridLayoutManager manager = new GridLayoutManager(context, 5);
                mRecyclerView.setLayoutManager(manager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty or null name returns before the refresh. Otherwise only the first item with a
     * matching title is removed, and the list is then refreshed and re-laid out through setStatus.
     */
    public void remove(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (name.equals(list.get(i).getTitle())) {
                list.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * The old list is emptied before the reference is swapped, so a list passed in an earlier call
     * is cleared too. The new list is kept by reference, and setOpen later edits it in place with
     * padding and markers.
     */
    public void setList(List<MenuBean> beanlist) {
        list.clear();
        list = beanlist;
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * When the grid is open, the new item lands after the padding and 收起. setStatus then runs
     * setOpen, which strips those entries and pads again. Example: [a..g, null, null, 收起] plus h
     * becomes [a..h, null, 收起].
     */
    public void setListItem(MenuBean bean) {
        list.add(bean);
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * After the list is cleared, setStatus hides the RecyclerView because the size is 0.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
        setStatus();
    }

    /**
     * Switches the first blacklist entry between two states. When the driver is blacklisted it
     * shows 取消拉黑 with status false, which draws the grey style and the imgno icon. Otherwise it
     * shows 拉黑司机 with status true. If neither title is present, only the refresh runs.
     */
    public void setHei(boolean isheihei) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if ("拉黑司机".equals(list.get(i).getTitle()) || "取消拉黑".equals(list.get(i).getTitle())) {
                if (isheihei) {
                    list.get(i).setTitle("取消拉黑");
                    list.get(i).setStatus(false);
                } else {
                    list.get(i).setTitle("拉黑司机");
                    list.get(i).setStatus(true);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets the unread badge count on the first 发消息 item. onBindViewHolder hides the badge for 0
     * and shows 99+ above 99.
     */
    public void setIMNum(int num) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if ("发消息".equals(list.get(i).getTitle())) {
                list.get(i).setNum(num);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the layout entries around the real items. It first drops every null, 更多 and 收起
     * entry, then adds back what the requested state needs.
     */
    private void setOpen(boolean isopen) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null || "更多".equals(list.get(i).getTitle()) || "收起".equals(list.get(i).getTitle())) {
                list.remove(i);
                // Steps back after a removal because the next element has shifted into index i.
                i--;
            }
        }
        isOpen = isopen;
        // Example with 7 real items: indices 7 and 8 get null, and 收起 goes to index 9, giving 10
        // cells over two rows. With 10 or more real items the loop does not run, and no 收起 is
        // added.
        if (isopen) {
            // pad with empty cells so the collapse button sits in the last grid slot
            for (int i = list.size(); i < 10; i++) {
                if (i == 9)
                    list.add(i, new MenuBean("收起", R.mipmap.zhipaiimg5));
                else {
                    list.add(null);
                }
            }
        } else {
            // With more than 5 items, 更多 is inserted at index 4. Example: 7 items become 8, and
            // getItemCount shows items 0–3 plus 更多. With exactly 5 items, nothing is inserted and
            // all 5 show.
            if (list.size() > 5) {
                list.add(4, new MenuBean("更多", R.mipmap.zhipaiimg4));
            }
        }
        notifyDataSetChanged();
    }

    private void setStatus() {
        // The emptiness check runs before setOpen strips the markers, so padding and 收起 left from
        // an open state count toward the size.
        mRecyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        setOpen(isOpen);
    }

    @Override
    public int getItemCount() {
        // Collapsed with more than 5 entries, only the first 5 are shown, the fifth being 更多.
        // Otherwise every entry is shown, including padding cells.
        return isOpen || list.size() <= 5?list.size():5;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(View.inflate(context, R.layout.daijiamenu_item, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        final MenuBean mEntity = list.get(position);

        // Holders are recycled, so both views are hidden and their listeners dropped before the
        // current entry turns one of them back on.
        holder.shouqiimg.setVisibility(View.GONE);
        holder.shouqiimg.setOnClickListener(null);
        holder.itemview.setVisibility(View.GONE);
        holder.itemview.setOnClickListener(null);
        // A null padding entry leaves both views hidden, so the grid slot stays empty.
        if (mEntity != null) {
            if ("收起".equals(mEntity.getTitle())) {
                holder.shouqiimg.setVisibility(View.VISIBLE);
                holder.shouqiimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            setOpen(false);
                        }
                    }
                });
            } else {
                holder.itemview.setVisibility(View.VISIBLE);
                holder.title.setText(mEntity.getTitle());
                if (mEntity.getNum() == 0) {
                    holder.imnum.setVisibility(View.GONE);
                } else {
                    holder.imnum.setVisibility(View.VISIBLE);
                    // Example: a count of 120 shows 99+, and 42 shows 42.
                    holder.imnum.setText(mEntity.getNum() > 99 ? "99+" : String.valueOf(mEntity.getNum()));
                }

                // When status is true, the normal icon is used, with green text for 打电话 and the
                // default colour for the others. When it is false, the text is grey and the imgno
                // icon is used.
                if (mEntity.isStatus()) {
                    if ("打电话".equals(mEntity.getTitle())) {
                        holder.title.setTextColor(context.getResources().getColor(R.color.c_1DB81A));

                    } else {
                        holder.title.setTextColor(context.getResources().getColor(R.color.c_8989));
                    }
                    holder.img.setImageResource(mEntity.getImg());
                } else {
                    holder.title.setTextColor(context.getResources().getColor(R.color.c_b0b0b0));
                    holder.img.setImageResource(mEntity.getImgno());
                }
                // The listener keeps this bind's entry and position, so pos in setData is the
                // adapter index at bind time. An action only runs when ClickUtils.isFastClick()
                // returns true.
                holder.itemview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) {
                            // Only 催单 checks its status before acting. Other items with status
                            // false still reach setData.
                            if ("催单".equals(mEntity.getTitle())) {
                                if (mEntity.isStatus()) {
                                    setData(mEntity.getTitle(), position);
                                }
                            } else if ("更多".equals(mEntity.getTitle())) {
                                setOpen(true);
                            } else if ("收起".equals(mEntity.getTitle())) {
                                setOpen(false);
                            } else {
                                setData(mEntity.getTitle(), position);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Dispatches on the tapped title, with unknown titles doing nothing. Most branches first push
     * a tracking event carrying the order's status, orderNo and bizType as a one-object JSON
     * array. The blacklist branches send no event.
     */
    private void setData(String name, int pos) {
        if (orderBean == null) {
            return;
        }
        if ("联系客服".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_call_kf",jsonArray);
            // The popup offers two routes. Online service needs a logged-in user, otherwise the
            // one-key login flow starts instead. Phone service fetches a staff number and dials
            // it.
            new XPopup.Builder(context)
                    .asCustom(new ServiceCallPopup(context, new ServiceCallPopup.SelectListener() {
                        @Override
                        public void online() {
                            if (UserUtil.getInstance().isLogin()) {
                                ServiceUtil.initYKFWithValetCard(orderBean);
                            } else {
                                // The cast requires this adapter to have been built with an
                                // Activity context.
                                OneKeyLoginUtil.getInstance((Activity) context).init();
                            }
                        }

                        @Override
                        public void phone() {
                            // The number is taken from the response data and passed straight to
                            // PhoneUtil.call.
                            OkUtil.get(HttpConst.staffPhone, null, new JsonCallback<ResponseBean<String>>() {
                                @Override
                                public void onSuccess(ResponseBean<String> bean) {
                                    PhoneUtil.call(context, bean.getData());
                                }

                            });
                        }
                    }))
                    .show();
        } else if ("发消息".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_send_message",jsonArray);
            // The event is pushed before these checks, so it is logged even when the chat is not
            // opened. Each missing ID or missing driver info returns silently.
            if (TextUtils.isEmpty(orderBean.getDriverIMUserId())) {
                return;
            }
            if (orderBean.getDriverInfo() == null) {
                return;
            }
            if (TextUtils.isEmpty(UserUtil.getInstance().getUserBean().getImUserId())) {
                return;
            }
            // At login status 3, a re-login prompt is shown instead of opening the chat.
            if (3 == V2TIMManager.getInstance().getLoginStatus()) {
                new XPopup.Builder(context)
                        .asCustom(new XTipPopup(context, "", "消息对话已掉线，请重新登录",
                                "取消", "重新登录", new XTipPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                UserUtil.getInstance().loginIM();
                            }

                            @Override
                            public void cancel() {

                            }
                        })
                ).show();
                return;
            }
            // Compares the user's IM ID with the driver's, and opens a chat tagged with the order
            // number only when they differ.
            if (UserUtil.getInstance().getUserBean().getImUserId().equals(orderBean.getDriverIMUserId())) {
                ToastUtil.show("不能和自己聊天！");
            } else {
                ConversationInfo info = new ConversationInfo();
                //填入需要聊天的id
                info.setId(orderBean.getDriverIMUserId());
                //填入聊天名称
                info.setTitle(orderBean.getDriverInfo().getDriverName());
                info.setOrderno(orderBean.getOrderNo());
                info.setAppType("2");
                TUIConversationUtils.startChatActivity(info);
            }
        } else if ("打电话".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_call_phone",jsonArray);
            Map<String, String> map = new HashMap<>();
            map.put("bindFromSource", "2");
            map.put("bindFromSourceKey", orderBean.getOrderNo());
            // Asks the server for a number bound to this order, with bindFromSource set to 2 and
            // bindFromSourceKey set to the order number. A null response or null data does
            // nothing.
            OkUtil.post(HttpConst.callphone, map, new JsonCallback<ResponseBean<CallPhoneBean>>() {
                @Override
                public void onSuccess(ResponseBean<CallPhoneBean> bean) {
                    if (bean!=null && bean.getData() != null) {
                        // Only when both isVirtualNumber and isFirstBind are "1" does a prompt
                        // come up first. In every other case the returned number is dialled
                        // directly.
                        if ("1".equals(bean.getData().getIsVirtualNumber()) && "1".equals(bean.getData().getIsFirstBind())) {
                            // This prompt cannot be dismissed by touching outside or pressing
                            // back. The user must choose between editing the contact and placing
                            // the call.
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(new VirtualNumberPopup(context, bean.getData().getPhone(), new VirtualNumberPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            Intent intent = new Intent(context, ModifyContactActivity.class);
                                            context.startActivity(intent);
                                        }

                                        @Override
                                        public void call() {
                                            PhoneUtil.call(context, bean.getData().getPhone());
                                        }
                                    })).show();
                        } else {
                            PhoneUtil.call(context, bean.getData().getPhone());
                        }
                    }
                }
            });
        } else if ("投诉反馈".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_complaint",jsonArray);
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", orderBean.getOrderNo());
            map.put("complaintBizType", "1");
            // Asks whether a complaint already exists for this order, with complaintBizType set to
            // 1.
            OkUtil.post(HttpConst.complaintexist, map, new JsonCallback<ResponseBean<ComplaintExistBean>>() {
                @Override
                public void onSuccess(ResponseBean<ComplaintExistBean> bean) {

                    // When existFlag is "1", the existing complaint opens by its ID. Otherwise a
                    // new complaint is started from this order and its driver ID.
                    if ("1".equals(bean.getData().getExistFlag())) {
                        ComplainDetailsActivity.start(context, bean.getData().getId());
                    } else {
                        ComplainAddActivity.start(context, ComplainAddOrderBean.Companion.createByDjOrderBean(orderBean, orderBean.getDriverId()), "");
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return context;
                }
            });
        } else if ("拉黑司机".equals(name)) {
            // Nothing is sent until the user confirms. The request carries the driver ID as
            // canceledUserId with bizType 2.
            new XPopup.Builder(context)
                    .asCustom(new DescYuanPopup(context, "提示", "加入黑名单后，该司机将无法接单您的订单，确定要拉黑吗？", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("canceledUserId", orderBean.getDriverInfo().getDriverId());
                                map.put("bizType", "2");
                                OkUtil.post("/api/blacklist/add", map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {
                                        ToastUtil.show("加入黑名单成功");
                                        // After a successful change, the server is queried again
                                        // so setHei relabels the menu from the fresh state rather
                                        // than assuming it.
                                        isBlack();
                                    }

                                    @Override
                                    public Context showLoadingDialog() {
                                        return context;
                                    }
                                });
                            }
                        }

                        @Override
                        public void clearOK() {

                        }
                    })).show();

        } else if ("取消拉黑".equals(name)) {
            // Mirrors the add branch but posts to the remove endpoint, then refreshes through
            // isBlack in the same way.
            new XPopup.Builder(context)
                    .asCustom(new DescYuanPopup(context, "提示", "移出后,平台将不再为您屏蔽该司机,确定要将该司机从黑名单移出吗?", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("canceledUserId", orderBean.getDriverInfo().getDriverId());
                                map.put("bizType", "2");
                                OkUtil.post("/api/blacklist/remove", map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> bean) {
                                        ToastUtil.show("已移除");
                                        isBlack();
                                    }

                                    @Override
                                    public Context showLoadingDialog() {
                                        return context;
                                    }
                                });
                            }
                        }

                        @Override
                        public void clearOK() {

                        }
                    })).show();
        } else if ("修改终点".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_update_end_address",jsonArray);
            // The host decides what happens next. A listener must have been registered through
            // setOnNoticeListener.
            onNoticeListener.setNoticeListener(name, pos);
        } else if ("一键报警".equals(name)) {
            //埋点
            JSONArray jsonArray = new JSONArray();
            Map<String,String> stringMap = new HashMap<>();
            stringMap.put("status", orderBean.getStatus());
            stringMap.put("orderNo", orderBean.getOrderNo());
            stringMap.put("bizType", orderBean.getBizType());
            JSONObject jsonObject = new JSONObject(stringMap);
            jsonArray.put(jsonObject);
            PushEven.getInstance().pushEvenDaiJia("pd_order_details_call_police",jsonArray);
            // Returns without opening the page when there is no current location or when either
            // coordinate is zero or negative.
            LocationNewBean locationBean = LocationHelper.INSTANCE.getCurrentLocation().getValue();
            if (locationBean == null || locationBean.getLongitude() <= 0 || locationBean.getLatitude() <= 0) {
                return;
            }
            String licenseNo = "";
            // For bizType "3" the plate stays empty. For other types the plate number is used,
            // with the VIN as the fallback when the plate is blank.
            if (!"3".equals(orderBean.getBizType())) {
                if (!TextUtils.isEmpty(orderBean.getCarPlateNum())) {
                    licenseNo = orderBean.getCarPlateNum();
                } else if (!TextUtils.isEmpty(orderBean.getCarVin())) {
                    licenseNo = orderBean.getCarVin();
                }
            }
            // Builds the emergency page URL from the new HTML host, the app token, the driver, the
            // location parts, the longitude,latitude pair and the order number. It then opens it
            // in the in-app web page titled 一键报警.
            Web.startWebActivity(context, "一键报警", HttpConst.HtmlHOSTNew + "/emergency-call/?token=" + App.token +
                    "&usertype=customer&carPlateNum=" + licenseNo + "&driverName=" + orderBean.getDriverInfo().getDriverName() + "&driverId=" + orderBean.getDriverInfo().getDriverId()
                    + "&province=" + locationBean.getProvince() + "&city=" + locationBean.getCity() + "&district=" + locationBean.getDistrict() + "&address=" + locationBean.getAddress() + "&lola=" + locationBean.getLongitude() + "," + locationBean.getLatitude() +
                    "&orderNo=" + orderBean.getOrderNo(), "", false);
        } else if ("加价".equals(name)) {
            //加价
            AddThankFeeDaiJiaPopup.show(context, orderBean, new AddThankFeeDaiJiaPopup.SelectListener() {
                @Override
                public void selectOK(String thankFee) {
                    // Confirming an extra fee does not touch this adapter. It posts MessageEvent
                    // 3032 on the default EventBus for a subscriber elsewhere to handle.
                    EventBus.getDefault().post(new MessageEvent(3032));
                }
            });
        }
    }

    /**
     * Runs only when the order, its driver info and the driver ID are all present. It asks the
     * server whether this driver is blacklisted for bizType 2, and setHei applies the Boolean that
     * comes back.
     */
    private void isBlack() {
        if (orderBean != null
                && orderBean.getDriverInfo() != null
                && !TextUtils.isEmpty(orderBean.getDriverInfo().getDriverId())) {

            Map<String, String> map = new HashMap<>();
            map.put("bizType", "2");
            OkUtil.get("/api/blacklist/isBlack/" + orderBean.getDriverInfo().getDriverId(), map, new JsonCallback<ResponseBean<Boolean>>() {
                @Override
                public void onSuccess(ResponseBean<Boolean> bean) {
                    setHei(bean.getData());
                }
            });
        }
    }

}
