/*
 * Holds shared selection state for the process: origin and destination locations, a body-type
 * string, three id/name pairs each for pickup and pureValet car types, a CustomizeMyBean, a
 * CarStateBean and a one-shot flag. Screens read and write this state through plain getters and
 * setters on the one instance. setClear wipes the location, body-type, bean and flag fields and
 * then calls every registered OnNoticeListener, so views can reset themselves. The pickup_ and
 * pureValet_ fields keep their values through setClear.
 */
package com.prirovik.obnoren.utils;

import android.text.TextUtils;

import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.obnoren.bean.CarStateBean;
import com.prirovik.obnoren.bean.CustomizeMyBean;

import java.util.ArrayList;
import java.util.List;

public class SelectLocationUtils {


    /**
     * Created on the first getInstance call and kept from then on, so all callers share the same
     * fields.
     */
    private static SelectLocationUtils instance;
    /**
     * Reset to "" by setClear; getCheXing maps both null and empty to "", so readers never get
     * null.
     */
    String carModel = "";
    LocationNewBean fromBean;
    LocationNewBean toBean;

    /**
     * Filled as id/name pairs in three slots; setClear leaves these and the pureValet_ fields
     * unchanged.
     */
    String pickup_carTypeIdOne;
    String pickup_carTypeOne;
    String pickup_carTypeIdTwo;
    String pickup_carTypeTwo;
    String pickup_carTypeIdThree;
    String pickup_carTypeThree;

    String pureValet_carTypeIdOne;
    String pureValet_carTypeOne;
    String pureValet_carTypeIdTwo;
    String pureValet_carTypeTwo;
    String pureValet_carTypeIdThree;
    String pureValet_carTypeThree;
    CustomizeMyBean customizeMyBean;
    CarStateBean carstate;
    /**
     * One-shot flag: set by markCityOnlyToDabanPending, cleared by consumeCityOnlyToDabanPending
     * or setClear.
     */
    private boolean cityOnlyToDabanPending = false;

    public CarStateBean getCarstate() {
        return carstate;
    }

    public void setCarstate(CarStateBean carstate) {
        this.carstate = carstate;
    }


    public static SelectLocationUtils getInstance() {
        if (instance == null) {
            // No lock here; the instance is built on the first call that finds it null.
            instance = new SelectLocationUtils();
        }
        return instance;
    }


    /**
     * Implemented by anything that must react when setClear wipes the selection.
     */
    public interface OnNoticeListener {
        void setClearListener();
    }

    // 一个简单的容器来保存所有的监听器
    private List<OnNoticeListener> listeners = new ArrayList<>();

