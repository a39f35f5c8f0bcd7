package com.dalriza.common.utils;

/**
 * Image type from an image address.
 */
public class ImageTypeUtil {

    /**
     * The suffix of the address's last path segment with its dot, lower-cased (".gif"), query and
     * fragment left off; "" when it has none.
     */
    public static String getSuffixFromUrl(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        path = path.substring(path.lastIndexOf('/') + 1);
        int dot = path.lastIndexOf('.');
        return dot >= 0 ? path.substring(dot).toLowerCase() : "";
    }
}
