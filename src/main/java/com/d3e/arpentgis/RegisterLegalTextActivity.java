/*
 * Android activity that registers a one-entry method table with mono.android.Runtime, so that
 * onCreate is passed to a native method bound to the named .NET type. The constructor activates
 * that type only when the exact class is created. refList keeps objects added through
 * monodroidAddReference until they are cleared.
 */
package com.d3e.arpentgis;

import crc64ad50920a2404a511.BaseSubActivity;

import mono.android.IGCUserPeer;

public class RegisterLegalTextActivity
	extends BaseSubActivity
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("ArpentGIS.Droid.Activities.RegisterLegalTextActivity, ArpentGIS.Android", RegisterLegalTextActivity.class, __md_methods);
	}


	public RegisterLegalTextActivity ()
	{
		super ();
		if (getClass () == RegisterLegalTextActivity.class)
			mono.android.TypeManager.Activate ("ArpentGIS.Droid.Activities.RegisterLegalTextActivity, ArpentGIS.Android", "", this, new java.lang.Object[] {  });
	}


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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
