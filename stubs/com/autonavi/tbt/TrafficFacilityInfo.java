// Stand-in for AMap's com.autonavi.tbt.TrafficFacilityInfo (traffic facility data handed to AMapNaviListener), written from its callers in this app.
// The app only names this type in a listener method; the stand-in navigation never sends one.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
