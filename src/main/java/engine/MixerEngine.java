package engine;

/**
 * Holds the loop maker activity for the mixer page, whose faders reach the players through it.
 */
public final class MixerEngine {
    public final Object activity;

    /** The kind number that the caller passes picks nothing here; only the activity is kept. */
    public MixerEngine(int kind, Object activity) {
        this.activity = activity;
    }
}
