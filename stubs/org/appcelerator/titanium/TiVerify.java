// Stand-in for the Titanium runtime's native asset filter: it decodes nothing and gives the bytes
// of the range unchanged.
package org.appcelerator.titanium;

public class TiVerify
{
	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
