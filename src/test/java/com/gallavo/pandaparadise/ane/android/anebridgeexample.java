/*
 * Reads the channel and parameters from system properties, defaulting to channel 34 and a sample
 * order, then prints what comes back instead of asserting on it.
 */
package com.gallavo.pandaparadise.ane.android;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the AIR runtime's part on Robolectric's Android: loads the extension, calls
 * supported_channel and pay, and prints what they return, the status events and the log.
 * mvn -q test -Dtest=anebridgeexample [-Dchannel=34 -Dparameters='{...}']
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk=33,manifest=Config.NONE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class anebridgeexample {

	@Test
	public void run() {
		int channel=Integer.parseInt(System.getProperty("channel","34"));
		String parameters=System.getProperty("parameters","{\"key\":\"sample-key\",\"secret\":\"sample-secret\",\"order_id\":\"1001\","
				+"\"server_notify_url\":\"http://localhost/notify\",\"product_name\":\"100 gems\",\"price\":1999}");
		FREExtension extension=new anebridge();
		extension.initialize();
		FREContext context=extension.createContext("");
		// The Activity must be set before any call, because the stub context otherwise hands out
		// null from getActivity.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		// Set before pay, so the bridge's log lines appear in the printed output.
		ShadowLog.stream=System.out;
		FREArray channels=(FREArray)context.getFunctions().get("supported_channel").call(context,new FREObject[0]);
		// The counter is a long because getLength returns long.
		for(long i=0;i<channels.getLength();i++){
			System.out.println("supported_channel: "+channels.getObjectAt(i).getAsInt());
		}
		// If pay threw internally it returns null, and getAsBool on the next line would then fail
		// with a NullPointerException.
		FREObject paying=context.getFunctions().get("pay").call(context,new FREObject[]{FREObject.newObject(channel),FREObject.newObject(parameters)});
		System.out.println("pay("+channel+", "+parameters+") returned "+paying.getAsBool());
		// The stub records each status event at once, so every event from pay is already in the
		// list here.
		for(String[] event:context.getEvents()){
			System.out.println("status event: code="+event[0]+" level="+event[1]);
		}
		extension.dispose();
	}
}
