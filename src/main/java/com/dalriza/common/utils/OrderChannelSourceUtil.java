package com.dalriza.common.utils;

public class OrderChannelSourceUtil {

    /**
     * 是否是三个渠道的数据来源
     *
     * @param source 渠道编号
     * @return 是否是数据来源的三渠道
     */
    public static boolean isThreeChannel(String source) {
        // Only "701" and "702" match. A null source throws NullPointerException.
        return source.equals("701") || source.equals("702");
    }

    /**
     * 是否是三个渠道的数据来源
     *
     * @param source 渠道编号
     * @return 是否是数据来源的三渠道
     */
    public static boolean isThreeChannel_ZFB(String source) {
        // Same as isThreeChannel but also accepts "703".
        return source.equals("701") || source.equals("702") || source.equals("703");
    }
}
