package com.prirovik.obnoren.utils;

import com.m7.imkfsdk.utils.imageloader.IMoorImageLoader;

/** The image loader ServiceUtil hands to the customer-service SDK. */
public class GlideImageLoader implements IMoorImageLoader {
}
