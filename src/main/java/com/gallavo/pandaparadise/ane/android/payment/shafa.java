/*
 * Runs one payment through the TVPayment library, reading every order field from the bridge
 * context's JSON parameters. pay() initializes the library once per process, builds a PayInfo with
 * order id, notify url, name, price and payee extras, then starts the payment. Library status
 * callbacks are turned into bridge events via eventdispatcher. Any exception raised during setup
 * is reported as event 3 with its text.
 */
package com.gallavo.pandaparadise.ane.android.payment;

import com.gallavo.pandaparadise.ane.android.common.bridgecontext;
import com.gallavo.pandaparadise.ane.android.common.eventdispatcher;
import com.xmxgame.pay.PayInfo;
import com.xmxgame.pay.TVPayment;

import org.json.JSONObject;

public class shafa extends anepayment implements ianepayment {
	
	public shafa(bridgecontext context){
		super(context);
	}
	
	/**
	 * Static, so it is shared by all instances; it is set before init runs, so init is attempted
	 * at most once per process.
	 */
	private static boolean INITIALIZED=false;

	@Override
	public void pay() {
		try{
			if(!INITIALIZED){
				INITIALIZED=true;
				m_bridge_context.i("call TVPayment.init key="+m_bridge_context.jsonparameters().getString("key"));
				TVPayment.init(m_bridge_context.frecontext().getActivity(),m_bridge_context.jsonparameters().getString("key"), m_bridge_context.jsonparameters().getString("secret"));
			}
			
			PayInfo info = new PayInfo();
			JSONObject extra=new JSONObject();
			extra.put("orderid",m_bridge_context.jsonparameters().getString("order_id"));
			info.setCustomData(extra);
			info.setNotifyUrl(m_bridge_context.jsonparameters().getString("server_notify_url"));
			info.setName(m_bridge_context.jsonparameters().getString("product_name"));
			info.setQuantity(1);
			// The price parameter is divided by 100, so 600 becomes 6.0.
			info.setPrice(m_bridge_context.jsonparameters().getDouble("price")/100);
			if(m_bridge_context.jsonparameters().has("company")){
				String company=m_bridge_context.jsonparameters().getString("company");
				String service_qq=m_bridge_context.jsonparameters().getString("service_qq");
				String service_phone=m_bridge_context.jsonparameters().getString("service_phone");
				info.setExtras(company,service_qq,service_phone);
			}else{
				// Used when company is absent; when company is present, service_qq and
				// service_phone are required too, or getString throws into the catch below.
				info.setExtras("收款信息：Sample Payee Ltd","客服 QQ：12345678","电话：000 000 0000");
			}
			m_bridge_context.i("panda order id: "+m_bridge_context.jsonparameters().getString("order_id")+", server notify url: "+info.getNotifyUrl()+", product name: "+info.getName()+", price: "+info.getPrice());
			TVPayment.create(info, new TVPayment.Callback() {
			    @Override
			    public void onStatusChanged(int status_code, PayInfo info) {
			    	m_bridge_context.i(convertcode(status_code)+" received, order id: "+info.getCallbackOrderID());
			    	// Stays -1 for status 1, so order creation dispatches nothing; 2, 12 and
			    	// unknown codes map to event 2 with the status name as details.
			    	int status_event_type=-1;
			    	String details=null;
			    	// 11: payment success, -1: canceled, 1: order created (no event)
			    	if(11==status_code){
			    		status_event_type=0;
			    	}else if(-1 == status_code){
			    		status_event_type=1;
			    	}else if(1 != status_code){
			    		status_event_type=2;
			    		details=convertcode(status_code);
			    	}
			    	if(-1 != status_event_type){
			    		eventdispatcher.asyncdispatch(m_bridge_context.frecontext(),status_event_type,details);
			    	}
			    }
			});
			
		}catch(Exception e){
			m_bridge_context.e(e);
			eventdispatcher.asyncdispatch(m_bridge_context.frecontext(),3,e.toString());
		}
	}
	
	/**
	 * Gives a readable name for logs and event details; an unlisted code such as 7 becomes
	 * "unknown status code[7]".
	 */
	private String convertcode(int status_code){
		String code;
		if(1 == status_code){
			code="STATUS_CREATE_ORDER_SUCCESS";
		}else if(2 == status_code){
			code="STATUS_CREATE_ORDER_FAILED";
		}else if(11 == status_code){
			code="STATUS_PAYMENT_SUCCESS";
		}else if(12 == status_code){
			code="STATUS_PAYMENT_FAILED";
		}else if(-1 == status_code){
			code="STATUS_CANCELED";
		}else{
			code="unknown status code["+status_code+"]";
		}
		return code;
	}
}
