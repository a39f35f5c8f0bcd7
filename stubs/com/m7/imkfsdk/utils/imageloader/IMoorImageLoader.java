// Stand-in for the 7moor visitor customer-service SDK (IMoorImageLoader: how the chat screens load images).
package com.m7.imkfsdk.utils.imageloader;

public interface IMoorImageLoader {
}
