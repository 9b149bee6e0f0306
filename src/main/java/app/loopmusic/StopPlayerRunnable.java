/*
 * Stops one pad's track after a countdown. Each run raises a per-index counter on the host and,
 * until it reaches 5, reposts a task field through a handler field, both read from the host at
 * that moment. At 5, the counter returns to 0, the index's animation set is stopped, its player is
 * stopped and reset, and the pad is re-enabled. Counters, handlers and task fields are host state
 * shared with the click listeners and, for index 15 upward, with LoopPlaybackRunnable.
 */
package app.loopmusic;

import android.widget.LinearLayout;

public final class StopPlayerRunnable implements Runnable {
    /**
     * Chooses the counter, handler, task field, animation set and player. Each of the twenty
     * branches uses a different counter.
     */
    public final int index;
    public final LoopMixerFragment host;
    /**
     * Pad re-enabled once the stop attempt ends, even if stopping threw.
     */
    public final LinearLayout button;

    public StopPlayerRunnable(LoopMixerFragment host, LinearLayout button, int index) {
        this.index = index;
        this.host = host;
        this.button = button;
    }

    // Reposts itself until five 300 ms ticks have passed, then stops the pad's player and re-enables the pad.
    @Override
    public final void run() {
        // Index to player and animation set: 0-3 use set A and trackPlayer1, 4-7 set B and
        // trackPlayer4, 8-11 set C and trackPlayer5, 12-15 set D and trackPlayer2, 16, 17, 18
        // and default set E and trackPlayer3. An index below 0 or above 18 also lands in default.
        switch (index) {
            case 0:
                // counter1 counts ticks. From 0, four runs repost and the fifth, at 5, resets it
                // and stops the track, 1200 ms after the first run. A counter left above 4 stops
                // on its next run.
                int n = host.counter1;
                host.counter1 = n + 1;
                if (n + 1 < 5) {
                    // trackHandler16 and trackTask10 are the pair Loop1ClickListener fills, so
                    // each tick runs whatever task that listener stored last.
                    host.trackHandler16.postDelayed(host.trackTask10, 300L);
                    return;
                }
                host.counter1 = 0;
                // Called outside the try, before the player is touched, so the animations clear
                // even when stop() throws.
                host.stopAnimationSetA();
                try {
                    // stop() then reset() leaves the player idle but not released, so it can be
                    // given a new source. Any exception, such as from a null player or one in a
                    // state where stop() is not allowed, is swallowed, and the pad is still
                    // re-enabled.
                    host.trackPlayer1.stop();
                    host.trackPlayer1.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 1:
                // Index 1 counts on counter12 and reposts host.trackTask3 on trackHandler8, the
                // pair Loop2ClickListener fills.
                int n2 = host.counter12;
                host.counter12 = n2 + 1;
                if (n2 + 1 < 5) {
                    host.trackHandler8.postDelayed(host.trackTask3, 300L);
                    return;
                }
                host.counter12 = 0;
                host.stopAnimationSetA();
                try {
                    host.trackPlayer1.stop();
                    host.trackPlayer1.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 2:
                // Index 2 counts on counter14 with trackHandler10 and trackTask5, the pair
                // Loop3ClickListener fills.
                int n3 = host.counter14;
                host.counter14 = n3 + 1;
                if (n3 + 1 < 5) {
                    host.trackHandler10.postDelayed(host.trackTask5, 300L);
                    return;
                }
                host.counter14 = 0;
                host.stopAnimationSetA();
                try {
                    host.trackPlayer1.stop();
                    host.trackPlayer1.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 3:
                // Index 3 counts on counter15 with trackHandler11 and trackTask6, the pair
                // Loop4ClickListener fills.
                int n4 = host.counter15;
                host.counter15 = n4 + 1;
                if (n4 + 1 < 5) {
                    host.trackHandler11.postDelayed(host.trackTask6, 300L);
                    return;
                }
                host.counter15 = 0;
                host.stopAnimationSetA();
                try {
                    host.trackPlayer1.stop();
                    host.trackPlayer1.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 4:
                // Index 4 counts on counter16 with trackHandler12 and trackTask7, from
                // Loop5ClickListener. It clears set B and stops trackPlayer4.
                int n5 = host.counter16;
                host.counter16 = n5 + 1;
                if (n5 + 1 < 5) {
                    host.trackHandler12.postDelayed(host.trackTask7, 300L);
                    return;
                }
                host.counter16 = 0;
                host.stopAnimationSetB();
                try {
                    host.trackPlayer4.stop();
                    host.trackPlayer4.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 5:
                // Index 5 counts on counter17 with trackHandler13 and trackTask8, the pair
                // Loop6ClickListener fills.
                int n6 = host.counter17;
                host.counter17 = n6 + 1;
                if (n6 + 1 < 5) {
                    host.trackHandler13.postDelayed(host.trackTask8, 300L);
                    return;
                }
                host.counter17 = 0;
                host.stopAnimationSetB();
                try {
                    host.trackPlayer4.stop();
                    host.trackPlayer4.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 6:
                // Index 6 counts on counter18 and reposts host.loopTask on trackHandler14, the
                // pair Loop7ClickListener fills.
                int n7 = host.counter18;
                host.counter18 = n7 + 1;
                if (n7 + 1 < 5) {
                    host.trackHandler14.postDelayed(host.loopTask, 300L);
                    return;
                }
                host.counter18 = 0;
                host.stopAnimationSetB();
                try {
                    host.trackPlayer4.stop();
                    host.trackPlayer4.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 7:
                // Index 7 counts on counter19 and is the only branch that reposts
                // host.activeLoopTask through host.loopHandler.
                int n8 = host.counter19;
                host.counter19 = n8 + 1;
                if (n8 + 1 < 5) {
                    host.loopHandler.postDelayed(host.activeLoopTask, 300L);
                    return;
                }
                host.counter19 = 0;
                host.stopAnimationSetB();
                try {
                    host.trackPlayer4.stop();
                    host.trackPlayer4.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 8:
                // Index 8 counts on counter20 with trackHandler15 and trackTask9. It clears set C
                // and stops trackPlayer5.
                int n9 = host.counter20;
                host.counter20 = n9 + 1;
                if (n9 + 1 < 5) {
                    host.trackHandler15.postDelayed(host.trackTask9, 300L);
                    return;
                }
                host.counter20 = 0;
                host.stopAnimationSetC();
                try {
                    host.trackPlayer5.stop();
                    host.trackPlayer5.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 9:
                // Index 9 counts on counter2, reposting trackTask11 on trackHandler17.
                int n10 = host.counter2;
                host.counter2 = n10 + 1;
                if (n10 + 1 < 5) {
                    host.trackHandler17.postDelayed(host.trackTask11, 300L);
                    return;
                }
                host.counter2 = 0;
                host.stopAnimationSetC();
                try {
                    host.trackPlayer5.stop();
                    host.trackPlayer5.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 10:
                // Index 10 counts on counter3, reposting trackTask12 on trackHandler18.
                int n11 = host.counter3;
                host.counter3 = n11 + 1;
                if (n11 + 1 < 5) {
                    host.trackHandler18.postDelayed(host.trackTask12, 300L);
                    return;
                }
                host.counter3 = 0;
                host.stopAnimationSetC();
                try {
                    host.trackPlayer5.stop();
                    host.trackPlayer5.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 11:
                // Index 11 counts on counter4, reposting trackTask13 on trackHandler19.
                int n12 = host.counter4;
                host.counter4 = n12 + 1;
                if (n12 + 1 < 5) {
                    host.trackHandler19.postDelayed(host.trackTask13, 300L);
                    return;
                }
                host.counter4 = 0;
                host.stopAnimationSetC();
                try {
                    host.trackPlayer5.stop();
                    host.trackPlayer5.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 12:
                // Index 12 counts on counter5, reposting trackTask14 on trackHandler1.
                int n13 = host.counter5;
                host.counter5 = n13 + 1;
                if (n13 + 1 < 5) {
                    host.trackHandler1.postDelayed(host.trackTask14, 300L);
                    return;
                }
                host.counter5 = 0;
                // Index 12 clears animation set D and stops trackPlayer2, like 13 to 15.
                host.stopAnimationSetD();
                try {
                    host.trackPlayer2.stop();
                    host.trackPlayer2.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 13:
                // Index 13 counts on counter6, reposting trackTask15 on trackHandler2.
                int n14 = host.counter6;
                host.counter6 = n14 + 1;
                if (n14 + 1 < 5) {
                    host.trackHandler2.postDelayed(host.trackTask15, 300L);
                    return;
                }
                host.counter6 = 0;
                host.stopAnimationSetD();
                try {
                    host.trackPlayer2.stop();
                    host.trackPlayer2.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 14:
                // Index 14 counts on counter7, reposting trackTask16 on trackHandler3.
                int n15 = host.counter7;
                host.counter7 = n15 + 1;
                if (n15 + 1 < 5) {
                    host.trackHandler3.postDelayed(host.trackTask16, 300L);
                    return;
                }
                host.counter7 = 0;
                host.stopAnimationSetD();
                try {
                    host.trackPlayer2.stop();
                    host.trackPlayer2.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 15:
                // counter8, trackHandler4 and trackTask17 are the ones LoopPlaybackRunnable
                // indexes 0 and 1 use. A start and a stop queued on this pair advance one shared
                // counter, and whichever task sits in the field runs the remaining ticks.
                int n16 = host.counter8;
                host.counter8 = n16 + 1;
                if (n16 + 1 < 5) {
                    host.trackHandler4.postDelayed(host.trackTask17, 300L);
                    return;
                }
                host.counter8 = 0;
                host.stopAnimationSetD();
                try {
                    host.trackPlayer2.stop();
                    host.trackPlayer2.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 16:
                // counter9, trackHandler5 and trackTask18 are shared with LoopPlaybackRunnable
                // indexes 2 and 3.
                int n17 = host.counter9;
                host.counter9 = n17 + 1;
                if (n17 + 1 < 5) {
                    host.trackHandler5.postDelayed(host.trackTask18, 300L);
                    return;
                }
                host.counter9 = 0;
                // Index 16 clears set E and stops trackPlayer3, like 17, 18 and default.
                host.stopAnimationSetE();
                try {
                    host.trackPlayer3.stop();
                    host.trackPlayer3.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 17:
                // counter10, trackHandler6 and trackTask1 are shared with LoopPlaybackRunnable
                // indexes 4 and 5.
                int n18 = host.counter10;
                host.counter10 = n18 + 1;
                if (n18 + 1 < 5) {
                    host.trackHandler6.postDelayed(host.trackTask1, 300L);
                    return;
                }
                host.counter10 = 0;
                host.stopAnimationSetE();
                try {
                    host.trackPlayer3.stop();
                    host.trackPlayer3.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            case 18:
                // counter11, trackHandler7 and trackTask2 are shared with LoopPlaybackRunnable
                // indexes 6 and 7.
                int n19 = host.counter11;
                host.counter11 = n19 + 1;
                if (n19 + 1 < 5) {
                    host.trackHandler7.postDelayed(host.trackTask2, 300L);
                    return;
                }
                host.counter11 = 0;
                host.stopAnimationSetE();
                try {
                    host.trackPlayer3.stop();
                    host.trackPlayer3.reset();
                }
                catch (Exception exception) {}
                button.setEnabled(true);
                return;
            default:
                // counter13, trackHandler9 and trackTask4 are shared with LoopPlaybackRunnable
                // index 8 and its default branch.
                int n20 = host.counter13;
                host.counter13 = n20 + 1;
                if (n20 + 1 < 5) {
                    host.trackHandler9.postDelayed(host.trackTask4, 300L);
                    return;
                }
                host.counter13 = 0;
                host.stopAnimationSetE();
                try {
                    host.trackPlayer3.stop();
                    host.trackPlayer3.reset();
                }
                catch (Exception exception) {}
                // Re-enabled whether or not stopping threw, as in every other branch.
                button.setEnabled(true);
        }
    }
}
