/*
 * Pool holder backed by an ObjectArray. clear releases each stored element through
 * ImageHelper.recycle, empties the slots and resets the count.
 */
package util.pool;

import keys.KeyHolder;

import base.BasePool;

import app.webview.ImageHelper;

import collection.ObjectArray;

public final class ArrayPoolHolder extends BasePool {
    /**
     * Static, so every holder shares this single key instance.
     */
    public static final KeyHolder DEFAULT_KEY = new KeyHolder(1);
    public final ObjectArray items = new ObjectArray();

    @Override
    public final void clear() {
        ObjectArray oArray = this.items;
        // Only the first size slots are recycled and nulled; slots at or beyond size are left
        // untouched.
        int n = oArray.size;
        // each item is freed, then its slot emptied
        for (int j = 0; j < n; j++) {
            ImageHelper.recycle(oArray.elements[j]);
        }
        Object[] nArr = oArray.elements;
        for (int i = 0; i < n; i++) {
            nArr[i] = null;
        }
        // Resetting size last keeps the count valid while elements are still being recycled.
        oArray.size = 0;
    }

}
