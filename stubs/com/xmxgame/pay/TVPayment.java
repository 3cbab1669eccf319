// Stand-in for the TV payment SDK (a billing service that can't be had here). It answers unpaid:
// each order is created (status 1) and then fails (12). Only a test's own call to
// setTestStatus makes the next order end in another status.
package com.xmxgame.pay;

import android.app.Activity;

import java.util.UUID;

public class TVPayment {
	public interface Callback {
		void onStatusChanged(int status, PayInfo info);
	}

	private static int s_next_status = 12;

	public static void init(Activity activity, String key, String secret) {
		// Nothing to set up: the stand-in talks to no server.
	}

	public static void create(PayInfo info, Callback callback) {
		int status = s_next_status;
		s_next_status = 12;
		info.m_callback_order_id = UUID.randomUUID().toString();
		callback.onStatusChanged(1, info);
		callback.onStatusChanged(status, info);
	}

	/** For tests only: the status the next order ends in. */
	public static void setTestStatus(int status) {
		s_next_status = status;
	}
}
