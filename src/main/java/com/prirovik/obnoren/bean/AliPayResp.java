/*
 * Wraps Alipay's app payment reply and exposes only the out_trade_no nested inside
 * alipay_trade_app_pay_response. The field names keep the snake_case keys, so a JSON mapper can
 * bind them by name.
 */
package com.prirovik.obnoren.bean;

public class AliPayResp {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
