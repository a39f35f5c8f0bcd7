package com.prirovik.obnoren.newly.bean;

import java.io.Serializable;

/**
 * An area an ad is limited to (the ad beans carry the list; nothing reads its fields).
 */
public class AdAreaListDTO implements Serializable {
}
