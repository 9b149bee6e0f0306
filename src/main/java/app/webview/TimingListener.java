/*
 * Records ad timing into a shared TimingState. The ad-info time turns recording on, each start
 * opens a timing entry, each pause closes the latest open one, and the first click and each render
 * are stamped. Show, click and request counts go to the tracker's stats, which completion or close
 * resets. All of this work runs under state.lock, with the tracker and stats locks taken inside it
 * in that order.
 */
package app.webview;

import android.os.SystemClock;

import client.AdClickListener;
import client.RequestParcel;
import time.Clock;

/**
 * Listens for ad events and records their timing in a {@link TimingState}.
 */
public final class TimingListener implements AdLifecycleListener, AdClickListener, AdInfoListener, AdShowListener, AdMessageListener, AdImpressionListener {
    public final TimingState state;

    public final Clock clock;

    public TimingListener(Clock clock, TimingState state) {
        this.clock = clock;
        this.state = state;
    }

    @Override
    public final void onAdStarted() {
        synchronized (state.lock) {
            // A loadTime of -1 means no ad info has arrived yet, so starts before that are neither
            // timed nor counted.
            if (state.loadTime == -1) {
                return;
            }

            // onAdPaused later sets this entry's end time.
            TimingEntry entry = new TimingEntry(state);
            entry.startTime = SystemClock.elapsedRealtime();
            state.entries.add(entry);
            state.showCount += 1;

            TimingTracker manager = state.tracker;
            // The nested locks follow the same state, tracker, stats order as the other methods,
            // which keeps them from deadlocking each other.
            synchronized (manager.lock) {
                TimingStats counter = manager.stats;
                synchronized (counter.lock) {
                    counter.showCount++;
                }
            }
            state.tracker.update(state);
        }
    }

    @Override
    public final void onAdCompleted(AdEvent event) {
        synchronized (state.lock) {
            TimingTracker manager = state.tracker;
            synchronized (manager.lock) {
                // Completion clears the aggregate stats but leaves the state's entries and times
                // unchanged.
                manager.stats.reset();
            }
        }
    }


    @Override
    public final void onAdPaused() {
        synchronized (state.lock) {
            if (state.loadTime == -1) {
                return;
            }
            if (state.entries.isEmpty()) {
                return;
            }

            TimingEntry entry = (TimingEntry) state.entries.getLast();
            // Only an open entry is closed, so a second pause without a new start keeps the first
            // end time; a start at 5000 with pauses at 8000 and 9000 leaves endTime at 8000.
            if (entry.endTime != -1) {
                return;
            }

            entry.endTime = SystemClock.elapsedRealtime();
            state.tracker.update(state);
        }
    }

    @Override
    public final void onAdStopped() {
    }

    @Override
    public final void onAdClosed(AdEvent event) {
        synchronized (state.lock) {
            TimingTracker manager = state.tracker;
            synchronized (manager.lock) {
                manager.stats.reset();
            }
        }
    }

    @Override
    public final void onAdClicked() {
        synchronized (state.lock) {
            // Only the first click after loading is timed; every click is counted.
            if (state.loadTime != -1 && state.firstClickTime == -1) {
                state.firstClickTime = SystemClock.elapsedRealtime();
                state.tracker.update(state);
            }

            TimingTracker manager = state.tracker;
            synchronized (manager.lock) {
                TimingStats counter = manager.stats;
                synchronized (counter.lock) {
                    counter.clickCount++;
                }
            }
        }
    }

    @Override
    public final void onAdRendered() {
        synchronized (state.lock) {
            if (state.loadTime == -1) {
                return;
            }

            // Render time is overwritten on each render, so it holds the latest one.
            state.renderTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final void onAdInfoReceived(AdInfo request) {
        // The timestamp is read before the lock is taken, so waiting for the lock does not inflate
        // it.
        long timestamp = SystemClock.elapsedRealtime();
        synchronized (state.lock) {
            // Setting loadTime here is what lets onAdStarted, onAdPaused, onAdClicked and
            // onAdRendered start recording.
            state.loadTime = timestamp;
            if (state.loadTime != -1) {
                state.tracker.update(state);
            }
        }
    }

    @Override
    public final void onAdFailed(AdEvent event) {
    }

    @Override
    public final void onWindowFocus(boolean hasFocus) {
    }

    @Override
    public final void onAdDismissed() {
    }

    @Override
    public final void onAdInfoError(RequestParams error) {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onAdCollapsed() {
    }

    @Override
    public final void onAdExpanded() {
    }

    @Override
    public final void onAdMessage(AdSource source, String s1, String s2) {
    }
    public final void recordAdEvent(RequestParcel event) {
        synchronized (state.lock) {
            // The same timestamp is stored as requestTime and passed to the stats, so the two
            // values agree exactly.
            long adEventTimestamp = state.requestTime = SystemClock.elapsedRealtime();
            TimingTracker manager = state.tracker;
            synchronized (manager.lock) {
                manager.stats.recordRequest(event, adEventTimestamp);
            }
        }
    }
}
