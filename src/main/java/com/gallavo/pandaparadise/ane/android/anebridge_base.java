/*
 * Connects ActionScript calls to Java payment channels that a subclass supplies. createContext
 * returns a context whose getFunctions map holds two functions, supported_channel and pay. Both
 * functions call the abstract methods. supported_channel copies the subclass's channel list into
 * an FREArray. pay wraps the context and the JSON string in a bridgecontext, asks createpayment
 * for a channel and starts it. Both functions return null if anything throws, so ActionScript gets
 * null rather than an exception.
 */
package com.gallavo.pandaparadise.ane.android;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.gallavo.pandaparadise.ane.android.common.bridgecontext;
import com.gallavo.pandaparadise.ane.android.payment.ianepayment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The extension's initializer, loaded by the AIR runtime. Its context offers ActionScript
 * supported_channel() and pay(channel, parameters as a JSON object string).
 */
public abstract class anebridge_base implements FREExtension {

	/**
	 * A null result makes pay return false.
	 */
	protected abstract ianepayment createpayment(int channel,bridgecontext ctx);

	protected abstract List<Integer> supported_channel();

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String type) {
		return new FREContext() {
			@Override
			public Map<String,FREFunction> getFunctions() {
				// A new map is built on each getFunctions call, so callers should fetch it once
				// and reuse it.
				Map<String,FREFunction> functions=new HashMap<String,FREFunction>();
				functions.put("supported_channel",new FREFunction() {
					@Override
					public FREObject call(FREContext ctx,FREObject[] args) {
						try{
							List<Integer> channels=supported_channel();
							FREArray array=FREArray.newArray(channels.size());
							for(int i=0;i<channels.size();i++){
								array.setObjectAt(i,FREObject.newObject(channels.get(i)));
							}
							return array;
						}catch(Exception e){
							return null;
						}
					}
				});
				functions.put("pay",new FREFunction() {
					@Override
					public FREObject call(FREContext ctx,FREObject[] args) {
						try{
							// A channel with no payment returns false and sends no event.
							ianepayment anepay=createpayment(args[0].getAsInt(),new bridgecontext(ctx,args[1].getAsString()));
							if(null==anepay){
								return FREObject.newObject(false);
							}
							anepay.pay();
							// True only means pay() returned without throwing; a payment that ends
							// failed still returns true here.
							return FREObject.newObject(true);
						}catch(Exception e){
							return null;
						}
					}
				});
				return functions;
			}

			@Override
			public void dispose() {
			}
		};
	}

	@Override
	public void dispose() {
	}
}
