// Stand-in for the AIR runtime (a host program that can't be had here): a function ActionScript calls.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
