// Stand-in for the MSA OAID SDK (IdSupplier: the device's advertising ids).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
