package com.gallavo.pandaparadise.ane.android.common;

import android.util.Log;

import com.adobe.fre.FREContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What one pay call works with: the extension context, the call's JSON parameters and the log.
 */
public class bridgecontext {

	/**
	 * The tests read the log by this tag.
	 */
	private static final String TAG="anebridge";

	private FREContext m_fre_context;
	private String m_parameters;
	private JSONObject m_json_parameters;

	public bridgecontext(FREContext context,String parameters){
		m_fre_context=context;
		m_parameters=parameters;
	}

	public FREContext frecontext(){
		return m_fre_context;
	}

	// Parsed on first use, so that parameters which are not a JSON object fail inside the payment.
	public JSONObject jsonparameters() throws JSONException {
		if(null==m_json_parameters){
			// A failed parse leaves the cache null, so every later call parses and throws again.
			m_json_parameters=new JSONObject(m_parameters);
		}
		return m_json_parameters;
	}

	public void i(String msg){
		Log.i(TAG,msg);
	}

	/**
	 * Logs with the stack trace.
	 */
	public void e(Exception e){
		Log.e(TAG,e.toString(),e);
	}
}
