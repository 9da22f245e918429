// Stand-in for the viewer SDK's service, which can't be had here: the graph only names it and its
// binder.
package com.adobe.dps.sdk;

public class ViewerSdkService {
    public static class SdkBinder {
    }
}
