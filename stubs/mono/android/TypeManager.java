// Stand-in for the Mono for Android runtime (a host program, not rebuilt here).
// The real runtime creates the managed (C#) peer of a Java wrapper; there is none here.
package mono.android;

public class TypeManager
{
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
	}
}
