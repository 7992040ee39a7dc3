// Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder): an address found
// for a point (the stand-in never looks one up).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
