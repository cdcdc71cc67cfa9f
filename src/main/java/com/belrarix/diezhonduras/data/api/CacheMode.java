/*
 * Defines three named cache modes; their effect is decided by the code that reads them.
 */
package com.belrarix.diezhonduras.data.api;

public enum CacheMode {
    ONLY_CACHED,
    CACHED,
    NOT_CACHED
}
