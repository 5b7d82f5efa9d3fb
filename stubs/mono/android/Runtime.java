// Stand-in for the Mono for Android runtime (a host program, not rebuilt here).
// register binds a wrapper's native n_ methods; stubs/monodroid.c binds each to
// android.app.Activity's own method of that name, as a managed override that only calls base.
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	public static native void register (String managedType, Class type, String methods);
}
