/*
 * Groups six menu lists, each a List<CustomerMenuBean>, with one getter and one setter per list.
 * Each list is null until set. The getters return the stored list itself, so a caller that changes
 * a returned list also changes the list this bean holds.
 */
package com.prirovik.obnoren.bean;

import java.util.List;

public class MenuBean {


    /**
     * customer_home_page : 首页导航
     * customer_day_day_welfare : 每日一惠
     */

    private List<CustomerMenuBean> customer_home_page;
    private List<CustomerMenuBean> customer_day_day_welfare;
    /**
     * Only customer_home_page and customer_day_day_welfare are described in the class comment. The
     * other four lists have no sample there.
     */
    private List<CustomerMenuBean> customer_personal_center;
    private List<CustomerMenuBean> customer_pick_send;
    private List<CustomerMenuBean> customer_valet;
    private List<CustomerMenuBean> pure_valet_home_nav;

    /**
     * The accessors are not in field order; for example, setCustomer_home_page comes after the
     * day_day_welfare pair. Search by name when editing them.
     */
    public List<CustomerMenuBean> getPure_valet_home_nav() {
        return pure_valet_home_nav;
    }

    public void setPure_valet_home_nav(List<CustomerMenuBean> pure_valet_home_nav) {
        this.pure_valet_home_nav = pure_valet_home_nav;
    }

    public List<CustomerMenuBean> getCustomer_pick_send() {
        return customer_pick_send;
    }

    public void setCustomer_pick_send(List<CustomerMenuBean> customer_pick_send) {
        this.customer_pick_send = customer_pick_send;
    }

    public List<CustomerMenuBean> getCustomer_valet() {
        return customer_valet;
    }

    public void setCustomer_valet(List<CustomerMenuBean> customer_valet) {
        this.customer_valet = customer_valet;
    }

    public List<CustomerMenuBean> getCustomer_home_page() {
        return customer_home_page;
    }

    public List<CustomerMenuBean> getCustomer_day_day_welfare() {
        return customer_day_day_welfare;
    }

    public void setCustomer_day_day_welfare(List<CustomerMenuBean> customer_day_day_welfare) {
        this.customer_day_day_welfare = customer_day_day_welfare;
    }

    public void setCustomer_home_page(List<CustomerMenuBean> customer_home_page) {
        this.customer_home_page = customer_home_page;
    }

    public List<CustomerMenuBean> getCustomer_personal_center() {
        return customer_personal_center;
    }

    public void setCustomer_personal_center(List<CustomerMenuBean> customer_personal_center) {
        this.customer_personal_center = customer_personal_center;
    }

}
