// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a decoded animation; the stand-in keeps the file's bytes and
// does not render them.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data;
    }
}
