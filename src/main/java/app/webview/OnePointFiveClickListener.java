/*
 * When the tracked view is clicked, sends an onePointFiveClick message with the click id and the
 * elapsed time to the reporter. It then clears the click state and detaches itself from the view.
 */
package app.webview;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import time.Clock;

public final class OnePointFiveClickListener implements View.OnClickListener {
    public final Clock clock;
    public final EventReporter listener;

    public Long clickStartTime;
    public ClickHandler clickHandler;
    public WeakReference clickedView;
    public ClickTimer clickTimer;
    public String clickId;

    public OnePointFiveClickListener(EventReporter listener, Clock clock) {
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public final void onClick(View view) {
        // Clicks on any view other than the weakly held one are ignored, and a view that has been
        // garbage-collected never matches.
        if (clickedView != null && clickedView.get() == view) {
            if (clickId != null && clickStartTime != null) {
                HashMap map = new HashMap();
                map.put("id", clickId);
                // Elapsed time uses System.currentTimeMillis, so clickStartTime must be in
                // wall-clock milliseconds; a start of 1000 and a click at 1750 report "750".
                map.put("time_interval", String.valueOf(System.currentTimeMillis() - clickStartTime.longValue()));
                map.put("messageType", "onePointFiveClick");
                listener.report(map);
            }
            // State is cleared even when nothing was reported, so a later click cannot report
            // stale data.
            clickId = null;
            clickStartTime = null;

            if (clickedView != null) {
                View lastView = (View) clickedView.get();
                if (lastView != null) {
                    lastView.setClickable(false);
                    lastView.setOnClickListener(null);
                    clickedView = null;
                }
            }
        }
    }
}
