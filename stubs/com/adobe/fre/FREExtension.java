// Stand-in for the AIR runtime (a host program that can't be had here): the extension's entry point.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
