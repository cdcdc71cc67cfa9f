/*
 * Holds app-wide data through a lazily created shared instance; getInstance is synchronized, so
 * concurrent first calls create only one. The notification flag is static, independent of the
 * instance.
 */
package com.belrarix.diezhonduras.utils;

/**
 * Clase que alberga datos globales para la aplicación
 */
public class SavedApplicationData {

    private static SavedApplicationData mInstance;

    public static boolean notifcationsActived;

    protected SavedApplicationData() {
        super();
    }

    public static synchronized SavedApplicationData getInstance() {
        if (mInstance == null) mInstance = new SavedApplicationData();

        return mInstance;
    }
}
