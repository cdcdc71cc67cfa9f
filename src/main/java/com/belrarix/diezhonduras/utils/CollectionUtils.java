package com.belrarix.diezhonduras.utils;

import java.util.Collection;

public class CollectionUtils {
    /**
     * Indica si una colección es nula o vacía
     * @param collection
     * @return true si la colección es nula o vacía
     */
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }
}
