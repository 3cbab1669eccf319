// Stand-in for the AIR runtime (a host program that can't be had here): an ActionScript Vector.
package com.adobe.fre;

public class FREArray extends FREObject {
	FREArray(int numElements) {
		super(new FREObject[numElements]);
	}

	public static FREArray newArray(int numElements) {
		return new FREArray(numElements);
	}

	public long getLength() {
		return ((FREObject[]) m_value).length;
	}

	public FREObject getObjectAt(long index) {
		return ((FREObject[]) m_value)[(int) index];
	}

	public void setObjectAt(long index, FREObject value) {
		((FREObject[]) m_value)[(int) index] = value;
	}
}
