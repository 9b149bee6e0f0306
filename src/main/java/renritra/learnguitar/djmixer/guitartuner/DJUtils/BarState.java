package renritra.learnguitar.djmixer.guitartuner.DJUtils;

/**
 * One bar of VuMeterView: its current height, the height it moves toward, whether it has got
 * there, and how many pixels it moves per frame.
 */
public final class BarState {
    public float height;
    public float target;
    public boolean settled;
    public int speed;

    public BarState(int speed, float height) {
        this.speed = speed;
        this.height = height;
    }
}
