package util.pool;

import keys.KeyHolder;

import base.BasePool;

import app.webview.ImageHelper;

import collection.ObjectArray;

/**
 * Pool of objects in an ObjectArray; all holders share one static DEFAULT_KEY.
 */
public final class ArrayPoolHolder extends BasePool {
    public static final KeyHolder DEFAULT_KEY = new KeyHolder(1);
    public final ObjectArray items = new ObjectArray();

    @Override
    public final void clear() {
        ObjectArray oArray = this.items;
        int n = oArray.size;
        // a non-empty array ends in a NullPointerException
        if (n > 0) {
            ImageHelper.recycle(oArray.elements[0]);
            throw null;
        }
        Object[] nArr = oArray.elements;
        for (int i = 0; i < n; i++) {
            nArr[i] = null;
        }
        // Only an empty array reaches this point, so size is already 0 here.
        oArray.size = 0;
    }

}
