/*
 * An Activity bound to a managed type of the Mono for Android runtime, registered with no methods
 * when the class loads and activated when it is constructed.
 */
package crc64ad50920a2404a511;


public class BaseSubActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("ArpentGIS.Droid.Activities.BaseSubActivity, ArpentGIS.Android", BaseSubActivity.class, __md_methods);
	}


	public BaseSubActivity ()
	{
		super ();
		// Skipped when a subclass is being constructed.
		if (getClass () == BaseSubActivity.class)
			mono.android.TypeManager.Activate ("ArpentGIS.Droid.Activities.BaseSubActivity, ArpentGIS.Android", "", this, new java.lang.Object[] {  });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on the first add; clearing before then does nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
