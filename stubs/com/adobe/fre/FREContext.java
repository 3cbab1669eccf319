// Stand-in for the AIR runtime (a host program that can't be had here): the extension context.
// The host's part hands it the Activity and reads the status events, in the order they were sent.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	private Activity m_activity;
	private final List<String[]> m_events = new ArrayList<String[]>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return m_activity;
	}

	public void setActivity(Activity activity) {
		m_activity = activity;
	}

	/**
	 * Only records the event; AIR sends ActionScript a StatusEvent.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		m_events.add(new String[] { code, level });
	}

	public List<String[]> getEvents() {
		return m_events;
	}
}
