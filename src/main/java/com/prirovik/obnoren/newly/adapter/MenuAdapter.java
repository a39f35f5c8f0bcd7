/*
 * Shows an order's action menu as a five-column grid and runs the action for whichever entry is
 * tapped. Callers fill the shared list through setList, setListItem, remove or clear, and each
 * ends in setStatus. setStatus hides the RecyclerView when the list is empty and has setOpen strip
 * and re-insert the null padding cells and the "更多" or "收起" marker entries. onBindViewHolder draws
 * each entry from its title and status, and a tap dispatches on the title in setData, which needs
 * the order given to setOrder. Results go to the host through OnNoticeListener, and the block and
 * favorite actions rewrite their own entries' titles after a server call succeeds.
 */
package com.prirovik.obnoren.newly.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.XPopup;
import com.prirovik.obnoren.R;
import com.prirovik.obnoren.activity.PDFActivity;
import com.prirovik.obnoren.bean.OrderBean;
import com.prirovik.obnoren.dialog.OrderShareNewPopup;
import com.prirovik.obnoren.dialog.order.exchange.driver.ExchangeDriverDialogModel;
import com.prirovik.obnoren.newly.activity.OrderDetail;
import com.prirovik.obnoren.newly.bean.MenuBean;
import com.prirovik.obnoren.newly.widget.EditMoneyPopup;
import com.prirovik.obnoren.utils.PushEven;
import com.prirovik.obnoren.utils.PushEvenUtil;
import com.prirovik.obnoren.wgt.WgtLaunchUtils;
import com.prirovik.obnoren.widget.AddThankFeePopup;
import com.prirovik.obnoren.widget.DepositImplyPopup;
import com.prirovik.obnoren.widget.DescYuanPopup;
import com.prirovik.obnoren.widget.OrderCancelPopup;
import com.prirovik.obnoren.widget.UploadPhotoPopup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the real entries plus the null padding cells and the "更多"/"收起" markers that setOpen
     * inserts, so an index here is the grid position seen by onBindViewHolder and
     * OnNoticeListener.
     */
    private List<MenuBean> list = new ArrayList<>();
    private Context context;
    /**
     * True while the menu is expanded to show every entry; setStatus reapplies this state after
     * each list change.
     */
    private boolean isOpen = false;
    /**
     * Order that every action works on; setData returns without doing anything while it is null.
     */
    OrderBean orderBean;
    /**
     * Captured on the first attach only; setStatus dereferences it, so list-changing methods
     * should run only after the adapter has been attached.
     */
    private RecyclerView mRecyclerView;
    /**
     * Passed unchanged to AddThankFeePopup in the "加价" action.
     */
    String premuimChannel;
    /**
     * Receives a title, or "1" once an action finishes, plus the tapped position; setData calls it
     * without a null check, so it must be set before taps reach those branches.
     */
    private OnNoticeListener onNoticeListener;

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    public void setOrder(OrderBean bean) {
        orderBean = bean;
    }

    public void setPremuimChannel(String premuimChannel) {
        this.premuimChannel = premuimChannel;
    }

    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A second attach keeps the first RecyclerView and its layout manager; the five columns
        // match the closed layout of four entries plus the "更多" marker.
        try {
            if (mRecyclerView == null) {
                mRecyclerView = recyclerView;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
                mRecyclerView.setLayoutManager(gridLayoutManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Removes only the first entry whose title matches; an empty or null title returns before
     * setStatus, so nothing is redrawn. The break also keeps the cached size from running past the
     * shortened list.
     */
    public void remove(String title) {
        if (TextUtils.isEmpty(title)) return;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null && title.equals(list.get(i).getTitle())) {
                list.remove(i);
                break;
            }
        }
        setStatus();
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, and setOpen later inserts and
     * removes marker entries in it. The clear() empties the previously held list before the swap,
     * unless it is the list passed in.
     */
    public void setList(List<MenuBean> dataList) {
        if (list != dataList) {
            list.clear();
        }
        list = dataList;
        setStatus();
    }

    /**
     * Appends after any marker or padding entries already present, and setStatus then strips and
     * re-inserts them. Example: a closed list of six items holds seven entries with "更多" at index
     * 4; adding one gives eight, stripping gives seven, and the marker goes back to index 4.
     */
    public void setListItem(MenuBean items) {
        list.add(items);
        setStatus();
    }

    public void clear() {
        list.clear();
        setStatus();
    }

    /**
     * Changes only the status of the first "催单" entry and redraws without setStatus, so markers
     * stay where they are; a false status greys the entry, and tapping it then does nothing.
     */
    public void setCuiDanEnabled(boolean enabled) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null && "催单".equals(list.get(i).getTitle())) {
                list.get(i).setStatus(enabled);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flips the first block entry between its two titles; because setData dispatches on the title,
     * this also changes what the next tap does. A blocked driver gets status false, which draws
     * the greyed text and the getImgno image.
     */
    public void setHei(boolean isHei) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null && (("拉黑TA".equals(list.get(i).getTitle())) || ("取消拉黑".equals(list.get(i).getTitle())))) {
                if (isHei) {
                    list.get(i).setTitle("取消拉黑");
                    list.get(i).setStatus(false);
                } else {
                    list.get(i).setTitle("拉黑TA");
                    list.get(i).setStatus(true);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Status 1 gives the "取消收藏" title with a false status; any other value gives "收藏司机" with a
     * true status. Only the first matching entry changes.
     */
    public void favoriteStatus(int status) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null && (("收藏司机".equals(list.get(i).getTitle())) || ("取消收藏".equals(list.get(i).getTitle())))) {
                if (1 == status) {
                    list.get(i).setTitle("取消收藏");
                    list.get(i).setStatus(false);
                } else {
                    list.get(i).setTitle("收藏司机");
                    list.get(i).setStatus(true);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Reports whether a "催单" entry exists at all, not whether its status is enabled.
     */
    public boolean getCuiDanEnabled() {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null && "催单".equals(list.get(i).getTitle())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every list change ends here, so the markers are rebuilt for the current open state before
     * the grid redraws.
     */
    private void setStatus() {
        mRecyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        setOpen(isOpen);
    }

    @Override
    public int getItemCount() {
        // Closed, the grid shows at most the first five entries; with more than five real items
        // these are four items and the "更多" marker at index 4. Open, it shows every entry,
        // including the padding and "收起".
        return isOpen ? list.size() : Math.min(list.size(), 5);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder myHolder = new MyHolder(View.inflate(context, R.layout.menu_item, null));
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every view is hidden and its listener cleared first; each
        // branch below turns on only what its entry needs.
        MyHolder mHolder = (MyHolder) holder;
        MenuBean mEntity = list.get(position);
        mHolder.shouqiimg.setVisibility(View.GONE);
        mHolder.shouqiimg.setOnClickListener(null);
        mHolder.itemview.setVisibility(View.GONE);
        mHolder.itemview.setOnClickListener(null);
        mHolder.qipaoview.setVisibility(View.GONE);
        if (mEntity == null) {
            // padding cell: stays hidden
        } else if ("收起".equals(mEntity.getTitle())) {
            // The "收起" marker shows only the collapse icon, and tapping it folds the grid back to
            // five cells.
            mHolder.shouqiimg.setVisibility(View.VISIBLE);
            mHolder.shouqiimg.setOnClickListener(new View.OnClickListener() {
                // Built on the first tap and reused afterwards; volatile plus the synchronized
                // recheck in onClick keeps it to one join point per listener even if taps race.
                private volatile AndroidAopJoinPoint onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOPField;

                // Holds the actual tap behaviour; onClick reaches it only through the join point,
                // whose invoke lambda calls it with args[0] as the View.
                @AopKeep(keepName = "onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOP")
                public final void onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOP(View view) {
                    if (ClickUtils.isFastClick()) {
                        setOpen(false);
                    }
                }

                // Sets up the join point with the TrackOnClickMatch class name as its match, the
                // View argument type, the parameter name and the void return, then executes it
                // with the tapped view.
                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View view) {
                    try {
                        if (onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_adapter_MenuAdapter$1$Invokeaffeed985672296ef24186e331825b9c",
                                            getClass(), "onClick",
                                            "onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod((that, args) -> { onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOP((View) args[0]); return null; }, false);
                                    onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$412134b00811c0671bd079cf002b807a$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                // The unchecked cast to T lets any Throwable, checked ones included, leave onClick
                // without a throws clause; the RuntimeException return type only lets callers
                // write throw rethrow$(...).
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        } else {
            mHolder.itemview.setVisibility(View.VISIBLE);
            mHolder.title.setText(mEntity.getTitle());
            // Enabled entries use the c_8989 colour and the getImg icon; disabled ones use
            // c_b0b0b0 and getImgno.
            if (mEntity.isStatus()) {
                mHolder.title.setTextColor(context.getResources().getColor(R.color.c_8989));
                mHolder.img.setImageResource(mEntity.getImg());
            } else {
                mHolder.title.setTextColor(context.getResources().getColor(R.color.c_b0b0b0));
                mHolder.img.setImageResource(mEntity.getImgno());
            }
            // A non-empty tag remark list shows a vertical banner that loops every 2000 ms and
            // cannot be swiped. The cast ties the banner's lifecycle to OrderDetail, so the
            // context must be that activity whenever an entry has remarks.
            if (null != mEntity.getTagRemark() && !mEntity.getTagRemark().isEmpty()) {
                mHolder.qipaoview.setVisibility(View.VISIBLE);
                mHolder.qipaobanner
                        .setAdapter(new MenuNoticeAdapter(mEntity.getTagRemark()))
                        .addBannerLifecycleObserver((OrderDetail) context)
                        .setLoopTime(2000)
                        .setUserInputEnabled(false)
                        .isAutoLoop(true)
                        .setOrientation(Banner.VERTICAL);
            }

            // Uses the same join point pattern as the collapse icon; mEntity and position are
            // captured at bind time, so they reflect the list as it was last drawn.
            mHolder.itemview.setOnClickListener(new View.OnClickListener() {
                private volatile AndroidAopJoinPoint onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOPField;

                @AopKeep(keepName = "onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOP")
                public final void onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOP(View v) {
                    // A tap does something only when ClickUtils.isFastClick() returns true. "催单"
                    // runs only while its status is true, "更多" and "收起" toggle the open state, and
                    // every other title goes to setData.
                    if (ClickUtils.isFastClick()) {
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

                @Override
                @AopKeep(keepName = "onClick")
                public void onClick(View view) {
                    try {
                        if (onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOPField == null) {
                            synchronized (this) {
                                if (onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOPField == null) {
                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_obnoren_newly_adapter_MenuAdapter$2$Invoke2cb89aa9f9fd4a6558c6e4970af7a391",
                                            getClass(), "onClick",
                                            "onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOP", false, this);
                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                    point.setArgClasses(new Class[]{View.class});
                                    point.setParamNames(new String[]{"view"});
                                    point.setReturnClass(void.class);
                                    point.setInvokeMethod((that, args) -> { onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOP((View) args[0]); return null; }, false);
                                    onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOPField = point;
                                }
                            }
                        }
                        onClick$$5e97882808c60fbdfec215a02a428706$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
        }
    }

    /**
     * First strips every null, "更多" and "收起" entry, stepping i back after each removal so the next
     * element is not skipped. With five or fewer real items no markers return and all of them
     * show. Example, closed with six items: "更多" goes to index 4 and pushes the fifth item to
     * index 5, past the five counted cells.
     */
    private void setOpen(boolean isOpen) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null || "更多".equals(list.get(i).getTitle()) || "收起".equals(list.get(i).getTitle())) {
                list.remove(i);
                i--;
            }
        }
        this.isOpen = isOpen;
        if (list.size() > 5) {
            if (isOpen) {
                // Pads with nulls so that "收起" lands at index 9, the last cell of the second
                // five-column row. Example: seven items get nulls at 7 and 8, then "收起" at 9, for
                // ten entries.
                for (int i = list.size(); i < 10; i++) {
                    if (i == 9) {
                        list.add(i, new MenuBean("收起", R.mipmap.zhipaiimg5));
                    } else {
                        list.add(null);
                    }

                }
            } else {
                list.add(4, new MenuBean("更多", R.mipmap.zhipaiimg4));
            }
        }

        // Redraws every time, because stripping or inserting markers shifts positions even when
        // the open state did not change.
        notifyDataSetChanged();
    }

    /**
     * Dispatches on the entry title; nothing runs until setOrder has supplied an order, and a
     * title that matches no branch is ignored.
     */
    private void setData(String str, int position) {
        if (orderBean == null) {
            return;
        }
        if ("催单".equals(str)) {
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("orderno", orderBean.getOrderno());
            // Posts the order number; on success it shows the server message and passes the title
            // and position to the listener.
            OkUtil.post("/api/dispatch/order/add", paramMap, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> stringResultBean) {
                    ToastUtil.show(stringResultBean.getMsg());
                    onNoticeListener.setNoticeListener(str, position);
                }

                @Override
                public Context showLoadingDialog() {
                    return context;
                }
            });
        } else if ("加价".equals(str)) {
            // Opens the thank-fee popup with the keyboard up. Confirming only records the markup
            // price in a behaviour event, while selectNO notifies the host with "1".
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(new AddThankFeePopup(context, premuimChannel, orderBean, new AddThankFeePopup.SelectListener() {
                        @Override
                        public void selectOK(String pri) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("markupPrice", pri);
                                PushEven.getInstance().customerBehaviorDataAll("customer_markup_order_from_call_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", object.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void selectNO() {
                            onNoticeListener.setNoticeListener("1", position);
                        }
                    }))
                    .show();
        } else if ("分享".equals(str)) {
            // Logs two share events before the storage permission request; the share popup opens
            // only if permission is granted, and a denial does nothing.
            PushEvenUtil.pushEven("browse", "", "order_detail_share");
            PushEven.getInstance().customerBehaviorDataAll("customer_order_share", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            MyXXPermissions.with(context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .title("1.申请文件权限用于储存文件")
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted() {
                            new XPopup.Builder(context)
                                    .asCustom(new OrderShareNewPopup(context, orderBean, new OrderShareNewPopup.SelectListener() {
                                        @Override
                                        public void selectOK() {

                                        }
                                    }))
                                    .show();
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });

        } else if ("车辆照片".equals(str)) {
            // Back presses and outside taps cannot close the upload popup, and any result, true or
            // false, notifies the host with "1".
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UploadPhotoPopup(context, orderBean.getOrderno(), new UploadPhotoPopup.OnPhotoResultListener() {
                        @Override
                        public void onResult(boolean result) {
                            onNoticeListener.setNoticeListener("1", position);
                        }
                    })).show();
        } else if ("取消订单".equals(str)) {
            // A driver deposit flag other than 0 together with an order status outside 1, 2, 8 and
            // 9 shows the deposit notice first, and confirming it opens the cancel popup. Example:
            // flag 1 with status 3 goes through the notice; status 2 opens the cancel popup
            // directly.
            if (orderBean.getDriverEarnestFlag() != 0 && (1 != orderBean.getStatus() && 2 != orderBean.getStatus() && 8 != orderBean.getStatus() && 9 != orderBean.getStatus())) {
                new XPopup.Builder(context)
                        .asCustom(new DepositImplyPopup(context, new DepositImplyPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                OrderCancelPopup.getPop(context, orderBean.getOrderno());
                            }

                            @Override
                            public void cancel() {
                            }
                        })).show();
            } else {
                OrderCancelPopup.getPop(context, orderBean.getOrderno());
            }
        } else if ("拉黑TA".equals(str)) {
            // Records the block click before the confirm dialog, so it is logged even if the user
            // then cancels. On success the code re-queries isBlack rather than flipping the title
            // locally.
            try {
                JSONObject object = new JSONObject();
                object.put("blockStatus", "拉黑TA");
                PushEven.getInstance().customerBehaviorDataAll("customer_block_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            new XPopup.Builder(context)
                    .asCustom(new DescYuanPopup(context, "提示", "确定要将此人加入黑名单？", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("canceledUserId", orderBean.getDriverId());
                                OkUtil.post("/api/blacklist/add", map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> stringResultBean) {
                                        ToastUtil.show("加入黑名单成功");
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

        } else if ("取消拉黑".equals(str)) {
            try {
                JSONObject object = new JSONObject();
                object.put("blockStatus", "取消拉黑");
                PushEven.getInstance().customerBehaviorDataAll("customer_block_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Unblocking posts at once, with no confirm dialog, and then re-queries the state
            // through isBlack.
            Map<String, String> map = new HashMap<>();
            map.put("canceledUserId", orderBean.getDriverId());
            OkUtil.post("/api/blacklist/remove", map, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> stringResultBean) {
                    ToastUtil.show("已移除");
                    isBlack();
                }

                @Override
                public Context showLoadingDialog() {
                    return context;
                }
            });
        } else if ("合同".equals(str)) {
            // Opens PDFActivity with the order number and the contract name once storage
            // permission is granted; a denial does nothing.
            MyXXPermissions.with(context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .title("1.申请文件权限用于储存文件")
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted() {
                            String orderheyue = "《货物运输合同》";
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderBean.getOrderno());
                            bundle.putString("name", orderheyue);
                            ActivityRouter.startActivity(context, PDFActivity.class, bundle);
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });

        } else if ("收藏司机".equals(str)) {
            try {
                JSONObject object = new JSONObject();
                object.put("favoriteStatus", "收藏司机");
                PushEven.getInstance().customerBehaviorDataAll("customer_favorite_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The driver id is part of the path and no parameters are sent. Success flips the
            // entry locally through favoriteStatus(1) without asking the server for the new state.
            OkUtil.post("/api/favorite/users/addFavorite/" + orderBean.getDriverId(), null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> stringResultBean) {
                    ToastUtil.show(stringResultBean.getMsg());
                    favoriteStatus(1);
                }
            });
        } else if ("取消收藏".equals(str)) {
            try {
                JSONObject object = new JSONObject();
                object.put("favoriteStatus", "取消收藏");
                PushEven.getInstance().customerBehaviorDataAll("customer_favorite_driver", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "cancle", object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Success sets the entry back to "收藏司机" through favoriteStatus(0).
            OkUtil.post("/api/favorite/users/cancelFavorite/" + orderBean.getDriverId(), null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> stringResultBean) {
                    ToastUtil.show(stringResultBean.getMsg());
                    favoriteStatus(0);
                }
            });
        } else if ("申请理赔".equals(str)) {
            // Stores 1 under GOIN_BAOZAHNG_UNI in SpUtil before handing the package id and the
            // claim page path to WgtLaunchUtils.checkVersionWgt.
            SpUtil.getInstance().setIntValue("GOIN_BAOZAHNG_UNI", 1);
            PushEven.getInstance().customerBehaviorDataAll("customer_apply_for_claims", orderBean.getOrderno(), String.valueOf(orderBean.getStatus()), "click", "");
            WgtLaunchUtils.getAppUtils().checkVersionWgt(context, "__UNI__346E914", false, "pages/claim/index?channelId=orderDetail");
        } else if ("取消指派".equals(str)) {
            new XPopup.Builder(context)
                    .asCustom(new DescYuanPopup(context, "是否取消指派司机", "取消指派后，将为您呼叫周围司机", "取消", "确定", new DescYuanPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            if (ClickUtils.isFastClick()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("orderNo", orderBean.getOrderno());
                                // The endpoint depends on the order: an empty
                                // assignRescueCompanyId calls the dispatch-driver cancel path,
                                // otherwise the rescue-company cancel path. Both send orderNo, and
                                // success notifies the host with "1".
                                OkUtil.get(TextUtils.isEmpty(orderBean.getAssignRescueCompanyId()) ? "/api/order/dispatchDriver/cancel" : "/api/rescue/order/cancelAssignCompany", map, new JsonCallback<ResponseBean<Object>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<Object> stringResultBean) {
                                        onNoticeListener.setNoticeListener("1", position);
                                    }

                                    @Override
                                    protected void onError(Exception e) {
                                        if (e instanceof MyException) {
                                            ResponseBean bean = ((MyException) e).getErrorBean();
                                            // These four status codes show the server message in a
                                            // dialog that the back key and outside taps cannot
                                            // dismiss. Other errors fall back to the default
                                            // handling.
                                            if ("12601".equals(bean.getStatus()) || "37001".equals(bean.getStatus()) || "37002".equals(bean.getStatus()) || "71401".equals(bean.getStatus())) {
                                                new XPopup.Builder(context)
                                                        .dismissOnBackPressed(false)
                                                        .dismissOnTouchOutside(false)
                                                        .asCustom(new DescRadiusPopup(context, "提示", bean.msg, "", "知道了", false, new DescRadiusPopup.SelectListener() {
                                                            @Override
                                                            public void selectOK() {

                                                            }

                                                            @Override
                                                            public void close() {

                                                            }

                                                            @Override
                                                            public void clearOK() {

                                                            }
                                                        }))
                                                        .show();
                                            } else {
                                                super.onError(e);
                                            }
                                        } else {
                                            super.onError(e);
                                        }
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
        } else if ("再次指派".equals(str) || "指派司机".equals(str)) {
            // Both assignment titles go straight to the host, with the title unchanged.
            onNoticeListener.setNoticeListener(str, position);
        } else if ("更换司机".equals(str)) {
            // The exchange dialog's callback notifies the host with "1"; it returns null because
            // the callback's interface expects a return value.
            new ExchangeDriverDialogModel(orderBean.getOrderno(), () -> {
                onNoticeListener.setNoticeListener("1", position);
                return null;
            }).show(context);
        } else if ("设置价格".equals(str)) {
            // Any existing driver quote blocks price editing: a toast shows, a MessageEvent with
            // code 3004 and true goes out on EventBus, and no popup opens.
            if (!orderBean.getDriverQuoteRecordList().isEmpty()) {
                ToastUtil.show("报价单存在报价不允许设置价格");
                EventBus.getDefault().post(new MessageEvent<>(3004, true));
                return;
            }
            new XPopup.Builder(context)
                    .asCustom(new EditMoneyPopup(context, orderBean, new EditMoneyPopup.SelectListener() {
                        @Override
                        public void selectOK() {

                        }
                    }))
                    .show();
        }
    }

    /**
     * Queries the block state with an empty parameter map and hands the boolean to setHei, so true
     * shows "取消拉黑" and false shows "拉黑TA".
     */
    private void isBlack() {
        HashMap map = new HashMap();
        OkUtil.get("/api/blacklist/isBlack/" + orderBean.getDriverId(), map, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                setHei(bean.getData());
            }
        });
    }

    /**
     * Looks up the menu_item views once per holder, so binding only has to set their state.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView img, shouqiimg;
        Banner qipaobanner;
        RelativeLayout qipaoview;
        LinearLayout itemview;

        public MyHolder(View inflate) {
            super(inflate);
            title = inflate.findViewById(R.id.title);
            img = inflate.findViewById(R.id.img);
            itemview = inflate.findViewById(R.id.itemview);
            shouqiimg = inflate.findViewById(R.id.shouqiimg);
            qipaoview = inflate.findViewById(R.id.qipaoview);
            qipaobanner = inflate.findViewById(R.id.qipaobanner);
        }
    }

    /**
     * Called with a menu title, or "1" after a popup reports a finished action, plus the grid
     * position of the tapped entry.
     */
    public interface OnNoticeListener {
        void setNoticeListener(String str, int position);
    }
}
