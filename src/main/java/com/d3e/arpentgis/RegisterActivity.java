/*
 * Android activity whose onCreate and menu callbacks are passed straight to native methods bound
 * to the .NET type named in the static block. The class initializer registers that method table
 * with mono.android.Runtime, and the constructor activates the matching .NET object. The results
 * of onCreateOptionsMenu and onOptionsItemSelected come back unchanged from the native side.
 */
package com.d3e.arpentgis;

import crc64ad50920a2404a511.BaseSubActivity;

import mono.android.IGCUserPeer;

public class RegisterActivity
	extends BaseSubActivity
	implements
		IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry is the native method name, its JNI signature and the handler name, separated
		// by colons and ended by a newline.
		__md_methods = 
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("ArpentGIS.Droid.Activities.RegisterActivity, ArpentGIS.Android", RegisterActivity.class, __md_methods);
	}


	public RegisterActivity ()
	{
		super ();
		// Only an exact RegisterActivity instance activates the .NET type here, while a subclass
		// skips this call.
		if (getClass () == RegisterActivity.class)
			mono.android.TypeManager.Activate ("ArpentGIS.Droid.Activities.RegisterActivity, ArpentGIS.Android", "", this, new java.lang.Object[] {  });
	}


	public boolean onCreateOptionsMenu (android.view.Menu p0)
	{
		return n_onCreateOptionsMenu (p0);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu p0);


	public boolean onOptionsItemSelected (android.view.MenuItem p0)
	{
		return n_onOptionsItemSelected (p0);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem p0);


	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	private native void n_onCreate (android.os.Bundle p0);

	private java.util.ArrayList refList;
	/**
	 * refList keeps every object added here reachable until monodroidClearReferences empties the
	 * list.
	 */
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
