/*
 * Wraps one ConfigDetail holding three description texts and matching enabled flags, all kept as
 * Strings.
 */
package com.prirovik.obnoren.bean;

public class ConfigXBFaDanBean {
    public ConfigDetail configDetail;

    /**
     * A non-static inner class, so it needs an enclosing outer instance.
     */
    public class ConfigDetail {
        public String bidPriceDesc;//定价拖车费说明
        public String rescueDesc;//救援费说明
        public String trailerDesc;//拖车费说明
        public String bidPriceDescEnabled;//定价拖车费说明是否开启
        public String rescueDescEnabled;//救援费说明是否开启
        public String trailerDescEnabled;//拖车费说明是否开启
    }
}
