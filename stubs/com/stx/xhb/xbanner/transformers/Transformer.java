// Stand-in for XBanner (com.stx.xhb.xbanner): named page transitions.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Scale
}
