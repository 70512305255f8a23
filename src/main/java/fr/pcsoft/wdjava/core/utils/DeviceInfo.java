/*
 * Reports the device's Android API level as an integer.
 */
package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

public final class DeviceInfo
{
	private DeviceInfo()
	{
	}

	public static int getApiLevel()
	{
		return Build.VERSION.SDK_INT;
	}
}
