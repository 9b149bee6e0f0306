/*
 * Holds one autoplay event: a type, a group, a position and a break time. toString renders the
 * type through ImageHelper.typeName.
 */
package autoplay.layout;

import app.webview.ImageHelper;

public final class AutoPlayEntity {
    public int type;
    public int group;
    public int position;
    public long currentBreakTime;

    public AutoPlayEntity(int position, long currentBreakTime) {
        // The two-argument constructor always fixes type at 2 and group at 4, and only position
        // and break time vary.
        type = 2;
        group = 4;
        this.position = position;
        this.currentBreakTime = currentBreakTime;
    }

    /**
     * Leaves every field at zero.
     */
    public AutoPlayEntity() {
    }

    @Override
    public final String toString() {
        return "AutoPlayEntity{" +
                "type=" + ImageHelper.typeName(type) +
                ", group=" + group +
                ", position=" + position +
                ", currentBreakTime=" + currentBreakTime +
                '}';
    }

}