    // 添加监听器的方法
    public void addOnNoticeListener(OnNoticeListener listener) {
        // contains uses equals, so registering the same listener twice keeps one entry and it is
        // notified only once per clear.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // 移除监听器的方法
    public void removeOnNoticeListener(OnNoticeListener listener) {
        // Removing a listener that was never added does nothing. The list keeps a strong reference
        // until removal, so each registrant should remove itself when done.
        listeners.remove(listener);
    }

    // 通知所有监听器的方法
    public void notifyClearListeners() {
        // 创建一个监听器列表的副本来遍历，以防在遍历过程中列表被修改
        List<OnNoticeListener> listenersCopy = new ArrayList<>(listeners);
        for (OnNoticeListener listener : listenersCopy) {
            listener.setClearListener();
        }
    }


    /**
     * Fields are reset before notifyClearListeners runs, so listeners that read this object during
     * the callback already see the cleared values.
     */
    public void setClear() {
        fromBean = null;
        toBean = null;
        carModel = "";
        customizeMyBean = null;
        carstate = null;
        cityOnlyToDabanPending = false;
        notifyClearListeners();
    }

    public void markCityOnlyToDabanPending() {
        cityOnlyToDabanPending = true;
    }

    /**
     * Returns true at most once per mark: mark, then consume gives true, and a second consume
     * gives false.
     */
    public boolean consumeCityOnlyToDabanPending() {
        boolean pending = cityOnlyToDabanPending;
        cityOnlyToDabanPending = false;
        return pending;
    }


    public void setFromBean(LocationNewBean fromBean) {
        this.fromBean = fromBean;
    }

    public void setToBean(LocationNewBean toBean) {
        this.toBean = toBean;
    }

    public LocationNewBean getFromBean() {
        return fromBean;
    }

    public LocationNewBean getToBean() {
        return toBean;
    }



    public String getCheXing() {
        // TextUtils.isEmpty covers both null and "", so a null set through setCheXing comes back
        // as "".
        if (TextUtils.isEmpty(carModel)) {
            return "";
        }
        return carModel;
    }

    /**
     * Accepts null; getCheXing turns it into "".
     */
    public void setCheXing(String chexing) {
        this.carModel = chexing;
    }

    public String getPickup_carTypeOne() {
        return pickup_carTypeOne;
    }

    public void setPickup_carTypeOne(String pickup_carTypeOne) {
        this.pickup_carTypeOne = pickup_carTypeOne;
    }

    public String getPickup_carTypeIdOne() {
        return pickup_carTypeIdOne;
    }

    public void setPickup_carTypeIdOne(String pickup_carTypeIdOne) {
        this.pickup_carTypeIdOne = pickup_carTypeIdOne;
    }

    public String getPickup_carTypeTwo() {
        return pickup_carTypeTwo;
    }

    public void setPickup_carTypeTwo(String pickup_carTypeTwo) {
        this.pickup_carTypeTwo = pickup_carTypeTwo;
    }

    public String getPickup_carTypeIdTwo() {
        return pickup_carTypeIdTwo;
    }

    public void setPickup_carTypeIdTwo(String pickup_carTypeIdTwo) {
        this.pickup_carTypeIdTwo = pickup_carTypeIdTwo;
    }

    public String getPickup_carTypeThree() {
        return pickup_carTypeThree;
    }

    public void setPickup_carTypeThree(String pickup_carTypeThree) {
        this.pickup_carTypeThree = pickup_carTypeThree;
    }

    public String getPickup_carTypeIdThree() {
        return pickup_carTypeIdThree;
    }

    public void setPickup_carTypeIdThree(String pickup_carTypeIdThree) {
        this.pickup_carTypeIdThree = pickup_carTypeIdThree;
    }

    public String getPureValet_carTypeOne() {
        return pureValet_carTypeOne;
    }

    public void setPureValet_carTypeOne(String pureValet_carTypeOne) {
        this.pureValet_carTypeOne = pureValet_carTypeOne;
    }

    public String getPureValet_carTypeIdOne() {
        return pureValet_carTypeIdOne;
    }

    public void setPureValet_carTypeIdOne(String pureValet_carTypeIdOne) {
        this.pureValet_carTypeIdOne = pureValet_carTypeIdOne;
    }

    public String getPureValet_carTypeTwo() {
        return pureValet_carTypeTwo;
    }

    public void setPureValet_carTypeTwo(String pureValet_carTypeTwo) {
        this.pureValet_carTypeTwo = pureValet_carTypeTwo;
    }

    public String getPureValet_carTypeIdTwo() {
        return pureValet_carTypeIdTwo;
    }

    public void setPureValet_carTypeIdTwo(String pureValet_carTypeIdTwo) {
        this.pureValet_carTypeIdTwo = pureValet_carTypeIdTwo;
    }

    public String getPureValet_carTypeThree() {
        return pureValet_carTypeThree;
    }

    public void setPureValet_carTypeThree(String pureValet_carTypeThree) {
        this.pureValet_carTypeThree = pureValet_carTypeThree;
    }

    public String getPureValet_carTypeIdThree() {
        return pureValet_carTypeIdThree;
    }

    public void setPureValet_carTypeIdThree(String pureValet_carTypeIdThree) {
        this.pureValet_carTypeIdThree = pureValet_carTypeIdThree;
    }

    public CustomizeMyBean getCustomizeMyBean() {
        return customizeMyBean;
    }

    public void setCustomizeMyBean(CustomizeMyBean customizeMyBean) {
        this.customizeMyBean = customizeMyBean;
    }
}
