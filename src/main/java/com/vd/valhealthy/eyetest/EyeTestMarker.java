/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.vd.valhealthy.eyetest;

public interface EyeTestMarker {
}
