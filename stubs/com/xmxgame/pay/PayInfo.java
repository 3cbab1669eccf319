// Stand-in for the TV payment SDK (a billing service that can't be had here): one order.
package com.xmxgame.pay;

import org.json.JSONObject;

public class PayInfo {
	private JSONObject m_custom_data;
	private String m_notify_url;
	private String m_name;
	private int m_quantity;
	private double m_price;
	private String[] m_extras;
	String m_callback_order_id;

	public void setCustomData(JSONObject data) {
		m_custom_data = data;
	}

	public void setNotifyUrl(String url) {
		m_notify_url = url;
	}

	public String getNotifyUrl() {
		return m_notify_url;
	}

	public void setName(String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	public void setQuantity(int quantity) {
		m_quantity = quantity;
	}

	public void setPrice(double price) {
		m_price = price;
	}

	public double getPrice() {
		return m_price;
	}

	public void setExtras(String company, String service_qq, String service_phone) {
		m_extras = new String[] { company, service_qq, service_phone };
	}

	public String getCallbackOrderID() {
		return m_callback_order_id;
	}
}
