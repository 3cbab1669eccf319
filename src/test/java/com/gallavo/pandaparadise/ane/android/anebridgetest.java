/*
 * Each test builds a fresh context with a Robolectric Activity and calls functions through the
 * same map ActionScript gets. It then checks the return values, the recorded status events and the
 * lines logged under the tag anebridge. The SDK's one-time init and the TVPayment stub's static
 * status outlive a single test.
 */
package com.gallavo.pandaparadise.ane.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.xmxgame.pay.TVPayment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Calls the extension's functions as the AIR runtime does. The SDK is initialised once a process,
 * so the test that checks it sorts first among those that pay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk=33,manifest=Config.NONE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class anebridgetest {

	/**
	 * The closing brace is left off, so a test can append extra fields before closing the object.
	 */
	private static final String PARAMETERS="{\"key\":\"k1\",\"secret\":\"s1\",\"order_id\":\"o1\","
			+"\"server_notify_url\":\"http://localhost/notify\",\"product_name\":\"gems\",\"price\":1999";

	private FREContext m_context;

	@Before
	public void setup() {
		// A fresh context per test means the event list starts empty in each test.
		m_context=new anebridge().createContext("");
		m_context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private FREObject call(String function,FREObject... args) {
		return m_context.getFunctions().get(function).call(m_context,args);
	}

	private boolean pay(int channel,String parameters) {
		return call("pay",FREObject.newObject(channel),FREObject.newObject(parameters)).getAsBool();
	}

	private String events() {
		return Arrays.deepToString(m_context.getEvents().toArray());
	}

	private String log() {
		StringBuilder log=new StringBuilder();
		for(ShadowLog.LogItem item:ShadowLog.getLogsForTag("anebridge")){
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void channel34_pays_once_initialised_and_ends_unpaid() {
		// This is the first payment in the process, because "channel34" sorts before the other
		// paying tests, so init is logged with key k1.
		assertTrue(pay(34,PARAMETERS+"}"));
		assertTrue(log().contains("call TVPayment.init key=k1\n"));
		// The price 1999 is logged as 19.99.
		assertTrue(log().contains("server notify url: http://localhost/notify, product name: gems, price: 19.99\n"));
		// The stub's default final status 12 gives event 2. Its intermediate status 1 adds no
		// event.
		assertEquals("[[2, STATUS_PAYMENT_FAILED]]",events());
		// Clearing here makes the next check see only the second call's log.
		ShadowLog.clear();
		assertTrue(pay(34,PARAMETERS+"}"));
		assertFalse(log().contains("TVPayment.init"));
	}

	@Test
	public void errors_end_in_event_3_and_other_channels_in_false() {
		// Channel 35 has no payment, so the result is false and no event is sent.
		assertFalse(pay(35,PARAMETERS+"}"));
		assertEquals("[]",events());
		pay(34,"{\"price\":1}");
		// Adding company makes the bridge also read service_qq, which is absent, giving the second
		// error.
		pay(34,PARAMETERS+",\"company\":\"c\"}");
		pay(34,"not json");
		assertEquals("[[3, org.json.JSONException: No value for order_id], [3, org.json.JSONException: No value for service_qq], "
				+"[3, org.json.JSONException: Value not of type java.lang.String cannot be converted to JSONObject]]",events());
	}

	@Test
	public void status_codes_map_to_events() {
		// 11 gives event 0, -1 gives event 1, 1 gives no event, and 99 gives event 2 with its code
		// in the details.
		for(int status:new int[]{11,-1,1,99}){
			// Affects only the next order, because the stub's create resets the status to 12.
			TVPayment.setTestStatus(status);
			assertTrue(pay(34,PARAMETERS+"}"));
		}
		assertEquals("[[0, ], [1, ], [2, unknown status code[99]]]",events());
	}

	@Test
	public void supported_channel_is_34() {
		FREArray channels=(FREArray)call("supported_channel");
		assertEquals(1,channels.getLength());
		assertEquals(34,channels.getObjectAt(0).getAsInt());
	}
}
