// Stand-in for the HERE SDK (not served here): lane data of a road (there is none here).
package com.here.android.mpa.guidance;

public class LaneInformation {
}
