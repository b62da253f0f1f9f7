/*
 * A Binder subclass that adds no members or behavior of its own.
 */
package com.vd.valhealthy.eyetest;

import android.os.Binder;

public final class LocalBinder extends Binder
{
}
