// Stand-in for the AIR runtime (a host program that can't be had here): an ActionScript value.
package com.adobe.fre;

public class FREObject {
	final Object m_value;

	FREObject(Object value) {
		m_value = value;
	}

	public static FREObject newObject(int value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	/**
	 * Wrong types throw ClassCastException, not AIR's FRETypeMismatchException.
	 */
	public int getAsInt() {
		return (Integer) m_value;
	}

	public boolean getAsBool() {
		return (Boolean) m_value;
	}

	public String getAsString() {
		return (String) m_value;
	}
}
